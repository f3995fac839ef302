package com.callavan.partner.activity.providerbasedetails.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds only ProviderBaseDetailsViewModel with the application, whatever class is asked for.
 */
class ProviderBaseDetailsViewModelFactory(val application: Application) : ViewModelProvider.AndroidViewModelFactory(application) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProviderBaseDetailsViewModel(application) as T
    }
}
