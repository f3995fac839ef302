/*
 * Loads the completed-orders list and publishes it through one LiveData as a DataLoadStatus
 * holding the orders and a flag that tells live data from cached data. loadCompletedJobs runs at
 * most one coroutine at a time unless forced. On a slow network it first posts the cached orders,
 * then calls the API, caches the result and records whether the call was slow, which decides the
 * next load. The other methods let the screen stop the load, fall back to the cache, or reset to
 * the loading state.
 */
package com.callavan.partner.fragment.completed

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.completedOrder.Datum
import com.callavan.partner.model.upcomingID.UpcomingOrdersDetails
import com.callavan.partner.network.dataloadstatus.DataLoadStatus
import com.callavan.partner.repository.UserRepository
import com.callavan.partner.utils.Constants
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CompletedViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Starts idle, so observers see no loading or result until the first load posts a status.
     */
    private val completedjoblistlivedata = MutableLiveData<DataLoadStatus<Pair<ArrayList<Datum>, Int>>>(DataLoadStatus.idle())
    var job: Job? = null
    var apistarttime: Long = 0
    var apiendtime: Long = 0
    var count = 0
    val completedJobs: LiveData<DataLoadStatus<Pair<ArrayList<Datum>, Int>>> get() = completedjoblistlivedata
    fun loadCompletedJobs(forceload:Boolean) {
        // A new load starts only when forced or when no earlier job is still active; otherwise the
        // running job keeps posting to the same LiveData.
        if (forceload || job == null || job!!.isCancelled || job!!.isCompleted) {
            job = viewModelScope.launch {
                try {
                    // On a slow network, show the cached orders first while the API call runs
                    if (!UserRepository().isNetworkSlow(getApplication())) {
                        completedjoblistlivedata.postValue(DataLoadStatus.started())
                    } else {
                        val response = UserRepository().getCompletedOrdersFromOffline(getApplication())
                        if (response == null) {
                            completedjoblistlivedata.postValue(DataLoadStatus.started())
                        } else {
                            // Cached orders are posted after OFFLINE_DELAY, still before the API
                            // call, and are tagged OFFLINE_DATA so the screen can tell them from
                            // the live result that follows.
                            delay(Constants.OFFLINE_DELAY)
                            completedjoblistlivedata.postValue(DataLoadStatus.success(Pair(response,Constants.OFFLINE_DATA)))
                        }
                    }
                    // Counts launches for the log line only.
                    count++
                    Log.d("COMPLETED_ORDER_CALLED", count.toString())
                    val loaddetails = UpcomingOrdersDetails(ObjectFactory.getInstance().getAppPreference(getApplication()).getUserData().data.id, "")
                    Log.d("PAGE_5_COMPLETED", "API STARTED RUNNING")
                    apistarttime = System.currentTimeMillis()
                    val response =UserRepository().getCompletedOrdersSuspended(getApplication(),loaddetails)
                    // Any status other than "success" overwrites the cache with an empty list and
                    // posts an empty live list, so the screen gets no orders rather than a
                    // failure.
                    if (response.status == "success") {
                        UserRepository().saveCompletedOrdersToOffline(getApplication(),response.data as ArrayList<Datum>)
                        completedjoblistlivedata.postValue(DataLoadStatus.success(Pair(response.data as ArrayList<Datum>, Constants.LIVE_DATA)))
                    } else {
                        UserRepository().saveCompletedOrdersToOffline(getApplication(),ArrayList<Datum>())
                        completedjoblistlivedata.postValue(DataLoadStatus.success(Pair(ArrayList<Datum>(), Constants.LIVE_DATA)))
                    }
                    Log.d("PAGE_5_COMPLETED", "API RUNNING FINISHED")
                    apiendtime = System.currentTimeMillis()
                    // If the call took longer than API_FAST_MAX_DELAY milliseconds, the network is
                    // marked slow, so the next load shows cached orders first.
                    UserRepository().setNetworkSlow(getApplication(),apiendtime-apistarttime>Constants.API_FAST_MAX_DELAY)
                } catch (e: Exception) {
                    Log.d("PAGE_5_COMPLETED", "API EXCEPTION CATCHED")
                    // Any exception posts a fail status; the cache and the slow-network flag are
                    // left unchanged.
                    completedjoblistlivedata.postValue(DataLoadStatus.fail(""))
                }
            }
        } else {
            Log.d("PAGE_5_COMPLETED", "API ALREADY RUNNING")
        }
    }

    fun cancelJob() {
        try {
            // Only a job that is still running is cancelled.
            if (job != null && !job!!.isCancelled && !job!!.isCompleted) {
                Log.d("PAGE_5_COMPLETED", "API JOB CANCELLED")
                job?.cancel()
            }
        } catch (exception: Exception) {
        }
    }

    fun isOfflineDataAvailable(): Boolean {
        return UserRepository().getCompletedOrdersFromOffline(getApplication()) != null
    }

    fun showOfflineDataWithSuccessStatus() {
        // Runs only when the current status is not a success, so a result already shown is not
        // replaced; with no cache, an empty list is posted, and the network is marked slow.
        if ((completedjoblistlivedata.value?:DataLoadStatus.idle()).isNotSuccess()) {
            completedjoblistlivedata.postValue(DataLoadStatus.success(Pair(UserRepository().getCompletedOrdersFromOffline(getApplication())?: arrayListOf(),Constants.OFFLINE_DATA)))
            UserRepository().setNetworkSlow(getApplication(),true)
        }
    }

    fun movePageToLoadStarted() {
        completedjoblistlivedata.postValue(DataLoadStatus.started())
    }
}
