/*
 * Supplies ViewModelProvider with a CompletedViewModel built from the given Application; create
 * ignores modelClass and constructs a new one on each call.
 */
package com.callavan.partner.fragment.completed

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CompletedViewModelFactory(val application: Application) : ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CompletedViewModel(application) as T
    }
}
