/*
 * Bundles an order's work report: service, warranty and complaint text plus spare-part and product
 * lists.
 */
package com.callavan.partner.model.workreport

/**
 * With no annotations, Gson's default keys are these property names; nothing here checks that the
 * lists have matching lengths.
 */
data class AddWorkReportRequest (
    val order: String,
    val service_type: String,
    val warranty_type: String,
    val complaint_details: String,
    val action_taken: String,
    val technician_name: String,
    val sparepartname: List<String>,
    val sparepartquantity: List<String>,
    val productmake: List<String>,
    val productserialnumber: List<String>,
    val productmodel: List<String>,
    val productcapacity: List<String>,
    val productbarcode: List<String>,
    val productlocation: List<String>,
)
