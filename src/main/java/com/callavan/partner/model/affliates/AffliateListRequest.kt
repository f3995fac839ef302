/*
 * Wraps one provider id, serialized by Gson under the key provider_id.
 */
package com.callavan.partner.model.affliates

import com.google.gson.annotations.SerializedName

data class AffliateListRequest(
    @SerializedName("provider_id")
    val providerId: String
)
