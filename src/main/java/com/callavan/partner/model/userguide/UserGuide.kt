/*
 * Holds a guide entry's id, name and content, each mapped by Gson to its same-named key.
 */
package com.callavan.partner.model.userguide

import com.google.gson.annotations.SerializedName

data class UserGuide(@SerializedName("id")val id: String,
                     @SerializedName("name")val name: String,
                     @SerializedName("content")val content: String)
