package com.callavan.partner.model.countrySelection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One selectable country. The picked one is stored as JSON in the preferences
 * (AppPreference.setUserCountry); a fresh instance stands in when none is stored.
 */
public class Datum {

    /**
     * Numeric string; the country grid parses it as the item id.
     */
    @SerializedName("country_id")
    @Expose
    private String countryId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("country_logo")
    @Expose
    private String countryLogo;
    /**
     * Dial code without "+", e.g. "91".
     */
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    /**
     * Root of this country's server, without a trailing "/" and without "/provider_app"; it
     * becomes the app's base URL.
     */
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("country_alpha2_code")
    @Expose
    private String countryAlpha2Code;
    /**
     * Number of digits of a mobile number, as a numeric string.
     */
    @SerializedName("mobile_length")
    @Expose
    private String mobileLength;
    @SerializedName("currency")
    @Expose
    private String currency;

    public String getCountryId() {
        return countryId;
    }

    public String getName() {
        return name;
    }

    public String getCountryLogo() {
        return countryLogo;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * This value has no trailing "/", so any path joined to it must start with one, e.g. url +
     * "/provider_app".
     */
    public String getUrl() {
        return url;
    }

    public String getCountryAlpha2Code() {
        return countryAlpha2Code;
    }

    /**
     * Parse this before comparing it with the typed number's length, e.g. "10" becomes 10. A blank
     * or null value makes Integer.parseInt throw.
     */
    public String getMobileLength() {
        return mobileLength;
    }

    public String getCurrency() {
        return currency;
    }
}
