package com.callavan.partner.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of provider/login: the mobile number as typed (no country code) and the password.
 */
public class Login {

    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("password")
    @Expose
    private String password;

    /**
     * Values go into the body unchanged, with no trimming or country code added here.
     */
    public Login(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
    }
}
