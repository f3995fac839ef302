/*
 * Immutable pair of an integer type and an order id string.
 */
package com.callavan.partner.model.chat

data class ChatListRequest(
   val type:Int,
    val orderid: String
)
