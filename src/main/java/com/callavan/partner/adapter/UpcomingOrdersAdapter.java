/*
 * Shows upcoming orders as rows with the order number, service name, start time, a status badge
 * and the requested date reformatted for display, and passes row taps to a listener. The adapter
 * reads the given list of Datum directly for its count and binds. Each holder attaches its click
 * handler once, at creation. Binding fills the text fields, picks a badge drawable from the status
 * caption and rewrites the date.
 */
package com.callavan.partner.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.callavan.partner.R;
import com.callavan.partner.model.upcomingOrders.Datum;

import org.jetbrains.annotations.NotNull;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class UpcomingOrdersAdapter extends RecyclerView.Adapter<UpcomingOrdersAdapter.MainViewHolder> {

    FragmentActivity activity;
    ProductClickListner clickListener;
    private Context mContext;


    public interface ProductClickListner
    {
        void onClicked(int position, View view);

    }

    /**
     * Kept as given; getItemCount and bindData see its current contents.
     */
    private List<Datum> data;

    public UpcomingOrdersAdapter(Context context, List<Datum> data) {
        this.data = data;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.upcoming_orders_adapter,
                viewGroup, false);
        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {

        // setting data to views

        holder.bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    // stores and recycles views as they are scrolled off screen

    public class MainViewHolder extends  RecyclerView.ViewHolder implements  View.OnClickListener {

        /**
         * All five views are found once per holder and reused across binds.
         */
        private final AppCompatTextView tvOrderid,tvDate,tvTime,tvStatusHome,tvServiceName;



        public MainViewHolder(@NonNull View view) {
            super(view);

            tvOrderid = view.findViewById(R.id.tvOrderid);
            tvDate = view.findViewById(R.id.tvDate);
            tvTime = view.findViewById(R.id.tvTime);
            tvServiceName = view.findViewById(R.id.tvServiceName);
            tvStatusHome = view.findViewById(R.id.tvStatusHome);


            try {
                // attaching click listener to view
                view.setOnClickListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        public void bindData(@NotNull MainViewHolder holder, int position) {


            if(data.size() > 0){

                // Any other exception, such as a null caption in the comparisons below, is
                // swallowed by the outer catch, and the fields not yet set keep their earlier
                // text.
                try {

                    // Each field gets a leading space; string concatenation turns a null value
                    // into the text null instead of throwing.
                    holder.tvOrderid.setText(" "+data.get(position).getOrderRegNo() );
                    holder.tvServiceName.setText(" "+data.get(position).getServiceName() );
                    holder.tvTime.setText(" "+data.get(position).getOrderStartTime() );
                    holder.tvStatusHome.setText(" "+data.get(position).getStatusCaption());

                    // Four captions map to badge drawables; an unmatched caption leaves whatever
                    // background the recycled view carried from an earlier row.
                    if(data.get(position).getStatusCaption().equals("Open")){
                        tvStatusHome.setBackgroundDrawable(mContext.getDrawable(R.drawable.home_rectangle));

                    }else if(data.get(position).getStatusCaption().equals("In Progress")){
                        tvStatusHome.setBackgroundDrawable(mContext.getDrawable(R.drawable.inprogress_rectangle));

                    }else if(data.get(position).getStatusCaption().equals("Completed")){
                        tvStatusHome.setBackgroundDrawable(mContext.getDrawable(R.drawable.completed_rectangle));

                    }
                    else if(data.get(position).getStatusCaption().equals("Pending")){
                        tvStatusHome.setBackgroundDrawable(mContext.getDrawable(R.drawable.pending_rectangle));

                    }

                    try {
                        // The requested date must begin with yyyy-MM-dd. It is shown as a
                        // two-digit day, the full month name, a comma with no space after it, then
                        // the four-digit year.
                        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                        DateFormat outputFormat = new SimpleDateFormat("dd MMMM,yyyy");
                        Date date = inputFormat.parse(data.get(position).getOrderRequestedDate());
                        holder.tvDate.setText(" " + outputFormat.format(date));
                    }catch (ParseException e) {
                        // A bad date only logs the trace; tvDate keeps its earlier text, and the
                        // other fields are already set.
                        e.printStackTrace();
                    }





                } catch (Exception e) {
                }


            }


        }



        @Override
        public void onClick(View view) {
            // setOnClickListener must have been called before taps arrive; the position is read at
            // tap time, so it follows later list changes.
            if (view != null)
            clickListener.onClicked(getAdapterPosition(), view);
        }
    }
    public void setOnClickListener(ProductClickListner adapterOnClick)
    {
        clickListener = adapterOnClick;
    }



}
