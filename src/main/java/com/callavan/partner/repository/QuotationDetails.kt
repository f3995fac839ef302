/*
 * Looks up the quotation details for one provider and order pair, returning a list inside the
 * RestResponse wrapper.
 */
package com.callavan.partner.repository

import android.content.Context
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.quotation.QuotationDetail
import com.callavan.partner.network.RestResponse
import java.util.ArrayList
import retrofit2.Response

internal suspend fun quotationDetailsRequest(context: Context, providerId: String,  orderId: String): Response<RestResponse<ArrayList<QuotationDetail>>> {
    val apiService = ObjectFactory.getInstance().getRestClient(context).apiService
    val authKey = ObjectFactory.getInstance().getAppPreference(context).authKey
    // Unlike the calls that send a request body, this one passes the provider and order ids to
    // quotationDetails as separate arguments.
    return apiService.quotationDetails("Basic BASIC_AUTH_PLACEHOLDER", authKey, providerId, orderId)
}
