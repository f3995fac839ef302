/*
 * Loads the existing work report for one order and submits new work reports, with a separate
 * observable status for each action. The order id passed at construction triggers an immediate
 * load. loadWorkReport can be called again later, and addWorkReport sends the report fields
 * together with the spare and product lists to the repository. Both actions post started, then
 * post success with the response data when the status is "success". Otherwise they post a failure
 * carrying the server message, and any exception becomes a failure with an empty message.
 */
package com.callavan.partner.activity.workreport.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callavan.partner.model.workreport.WorkReportData
import com.callavan.partner.network.dataloadstatus.DataLoadStatus
import com.callavan.partner.repository.UserRepository
import kotlinx.coroutines.launch

class WorkReportViewModel(application: Application,val orderid : String) : AndroidViewModel(application) {
    private val existingworkreportlivedata : MutableLiveData<DataLoadStatus<WorkReportData>> = MutableLiveData(DataLoadStatus.idle())
    /**
     * Kept apart from the load status so that a submission and a load each report their progress
     * independently.
     */
    private val addWorkReportStatusLiveData : MutableLiveData<DataLoadStatus<Boolean>> = MutableLiveData(DataLoadStatus.idle())
    init {
        loadWorkReport(orderid)
    }

    val addWorkReportStatus : LiveData<DataLoadStatus<Boolean>> get() = addWorkReportStatusLiveData

    val existingWorkReport : LiveData<DataLoadStatus<WorkReportData>> get() = existingworkreportlivedata

    /**
     * The parameter shadows the constructor's orderid, so reloading with another id changes
     * existingWorkReport but leaves the orderid property unchanged.
     */
    fun loadWorkReport(orderid: String){
        viewModelScope.launch {
            try {
                existingworkreportlivedata.postValue(DataLoadStatus.started())
                val response = UserRepository().getWorkReportData(getApplication(),orderid)
                if(response.status=="success") existingworkreportlivedata.postValue(DataLoadStatus.success(response.data))
                else existingworkreportlivedata.postValue(DataLoadStatus.fail(response?.message?:""))
            }catch (ex : Exception){
                existingworkreportlivedata.postValue(DataLoadStatus.fail(""))
            }
        }
    }

    /**
     * The spare and product details arrive as separate lists and are passed to the repository
     * unchanged, in this order, with no checks here.
     */
    fun addWorkReport(
        orderid: String, servicetype: String, warrantytype: String, complaintdata: String,
        actiontaken: String, technicianname: String, sparenameslist: List<String>,
        spareqtyslist: List<String>, productmakeslist: List<String>, productserialnumberslist: List<String>,
        productmodelslist: List<String>, productcapacitieslist: List<String>, productbarcodeslist: List<String>, productlocationslist: List<String>
    ){
        viewModelScope.launch {
            try {
                addWorkReportStatusLiveData.postValue(DataLoadStatus.started())
                val response = UserRepository().addWorkReport(getApplication(),
                    orderid, servicetype, warrantytype, complaintdata, actiontaken, technicianname,
                    sparenameslist, spareqtyslist, productmakeslist, productserialnumberslist, productmodelslist,
                    productcapacitieslist, productbarcodeslist, productlocationslist)
                // On success, the Boolean in the response data becomes the success value.
                if(response.status=="success") addWorkReportStatusLiveData.postValue(DataLoadStatus.success(response.data))
                else addWorkReportStatusLiveData.postValue(DataLoadStatus.fail(response?.message?:""))
            }catch (ex : Exception){
                addWorkReportStatusLiveData.postValue(DataLoadStatus.fail(""))
            }
        }
    }
}
