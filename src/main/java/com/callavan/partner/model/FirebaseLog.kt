/*
 * Plain record of username, password, error text and type, with no serialization annotations.
 */
package com.callavan.partner.model

data class FirebaseLog(
    val username: String,
    val password: String,
    val error: String,
    val type: String)
