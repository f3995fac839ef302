/*
 * Gives ViewModelProvider an InProgressViewModel made from the stored Application; create never
 * checks modelClass and builds a fresh view model every time it runs.
 */
package com.callavan.partner.fragment.inprogress

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InProgressViewModelFactory(val application: Application) : ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return InProgressViewModel(application) as T
    }
}
