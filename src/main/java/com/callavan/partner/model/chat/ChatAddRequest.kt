/*
 * Immutable holder of six non-null strings describing one chat message.
 */
package com.callavan.partner.model.chat

data class ChatAddRequest(
    val type: String,
    val orderid: String,
    val request_type: String,
    val customer: String,
    val provider: String,
    val message: String
)
