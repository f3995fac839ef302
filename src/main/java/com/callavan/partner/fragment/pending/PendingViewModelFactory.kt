/*
 * Supplies ViewModelProvider with a PendingViewModel built from the given Application; create
 * ignores modelClass and constructs a new one on each call.
 */
package com.callavan.partner.fragment.pending

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PendingViewModelFactory(val application: Application) : ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PendingViewModel(application) as T
    }
}
