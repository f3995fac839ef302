/*
 * Creates an AddPaymentViewmodel bound to the given Application, whatever ViewModel class is asked
 * for.
 */
package com.callavan.partner.activity.addpayment.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AddPaymentViewmodelFactory(val application: Application) : ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AddPaymentViewmodel(application) as T
    }
}
