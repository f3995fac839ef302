/*
 * Lists the service names from a provider profile's Data in the flow-style row layout and passes
 * row taps to a listener. The item count equals the size of the services list, read anew on each
 * call, so an empty list shows no rows. Each holder attaches its click handler once, at creation,
 * and reports the adapter position at tap time.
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
import com.callavan.partner.model.providerProfile.Service;

import org.jetbrains.annotations.NotNull;

public class SelectedServiceAdapterFlow extends RecyclerView.Adapter<SelectedServiceAdapterFlow.MainViewHolder> {

    FragmentActivity activity;
    ProductClickListner clickListener;
    private Context mContext;


    public interface ProductClickListner
    {
        void onClicked(int position, View view);

    }

    /**
     * Source of the services list; getItemCount and bindData both read it directly, and no part of
     * it is cached.
     */
    private Data data;

    public SelectedServiceAdapterFlow(Context context, Data data) {
        this.data = data;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.selected_service_adapter_flow,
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
        return data.getServices().size();
    }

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


            try {
                // attaching click listener to view
                view.setOnClickListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        public void bindData(@NotNull MainViewHolder holder, int position) {


            // The size check and the empty catch mean that a failing lookup leaves the row's
            // previous text instead of ending the bind with an exception.
            if(data.getServices().size() > 0){

                try {

                    Service service = data.getServices().get(position);

                    // A leading space pads the service name in the row.
                    holder.tvSelectedService.setText(" "+service.getServiceName());

                } catch (Exception e) {
                }


            }


        }



        @Override
        public void onClick(View view) {
            // A listener must be registered through setOnClickListener before taps arrive; the
            // position can be RecyclerView.NO_POSITION while the row is being removed.
            if (view != null)
            clickListener.onClicked(getAdapterPosition(), view);
        }
    }
    public void setOnClickListener(ProductClickListner adapterOnClick)
    {
        clickListener = adapterOnClick;
    }



}
