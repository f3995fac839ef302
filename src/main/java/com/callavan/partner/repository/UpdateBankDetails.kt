/*
 * Submits the provider's bank details, passing the caller-built request straight through with the
 * stored auth key.
 */
package com.callavan.partner.repository

import android.content.Context
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.updatebankdetails.UpdateBankDetailsRequest
import com.callavan.partner.network.RestResponse
import retrofit2.Response

/**
 * The request is nullable and goes to updateBankDetails unchanged. This function adds no null
 * check of its own.
 */
internal suspend fun updateBankDetailsRequest(context: Context, updateBankDetailsRequest: UpdateBankDetailsRequest?): Response<RestResponse<String>> {
    val apiService = ObjectFactory.getInstance().getRestClient(context).apiService
    val authKey = ObjectFactory.getInstance().getAppPreference(context).authKey
    return apiService.updateBankDetails("Basic BASIC_AUTH_PLACEHOLDER", authKey, "application/json", updateBankDetailsRequest)
}
