/*
 * Passes the order id into WorkReportViewModel, which the default Android factory cannot supply.
 */
package com.callavan.partner.activity.workreport.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WorkReportViewModelFactory(val application: Application,val orderid : String) : ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns a WorkReportViewModel whatever modelClass is requested.
        return WorkReportViewModel(application,orderid) as T
    }
}
