/*
 * Declares the four screen states that JobReportListActivity renders, one callback for each load
 * status.
 */
package com.callavan.partner.activity.jobreport.view

import com.callavan.partner.model.jobreport.JobReport
import com.callavan.partner.network.dataloadstatus.DataLoadError

interface JobReportListView {
    fun pageIdle()
    fun pageLoadStarted()
    fun pageLoadSuccess(data: ArrayList<JobReport>?)
    fun pageLoadFailed(error: DataLoadError?)
}
