/*
 * Sends one chat message for an order between a customer and a provider. The call arguments are
 * packed into a ChatAddRequest body and posted with a JSON media type.
 */
package com.callavan.partner.repository

import android.content.Context
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.chat.ChatAddRequest
import com.callavan.partner.network.RestResponse
import retrofit2.Response

internal suspend fun sendChatMessageRequest(context: Context, chatType: Int,  orderId: String, customerId: String, providerId: String, message: String): Response<RestResponse<Boolean>> {
    val apiService = ObjectFactory.getInstance().getRestClient(context).apiService
    val authKey = ObjectFactory.getInstance().getAppPreference(context).authKey
    // chatType is sent as its decimal string, so 2 becomes "2". The third field is fixed to "1"
    // for every message sent through this function.
    val request = ChatAddRequest(chatType.toString(), orderId, "1", customerId, providerId, message)
    return apiService.sendChatMessage("Basic BASIC_AUTH_PLACEHOLDER", authKey, "application/json", request)
}
