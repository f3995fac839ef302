package com.callavan.partner.model.filterInputData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of order/settlement_filter: the provider, a date range (yyyy-MM-dd) and the
 * payment status to keep ("0" not paid, "1" paid).
 */
public class FilterInput {

    @SerializedName("provider_id")
    @Expose
    private String providerId;
    @SerializedName("from_date")
    @Expose
    private String fromDate;
    @SerializedName("to_date")
    @Expose
    private String toDate;
    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;

    /**
     * All four values are strings in field order. Swapping fromDate and toDate still compiles, so
     * pass both as yyyy-MM-dd with the start date first.
     */
    public FilterInput(String providerId, String fromDate, String toDate, String paymentStatus) {
        this.providerId = providerId;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.paymentStatus = paymentStatus;
    }
}
