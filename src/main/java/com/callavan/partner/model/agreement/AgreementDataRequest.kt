/*
 * Request body asking for agreement data by provider id.
 */
package com.callavan.partner.model.agreement

import com.google.gson.annotations.SerializedName

data class AgreementDataRequest(
    @SerializedName("provider_id")
    val providerId: String
)
