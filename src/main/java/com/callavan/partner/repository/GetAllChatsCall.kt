/*
 * Retrieves the chats for an order, sending an integer type alongside the order id, and returns
 * the list inside the raw response.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.Chat
import com.callavan.partner.model.chat.ChatListRequest

suspend fun allChatsRequest(
  context: Context,
  type: Int,
  orderid: String
): retrofit2.Response<com.callavan.partner.network.RestResponse<java.util.ArrayList<Chat>>> {
  val restClient = ObjectFactory.getInstance().getRestClient(context).apiService

  val token = ObjectFactory.getInstance().getAppPreference(context).authKey

  // The type is passed through as given, with no range check before it reaches the server.
  val request = ChatListRequest(
    type,
    orderid
  )

  return restClient.getAllChats(
    "Basic YOUR_BASIC_AUTH_CREDENTIALS",
    token,
    "application/json",
    request
  )
}
