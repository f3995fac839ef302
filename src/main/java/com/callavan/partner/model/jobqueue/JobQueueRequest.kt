/*
 * Gson body carrying only a provider id, under provider_id.
 */
package com.callavan.partner.model.jobqueue

import com.google.gson.annotations.SerializedName

data class JobQueueRequest(
        @field:SerializedName("provider_id")
        val providerId: String
)
