package com.callavan.partner.model.upcomingOrders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.callavan.partner.model.quotation.Quotation;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of order/upcoming (today's work, the open quotations and the settlement balance) and of
 * order/upcoming2 (the later orders, in data). The balance keys are the ones RestResponse reads
 * from the same endpoint.
 */
public class UpcomingOrders {

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    /**
     * Null, not empty, when the reply has no quotations key.
     */
    @SerializedName("quotations")
    @Expose
    private ArrayList<Quotation> quotations = null;
    /**
     * JSON key balance; the amount stays text and is not parsed here.
     */
    @SerializedName("balance")
    @Expose
    private String balanceamount;
    @SerializedName("currency")
    @Expose
    private String currency;
    /**
     * "1" when the balance is owed to the provider.
     */
    @SerializedName("type")
    @Expose
    private String type;

    public List<Datum> getData() {
        return data;
    }

    public ArrayList<Quotation> getQuotations() {
        return quotations;
    }

    public String getBalanceamount() {
        return balanceamount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getType() {
        return type;
    }

    /**
     * Only "1" counts as receivable, the same rule as RestResponse and SettlementBalance.
     */
    public boolean isReceivableAmount() {
        // The constant comes first, so a null type is not receivable, and "0", "" and "2" are not
        // receivable either.
        return "1".equals(type);
    }
}
