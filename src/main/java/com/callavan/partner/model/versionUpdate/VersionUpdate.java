package com.callavan.partner.model.versionUpdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of country/app_version: the installed app version and the platform ("ANDROID").
 */
public class VersionUpdate {

    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("platform")
    @Expose
    private String platform;

    /**
     * Version first, platform second; both are strings, so swapping them still compiles.
     */
    public VersionUpdate(String version, String platform) {
        this.version = version;
        this.platform = platform;
    }
}
