package com.callavan.partner.model.cityID;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of provider/services: the city whose services are listed.
 */
public class CityID {

    @SerializedName("city_id")
    @Expose
    private String cityId;

    /**
     * The id is kept as the string given, and nothing checks that it is set.
     */
    public CityID(String cityId) {
        this.cityId = cityId;
    }
}
