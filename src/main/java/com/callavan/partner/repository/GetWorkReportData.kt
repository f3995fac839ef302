/*
 * Requests the work report for a single order. The order id is wrapped in a GetWorkReportRequest
 * body and sent with the stored auth key.
 */
package com.callavan.partner.repository

import android.content.Context
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.workreport.GetWorkReportRequest
import com.callavan.partner.model.workreport.WorkReportData
import com.callavan.partner.network.RestResponse
import retrofit2.Response

internal suspend fun workReportDataRequest(context: Context, orderId: String): Response<RestResponse<WorkReportData>> {
    val apiService = ObjectFactory.getInstance().getRestClient(context).apiService
    val authKey = ObjectFactory.getInstance().getAppPreference(context).authKey
    // The body carries only the order id. If the auth key is stale, the caller sees the failure in
    // the returned Response.
    val getWorkReportRequest = GetWorkReportRequest(orderId)
    return apiService.getWorkReport("Basic BASIC_AUTH_PLACEHOLDER", authKey, "application/json", getWorkReportRequest)
}
