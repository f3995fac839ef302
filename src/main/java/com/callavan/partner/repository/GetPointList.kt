/*
 * Asks the REST API for a provider's point list, sending a fixed Basic authorization string and
 * the stored auth key, and returns the raw Retrofit response.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.pointlist.PointListItem
import com.callavan.partner.model.pointlist.PointListRequest
import com.callavan.partner.network.RestResponse

import retrofit2.Response

suspend fun pointListRequest(context: Context, providerid:String): Response<RestResponse<ArrayList<PointListItem>>> {
    // Throws NullPointerException if the rest client, the preference store or its authKey is null.
    return ObjectFactory.getInstance().getRestClient(context)!!.apiService.getPointsList("Basic BASIC_AUTH_PLACEHOLDER",
        ObjectFactory.getInstance().getAppPreference(context)!!.authKey!!,"application/json", PointListRequest(providerid))
}
