/*
 * Callbacks the quotation list screen implements, one for each load status: idle, started, success
 * with data, and failed.
 */
package com.callavan.partner.fragment.quotations.view

import com.callavan.partner.model.quotation.Quotation
import com.callavan.partner.network.dataloadstatus.DataLoadError
import java.util.ArrayList

interface QuotationListView {
    fun pageIdle()
    fun pageLoadingStarted(mainadapterposid:Int)
    fun pageLoadSuccess(data: Pair<ArrayList<Quotation>, Int>?)
    fun pageLoadFailed(error: DataLoadError?)
}
