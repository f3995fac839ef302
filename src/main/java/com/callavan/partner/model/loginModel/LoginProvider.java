package com.callavan.partner.model.loginModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The whole provider/login reply, parsed only after its "status" was "success". It is stored as
 * JSON in the preferences (AppPreference.saveUserData) and read back on every screen that needs
 * the logged-in provider's id.
 */
public class LoginProvider {

    /**
     * Null if the reply carried no data object, so getData() may return null.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
