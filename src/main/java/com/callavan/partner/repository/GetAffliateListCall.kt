/*
 * Fetches the affiliates linked to a provider and returns the raw response carrying an ArrayList
 * of them. Like the assign call, it sends no content-type argument, only the Basic credential,
 * auth key and request.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.affliates.Affiliate
import com.callavan.partner.model.affliates.AffliateListRequest

suspend fun affiliateListRequest(
  context: Context,
  providerid: String
): retrofit2.Response<com.callavan.partner.network.RestResponse<java.util.ArrayList<Affiliate>>> {
  val restClient = ObjectFactory.getInstance().getRestClient(context).apiService

  val token = ObjectFactory.getInstance().getAppPreference(context).authKey

  val request = AffliateListRequest(
    providerid
  )

  return restClient.getAffiateList(
    "Basic YOUR_BASIC_AUTH_CREDENTIALS",
    token,
    request
  )
}
