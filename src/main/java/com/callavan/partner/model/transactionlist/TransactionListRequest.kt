/*
 * Transaction list request that carries only the provider id, serialized as provider_id.
 */
package com.callavan.partner.model.transactionlist

import com.google.gson.annotations.SerializedName

data class TransactionListRequest(
    @SerializedName("provider_id") val providerId: String,
)
