/*
 * Maps one affiliate's id, contact name, email and mobile to Gson JSON keys, with affiliateId
 * bound to affiliate_id.
 */
package com.callavan.partner.model.affliates

import com.google.gson.annotations.SerializedName

data class Affiliate(
    @SerializedName("affiliate_id")
    val affiliateId: String,
    @SerializedName("contact_name")
    val contactName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("mobile")
    val mobile: String
)
