/*
 * Asks the server to assign an order to an affiliate and returns the raw response, whose Boolean
 * body the caller must check. The service and stored auth key are fetched fresh from the shared
 * factory on every call.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.affliates.AssignJobToAffliateRequest

suspend fun assignJobToAffiliatedUserRequest(
  context: Context,
  orderid: String,
  affiliateid: String
): retrofit2.Response<com.callavan.partner.network.RestResponse<Boolean>> {
  val restClient = ObjectFactory.getInstance().getRestClient(context).apiService

  val token = ObjectFactory.getInstance().getAppPreference(context).authKey

  val request = AssignJobToAffliateRequest(orderid, affiliateid)

  return restClient.assignJobToAffliate(
    "Basic YOUR_BASIC_AUTH_CREDENTIALS",
    token,
    request
  )
}
