package com.callavan.partner.model.openOrders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of order/open read by the list screen: the provider's open orders.
 */
public class OpenOrders {

    /**
     * Null when the reply has no data key; Gson leaves the initial null in place.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }
}
