/*
 * Gson maps these three string properties to the JSON keys provider_id, affiliate_id and order.
 */
package com.callavan.partner.model.cancelordernearby

import com.google.gson.annotations.SerializedName

data class CancelOrderNearbyRequest(

    @SerializedName("provider_id")
    val providerId : String,

    @SerializedName("affiliate_id")
    val affiliateid : String,

    @SerializedName("order")
    val order : String

)
