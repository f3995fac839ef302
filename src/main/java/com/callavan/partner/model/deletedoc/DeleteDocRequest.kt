/*
 * Carries a provider id and a document id, which Gson writes under the provider_id and doc_id
 * keys.
 */
package com.callavan.partner.model.deletedoc

import com.google.gson.annotations.SerializedName

data class DeleteDocRequest(
    @SerializedName("provider_id") val providerId: String,
    @SerializedName("doc_id") val docId: String
)
