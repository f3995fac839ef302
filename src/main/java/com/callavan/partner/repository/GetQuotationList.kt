/*
 * Asks the REST API for a provider's quotations and returns the raw response.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.quotation.Quotation
import com.callavan.partner.network.RestResponse

import retrofit2.Response

suspend fun quotationListRequest(context: Context, providerid : String): Response<RestResponse<ArrayList<Quotation>>> {
    // Unlike its sibling requests, this sends providerid as a plain argument with no body object
    // or content-type header.
    return ObjectFactory.getInstance().getRestClient(context)!!.apiService.getQuotationList("Basic BASIC_AUTH_PLACEHOLDER",
        ObjectFactory.getInstance().getAppPreference(context)!!.authKey!!,providerid)
}
