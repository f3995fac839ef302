/*
 * Builds the body once through the constructor, which takes the five values in field order; Gson
 * then writes each value under the key in its annotation.
 */
package com.callavan.partner.model.createKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of key/createkey, which hands out the session key sent with every later call.
 */
public class CreateKeyRequest {

    @SerializedName("device_id")
    @Expose
    private String deviceId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("fcm_token")
    @Expose
    private String fcmToken;
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("platform")
    @Expose
    private String platform;

    /**
     * All five values are strings, so callers pass numbers such as the version as text; a Gson
     * without serializeNulls leaves a null argument out of the body.
     */
    public CreateKeyRequest(String deviceId, String userId, String fcmToken, String version, String platform) {
        this.deviceId = deviceId;
        this.userId = userId;
        this.fcmToken = fcmToken;
        this.version = version;
        this.platform = platform;
    }
}
