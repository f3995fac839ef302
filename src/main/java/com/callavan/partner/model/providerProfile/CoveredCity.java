package com.callavan.partner.model.providerProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One city the provider covers, in the profile's "covered_cities" list. The id is trimmed by
 * callers, so it is sent non-null.
 */
public class CoveredCity {

    /**
     * Kept as text, so city ids compare by string equality, and "01" differs from "1".
     */
    @SerializedName("city_id")
    @Expose
    private String cityId;
    @SerializedName("city_name")
    @Expose
    private String cityName;

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
