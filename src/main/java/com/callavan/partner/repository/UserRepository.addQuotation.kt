/*
 * Submits a quotation amount for an order and returns the raw Retrofit response for the caller to
 * inspect.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.addquotation.AddQuotatonAmountRequest
import com.callavan.partner.network.RestResponse

import retrofit2.Response

/**
 * The amount travels as a string, so any numeric checks or formatting must happen before this
 * call.
 */
suspend fun UserRepository.addQuotationRequest(context: Context,providerId: String,orderId:String,amount:String): Response<RestResponse<Boolean>> {


    return ObjectFactory.getInstance().getRestClient(context).apiService.addQuotation(
        "Basic BASIC_AUTH_PLACEHOLDER",
        ObjectFactory.getInstance().getAppPreference(context).authKey,
        AddQuotatonAmountRequest(providerId, orderId,amount)
    )
}
