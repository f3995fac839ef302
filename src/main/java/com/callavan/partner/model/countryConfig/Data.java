package com.callavan.partner.model.countryConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Configuration of one country, stored as JSON in the preferences (AppPreference.setTerms); a
 * fresh instance stands in when none is stored.
 */
public class Data {

    /**
     * HTML of the provider agreement shown before sign-up.
     */
    @SerializedName("provider_agreement")
    @Expose
    private String providerAgreement;

    /**
     * This is null when the config has no agreement, including on the fresh instance used when
     * none is stored.
     */
    public String getProviderAgreement() {
        return providerAgreement;
    }
}
