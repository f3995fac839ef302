/*
 * Starts a subscription transaction for a provider, package, amount and country, and returns the
 * server's result inside the raw response.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.subscription.CreateTransactionRequest
import com.callavan.partner.model.subscription.CreateTransactionResult

suspend fun createTransactionRequest(
  context: Context,
  provideid: String,
  packageid: String,
  amount: String,
  countryid: String
): retrofit2.Response<com.callavan.partner.network.RestResponse<CreateTransactionResult>> {
  val restClient = ObjectFactory.getInstance().getRestClient(context).apiService

  val token = ObjectFactory.getInstance().getAppPreference(context).authKey

  // The amount is forwarded as the caller's string without parsing. The last field is always
  // passed as an empty string, so callers cannot set it through this function.
  val request = CreateTransactionRequest(
    provideid,
    packageid,
    amount,
    countryid,
    ""
  )

  return restClient.createTransaction(
    "Basic YOUR_BASIC_AUTH_CREDENTIALS",
    token,
    "application/json",
    request
  )
}
