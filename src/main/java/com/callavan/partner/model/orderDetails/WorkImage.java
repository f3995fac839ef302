/*
 * Gson model for one work photo from "before_img" or "after_img", holding only the "img" string.
 */
package com.callavan.partner.model.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkImage {
    @SerializedName("img")
    @Expose
    private String imgurl;

    public String getImgurl() {
        return imgurl;
    }
}
