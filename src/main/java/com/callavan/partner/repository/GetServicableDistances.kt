/*
 * Asks the REST API for the list of serviceable distances and returns the raw response.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.servicabledistance.ServicableDistance
import com.callavan.partner.network.RestResponse

import retrofit2.Response

suspend fun servicableDistancesRequest(context: Context): Response<RestResponse<ArrayList<ServicableDistance>>> {
    // No provider or city is sent, so the only input is the shared authorization pair and the JSON
    // content type.
    return ObjectFactory.getInstance().getRestClient(context)!!.apiService.getServicableDistances("Basic BASIC_AUTH_PLACEHOLDER",
        ObjectFactory.getInstance().getAppPreference(context)!!.authKey!!,"application/json")
}
