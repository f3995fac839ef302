/*
 * Hands ViewModelProvider an OpenOrderViewModel built around the stored Application; create does
 * not look at modelClass and makes a new view model per call.
 */
package com.callavan.partner.fragment.openorders.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OpenOrderViewModelFactory(val application: Application) : ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OpenOrderViewModel(application) as T
    }
}
