/*
 * Describes a new affiliate for Gson to serialize; covered cities and services are sent as single
 * strings under covered_cities and covered_services, so several values must already be packed into
 * one string.
 */
package com.callavan.partner.model.affliates

import com.google.gson.annotations.SerializedName

data class AddAffliateRequest(
    @SerializedName("contact_name")
    val contactName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("covered_cities")
    val coveredcitiesstring: String,
    @SerializedName("covered_services")
    val coveredservicesstring: String,


)
