/*
 * Holds one job record as decoded by Gson, where each SerializedName annotation binds a snake_case
 * JSON key to a camelCase property; the class itself does no parsing or checking.
 */
package com.callavan.partner.model.jobreport

import com.google.gson.annotations.SerializedName

/**
 * Every field, including latitude, longitude, dates and times, is kept as a String, so any numeric
 * or date use must parse it first; as a data class, equality, hashing and copy cover all fields.
 */
data class JobReport(
    @SerializedName("order_req_id") val orderReqId: String,
    @SerializedName("order_reg_no") val orderRegNo: String,
    @SerializedName("address") val address: String,
    @SerializedName("service_city") val serviceCity: String,
    @SerializedName("order_user_id") val orderUserId: String,
    @SerializedName("order_user_name") val orderUserName: String,
    @SerializedName("order_user_country_code") val orderUserCountryCode: String,
    @SerializedName("order_user_mobile_no") val orderUserMobileNo: String,
    @SerializedName("order_user_email") val orderUserEmail: String,
    @SerializedName("order_requested_date") val orderRequestedDate: String,
    @SerializedName("order_requested_time") val orderRequestedTime: String,
    @SerializedName("order_start_time") val orderStartTime: String,
    @SerializedName("order_end_time") val orderEndTime: String,
    @SerializedName("created_on") val createdOn: String,
    @SerializedName("order_latitude") val orderLatitude: String,
    @SerializedName("order_longitude") val orderLongitude: String,
    @SerializedName("service_name") val serviceName: String,
    @SerializedName("status") val status: String,
    @SerializedName("color") val color: String
)
