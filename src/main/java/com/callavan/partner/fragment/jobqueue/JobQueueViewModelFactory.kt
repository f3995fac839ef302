/*
 * Builds a JobQueueViewModel from the given Application for ViewModelProvider; create ignores
 * modelClass and returns a newly constructed instance on each call.
 */
package com.callavan.partner.fragment.jobqueue

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class JobQueueViewModelFactory(val application: Application) : ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return JobQueueViewModel(application) as T
    }
}
