/*
 * Result of a rating submission: a status string and a boolean data flag.
 */
package com.callavan.partner.model

data class CustomerRatingResult(
    val status:String,
    val data:Boolean
)
