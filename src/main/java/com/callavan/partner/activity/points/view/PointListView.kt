/*
 * A screen implements these four callbacks to show each load state of the point list; the data and
 * error arguments may be null.
 */
package com.callavan.partner.activity.points.view

import com.callavan.partner.model.pointlist.PointListItem
import com.callavan.partner.network.dataloadstatus.DataLoadError

interface PointListView {
    fun pageIdle()
    fun pageLoading()
    fun pageLoadSuccess(data: ArrayList<PointListItem>?)
    fun pageLoadFailed(error: DataLoadError?)
}
