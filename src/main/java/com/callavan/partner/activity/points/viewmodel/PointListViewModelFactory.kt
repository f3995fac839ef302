package com.callavan.partner.activity.points.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PointListViewModelFactory(val application: Application) :
    ViewModelProvider.AndroidViewModelFactory(
        application
    ) {
    /**
     * Builds only PointListViewModel with the application; modelClass is ignored.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PointListViewModel(application) as T
    }
}
