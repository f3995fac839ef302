/*
 * Shows filtered payment records, one row per filterList Datum. Each row has the payment type,
 * payment status, service name, order number and total amount at two decimal places. The
 * transaction date is split into day, month and two-digit year fields. The status text picks the
 * row background drawable: one for "Paid", another for "Not Paid", and any other status leaves it
 * unchanged. Row taps report the position, the record and the view to the ItemClickListner passed
 * to the constructor.
 */
package com.callavan.partner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.callavan.partner.R;
import com.callavan.partner.utils.ViewUtilsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.MainViewHolder> {
    FragmentActivity activity;
    List<com.callavan.partner.model.filterList.Datum> payments;
    private Context mContext;
    /**
     * Supplied at construction and called on every tap, so rows can only be clicked safely when it
     * is non-null.
     */
    private ItemClickListner adapterclicklistener;

    public FilterListAdapter(Context context, FragmentActivity activity, List<com.callavan.partner.model.filterList.Datum> payments, ItemClickListner listener) {
        this.activity = activity;
        this.payments = payments;
        this.mContext = context;
        this.adapterclicklistener = listener;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.settlement_report_adapter_new, parent, false);
        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        holder.bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class MainViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvOrder, tvAmount, tvDate, tvMonth, tvYear, tvPayment, tvSettlementStatus, tvServiceName;
        CardView cvSettlement;

        public MainViewHolder(View itemView) {
            super(itemView);
            // Views are looked up only if the list had entries when the holder was created, and
            // otherwise the fields stay null.
            if (payments.size() > 0) {

                 cvSettlement = itemView.findViewById(R.id.cvSettlement);
                 tvOrder = itemView.findViewById(R.id.tv_Order_no);
                 tvAmount = itemView.findViewById(R.id.tv_Amount);
                 tvDate = itemView.findViewById(R.id.tvDate);
                 tvMonth = itemView.findViewById(R.id.tvMonth);
                 tvYear = itemView.findViewById(R.id.tvYear);
                 tvPayment = itemView.findViewById(R.id.tvPayment);
                 tvSettlementStatus = itemView.findViewById(R.id.tvSettlementStatus);
                 tvServiceName = itemView.findViewById(R.id.tvServiceName);

            }
        }

        public void bindData(MainViewHolder holder, int position) {
            if (payments.size() > 0) {
                try {

                    holder.tvPayment.setText(payments.get(position).getPaymentType());
                    holder.tvSettlementStatus.setText(payments.get(position).getPaymentStatus());

                    // Matching is exact and case-sensitive. Any other status leaves the current
                    // background as it is.
                    if (payments.get(position).getPaymentStatus() .equals("Paid")){
                        tvSettlementStatus.setBackgroundDrawable(mContext.getDrawable(R.drawable.completed_rectangle));
                    } else if (payments.get(position).getPaymentStatus() .equals("Not Paid")){
                        tvSettlementStatus.setBackgroundDrawable(mContext.getDrawable(R.drawable.inprogress_rectangle));
                    }

                    holder.tvServiceName.setText(payments.get(position).getServiceName());
                    holder.tvOrder.setText(payments.get(position).getOrderRegNo());

                    holder.tvAmount.setText(ViewUtilsKt.toTwoDecimalPlace(payments.get(position).getServiceTotAmt()));

                    // Only the text before the first space of the transaction date is parsed, as
                    // yyyy-MM-dd. For example, day 7 of month 3 shows "07" and "03", and "yy"
                    // gives the last two digits of the year.
                    SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy-MM-dd");



                    SimpleDateFormat timeFormat = new SimpleDateFormat("dd");
                    SimpleDateFormat timemonthformat = new SimpleDateFormat("MM");
                    SimpleDateFormat timeyearformat = new SimpleDateFormat("yy");

                    Date time = displayFormat.parse( payments.get(position).getTransactionDate().split(" ")[0]);

                    String time1 = timeFormat.format(time);
                    String time2 = timemonthformat.format(time);
                    String time3 = timeyearformat.format(time);
                    holder.tvDate.setText(time1);
                    holder.tvMonth.setText(time2);
                    holder.tvYear.setText(time3);

                    try {
                        // The click listener is attached during bind and only after every field
                        // was set without a parse error. A row whose date fails to parse is not
                        // made clickable by that bind.
                        itemView.setOnClickListener( this );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (ParseException e) {

                }

            }

        }
        @Override
        public void onClick(View v) {
            if (v != null) {
                // The record is looked up by the current adapter position at tap time, so it
                // reflects any moves since the row was bound.
                adapterclicklistener.onClicked( getAdapterPosition(),payments.get( getAdapterPosition() ), v);
            }
        }
    }
/**
 * Receives the tapped row's adapter position, the record at that position and the row view.
 */
public interface ItemClickListner{
        void  onClicked(int idx, com.callavan.partner.model.filterList.Datum item, View v);

}
}
