/*
 * Request body sending a provider's coordinates as strings, without an address, under lat and lon.
 */
package com.callavan.partner.model.providerlocationtracking

import com.google.gson.annotations.SerializedName

data class ProviderLocationAddRequest(
    @SerializedName("provider_id")
    val providerId: String,

    @SerializedName("lat")
    val lat: String,

    @SerializedName("lon")
    val lon: String
)
