/*
 * Pairs an order with an affiliate id, serialized by Gson as order and affiliate_id.
 */
package com.callavan.partner.model.affliates

import com.google.gson.annotations.SerializedName

data class AssignJobToAffliateRequest(
    @SerializedName("order")
    val order: String,
    @SerializedName("affiliate_id")
    val affiliateId: String,
)
