/*
 * Asks the REST API for a provider's profile and returns the raw Retrofit response, so the caller
 * must check the status and read Data from the body.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.providerDetails.ProviderProfileDetails
import com.callavan.partner.model.providerProfile.Data
import com.callavan.partner.network.RestResponse

import retrofit2.Response

suspend fun profileRequest(context: Context, providerid : String): Response<RestResponse<Data>> {
    // The providerid goes into a ProviderProfileDetails body, and a missing auth key throws
    // NullPointerException.
    return ObjectFactory.getInstance().getRestClient(context)!!.apiService.getProfileSuspended("Basic BASIC_AUTH_PLACEHOLDER",
        ObjectFactory.getInstance().getAppPreference(context)!!.authKey!!,"application/json", ProviderProfileDetails(providerid))
}
