/*
 * Posts the given order details and returns the raw response with an untyped body.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.upcomingID.UpcomingOrdersDetails
import com.callavan.partner.network.RestResponse

import retrofit2.Response

/**
 * The untyped Any result means the caller must parse the balance itself, and the details object is
 * passed through unchanged.
 */
suspend fun settlementBalanceRequest(context: Context, upcomingOrdersDetails: UpcomingOrdersDetails): Response<RestResponse<Any>> {
    // The settlement balance is requested through the order history endpoint
    return ObjectFactory.getInstance().getRestClient(context)!!.apiService.getOrderHistorySuspended(
        "Basic BASIC_AUTH_PLACEHOLDER",
        ObjectFactory.getInstance().getAppPreference(context)!!.authKey!!,
        "application/json",
        upcomingOrdersDetails
    )
}
