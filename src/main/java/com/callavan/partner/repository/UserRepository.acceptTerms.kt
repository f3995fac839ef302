/*
 * Records a provider's acceptance of the terms through the API and hands back the raw Retrofit
 * response.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.userguide.AcceptTerms
import com.callavan.partner.network.RestResponse

import retrofit2.Response

suspend fun UserRepository.acceptTermsRequest(context: Context,providerId:String): Response<RestResponse<Boolean>> {


    // Unlike the job-queue call, this one also passes a JSON content type, and the body always
    // carries the literal "1" next to the id.
    return ObjectFactory.getInstance().getRestClient(context).apiService.acceptTerms(
      "Basic BASIC_AUTH_PLACEHOLDER",
        ObjectFactory.getInstance().getAppPreference(context).authKey,
        "application/json",
        AcceptTerms(providerId, "1")
    )
}
