package com.callavan.partner.model.forgotPassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of provider/forgot: the mobile number and the new password.
 */
public class ForgotPassword {

    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("password")
    @Expose
    private String password;

    /**
     * Both values are sent as given; nothing here trims the number or adds a dial code.
     */
    public ForgotPassword(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
    }
}
