/*
 * Shows a provider's covered cities with the selected_cities_flow row layout, one row per entry of
 * the profile's covered-cities list. Unlike CoveredCityAdapter, it reports exactly as many rows as
 * there are cities, so an empty list shows no rows at all. Row taps are passed with their position
 * to the listener given to setOnClickListener.
 */
package com.callavan.partner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.callavan.partner.R;
import com.callavan.partner.model.providerProfile.Data;

public class CoveredCityAdapterFlow extends RecyclerView.Adapter<CoveredCityAdapterFlow.MainViewHolder> {
    FragmentActivity activity;
    /**
     * Held by reference, so the adapter sees the caller's later edits to the cities list once it
     * is notified.
     */
    private Data data;
    private Context mContext;


    public CoveredCityAdapterFlow(Context context, Data data) {
        this.data = data;
        this.mContext = context;



    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.selected_cities_flow, parent, false);
        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        holder.bindData(holder, position);
    }


    @Override
    public int getItemCount() {


            // The count is read from the profile on each call, and a null cities list throws here.
            return data.getCoveredCities().size();


    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class MainViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final AppCompatTextView tvSelectedcities;


        public MainViewHolder(View view) {
            super(view);
            tvSelectedcities = view.findViewById(R.id.tvSelectedcities);

            try {
                view.setOnClickListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        public void bindData(MainViewHolder holder, int idx) {
            // Binding depends on the covered cities list being non-empty.
            if (data.getCoveredCities().size() > 0) {
                try {
                    // Each name gets a leading space. Any exception while reading the city is
                    // swallowed and leaves the row's previous text in place.
                    holder.tvSelectedcities.setText(" "+data.getCoveredCities().get(idx).getCityName());

                } catch (Exception e) {

                }

            }

        }


        @Override
        public void onClick(View v) {
            if (v != null) {
                // The position may be RecyclerView.NO_POSITION while the row is animating out, and
                // the listener receives it as is. The listener must already be set.
                clickListener.onClicked(getAdapterPosition(), v);
            }
        }
    }

    CoveredCityAdapterFlow.ProductClickListner clickListener;

    public interface ProductClickListner {
        public void onClicked(int playerPosition, View view);
    }

    public void setOnClickListener(CoveredCityAdapterFlow.ProductClickListner listner) {
        this.clickListener = listner;

    }

}
