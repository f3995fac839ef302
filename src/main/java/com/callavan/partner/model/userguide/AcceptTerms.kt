/*
 * Pairs a provider id with a string acceptance value, which Gson serializes under snake_case keys.
 */
package com.callavan.partner.model.userguide

import com.google.gson.annotations.SerializedName

data class AcceptTerms(@SerializedName("provider_id")
                       val providerId: String,
                        @SerializedName("accept_terms")
                       val acceptTerms: String)
