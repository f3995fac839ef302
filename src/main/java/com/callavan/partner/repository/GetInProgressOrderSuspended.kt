/*
 * Fetches, as a suspend call, in-progress orders for the given UpcomingOrdersDetails, and the
 * result list uses the inProgress Datum model rather than the completed or open one.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.upcomingID.UpcomingOrdersDetails
import com.callavan.partner.network.RestResponse

import java.util.ArrayList

import retrofit2.Response

internal suspend fun inProgressOrderRequest(
    context: Context,
    upcomingOrdersDetails: UpcomingOrdersDetails
)
: Response<RestResponse<ArrayList<com.callavan.partner.model.inProgress.Datum>>> {
    val mApp = ObjectFactory.getInstance().getRestClient(context).apiService
    // The auth key is taken from app preferences when the call is made, and the response comes
    // back unchecked for the caller to inspect.
    return mApp.getInProgressHistorySuspended("Basic BASIC_AUTH_PLACEHOLDER",
        ObjectFactory.getInstance().getAppPreference(context).authKey,
        "application/json",upcomingOrdersDetails)
}
