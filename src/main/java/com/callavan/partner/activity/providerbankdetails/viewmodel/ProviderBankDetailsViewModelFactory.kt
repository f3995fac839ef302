package com.callavan.partner.activity.providerbankdetails.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds only ProviderBankDetailsViewModel with the application, whatever class is asked for.
 */
class ProviderBankDetailsViewModelFactory(val application: Application) : ViewModelProvider.AndroidViewModelFactory(application) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProviderBankDetailsViewModel(application) as T
    }
}
