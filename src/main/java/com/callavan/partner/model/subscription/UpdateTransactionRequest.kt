/*
 * Request body that reports a payment's receipt against its pay order, and Gson serialises it to
 * snake_case keys.
 */
package com.callavan.partner.model.subscription

import com.google.gson.annotations.SerializedName

data class UpdateTransactionRequest(
    @SerializedName("provider_id")
    val providerId: String,
    @SerializedName("pay_order_id")
    val payorderid: String,
    @SerializedName("receipt")
    val receipt:String,
    @SerializedName("country_id")
    val countryid: String

)
