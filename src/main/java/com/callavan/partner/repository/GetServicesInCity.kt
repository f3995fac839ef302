/*
 * Asks the REST API for the services available in one city and returns a list of Datum items
 * inside the raw response.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.cityID.CityID
import com.callavan.partner.model.serviceList.Datum
import com.callavan.partner.network.RestResponse

import retrofit2.Response

suspend fun servicesInCityRequest(context: Context, cityid : String): Response<RestResponse<ArrayList<Datum>>> {
    // The city id is wrapped in a CityID body, and null client, preference or key values throw.
    return ObjectFactory.getInstance().getRestClient(context)!!.apiService.getServicesInCity("Basic BASIC_AUTH_PLACEHOLDER",
        ObjectFactory.getInstance().getAppPreference(context)!!.authKey!!,"application/json",
        CityID(cityid)
    )
}
