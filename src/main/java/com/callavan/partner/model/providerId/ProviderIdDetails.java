/*
 * Holds an order value and a provider id as strings, serialized by Gson under the keys order and
 * provider_id.
 */
package com.callavan.partner.model.providerId;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProviderIdDetails {

    @SerializedName("order")
    @Expose
    private String order;
    @SerializedName("provider_id")
    @Expose
    private String providerId;

    /**
     * The only constructor sets both fields at once; the setters can replace either one later.
     */
    public ProviderIdDetails(String order, String providerId) {
        this.order = order;
        this.providerId = providerId;
    }

    public String getOrder() {
        return order;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }
}
