/*
 * Holds a status and a total amount parsed by Gson, both kept as strings.
 */
package com.callavan.partner.model.transactionlist

import com.google.gson.annotations.SerializedName

data class TotalCredits(
    @SerializedName("status") val status: String,
    @SerializedName("amount") val amount: String,
)
