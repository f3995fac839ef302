/*
 * Fetches the subscription transaction list for one provider. It looks up the shared REST client
 * and the stored auth key through ObjectFactory on every call, wraps the provider id in a
 * TransactionListRequest body, and returns the raw Retrofit Response.
 */
package com.callavan.partner.repository

import android.content.Context
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.transactionlist.SubscriptionTransactionItem
import com.callavan.partner.model.transactionlist.TransactionListRequest
import com.callavan.partner.network.RestResponse
import java.util.ArrayList
import retrofit2.Response

internal suspend fun transactionListRequest(context: Context, providerId: String): Response<RestResponse<ArrayList<SubscriptionTransactionItem>>> {
    val apiService = ObjectFactory.getInstance().getRestClient(context).apiService
    val authKey = ObjectFactory.getInstance().getAppPreference(context).authKey
    val transactionListRequest = TransactionListRequest(providerId)
    // The Response is returned without checking its status or body, so the caller must check both.
    return apiService.getTranscationsList("Basic BASIC_AUTH_PLACEHOLDER", authKey, transactionListRequest)
}
