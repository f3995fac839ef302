/*
 * Fetches, as a suspend call, the job queue entries for one partner id, wrapped in a
 * JobQueueRequest body, and unlike the order calls it passes no content type argument.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.jobqueue.JobQueueItem
import com.callavan.partner.model.jobqueue.JobQueueRequest
import com.callavan.partner.network.RestResponse

import java.util.ArrayList

import retrofit2.Response

internal suspend fun jobQueuesRequest(context: Context,pId: String)
: Response<RestResponse<ArrayList<JobQueueItem>>> {
    val mApp = ObjectFactory.getInstance().getRestClient(context).apiService
    // The caller must inspect the response, because an HTTP error status is returned here instead
    // of being thrown.
    return mApp.getJobQueues("Basic BASIC_AUTH_PLACEHOLDER",
        ObjectFactory.getInstance().getAppPreference(context).authKey,
        JobQueueRequest(pId))
}
