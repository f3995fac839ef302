package com.callavan.partner.model.verifyMobile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of provider/verify_mobile: the dial code (without "+") and the mobile number.
 */
public class VerifyMobile {

    @SerializedName("country_code")
    @Expose
    private String countryCode;
    @SerializedName("mobile")
    @Expose
    private String mobile;

    /**
     * Same body shape as OtpGenerateDetails: the dial code first, then the number, both as text.
     */
    public VerifyMobile(String countryCode, String mobile) {
        this.countryCode = countryCode;
        this.mobile = mobile;
    }
}
