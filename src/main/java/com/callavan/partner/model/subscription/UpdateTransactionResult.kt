/*
 * Holds a transaction update response parsed by Gson, with each field mapped to its JSON key; only
 * txnamount is nullable.
 */
package com.callavan.partner.model.subscription

import com.google.gson.annotations.SerializedName

data class UpdateTransactionResult(
    @SerializedName("status")
    val status: String,
    @SerializedName("respmsg")
    val respmsg: String,
    @SerializedName("txnid")
    val txnid: String,
    @SerializedName("txnamount")
    val txnamount: String?,
    @SerializedName("orderid")
    val orderid: String,
    @SerializedName("currency")
    val currency: String
)
