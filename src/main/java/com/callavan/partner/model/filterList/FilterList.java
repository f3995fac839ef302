package com.callavan.partner.model.filterList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of order/settlement_filter: the settlements that match the filter.
 */
public class FilterList {

    /**
     * Stays null when the reply lacks a data key, because Gson does not put an empty list there.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }
}
