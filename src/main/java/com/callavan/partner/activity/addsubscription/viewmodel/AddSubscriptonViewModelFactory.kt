/*
 * Returns a new AddSubscriptonViewModel built with the given Application for any requested
 * ViewModel class.
 */
package com.callavan.partner.activity.addsubscription.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AddSubscriptonViewModelFactory(val application: Application) : ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AddSubscriptonViewModel(application) as T
    }
}
