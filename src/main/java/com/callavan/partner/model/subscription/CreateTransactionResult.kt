/*
 * Parsed reply to starting a transaction, with the id, receipt, amount and url all held as
 * strings.
 */
package com.callavan.partner.model.subscription

import com.google.gson.annotations.SerializedName

data class CreateTransactionResult(
    @SerializedName("id")
    val id: String,
    @SerializedName("receipt")
    val receipt: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("url")
    val url:String
)
