package com.callavan.partner.model.citySelection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of city/list: the cities of the selected country.
 */
public class CitySelection {

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    /**
     * This is null when the reply has no data key, because Gson keeps the null initialiser.
     */
    public List<Datum> getData() {
        return data;
    }
}
