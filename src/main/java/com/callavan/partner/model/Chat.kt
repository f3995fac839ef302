/*
 * Gson model of one chat message that maps snake_case JSON keys to properties of the same names,
 * keeping type, request_type and read_status as raw integers.
 */
package com.callavan.partner.model

import com.google.gson.annotations.SerializedName

data class Chat(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: Int,
    @SerializedName("request_type") val request_type: Int,
    @SerializedName("order_req_id") val order_req_id: String,
    @SerializedName("message") val message: String,
    @SerializedName("read_status") val read_status: Int,
    @SerializedName("created_by") val created_by: String,
    @SerializedName("created_on") val created_on: String,
)
