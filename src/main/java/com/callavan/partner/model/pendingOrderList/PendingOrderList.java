/*
 * Gson fills the list from the reply's "data" key, and getData returns that list as is.
 */
package com.callavan.partner.model.pendingOrderList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of order/pending: the provider's paused orders.
 */
public class PendingOrderList {

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    /**
     * Null when the reply has no "data" key.
     */
    public List<Datum> getData() {
        return data;
    }
}
