/*
 * Fetches, as a suspend call, the cities for one country id, sent as a CountryID body with a JSON
 * content type.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.countrySelection.CountryID
import com.callavan.partner.network.RestResponse

import java.util.ArrayList

import retrofit2.Response

internal suspend fun cityListRequest(context: Context, cId: String)
: Response<RestResponse<ArrayList<com.callavan.partner.model.citySelection.Datum>>> {
    val mApp = ObjectFactory.getInstance().getRestClient(context).apiService
    // The Retrofit response is returned as it is, so a non-success status reaches the caller
    // instead of throwing.
    return mApp.cityListSuspended("Basic BASIC_AUTH_PLACEHOLDER",
        ObjectFactory.getInstance().getAppPreference(context).authKey,"application/json", CountryID(cId))
}
