/*
 * Posts a provider's acceptance of a queued job to the API and returns the raw Retrofit response.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.jobqueue.AcceptJobQueueRequest
import com.callavan.partner.network.RestResponse

import retrofit2.Response

suspend fun UserRepository.acceptJobRequest(context: Context,providerId: String,queueOrderId: String): Response<RestResponse<String>> {
    // A fixed Basic credential and the stored auth key go along as call arguments, and the key is
    // read on every call.
    return ObjectFactory.getInstance().getRestClient(context).apiService.acceptJobFromJobQueue(
        "Basic BASIC_AUTH_PLACEHOLDER",
        ObjectFactory.getInstance().getAppPreference(context).authKey,
        AcceptJobQueueRequest(providerId,queueOrderId)
    )
}
