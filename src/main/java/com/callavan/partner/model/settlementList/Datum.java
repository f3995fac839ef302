package com.callavan.partner.model.settlementList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One settlement (payment) of the provider, shown in the settlement report.
 */
public class Datum {

    /**
     * "COD" or "Online Payment".
     */
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    /**
     * "Paid" or "Not Paid", compared exactly.
     */
    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;
    @SerializedName("service_name")
    @Expose
    private String serviceName;
    /**
     * Same JSON keys as filterList.Datum, yet a separate type, so one cannot be passed where the
     * other is expected.
     */
    @SerializedName("order_req_id")
    @Expose
    private String orderReqId;
    /**
     * order_reg_no is a different key from order_req_id, though the names are one letter apart.
     */
    @SerializedName("order_reg_no")
    @Expose
    private String orderRegNo;
    /**
     * Numeric text, shown with two decimals.
     */
    @SerializedName("service_tot_amt")
    @Expose
    private String serviceTotAmt;
    /**
     * yyyy-MM-dd, optionally followed by a space and the time.
     */
    @SerializedName("transaction_date")
    @Expose
    private String transactionDate;

    public String getOrderReqId() {
        return orderReqId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getOrderRegNo() {
        return orderRegNo;
    }

    /**
     * Raw text; the two-decimal formatting is done by the caller.
     */
    public String getServiceTotAmt() {
        return serviceTotAmt;
    }

    public String getTransactionDate() {
        return transactionDate;
    }
}
