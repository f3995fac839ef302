/*
 * Supplies the order id that the default factory cannot pass. create ignores modelClass and always
 * returns a QuotationDetailViewModel cast unchecked to T.
 */
package com.callavan.partner.activity.quotationdetails.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class QuotationDetailViewModelFactory(val application: Application,val orderid:String) :
    ViewModelProvider.AndroidViewModelFactory(
        application
    ) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return QuotationDetailViewModel(application,orderid) as T
    }
}
