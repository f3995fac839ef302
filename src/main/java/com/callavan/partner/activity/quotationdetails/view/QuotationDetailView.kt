/*
 * Callbacks for two request flows, loading a quotation's detail and adding an amount, each
 * reporting idle, started, success or failure, plus a call-customer action.
 */
package com.callavan.partner.activity.quotationdetails.view

import com.callavan.partner.model.quotation.QuotationDetail
import com.callavan.partner.network.dataloadstatus.DataLoadError

interface QuotationDetailView {
    fun pageIdle()
    fun pageLoadStarted()
    fun pageLoadSuccess(data : QuotationDetail?)
    fun pageLoadFailed(error: DataLoadError?)
    fun addAmountIdle()
    fun addAmountStarted()
    fun addAmountSuccess(data : Boolean)
    fun addAmountFailed(error: DataLoadError?)
    fun callCustomerAction()
}
