/*
 * Exposes a read-only assignment status for observers, and no code here sets its value.
 */
package com.callavan.partner.activity.affliates.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.callavan.partner.network.dataloadstatus.DataLoadStatus

class AssignJobToAffliatesViewModel(application: Application) : AndroidViewModel(application) {


    /**
     * Starts with no value, so observers receive nothing until one is set.
     */
    private val assignjobtoaffliateslivedata = MutableLiveData<DataLoadStatus<Boolean>>()

    fun getAssignJobStatus(): LiveData<DataLoadStatus<Boolean>> = assignjobtoaffliateslivedata

}
