/*
 * Pairs a provider id with an order, which Gson writes as provider_id and order.
 */
package com.callavan.partner.model.jobqueue

import com.google.gson.annotations.SerializedName

data class AcceptJobQueueRequest(
    @SerializedName("provider_id") val providerId: String,
    @SerializedName("order") val order: String
)
