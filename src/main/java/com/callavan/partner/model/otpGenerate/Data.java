package com.callavan.partner.model.otpGenerate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The generated OTP; the app compares what the user types against it.
 */
public class Data {

    /**
     * Held as text, so an OTP with leading zeros still compares correctly.
     */
    @SerializedName("otp")
    @Expose
    private String otp;

    public String getOtp() {
        return otp;
    }
}
