package com.callavan.partner.model.startWork;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of order/startwork: the order to start (or restart after a pause) and the provider
 * doing it.
 */
public class StartWork {

    @SerializedName("order")
    @Expose
    private String order;
    @SerializedName("provider_id")
    @Expose
    private String providerId;

    /**
     * Order first, provider second; both are strings, so swapping them still compiles.
     */
    public StartWork(String order, String providerId) {
        this.order = order;
        this.providerId = providerId;
    }
}
