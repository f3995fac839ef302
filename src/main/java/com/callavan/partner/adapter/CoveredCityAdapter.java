/*
 * Lists the cities a provider covers, taken from the covered-cities list of a provider profile
 * Data object. When that list is empty the adapter still reports one row, so the RecyclerView
 * shows a single unbound placeholder row instead of nothing. Taps on any row go to the listener
 * set through setOnClickListener.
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

public class CoveredCityAdapter extends RecyclerView.Adapter<CoveredCityAdapter.MainViewHolder> {
    FragmentActivity activity;
    /**
     * The profile is kept by reference and read on every count and bind. Changes to its cities
     * list show only after the adapter is notified.
     */
    private Data data;
    private Context mContext;


    public CoveredCityAdapter(Context context, Data data) {
        this.data = data;
        this.mContext = context;



    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.selected_cities, parent, false);
        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        holder.bindData(holder, position);
    }


    @Override
    public int getItemCount() {

        // For example, three cities give three rows and zero cities give one row. A null cities
        // list throws here.
        if (data.getCoveredCities().size() > 0) {
            return data.getCoveredCities().size();
        } else {
            return 1;
        }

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
            // Binding is guarded by the cities list. With zero cities the single placeholder row
            // is not bound, and the row text stays empty.
            if (data.getCoveredCities().size() > 0) {
                try {
                    // A leading space is added before the city name. Any failure reading the city,
                    // such as an index past the end, is swallowed and leaves the row text
                    // unchanged.
                    holder.tvSelectedcities.setText(" "+data.getCoveredCities().get(idx).getCityName());

                } catch (Exception e) {

                }

            }

        }


        @Override
        public void onClick(View v) {
            if (v != null) {
                // The listener is called without a null check, so it must be set before rows can
                // be tapped.
                clickListener.onClicked(getAdapterPosition(), v);
            }
        }
    }

    ProductClickListner clickListener;

    /**
     * Callback for taps on a city row, given the adapter position and the row view.
     */
    public interface ProductClickListner {
        public void onClicked(int playerPosition, View view);
    }

    public void setOnClickListener(ProductClickListner listner) {
        this.clickListener = listner;

    }

}
