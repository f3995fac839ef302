/*
 * Posts a cancel request for a nearby order, built by the caller, and returns the raw response
 * untouched. Unlike the assign call, it passes a JSON content-type value between the auth key and
 * the body.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.cancelordernearby.CancelOrderNearbyRequest

suspend fun cancelJobNearbyRequest(
  context: Context,
  cancelordernearbyrequest: CancelOrderNearbyRequest
): retrofit2.Response<com.callavan.partner.network.RestResponse<Boolean>> {
  val restClient = ObjectFactory.getInstance().getRestClient(context).apiService

  val token = ObjectFactory.getInstance().getAppPreference(context).authKey

  return restClient.cancelOrderNearbySuspended(
    "Basic YOUR_BASIC_AUTH_CREDENTIALS",
    token,
    "application/json",
    cancelordernearbyrequest
  )
}
