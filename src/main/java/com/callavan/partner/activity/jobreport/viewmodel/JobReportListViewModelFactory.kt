package com.callavan.partner.activity.jobreport.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class JobReportListViewModelFactory(val application: Application) : ViewModelProvider.AndroidViewModelFactory(application) {
    /**
     * Builds only JobReportListViewModel with the application; modelClass is ignored.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return JobReportListViewModel(application) as T
    }
}
