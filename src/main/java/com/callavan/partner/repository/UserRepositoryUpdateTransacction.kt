/*
 * Sends a subscription transaction update to the server and returns the raw Retrofit response,
 * status unchecked. It reads the stored auth key and the shared REST client through ObjectFactory.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.subscription.UpdateTransactionRequest
import com.callavan.partner.model.subscription.UpdateTransactionResult
import com.callavan.partner.network.RestResponse

import retrofit2.Response

suspend fun UserRepository.updateTransactionRequest(context: Context, providerId : String?, orderid:String?, receiptval:String?,  countryid:String
): Response<RestResponse<UpdateTransactionResult>> {
    val authKey = ObjectFactory.getInstance().getAppPreference(context).getAuthKey()
    val clientAuth = "Basic CLIENT_CREDENTIALS_PLACEHOLDER"
    val apiService = ObjectFactory.getInstance().getRestClient(context).apiService
    // Throws NullPointerException before any request if providerId, orderid or receiptval is null.
    return apiService.updateTransaction(clientAuth, authKey,  "application/json",UpdateTransactionRequest(providerId!!,orderid!!,receiptval!!,countryid), )
}
