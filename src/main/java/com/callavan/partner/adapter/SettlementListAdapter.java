/*
 * Renders a list of settlement payments. Each row shows the payment type, the status with a
 * coloured badge, the service name, the order number, the amount to two decimals and the
 * transaction date split into day, month and year fields. The payments list passed to the
 * constructor is read directly for counts and binds. Holders look up their views only if the list
 * held entries when the holder was built. The row click handler is attached during binding, not at
 * creation, and a tap reports the adapter position to the listener set through setOnClickListener.
 */
package com.callavan.partner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.callavan.partner.R;
import com.callavan.partner.model.settlementList.Datum;
import com.callavan.partner.utils.ViewUtilsKt;

import org.jetbrains.annotations.NotNull;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SettlementListAdapter extends RecyclerView.Adapter<SettlementListAdapter.MainViewHolder> {

    FragmentActivity activity;

    ProductClickListner clickListener;
    private Context mContext;
    /**
     * Held as given; the item count and every bind read it directly.
     */
    List<Datum> payments;


    public interface ProductClickListner
    {
        void onClicked(int position, View view);

    }

    public SettlementListAdapter(Context context, FragmentActivity activity, List<Datum> payments) {
        this.activity = activity;
        this.payments = payments;
        this.mContext = context;
    }


    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's.
        View view = LayoutInflater.from(mContext).inflate(R.layout.settlement_report_adapter_new,viewGroup, false);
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

    // stores and recycles views as they are scrolled off screen

    public class MainViewHolder extends  RecyclerView.ViewHolder implements  View.OnClickListener {

        TextView tvSettlementStatus,tvAmount,tvDate, tvMonth,tvYear, tvOrder, tvPayment,tvServiceName;
        CardView cvSettlement;

        public MainViewHolder(@NonNull View view) {
            super(view);

            // Views are looked up only when payments is non-empty at construction; otherwise every
            // view field stays null.
            if(payments.size() > 0) {
                cvSettlement = view.findViewById(R.id.cvSettlement);

                tvOrder = view.findViewById(R.id.tv_Order_no);
                tvAmount = view.findViewById(R.id.tv_Amount);
                tvDate = view.findViewById(R.id.tvDate);
                tvMonth = view.findViewById(R.id.tvMonth);
                tvYear = view.findViewById(R.id.tvYear);
                tvPayment = view.findViewById(R.id.tvPayment);
                tvSettlementStatus = view.findViewById(R.id.tvSettlementStatus);
                tvServiceName = view.findViewById(R.id.tvServiceName);

            }

        }

        public void bindData(@NotNull MainViewHolder holder, int position) {

            if (payments.size() > 0) {

                try {
                    holder.tvPayment.setText(payments.get(position).getPaymentType());
                    holder.tvSettlementStatus.setText(payments.get(position).getPaymentStatus());



                    // Only Paid and Not Paid pick a badge drawable; any other status leaves the
                    // background the recycled view already had.
                    if(payments.get(position).getPaymentStatus().equals("Paid")){
                        tvSettlementStatus.setBackgroundDrawable(mContext.getDrawable(R.drawable.completed_rectangle));

                    }else if(payments.get(position).getPaymentStatus().equals("Not Paid")){
                        tvSettlementStatus.setBackgroundDrawable(mContext.getDrawable(R.drawable.inprogress_rectangle));

                    }


                    holder.tvServiceName.setText(payments.get(position).getServiceName());

                    holder.tvOrder.setText(payments.get(position).getOrderRegNo());

                    // The shared helper formats the amount to two decimal places.
                    holder.tvAmount.setText(ViewUtilsKt.toTwoDecimalPlace(payments.get(position).getServiceTotAmt()));


                    DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                    DateFormat outputFormatDate = new SimpleDateFormat("dd");
                    DateFormat outputFormatMonth = new SimpleDateFormat("MM");
                    DateFormat outputFormatYear = new SimpleDateFormat("yy");

                    // Only the text before the first space is parsed, so a value with a time part
                    // still matches yyyy-MM-dd. A ParseException is caught by the outer catch, and
                    // fields set before it keep their new values.
                    Date date = inputFormat.parse(payments.get(position).getTransactionDate().split(" ")[0]);

                    // The day and month print as two digits, and the year prints as its last two
                    // digits.
                    String date1 = outputFormatDate.format(date);
                    String month = outputFormatMonth.format(date);
                    String year = outputFormatYear.format(date);
                    holder.tvDate.setText(date1);
                    holder.tvMonth.setText(month);
                    holder.tvYear.setText(year);


                    // The handler is attached again on every bind, after the date has been filled
                    // in, so a row whose date fails to parse gets no handler from this bind.
                    try {
                        itemView.setOnClickListener(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }




                } catch (ParseException e) {
                }


            }
        }

        @Override
        public void onClick(View view) {
            if (view != null)
                clickListener.onClicked(getAdapterPosition(), view);
        }
    }
    public void setOnClickListener(ProductClickListner adapterOnClick)
    {
        clickListener = adapterOnClick;
    }
}
