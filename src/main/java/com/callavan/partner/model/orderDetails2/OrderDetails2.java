package com.callavan.partner.model.orderDetails2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of order/details as the settlement detail screen reads it.
 */
public class OrderDetails2 {

    /**
     * Null when the reply lacks a data object, since Gson leaves it unset.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
