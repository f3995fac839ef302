/*
 * Carries a provider's quoted amount for an order; Gson sends all three fields, amount included,
 * as JSON strings.
 */
package com.callavan.partner.model.addquotation

import com.google.gson.annotations.SerializedName

data class AddQuotatonAmountRequest(
    @SerializedName("provider")
    val provider: String,
    @SerializedName("order")
    val order: String,
    @SerializedName("amount")
    val amount: String,
)
