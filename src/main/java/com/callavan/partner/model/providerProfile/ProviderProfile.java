package com.callavan.partner.model.providerProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whole reply of the provider/profile callback; the profile itself is in data. Home caches the
 * whole object (AppPreference.saveHomeProfile) for its refer card.
 */
public class ProviderProfile {

    /**
     * Null when the callback has no data object, and getData() then returns null.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
