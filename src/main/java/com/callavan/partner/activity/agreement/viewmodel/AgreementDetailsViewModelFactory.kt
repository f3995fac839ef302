package com.callavan.partner.activity.agreement.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds only AgreementDetailsViewModel with the application, whatever class is asked for.
 */
class AgreementDetailsViewModelFactory(val application: Application) : ViewModelProvider.AndroidViewModelFactory(application) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AgreementDetailsViewModel(application) as T
    }
}
