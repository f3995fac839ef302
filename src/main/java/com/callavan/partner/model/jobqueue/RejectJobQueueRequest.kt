/*
 * Gson body pairing a provider id with an order string, under provider_id and order.
 */
package com.callavan.partner.model.jobqueue

import com.google.gson.annotations.SerializedName

data class RejectJobQueueRequest(
        @field:SerializedName("provider_id")
        val providerId: String,

        @field:SerializedName("order")
        val order: String
)
