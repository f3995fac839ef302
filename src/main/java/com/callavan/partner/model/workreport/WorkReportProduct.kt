/*
 * Holds one product row of a work report; only its Int id is reassignable.
 */
package com.callavan.partner.model.workreport

data class WorkReportProduct (
    var id : Int,
    val productmake: String,
    val productserialno : String,
    val productmodel : String,
    val productcapacity : String,
    val productbarcode : String,
    val productlocation : String
)
