/*
 * Gson request body that pairs a provider id with an order id.
 */
package com.callavan.partner.model

import com.google.gson.annotations.SerializedName

data class CallLogRequest(
    @SerializedName("provider_id") val providerId: String,
    @SerializedName("order_id") val orderId: String,
)
