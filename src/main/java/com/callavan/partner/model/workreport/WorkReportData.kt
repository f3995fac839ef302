/*
 * Holds one work report as plain values: order and service details, nested Product and Spare
 * lists, and a signed flag kept as a string that alone decides editability.
 */
package com.callavan.partner.model.workreport

data class WorkReportData(
    val action_taken : String,
    val complaint_details : String,
    val order_reg_no : String,
    val products : List<Product>,
    val service_type : String,
    val spares : List<Spare>,
    val technician_name : String,
    val warranty_type : String,
    val order_report_signed : String
) {
    /**
     * Every product field, id included, is kept as a String.
     */
    data class Product(
        val barcode : String,
        val capacity : String,
        val id : String,
        val location : String,
        val make : String,
        val model : String,
        val order_id : String,
        val serialnumber : String
    )

    data class Spare(
        val name : String,
        val quantity : String
    )

    // The report can only be edited while it has not been signed ("0").
    fun isWorkReportEditable() : Boolean {
        /**
         * Exact string match: "0" gives true, and any other value, such as "1", gives false.
         */
        return order_report_signed == "0"
    }
}
