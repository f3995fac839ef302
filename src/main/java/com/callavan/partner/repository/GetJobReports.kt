/*
 * Fetches, as a suspend call, the job reports for one partner id, using the same credential and
 * auth key pattern as the job queue call but with a JobReportRequest body.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.jobreport.JobReport
import com.callavan.partner.model.jobreport.JobReportRequest
import com.callavan.partner.network.RestResponse

import java.util.ArrayList

import retrofit2.Response

internal suspend fun jobReportsRequest(context: Context,pId: String)
: Response<RestResponse<ArrayList<JobReport>>> {
    val mApp = ObjectFactory.getInstance().getRestClient(context).apiService
    // The result is the raw Retrofit response, which holds a list of JobReport.
    return mApp.getJobResports("Basic BASIC_AUTH_PLACEHOLDER",
        ObjectFactory.getInstance().getAppPreference(context).authKey,
        JobReportRequest(pId))
}
