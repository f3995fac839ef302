package com.callavan.partner.model.addService;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One covered city in the add_service request, by id only.
 */
public class CoveredCity {

    @SerializedName("city_id")
    @Expose
    private String cityId;

    /**
     * This is the only way to set the id; until it is called, city_id stays null.
     */
    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
