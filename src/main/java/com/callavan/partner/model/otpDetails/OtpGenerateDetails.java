package com.callavan.partner.model.otpDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of provider/generate_otp: the dial code (without "+") and the mobile number.
 */
public class OtpGenerateDetails {

    @SerializedName("country_code")
    @Expose
    private String countryCode;
    @SerializedName("mobile")
    @Expose
    private String mobile;

    /**
     * Both are serialised as JSON strings, so a leading zero in the mobile number is kept.
     */
    public OtpGenerateDetails(String countryCode, String mobile) {
        this.countryCode = countryCode;
        this.mobile = mobile;
    }
}
