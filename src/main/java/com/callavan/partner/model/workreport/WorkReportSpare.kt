/*
 * Holds one spare row; id is a reassignable Int, quantity a String.
 */
package com.callavan.partner.model.workreport

data class WorkReportSpare (
    var id : Int,
    val sparename : String,
    val qty : String
)
