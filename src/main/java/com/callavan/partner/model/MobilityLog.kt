/*
 * One location sample for an order, with its coordinates and timestamp kept as strings.
 */
package com.callavan.partner.model

data class MobilityLog(
    val order: String,
    val latitude: String,
    val longitude: String,
    val created_on: String
)
