/*
 * Tells the server that a provider rejects a queued job. The result is a RestResponse holding a
 * String, and the Retrofit Response is not checked here.
 */
package com.callavan.partner.repository

import android.content.Context
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.jobqueue.RejectJobQueueRequest
import com.callavan.partner.network.RestResponse
import retrofit2.Response

internal suspend fun rejectJobRequest(context: Context, providerId: String, orderId: String): Response<RestResponse<String>> {
    val apiService = ObjectFactory.getInstance().getRestClient(context).apiService
    val authKey = ObjectFactory.getInstance().getAppPreference(context).authKey
    // Both ids travel together in one RejectJobQueueRequest body, in provider-then-order order.
    val rejectJobQueueRequest = RejectJobQueueRequest(providerId, orderId)
    return apiService.rejectJobFromJobQueue("Basic BASIC_AUTH_PLACEHOLDER", authKey, rejectJobQueueRequest)
}
