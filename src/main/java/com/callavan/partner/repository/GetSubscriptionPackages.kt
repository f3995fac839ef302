/*
 * Asks the REST API for the subscription packages on offer and returns the raw response.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.subscription.SubscriptionPackage
import com.callavan.partner.network.RestResponse

import retrofit2.Response

suspend fun subscriptionPackagesRequest(context: Context): Response<RestResponse<ArrayList<SubscriptionPackage>>> {
    // Must run inside a coroutine, and any null in the client, preference store or auth key throws
    // NullPointerException.
    return ObjectFactory.getInstance().getRestClient(context)!!.apiService.getSubscriptionPackages("Basic BASIC_AUTH_PLACEHOLDER",
        ObjectFactory.getInstance().getAppPreference(context)!!.authKey!!,"application/json")
}
