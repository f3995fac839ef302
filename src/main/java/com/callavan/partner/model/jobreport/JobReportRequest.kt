/*
 * Request body that Gson serializes to a single provider_id JSON key.
 */
package com.callavan.partner.model.jobreport

import com.google.gson.annotations.SerializedName

data class JobReportRequest(
    @SerializedName("provider_id") val providerId: String
)
