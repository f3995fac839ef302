/*
 * Asks the server to delete one document of a provider and returns the raw response with a String
 * body. Nothing here checks the ids, so blank values reach the server as given.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.deletedoc.DeleteDocRequest

suspend fun deleteDocRequest(
  context: Context,
  providerid: String,
  docid: String
): retrofit2.Response<com.callavan.partner.network.RestResponse<String>> {
  val restClient = ObjectFactory.getInstance().getRestClient(context).apiService

  val token = ObjectFactory.getInstance().getAppPreference(context).authKey

  val request = DeleteDocRequest(
    providerid,
    docid
  )

  return restClient.deleteDoc(
    "Basic YOUR_BASIC_AUTH_CREDENTIALS",
    token,
    "application/json",
    request
  )
}
