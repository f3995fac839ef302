/*
 * Holds the ten sign-up values that Gson writes under their JSON keys as the provider/signup body.
 * The constructor sets each field once, and the class has no getters or setters, so the object's
 * only output is its JSON form.
 */
package com.callavan.partner.model.signUp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of provider/signup. The sign-up screen passes "0" as the provider type, "an" as the
 * device type and "" as the refer code.
 */
public class SignUpDetails {

    @SerializedName("provider_type")
    @Expose
    private String providerType;
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("contact_name")
    @Expose
    private String contactName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("device_type")
    @Expose
    private String deviceType;
    /**
     * Coordinates travel as text under the short keys "lat" and "lon", unlike the profile reply's
     * "latitude" and "longitude".
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("refer_code")
    @Expose
    private String referCode;

    /**
     * Every parameter is a String, so arguments passed in the wrong order still compile and land
     * under the wrong JSON keys; callers must keep this exact order.
     */
    public SignUpDetails(String providerType, String countryCode, String mobile, String contactName,
                         String email, String password, String deviceType, String lat, String lon,
                         String referCode) {
        this.providerType = providerType;
        this.countryCode = countryCode;
        this.mobile = mobile;
        this.contactName = contactName;
        this.email = email;
        this.password = password;
        this.deviceType = deviceType;
        this.lat = lat;
        this.lon = lon;
        this.referCode = referCode;
    }
}
