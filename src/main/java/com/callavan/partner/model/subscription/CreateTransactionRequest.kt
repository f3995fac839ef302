/*
 * Request body that Gson serialises to snake_case keys when it starts a payment for a package.
 */
package com.callavan.partner.model.subscription

import com.google.gson.annotations.SerializedName

data class CreateTransactionRequest(
    @SerializedName("provider_id")
    val providerId: String,
    @SerializedName("package_id")
    val packageId: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("country_id")
    val countryid: String,
    @SerializedName("redirect_url")
    val redirecturl:String
)
