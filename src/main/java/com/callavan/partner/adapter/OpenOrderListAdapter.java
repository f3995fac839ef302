/*
 * Lists open orders using the same row layout as the in-progress list, plus a cancel area whose
 * button and progress bar follow a per-item iscancelling flag. The hosting screen drives
 * cancellation. It receives onCancel from the button, calls cancelJobStarted to swap the button
 * for the spinner, and later calls cancelJobSuccess or cancelJobFailed to clear the flag. Each of
 * those calls rebinds just that row through notifyItemChanged. updateList replaces the contents by
 * diffing on order request id, and row taps and cancel taps both go to one OrderClickListner.
 */
package com.callavan.partner.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.callavan.partner.R;
import com.callavan.partner.model.orderDetails.openOrders.Datum;
import com.callavan.partner.utils.customviews.FontButton;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OpenOrderListAdapter extends RecyclerView.Adapter<OpenOrderListAdapter.MainViewHolder> {
    private List<Datum> data;
    private Context mContext;
    OrderClickListner clickListener;

    public OpenOrderListAdapter(Context mContext, List<Datum> data) {

        this.data = data;
        this.mContext = mContext;

    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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

    public void cancelJobStarted(int pos) {
        // Nothing guards this index, so a position outside the list throws
        // IndexOutOfBoundsException to the caller, unlike the two reset methods below.
        data.get(pos).iscancelling = true;
        // Rebinding the row is what swaps the cancel button for the progress bar in bindData.
        notifyItemChanged(pos);
    }

    public void cancelJobSuccess(int pos) {
        // An out-of-range position, for example after updateList shrank the list, is swallowed
        // here and nothing is rebound.
        try {
            data.get(pos).iscancelling = false;
            notifyItemChanged(pos);
        } catch (Exception ex) {
        }
    }

    public void cancelJobFailed(int pos) {
        // Same reset as cancelJobSuccess: the row just goes back to showing the cancel button.
        try {
            data.get(pos).iscancelling = false;
            notifyItemChanged(pos);
        } catch (Exception ex) {
        }
    }

    public void updateList(List<Datum> list) {

        // The callback keeps this.data as its old list, so the diff is calculated before the
        // clear. Afterwards the rows show whatever iscancelling value the new Datum objects carry.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataDiffCallback(this.data, list));

        this.data.clear();
        this.data.addAll(list);
        diffResult.dispatchUpdatesTo(this);
    }


    /**
     * Orders match by order request id, and contentsSame decides whether a matched row is rebound.
     * A null id in the old list throws out of updateList.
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
        // Ids are plain positions, not tied to a particular order.
        return position;
    }

    public void setOnClickListener(OrderClickListner clickListener) {
        this.clickListener = clickListener;
    }


    public class MainViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvOrderid;
        private final TextView tvDate;
        private final TextView tvSchduleTime;
        private final TextView tvServiceName;
        private final TextView date;
        private final TextView tvMonth;
        private final RelativeLayout rlyt_cancel;
        private final FontButton btn_cancel;
        private final ProgressBar pb_cancel;

        public MainViewHolder(View view) {
            super(view);
            tvOrderid = view.findViewById(R.id.tvOrderid);
            tvDate = view.findViewById(R.id.tvDate);
            tvSchduleTime = view.findViewById(R.id.tvSchduleTime);
            tvServiceName = view.findViewById(R.id.tvServiceName);
            date = view.findViewById(R.id.date);
            tvMonth = view.findViewById(R.id.tvMonth);
            rlyt_cancel = view.findViewById(R.id.rlyt_cancel);
            btn_cancel = view.findViewById(R.id.btn_cancel);
            // No click handler is set here; bindData attaches the row and cancel listeners on
            // every bind.
            pb_cancel = view.findViewById(R.id.pb_cancel);

        }

        public void bindData(MainViewHolder holder, int position) {


            // Anything other than a date parse error is swallowed by the outer catch, leaving the
            // unwritten views with their recycled contents.
            try {
                holder.tvOrderid.setText(data.get(position).getOrderRegNo());
                holder.tvServiceName.setText(data.get(position).getServiceName());
                holder.tvSchduleTime.setText(data.get(position).getOrderRequestedTime());

                try {
                    @SuppressLint("SimpleDateFormat") DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    @SuppressLint("SimpleDateFormat") DateFormat curFormater = new SimpleDateFormat("dd");
                    @SuppressLint("SimpleDateFormat") DateFormat monthFormater = new SimpleDateFormat("MMMM yyyy");
                    System.out.println("InvoiceMyTransactionsFragment.setValues " + data.get(position).getOrderRequestedDate());

                    // The part before the first space is read as year-month-day. A day of 7 shows
                    // as 07, and the month view shows the full month name followed by the year.
                    Date dateObj = sdf.parse(data.get(position).getOrderRequestedDate().split(" ")[0]);
                    String day = curFormater.format(dateObj);
                    String month = monthFormater.format(dateObj);
                    holder.date.setText(day);
                    holder.tvMonth.setText(month);

                    // Cancelling is offered for near-me cities and mobility services only
                    Datum datum = data.get(position);
                    holder.rlyt_cancel.setVisibility(datum.isNearMeCity() ? View.VISIBLE : View.GONE);
                    if (!datum.isNearMeCity())
                        holder.rlyt_cancel.setVisibility(datum.isMobilityService() ? View.VISIBLE : View.GONE);

                    // INVISIBLE rather than GONE keeps the layout space of whichever view is
                    // hidden, so the cancel area keeps its size while the button and spinner swap.
                    if (datum.iscancelling) {
                        holder.btn_cancel.setVisibility(View.INVISIBLE);
                        holder.pb_cancel.setVisibility(View.VISIBLE);
                    } else {
                        holder.btn_cancel.setVisibility(View.VISIBLE);
                        holder.pb_cancel.setVisibility(View.INVISIBLE);
                    }

                    // Listeners are replaced on each bind and read getAdapterPosition when tapped,
                    // so a moved row reports its current position. Taps on a row with no position
                    // are dropped.
                    holder.itemView.setOnClickListener(view -> {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION)
                            clickListener.onClicked(pos, view);
                    });

                    holder.btn_cancel.setOnClickListener(view -> {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION)
                            clickListener.onCancel(pos, data.get(pos));
                    });
                } catch (ParseException e) {
                    e.printStackTrace();
                }


            } catch (Exception e) {
            }

        }

    }

    /**
     * onClicked is for taps on the row body, and onCancel is for the cancel button together with
     * the Datum at that position.
     */
    public interface OrderClickListner {
        void onClicked(int pos, View view);

        void onCancel(int pos, Datum item);
    }
}
