/*
 * Gson fills data from the reply's "data" array, and getData returns that same list, or null when
 * the reply has no such key.
 */
package com.callavan.partner.model.completedOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of order/complete: the provider's closed orders.
 */
public class CompletedOrderData {

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }
}
