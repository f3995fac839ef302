package com.callavan.partner.model.countrySelection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of country/list: the countries the user can pick on the first screen.
 */
public class CountrySelection {

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    /**
     * This is null if the reply lacks data; an empty list means there are no countries to pick.
     */
    public List<Datum> getData() {
        return data;
    }
}
