/*
 * Fetches the current provider's point list as soon as the view model is built, and exposes each
 * stage of that load as a DataLoadStatus through a LiveData that starts at idle. One coroutine in
 * viewModelScope posts started, then either success with the response data or fail with a message,
 * so observers see the whole sequence.
 */
package com.callavan.partner.activity.points.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callavan.partner.model.pointlist.PointListItem
import com.callavan.partner.network.dataloadstatus.DataLoadStatus
import com.callavan.partner.repository.UserRepository
import kotlinx.coroutines.launch

class PointListViewModel (application: Application) : AndroidViewModel(application) {

    val pointlistloadstatuslivedata=MutableLiveData<DataLoadStatus<ArrayList<PointListItem>>>(DataLoadStatus.idle())

    init {
        loadPoints()
    }

    fun getPointList() : LiveData<DataLoadStatus<ArrayList<PointListItem>>> {
        return pointlistloadstatuslivedata
    }

    fun loadPoints(){
        viewModelScope.launch {
            try {
                pointlistloadstatuslivedata.postValue(DataLoadStatus.started())
                val providerid = UserRepository().getProviderId(getApplication())
                val pointListResponse = UserRepository().getPointList(getApplication(), providerid)
                // Only the exact status string "success" counts as success; any other value goes
                // to fail with the server message, or an empty string when that message is null.
                if (pointListResponse.status == "success") {
                    pointlistloadstatuslivedata.postValue(DataLoadStatus.success(pointListResponse.data))
                } else {
                    pointlistloadstatuslivedata.postValue(DataLoadStatus.fail(pointListResponse.message?:""))
                }
            } catch (e: Exception) {
                // Any exception from either repository call is posted as fail with an empty
                // message, so a thrown error still reaches observers as a failure.
                pointlistloadstatuslivedata.postValue(DataLoadStatus.fail(""))
            }
        }
    }

}
