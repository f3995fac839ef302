/*
 * Displays pending orders in a RecyclerView, one row per Datum from the pending order list model.
 * It uses the shared inprogress_adpter layout, and each row shows the registration number, service
 * name, requested time, and the requested date split into day and month-year. The caller's list is
 * kept as the backing list and is rewritten in place by updateList after a diff keyed on order
 * request id. Row taps reach the ProductClickListner through the holder's onClick, so the listener
 * must be registered before rows can be tapped.
 */
package com.callavan.partner.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.callavan.partner.R;
import com.callavan.partner.model.pendingOrderList.Datum;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PendingOrderAdapter extends RecyclerView.Adapter<PendingOrderAdapter.MainViewHolder>{
    /**
     * Backing list shared with the caller; updateList clears and refills this same object rather
     * than swapping in the new one.
     */
    private List<Datum> data;
    private Context mContext;
    ProductClickListner clickListener;
    FragmentActivity activity;




    public PendingOrderAdapter(Context mContext, List<Datum> data) {

        this.data = data;
        this.mContext = mContext;

    }



    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inprogress_adpter, parent, false);


        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        holder.bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }



    public void updateList(List<Datum> list) {

        // The callback keeps this.data as its old list, so the diff must run before the clear.
        // Reversing the order would compare an empty old list with the new one.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataDiffCallback( this.data, list));

        this.data.clear();
        this.data.addAll(list);
        // Updates are dispatched after the refill, so rows rebound here read the new items.
        diffResult.dispatchUpdatesTo(this);
    }


    /**
     * Order request id decides identity, and contentsSame decides whether a matched row needs
     * rebinding. A null id in the old list throws from calculateDiff.
     */
    class DataDiffCallback extends DiffUtil.Callback {

        List<Datum> oldList;
        List<Datum> newList;

        public DataDiffCallback(List<Datum> oldList, List<Datum> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            Datum oldMobile = oldList.get(oldItemPosition);
            Datum newMobile = newList.get(newItemPosition);
            return oldMobile.getOrderReqId().equals(newMobile.getOrderReqId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            Datum oldMobile = oldList.get(oldItemPosition);
            Datum newMobile = newList.get(newItemPosition);
            return newMobile.contentsSame(oldMobile);
        }
    }




    @Override
    public long getItemId(int position) {
        // Ids are positions, so they describe slots rather than particular orders.
        return position;
    }


    public void setOnClickListener(ProductClickListner clickListener) {
        this.clickListener = clickListener;
    }


    public class MainViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private final TextView tvOrderid;
        private final TextView tvDate;
        private final TextView tvSchduleTime;
        private final TextView tvServiceName;
        private final TextView date;
        private final TextView tvMonth;

        public MainViewHolder(View view) {
            super(view);
            tvOrderid = view.findViewById(R.id.tvOrderid);
            tvDate = view.findViewById(R.id.tvDate);
            tvSchduleTime = view.findViewById(R.id.tvSchduleTime);
            tvServiceName = view.findViewById(R.id.tvServiceName);
            date = view.findViewById(R.id.date);
            tvMonth = view.findViewById(R.id.tvMonth);


            try {
                // The click handler is attached once when the holder is created and reused across
                // binds.
                view.setOnClickListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        public void bindData(MainViewHolder holder, int position) {

            if (data.size() > 0) {
                // Failures other than a date parse error, such as a null date, are swallowed here,
                // and the views not yet written keep what the recycled row showed.
                try {

                    holder.tvOrderid.setText(data.get(position).getOrderRegNo());
                    holder.tvServiceName.setText(data.get(position).getServiceName());
                    holder.tvSchduleTime.setText(data.get(position).getOrderRequestedTime());

                    try {
                        // The date part before the first space is parsed as year-month-day. For a
                        // day of 7, the day view gets 07, and the month view gets the full month
                        // name in the default locale followed by the year.
                        @SuppressLint("SimpleDateFormat") DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        @SuppressLint("SimpleDateFormat") DateFormat curFormater = new SimpleDateFormat("dd");
                        @SuppressLint("SimpleDateFormat") DateFormat monthFormater = new SimpleDateFormat("MMMM yyyy");
                        System.out.println("InvoiceMyTransactionsFragment.setValues " + data.get(position).getOrderRequestedDate());

                        Date dateObj = sdf.parse(data.get(position).getOrderRequestedDate().split(" ")[0]);
                        String day = curFormater.format(dateObj);
                        String month = monthFormater.format(dateObj);
                        holder.date.setText(day);
                        holder.tvMonth.setText(month);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }



                } catch (Exception e) {


                }
            }

        }

        @Override
        public void onClick(View v) {
            if (v != null) {
                // The position is taken at tap time and passed unchecked, so it can be
                // RecyclerView.NO_POSITION if the row has no current position.
                clickListener.onClicked(getAdapterPosition(), v);
            }
        }
    }



    public interface ProductClickListner {
        void onClicked(int pos,View view);

    }
}
