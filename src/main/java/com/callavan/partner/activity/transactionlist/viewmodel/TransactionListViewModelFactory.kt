/*
 * Gives ViewModelProvider a TransactionListViewModel built with the application. The requested
 * class is not checked, so callers must ask only for that type.
 */
package com.callavan.partner.activity.transactionlist.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TransactionListViewModelFactory(val application: Application) : ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TransactionListViewModel(application) as T
    }
}
