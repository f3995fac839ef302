/*
 * Fetches the chat suggestions and returns the raw response. Of the calls here, it is the only one
 * that sends no request body, just the Basic credential, auth key and JSON content-type value.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.chat.ChatSuggestion

suspend fun chatSuggestionRequest(
  context: Context
): retrofit2.Response<com.callavan.partner.network.RestResponse<java.util.ArrayList<ChatSuggestion>>> {
  val restClient = ObjectFactory.getInstance().getRestClient(context).apiService

  val token = ObjectFactory.getInstance().getAppPreference(context).authKey

  return restClient.getChatSuggession(
    "Basic YOUR_BASIC_AUTH_CREDENTIALS",
    token,
    "application/json"
  )
}
