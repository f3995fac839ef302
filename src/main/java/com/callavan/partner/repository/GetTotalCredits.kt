/*
 * Asks the REST API for a provider's total credits and returns the raw response.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.transactionlist.TotalCreditsRequest
import com.callavan.partner.network.RestResponse

import retrofit2.Response

suspend fun totalCreditsRequest(context: Context, providerid:String): Response<RestResponse<Any>>{
    // Wraps providerid in TotalCreditsRequest, sends no content-type header, and leaves the
    // untyped body for the caller to parse.
    return ObjectFactory.getInstance().getRestClient(context)!!.apiService.getTotalCreditsKt("Basic BASIC_AUTH_PLACEHOLDER",ObjectFactory.getInstance().getAppPreference(context)!!.authKey!!, TotalCreditsRequest(providerid))
}
