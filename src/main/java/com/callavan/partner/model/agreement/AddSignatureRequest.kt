/*
 * Request body sending a provider's signature string, keyed by provider id.
 */
package com.callavan.partner.model.agreement

import com.google.gson.annotations.SerializedName

data class AddSignatureRequest(
    @SerializedName("provider_id")
    val providerId: String,
    @SerializedName("signature")
    val signature: String
)
