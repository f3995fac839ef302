/*
 * Fetches, as a suspend call, completed orders by passing the caller's UpcomingOrdersDetails
 * through as the body, along with a JSON content type, a fixed Basic credential and the stored
 * auth key.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.upcomingID.UpcomingOrdersDetails
import com.callavan.partner.network.RestResponse

import java.util.ArrayList

import retrofit2.Response

internal suspend fun completedOrdersRequest(
    context: Context,
    upcomingOrdersDetails: UpcomingOrdersDetails
)
: Response<RestResponse<ArrayList<com.callavan.partner.model.completedOrder.Datum>>> {
    val mApp = ObjectFactory.getInstance().getRestClient(context).apiService
    // The open, pending and in-progress calls use the same body type, and only the endpoint and
    // result model differ.
    return mApp.getCompletedSuspended("Basic BASIC_AUTH_PLACEHOLDER",
        ObjectFactory.getInstance().getAppPreference(context).authKey,"application/json",upcomingOrdersDetails)
}
