package com.callavan.partner.model.countrySelection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body carrying one country id, for city/list and country/country_config.
 */
public class CountryID {

    @SerializedName("country_id")
    @Expose
    private String countryId;

    /**
     * One body type serves both city/list and country/country_config, so renaming the key affects
     * both calls.
     */
    public CountryID(String countryId) {
        this.countryId = countryId;
    }
}
