/*
 * Shows completed orders in a RecyclerView, one row per Datum from the list handed to the
 * constructor. The adapter keeps that same list and binds rows straight from it, so updateList
 * changes it in place. It first computes a DiffUtil diff against the incoming list, then replaces
 * the contents, then dispatches the moves, inserts and changes. Each row shows the registration
 * number, service name and requested time, plus the requested date split into a day number and a
 * month-and-year label. Row taps go to the listener set by setOnClickListener, which must be set
 * before any row is tapped.
 */
package com.callavan.partner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.callavan.partner.R;
import com.callavan.partner.model.completedOrder.Datum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CompletedOrderAdapter extends RecyclerView.Adapter<CompletedOrderAdapter.MainViewHolder> {
    FragmentActivity activity;
    private List<Datum> data;
    private Context mContext;

    /**
     * Rows are matched by order request id and compared for content with Datum.contentsSame. A row
     * whose id stays but whose fields change is rebound in place rather than removed and
     * reinserted.
     */
    class DataDiffCallback extends DiffUtil.Callback {
        List<Datum> oldList;
        List<Datum> newList;

        public DataDiffCallback( List<Datum> oldList, List<Datum> newList )
        {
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
        public boolean areItemsTheSame( int oldItemPosition, int newItemPosition ) {
            Datum oldItem = oldList.get( oldItemPosition );
            Datum newItem = newList.get(newItemPosition );

            // Identity rests only on getOrderReqId, so two entries with equal ids at different
            // positions count as the same row moving.
            return oldItem.getOrderReqId().equals(newItem.getOrderReqId());
        }

        @Override
        public boolean areContentsTheSame( int oldItemPosition, int newItemPosition ) {
            Datum oldItem = oldList.get( oldItemPosition );
            Datum newItem = newList.get(newItemPosition );

            return newItem.contentsSame(oldItem);
        }
    }
    /**
     * The list is kept by reference, not copied, and updateList later clears and refills this same
     * object.
     */
    public CompletedOrderAdapter(Context context, List<Datum> data) {
        this.data = data;
        this.mContext = context;

    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inprogress_adpter, parent, false);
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

    public void updateList(List<Datum> newItems){
        // The diff must be computed before the clear below, because the callback reads the old
        // entries from data itself.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataDiffCallback(data, newItems));
        data.clear();
        data.addAll(newItems);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes whenever rows above it are inserted or
        // removed.
        return position;
    }

    public class MainViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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
            // date and tvDate are both looked up with R.id.tvDate, so they hold the same view, and
            // the day written through date is what that view shows.
            date = view.findViewById(R.id.tvDate);
            tvMonth = view.findViewById(R.id.tvMonth);
            try {
                view.setOnClickListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        public void bindData(MainViewHolder holder, int idx) {
            if (data.size() > 0) {
                try {
                    holder.tvOrderid.setText(data.get(idx).getOrderRegNo());
                    holder.tvServiceName.setText(data.get(idx).getServiceName());
                    holder.tvSchduleTime.setText(data.get(idx).getOrderRequestedTime());

                    try {
                        // Only the text before the first space of the requested date is parsed, as
                        // yyyy-MM-dd. A value shaped like "yyyy-MM-07 hh:mm" gives "07" for the
                        // day and the full month name with the four-digit year for the month
                        // label.
                        SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy-MM-dd");
                        SimpleDateFormat timeFormat = new SimpleDateFormat("dd");
                        SimpleDateFormat timemonthformat = new SimpleDateFormat("MMMM yyyy");
                        System.out.println("InvoiceMyTransactionsFragment.setValues "+data.get(idx).getOrderRequestedDate());
                        Date time = displayFormat.parse( data.get(idx).getOrderRequestedDate().split(" ")[0]);

                        String time1 = timeFormat.format(time);
                        String time2 = timemonthformat.format(time);
                        holder.date.setText(time1);
                        holder.tvMonth.setText(time2);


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
                // getAdapterPosition is passed through unchanged, so the listener can receive
                // RecyclerView.NO_POSITION while a row is being removed.
                clickListener.onClicked(getAdapterPosition(), v);
            }
        }
    }

    ProductClickListner clickListener;

    /**
     * Callback for row taps, given the adapter position and the tapped row view.
     */
    public interface ProductClickListner {
        public void onClicked(int playerPosition, View view);
    }

    public void setOnClickListener(ProductClickListner listner) {
        this.clickListener = listner;

    }

}
