/*
 * Maps one quotation order from JSON through Gson's SerializedName keys and adds a looser
 * comparison than data-class equality. Because quotations is typed List<Any>, Gson fills it with
 * generic maps and numbers rather than a specific quote type.
 */
package com.callavan.partner.model.quotation

import com.google.gson.annotations.SerializedName

data class Quotation(@SerializedName("order_req_id") val orderReqId: String,
                          @SerializedName("order_reg_no") val orderRegNo: String,
                          @SerializedName("name") val name: String,
                          @SerializedName("mobile") val mobile: String,
                          @SerializedName("order_job_description") val orderJobDescription: String,
                          @SerializedName("order_requested_date ") val orderRequestedDate: String,
                          @SerializedName("order_requested_time") val orderRequestedTime: String,
                          @SerializedName("category_name") val categoryName: String?,
                          @SerializedName("address") val address: String,
                          @SerializedName("pickup_address") val pickupAddress: String?,
                          @SerializedName("quotations") val quotations: List<Any>?){

    /**
     * Compares only registration number, requested date, requested time and category, ignoring id,
     * name, mobile, addresses and quotations. If this categoryName is null the result is false, so
     * two items that both lack a category never match. If only the other one is null, it is
     * compared as "".
     */
    fun contentsSame(comparingitem: Quotation):Boolean{
        return orderRegNo == comparingitem.orderRegNo && orderRequestedDate == comparingitem.orderRequestedDate &&
                categoryName?.equals(comparingitem.categoryName ?: "") ?:false && orderRequestedTime == comparingitem.orderRequestedTime
    }
}
