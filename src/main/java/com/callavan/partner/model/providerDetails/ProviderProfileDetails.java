package com.callavan.partner.model.providerDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of provider/profile: the provider whose profile is loaded.
 */
public class ProviderProfileDetails {

    @SerializedName("provider_id")
    @Expose
    private String providerId;

    /**
     * The id goes out as text under provider_id, and nothing here rejects an empty value.
     */
    public ProviderProfileDetails(String providerId) {
        this.providerId = providerId;
    }
}
