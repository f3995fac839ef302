/*
 * Loads a provider's agreement data from the server and returns the raw response unchanged.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.agreement.AgreementData
import com.callavan.partner.model.agreement.AgreementDataRequest

suspend fun agreementDataRequest(
  context: Context,
  providerid: String
): retrofit2.Response<com.callavan.partner.network.RestResponse<AgreementData>> {
  // The service and auth key both come from the shared factory at call time. Because this function
  // is suspend, it must run inside a coroutine.
  val restClient = ObjectFactory.getInstance().getRestClient(context).apiService

  val token = ObjectFactory.getInstance().getAppPreference(context).authKey

  val request = AgreementDataRequest(
    providerid
  )

  return restClient.getAgreementData(
    "Basic YOUR_BASIC_AUTH_CREDENTIALS",
    token,
    "application/json",
    request
  )
}
