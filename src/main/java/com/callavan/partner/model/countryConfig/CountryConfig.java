package com.callavan.partner.model.countryConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of country/country_config for the country the user picked.
 */
public class CountryConfig {

    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * This is null when the reply carries no data object.
     */
    public Data getData() {
        return data;
    }
}
