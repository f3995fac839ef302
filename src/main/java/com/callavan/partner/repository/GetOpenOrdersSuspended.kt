/*
 * Fetches, as a suspend call, open orders by passing the UpcomingOrdersDetails filter through as
 * the body, along with a JSON content type, a fixed Basic credential and the stored auth key.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.upcomingID.UpcomingOrdersDetails
import com.callavan.partner.network.RestResponse

import java.util.ArrayList

import retrofit2.Response

internal suspend fun openOrdersRequest(
    context: Context,
    upcomingOrdersDetails: UpcomingOrdersDetails
)
: Response<RestResponse<ArrayList<com.callavan.partner.model.orderDetails.openOrders.Datum>>> {
    // The rest client and the preferences are both fetched from the ObjectFactory instance on each
    // call, using the Context that is passed in.
    val mApp = ObjectFactory.getInstance().getRestClient(context).apiService
    return mApp.getOpenOrderSuspended("Basic BASIC_AUTH_PLACEHOLDER",
        ObjectFactory.getInstance().getAppPreference(context).authKey,"application/json",upcomingOrdersDetails)
}
