package com.callavan.partner.model.upcomingID;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of every order list (order/open, progress, pending, complete, upcoming,
 * upcoming2): the provider and a date, which callers always leave "".
 */
public class UpcomingOrdersDetails {

    @SerializedName("provider_id")
    @Expose
    private String providerId;
    @SerializedName("date")
    @Expose
    private String date;

    /**
     * A null date would drop the key, since Gson skips null fields by default; "" keeps the key in
     * the body.
     */
    public UpcomingOrdersDetails(String providerId, String date) {
        this.providerId = providerId;
        this.date = date;
    }
}
