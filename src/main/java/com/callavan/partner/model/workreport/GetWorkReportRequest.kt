/*
 * Holds just an order string, keyed under its property name when serialized.
 */
package com.callavan.partner.model.workreport

data class GetWorkReportRequest (val order: String)
