/*
 * Shows a provider profile's selected services as a scrolling list, one text row per service name,
 * and passes row taps to a listener. The adapter reads the services list from the held Data on
 * every count and bind. Each holder attaches its own click handler once, when it is created, and
 * reports the row's current position when tapped. An empty service list still produces one row,
 * which keeps the layout's own text.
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
import com.callavan.partner.model.providerProfile.Data;

import org.jetbrains.annotations.NotNull;

public class SelectedServiceAdapter extends RecyclerView.Adapter<SelectedServiceAdapter.MainViewHolder> {

    FragmentActivity activity;
    ProductClickListner clickListener;
    private Context mContext;


    /**
     * Callback that receives the tapped row's adapter position and its view.
     */
    public interface ProductClickListner
    {
        void onClicked(int position, View view);

    }

    private Data data;

    public SelectedServiceAdapter(Context context, Data data) {
        this.data = data;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The parent is passed only for layout params; attachToRoot is false because RecyclerView
        // adds the view itself.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.selected_service_adapter,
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


        int itemCount;

        // With no services the count is 1, not 0, so a single row still appears; bindData then
        // skips it and the row keeps its inflated text.
        if(data.getServices().size() > 0){
            itemCount = data.getServices().size();

        }
        else
            {

            itemCount = 1;
        }
        return itemCount; }

    @Override
    public long getItemId(int id) {
        return id;
    }

    // stores and recycles views as they are scrolled off screen

    public class MainViewHolder extends  RecyclerView.ViewHolder implements  View.OnClickListener {

        private final AppCompatTextView tvSelectedService;



        public MainViewHolder(@NonNull View view) {
            super(view);

            tvSelectedService = view.findViewById(R.id.tvSelectedService);


            // Runs once per holder, so the handler stays with the view as it is recycled for other
            // positions.
            try {
                // attaching click listener to view
                view.setOnClickListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        public void bindData(@NotNull MainViewHolder holder, int position) {


            if(data.getServices().size() > 0){

                try {

                    // A leading space pads the name; any exception, such as a null service entry,
                    // is ignored and leaves the row's earlier text.
                    holder.tvSelectedService.setText(" "+data.getServices().get(position).getServiceName());


                } catch (Exception e) {
                }


            }


        }



        @Override
        public void onClick(View view) {
            // The position is read at tap time, so it follows later inserts and moves; a listener
            // must be registered through setOnClickListener before rows are tapped.
            if (view != null)
            clickListener.onClicked(getAdapterPosition(), view);
        }
    }
    public void setOnClickListener(ProductClickListner adapterOnClick)
    {
        clickListener = adapterOnClick;
    }



}
