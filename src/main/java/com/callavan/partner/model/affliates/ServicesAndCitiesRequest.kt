/*
 * Request body carrying the provider id as JSON "provider_id".
 */
package com.callavan.partner.model.affliates

import com.google.gson.annotations.SerializedName

data class ServicesAndCitiesRequest(
    @SerializedName("provider_id")
    val providerId: String
)
