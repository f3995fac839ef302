/*
 * Fetches the signed-in provider's job reports through UserRepository and publishes each step as a
 * DataLoadStatus on LiveData: idle, then started, then success or fail. Building the ViewModel
 * starts the first load, and the activity's retry button calls loadJobReports again.
 */
package com.callavan.partner.activity.jobreport.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.jobreport.JobReport
import com.callavan.partner.network.dataloadstatus.DataLoadStatus
import com.callavan.partner.repository.UserRepository

import kotlinx.coroutines.launch

class JobReportListViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * A private mutable source exposed read-only as jobReports, so only this class changes the
     * status.
     */
    private val jobreportslivedata =
        MutableLiveData<DataLoadStatus<ArrayList<JobReport>>>(DataLoadStatus.idle())
    val jobReports: LiveData<DataLoadStatus<ArrayList<JobReport>>>
        get() = jobreportslivedata

    init {
        loadJobReports()
    }

    /**
     * Runs on viewModelScope, whose main dispatcher allows setting value directly; each call
     * launches a new coroutine without cancelling earlier ones.
     */
    fun loadJobReports() {
        viewModelScope.launch {
            try {
                jobreportslivedata.value = DataLoadStatus.started()
                val providerid =
                    ObjectFactory.getInstance().getAppPreference(getApplication()).userData.data.id
                val response = UserRepository().getJobReports(
                    getApplication(),
                    providerid
                )
                // Only the exact text "success" counts; any other status becomes fail with the
                // server message, or "" when that message is null.
                if (response.status == "success") {
                    jobreportslivedata.value = DataLoadStatus.success(response.data)
                } else {
                    jobreportslivedata.value = DataLoadStatus.fail(response.message ?: "")
                }

            } catch (e: Exception) {
                // Any exception, including one from reading the stored user id, becomes a fail
                // with an empty message, so the screen shows retry.
                jobreportslivedata.value = DataLoadStatus.fail("")
            }
        }
    }
}
