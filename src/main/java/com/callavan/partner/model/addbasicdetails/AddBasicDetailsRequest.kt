/*
 * Holds a provider's basic details for Gson serialization; every value, coordinates and distance
 * included, is a String, so callers must format numbers themselves.
 */
package com.callavan.partner.model.addbasicdetails

import com.google.gson.annotations.SerializedName

/**
 * The property cityId goes out under the JSON key covered_city.
 */
data class AddBasicDetailsRequest(
    @SerializedName("provider_id")
    val providerId: String,
    @SerializedName("affilate")
    val affilate: String,
    @SerializedName("lat")
    val lat: String,
    @SerializedName("lon")
    val lon: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("googleservicedistance")
    val googleservicedistance: String,
    @SerializedName("covered_city")
    val cityId: String,
    @SerializedName("services")
    val services: String,
)
