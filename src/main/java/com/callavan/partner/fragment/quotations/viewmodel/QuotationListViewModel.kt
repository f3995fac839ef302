/*
 * Loads the partner's quotation list into a LiveData of DataLoadStatus holding the list paired
 * with an Int that tells whether it came from the offline cache or the live API. loadQuotationList
 * runs a coroutine kept in job, and unless forced it returns early while that job is still active.
 * When the network is flagged slow and a cached list exists, the cached list is posted as success
 * first, and the API result then replaces it and is written back to the cache. The measured call
 * time sets the slow-network flag that the next load reads. cancelJobLoad,
 * showOfflineDataWithSuccessStatus and movePageToLoadStarted let the page stop the request, fall
 * back to the cache or reset to started.
 */
package com.callavan.partner.fragment.quotations.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.quotation.Quotation
import com.callavan.partner.network.RestResponse
import com.callavan.partner.network.dataloadstatus.DataLoadStatus
import com.callavan.partner.repository.UserRepository
import com.callavan.partner.utils.Constants
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuotationListViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The Int in the pair is Constants.OFFLINE_DATA or Constants.LIVE_DATA, so observers can tell
     * a cached list from a fresh one.
     */
    private val quotationlistdataloadstatuslivedata : MutableLiveData<DataLoadStatus<Pair<ArrayList<Quotation>,Int>>> = MutableLiveData()
    val quotationList : LiveData<DataLoadStatus<Pair<ArrayList<Quotation>,Int>>>
        get() {
            return quotationlistdataloadstatuslivedata
        }

    /**
     * Counts launched loads and is only written to the log.
     */
    var count = 0

    /**
     * Wall-clock millis taken around the API call; their difference decides the slow-network flag.
     */
    var apistarttime = 0L
    var apiendtime = 0L
    fun loadQuotationList(forceload : Boolean) {
        // With forceload false, a call made while job is active is dropped. With forceload true, a
        // new coroutine starts without cancelling the old one, so both may post to the same
        // LiveData.
        if (!forceload){
            if (job != null) {
                if (!job!!.isCancelled){
                    if (!job!!.isCompleted){
                        Log.d("PAGE_6_QUOTATION","API ALREADY RUNNING")
                        return
                    }
                }
            }
        }
        job = viewModelScope.launch {
            try {
                Log.d("PAGE_6_QUOTATION","API STARTED RUNNING")
                count++
                Log.d("QUOTATION_ORDER_CALLED",count.toString())
                // The flag read here is the one written at the end of the previous load or by
                // showOfflineDataWithSuccessStatus.
                if (!UserRepository().isNetworkSlow(this@QuotationListViewModel.getApplication())) {           //check for slow network
                    quotationlistdataloadstatuslivedata.value = DataLoadStatus.started()
                } else {                                            //if slow network then show offline data with success status
                    val offlinedata = UserRepository().getQuotationListFromOffline(this@QuotationListViewModel.getApplication())
                    // With no cache yet, the slow path behaves like the fast one and shows
                    // started.
                    if (offlinedata == null) quotationlistdataloadstatuslivedata.value = DataLoadStatus.started()
                    else {
                        // The cached list is posted after Constants.OFFLINE_DELAY, and the code
                        // then goes on to the live call, so the cache is on screen while the
                        // request runs.
                        delay(Constants.OFFLINE_DELAY)
                        quotationlistdataloadstatuslivedata.value = DataLoadStatus.success(Pair(offlinedata,Constants.OFFLINE_DATA))
                    }
                }

                val appPreference = ObjectFactory.getInstance().getAppPreference(this@QuotationListViewModel.getApplication())
                val user_id = appPreference.getUserData().data.id

                apistarttime = System.currentTimeMillis()
                // A response of any other type throws a ClassCastException, which the catch below
                // turns into fail.
                val quotationlistupdateresponse = UserRepository().getQuotationList(getApplication(),user_id) as RestResponse
                if (quotationlistupdateresponse.status.equals("success"))  {
                    UserRepository().saveQuotationListToOffline(getApplication(),quotationlistupdateresponse.data as ArrayList<Quotation>)   //save data for offline purposes
                    quotationlistdataloadstatuslivedata.value = DataLoadStatus.success(Pair(quotationlistupdateresponse.data,Constants.LIVE_DATA))
                } else {
                    // Any status other than "success" clears the cache and shows an empty live
                    // list as success, not as a failure.
                    UserRepository().saveQuotationListToOffline(getApplication(),arrayListOf())                                               //save empty list for offline purposes
                    quotationlistdataloadstatuslivedata.value = DataLoadStatus.success(Pair(arrayListOf(),Constants.LIVE_DATA))
                }

                Log.d("PAGE_6_QUOTATION","API RUNNING FINISHED")

                apiendtime = System.currentTimeMillis()
                // If the call took longer than Constants.API_FAST_MAX_DELAY, the next load shows
                // the cache first. The exception path skips this line, so the flag keeps its old
                // value.
                UserRepository().setNetworkSlow(this@QuotationListViewModel.getApplication(),apiendtime-apistarttime > Constants.API_FAST_MAX_DELAY)
            } catch (e: Exception){
                Log.d("PAGE_6_QUOTATION","API EXCEPTION CATCHED ${e.localizedMessage}")
                // A cancellation that lands at a suspension point such as the delay is a
                // CancellationException, which is also an Exception, so it posts fail too.
                quotationlistdataloadstatuslivedata.value = DataLoadStatus.fail("")
            }
        }
    }

    var job : Job? = null           //for controlling the job at instance level
    fun cancelJobLoad () {          //cancel the job if it is still running
        try {
            if (job != null && !job!!.isCancelled && !job!!.isCompleted){
                Log.d("PAGE_6_QUOTATION","API JOB CANCELLED")
                job?.cancel()
            }
        } catch (e : Exception){}
    }

    fun isOfflineDataAvailable () : Boolean {     //returns true if offline data is available
        return UserRepository().getQuotationListFromOffline(this@QuotationListViewModel.getApplication()) != null
    }

    fun showOfflineDataWithSuccessStatus () {   //show offline data if the status is not already success
        // A null value is judged as an idle status would be.
        if (quotationlistdataloadstatuslivedata.value?.isNotSuccess() ?: DataLoadStatus.idle<Any>().isNotSuccess()) {
            val offlinedata = UserRepository().getQuotationListFromOffline(this@QuotationListViewModel.getApplication()) ?: arrayListOf()
            // postValue lets this run off the main thread, and an empty list is shown when no
            // cache exists.
            quotationlistdataloadstatuslivedata.postValue(DataLoadStatus.success(Pair(offlinedata,Constants.OFFLINE_DATA)))
            // Marks the network slow so that the next load shows the cache first.
            UserRepository().setNetworkSlow(this@QuotationListViewModel.getApplication(),true)         //setting to network slow
        }
    }

    fun movePageToLoadStarted () {              //move the page load status to started
        quotationlistdataloadstatuslivedata.postValue(DataLoadStatus.started())
    }

}
