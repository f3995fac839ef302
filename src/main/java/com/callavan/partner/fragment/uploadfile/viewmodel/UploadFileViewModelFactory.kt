/*
 * Builds UploadFileViewModel with the listfiles flag, which the stock factory cannot pass, and
 * returns it for any requested class through an unchecked cast.
 */
package com.callavan.partner.fragment.uploadfile.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class UploadFileViewModelFactory(val application: Application,val listfiles : Boolean) : ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return UploadFileViewModel(application,listfiles) as T
    }
}
