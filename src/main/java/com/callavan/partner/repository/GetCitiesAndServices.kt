/*
 * Fetches, as a suspend call, the services and cities for one partner id, wrapped in a request
 * body, and returns the raw Retrofit response.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.affliates.ServicesAndCities
import com.callavan.partner.model.affliates.ServicesAndCitiesRequest
import com.callavan.partner.network.RestResponse

import retrofit2.Response

internal suspend fun citiesAndServicesRequest(context: Context,pId: String)
: Response<RestResponse<ServicesAndCities>> {
    val mApp = ObjectFactory.getInstance().getRestClient(context).apiService
    // The auth key is read from app preferences on every call, and callers must check the status
    // and body themselves.
    return mApp.getServicesAndCitiesForAddAffiliate("Basic BASIC_AUTH_PLACEHOLDER",
        ObjectFactory.getInstance().getAppPreference(context).authKey,ServicesAndCitiesRequest(pId))
}
