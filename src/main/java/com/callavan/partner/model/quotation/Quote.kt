/*
 * Holds one quotation record that Gson maps from snake_case JSON keys. Every field, including the
 * amount and the timestamps, is declared as a non-null String.
 */
package com.callavan.partner.model.quotation

import com.google.gson.annotations.SerializedName

data class Quote(
    @SerializedName("id")
    val id: String,
    @SerializedName("order_req_id")
    val orderReqId: String,
    @SerializedName("callavan_id")
    val callavanId: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("created_by")
    val createdBy: String,
    @SerializedName("created_on")
    val createdOn: String,
    @SerializedName("modified_by")
    val modifiedBy: String,
    @SerializedName("modified_on")
    val modifiedOn: String
)
