/*
 * Sends a provider's basic details to the API as a request object the caller has already built,
 * and returns the raw Retrofit response.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.addbasicdetails.AddBasicDetailsRequest
import com.callavan.partner.network.RestResponse

import retrofit2.Response

suspend fun UserRepository.addProviderBasicDetailsRequest(context: Context,addBasicDetailsRequest:AddBasicDetailsRequest): Response<RestResponse<Boolean>> {


    // The body is passed through untouched, so the caller controls every field.
    return ObjectFactory.getInstance().getRestClient(context).apiService.addBasicDetails(
      "Basic BASIC_AUTH_PLACEHOLDER",
        ObjectFactory.getInstance().getAppPreference(context).authKey,
        "application/json",
        addBasicDetailsRequest
    )
}
