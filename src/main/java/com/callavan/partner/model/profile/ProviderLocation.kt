/*
 * Gson model of a provider's address with its coordinates kept as strings under lat and lon.
 */
package com.callavan.partner.model.profile

import com.google.gson.annotations.SerializedName

data class ProviderLocation(
    @SerializedName("provider_id")
    val providerId: String,

    @SerializedName("address")
    val address: String,

    @SerializedName("lat")
    val lat: String,

    @SerializedName("lon")
    val lon: String
)
