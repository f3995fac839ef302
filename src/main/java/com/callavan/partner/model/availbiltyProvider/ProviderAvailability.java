/*
 * Gson model carrying a provider id and an availability value, both strings, under the JSON keys
 * provider_id and availability. The two-argument constructor is the only one, so code that builds
 * an instance must supply both values.
 */
package com.callavan.partner.model.availbiltyProvider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProviderAvailability {
    @SerializedName("provider_id")
    @Expose
    private String providerId;
    @SerializedName("availability")
    @Expose
    private String availability;

    public ProviderAvailability(String providerId, String availability) {
        this.providerId = providerId;
        this.availability = availability;
    }

    public String getAvailability() {
        return availability;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setAvailability(String availability) {
        this.availability = availability;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }
}
