/*
 * Fetches, as a suspend call, pending orders for the given UpcomingOrdersDetails, parses them into
 * the pendingOrderList Datum model and returns the raw Retrofit response.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.upcomingID.UpcomingOrdersDetails
import com.callavan.partner.network.RestResponse

import java.util.ArrayList

import retrofit2.Response

internal suspend fun pendingOrderRequest(
    context: Context,
    upcomingOrdersDetails: UpcomingOrdersDetails
)
: Response<RestResponse<ArrayList<com.callavan.partner.model.pendingOrderList.Datum>>> {
    val mApp = ObjectFactory.getInstance().getRestClient(context).apiService
    // Nothing is checked here, so callers must read the status and body, and network failures
    // surface as exceptions from this suspend call.
    return mApp.getPendingOrderSuspended("Basic BASIC_AUTH_PLACEHOLDER",
        ObjectFactory.getInstance().getAppPreference(context).authKey,"application/json",upcomingOrdersDetails)
}
