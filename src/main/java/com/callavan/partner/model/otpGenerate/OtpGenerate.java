package com.callavan.partner.model.otpGenerate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of provider/generate_otp. The status is compared with "success" ignoring case; the OTP
 * the server sent is in data.
 */
public class OtpGenerate {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * May be null on a failed reply, so check the status before reading data.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }
}
