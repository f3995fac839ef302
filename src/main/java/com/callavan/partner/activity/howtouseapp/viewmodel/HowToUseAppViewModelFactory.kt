package com.callavan.partner.activity.howtouseapp.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds only HowToUseAppViewModel with the application, whatever class is asked for.
 */
class HowToUseAppViewModelFactory(val application: Application) : ViewModelProvider.AndroidViewModelFactory(application) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HowToUseAppViewModel(application) as T
    }
}
