/*
 * Reports the provider's current location to the server. The answer is a Boolean inside
 * RestResponse.
 */
package com.callavan.partner.repository

import android.content.Context
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.providerlocationtracking.ProviderLocationAddRequest
import com.callavan.partner.network.RestResponse
import retrofit2.Response

/**
 * The nullable request is forwarded as is. Because the function suspends, it has to be called from
 * a coroutine.
 */
internal suspend fun updateProviderCurrentLocationRequest(context: Context, providerLocationAddRequest: ProviderLocationAddRequest?): Response<RestResponse<Boolean>> {
    val apiService = ObjectFactory.getInstance().getRestClient(context).apiService
    val authKey = ObjectFactory.getInstance().getAppPreference(context).authKey
    return apiService.addProviderCurrentLocation("Basic BASIC_AUTH_PLACEHOLDER", authKey, providerLocationAddRequest)
}
