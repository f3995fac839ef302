/*
 * Request body that carries only the provider id, serialized as provider_id.
 */
package com.callavan.partner.model.transactionlist

import com.google.gson.annotations.SerializedName

data class TotalCreditsRequest(
    @SerializedName("provider_id") val providerId: String,
)
