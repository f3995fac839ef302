package com.callavan.partner.model.orderId;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body naming one order, for order/details, order/inspection and order/cashreceived.
 */
public class OrderDetailsID {

    @SerializedName("order")
    @Expose
    private String order;

    /**
     * The value goes out under the key "order", whichever endpoint receives it.
     */
    public OrderDetailsID(String order) {
        this.order = order;
    }
}
