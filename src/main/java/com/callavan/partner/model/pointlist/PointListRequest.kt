/*
 * Request body carrying the provider id, serialized by Gson as provider_id.
 */
package com.callavan.partner.model.pointlist

import com.google.gson.annotations.SerializedName

data class PointListRequest(
    @SerializedName("provider_id")
    val providerId: String
)
