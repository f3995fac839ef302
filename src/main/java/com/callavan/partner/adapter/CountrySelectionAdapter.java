/*
 * Supplies country rows to a list-style AdapterView from a fixed list of country Datum entries,
 * showing each name with its logo loaded by Glide. getItem returns the Datum itself, and item ids
 * come from each country's id string.
 */
package com.callavan.partner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.callavan.partner.R;
import com.callavan.partner.model.countrySelection.Datum;

import java.util.List;

public class CountrySelectionAdapter extends BaseAdapter {
    private Context mContext;

    private final List<Datum> categories;

    public CountrySelectionAdapter(Context c, List<Datum> cities) {
        mContext = c;
        this.categories = cities;
    }

    public int getCount() {
        return categories.size();
    }

    public Object getItem(int position) {
        return categories.get(position);
    }

    public long getItemId(int position) {
        // The country id string is parsed as a long, so a non-numeric or null id throws
        // NumberFormatException here.
        return Long.parseLong(categories.get(position).getCountryId());
    }


    // inflate the country row if needed and fill in its name and logo
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = new View(mContext);
            // Inflating with a null parent means no parent layout params are applied to the row's
            // root view.
            convertView = li.inflate(R.layout.country_selection_adapter, null);
        }

        // Views are looked up on every call with no cached holder. Rebinding a reused row
        // overwrites both the name and the image request.
        AppCompatImageView imageView = convertView.findViewById(R.id.ivCityImage);
        AppCompatTextView tvCityName = convertView.findViewById(R.id.ivCityName);
        tvCityName.setText(categories.get(position).getName());
        Glide.with(mContext).load(categories.get(position).getCountryLogo()).into(imageView);
        return convertView;
    }

}
