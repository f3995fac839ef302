/*
 * Gives ViewModelProvider a QuotationListViewModel made from the stored Application; create never
 * checks modelClass and builds a fresh view model every time it runs.
 */
package com.callavan.partner.fragment.quotations.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class QuotationListViewModelFactory(val application: Application) : ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return QuotationListViewModel(application) as T
    }
}
