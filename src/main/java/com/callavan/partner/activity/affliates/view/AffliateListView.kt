/*
 * Callbacks the affiliate list screen implements, mirroring idle, started, success and failed for
 * both the list load and the job assignment.
 */
package com.callavan.partner.activity.affliates.view

import com.callavan.partner.model.affliates.Affiliate
import com.callavan.partner.network.dataloadstatus.DataLoadError

interface AffliateListView {
    fun pageIdle()
    fun pageLoadStarted()
    fun pageLoadSuccess(data: ArrayList<Affiliate>?)
    fun pageLoadFailed(error: DataLoadError?)
    fun assignJobIdle()
    fun assignJobStarted()
    fun assignJobSuccess(data: Boolean)
    fun assignJobFailed(error: DataLoadError?)
}
