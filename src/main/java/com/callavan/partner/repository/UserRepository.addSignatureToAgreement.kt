/*
 * Uploads a provider's signature for an agreement and returns the raw Retrofit response, whose
 * body type is a string.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.agreement.AddSignatureRequest
import com.callavan.partner.network.RestResponse

import retrofit2.Response

suspend fun UserRepository.addSignatureRequest(context: Context,providerId:String,signatureString:String): Response<RestResponse<String>> {


    // The signature is sent as a single string field in a JSON body, with no encoding or size
    // check here.
    return ObjectFactory.getInstance().getRestClient(context).apiService.addSignatureToAgreement(
      "Basic BASIC_AUTH_PLACEHOLDER",
        ObjectFactory.getInstance().getAppPreference(context).authKey,
        "application/json",
        AddSignatureRequest(providerId, signatureString)
    )
}
