/*
 * Maps the full JSON record of one quotation order, including its typed list of quotes and the
 * coordinates of both addresses. It shares its first ten keys with Quotation but types quotations
 * as ArrayList<Quote>, so Gson builds Quote objects from the array.
 */
package com.callavan.partner.model.quotation

import com.google.gson.annotations.SerializedName

/**
 * The four coordinates arrive as nullable strings, so callers must parse them before any numeric
 * use and handle null. Gson does not check Kotlin nullability, so a key missing from the JSON
 * still leaves a non-null String property null.
 */
data class QuotationDetail(@SerializedName("order_req_id") val orderReqId: String,
                                 @SerializedName("order_reg_no") val orderRegNo: String,
                                 @SerializedName("name") val name: String,
                                 @SerializedName("mobile") val mobile: String,
                                 @SerializedName("order_job_description") val orderJobDescription: String,
                                 @SerializedName("order_requested_date ") val orderRequestedDate: String,
                                 @SerializedName("order_requested_time") val orderRequestedTime: String,
                                 @SerializedName("category_name") val categoryName: String?,
                                 @SerializedName("address") val address: String,
                                 @SerializedName("pickup_address") val pickupAddress: String?,
                                 @SerializedName("quotations") val quotations: ArrayList<Quote>?,
                                 @SerializedName("address_lat") val addresslat: String?,
                                 @SerializedName("address_lon") val addresslong: String?,
                                 @SerializedName("pickup_lat") val pickuplat: String?,
                                 @SerializedName("pickup_lon") val pickuplon: String?){

}
