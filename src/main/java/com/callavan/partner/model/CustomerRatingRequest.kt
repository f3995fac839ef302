/*
 * Holds a rating given for an order, with all four values kept as strings.
 */
package com.callavan.partner.model

data class CustomerRatingRequest(
    val provider: String,
    val customer: String,
    val order: String,
    val rating: String
)
