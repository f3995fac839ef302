/*
 * Loads the partner's pending orders in a coroutine and publishes every stage through one LiveData
 * of DataLoadStatus, whose payload pairs the order list with an Int marking it as OFFLINE_DATA or
 * LIVE_DATA. loadPendingJobs may first post the offline cache when the repository reports a slow
 * network. It then calls the network, saves the result to the offline store, posts it, and records
 * whether the call was slow, which shapes the next load. The job field is shared by the overlap
 * check and cancelJobLoad, while showOfflineDataWithSuccessStatus and movePageToLoadStarted let
 * the screen push cached or started states directly.
 */
package com.callavan.partner.fragment.pending

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.pendingOrderList.Datum
import com.callavan.partner.model.upcomingID.UpcomingOrdersDetails
import com.callavan.partner.network.dataloadstatus.DataLoadStatus
import com.callavan.partner.repository.UserRepository
import com.callavan.partner.utils.Constants

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PendingViewModel(application: Application) : AndroidViewModel(application){

    /**
     * Starts idle so observers get a defined state before any load runs.
     */
    private val pendinglistlivedata = MutableLiveData<DataLoadStatus<Pair<ArrayList<Datum>,Int>>>(DataLoadStatus.idle())
    val pedningList: LiveData<DataLoadStatus<Pair<ArrayList<Datum>,Int>>>
            get() = pendinglistlivedata
    /**
     * Holds the most recently launched load; a forced load overwrites it, so only the newest job
     * can be cancelled.
     */
    var job: Job? = null
    /**
     * The two timestamps bracket only the network call, so the cache delay is not counted as API
     * time.
     */
    var apistarttime: Long = 0L
    var apiendtime: Long = 0L
    var count = 0

    fun loadPendingJobs(forceload:Boolean) {

        // If job is already started, don't do anything
        if(!forceload) {
            val isJobRunning = (job != null && !job!!.isCompleted && !job!!.isCancelled)
            if (isJobRunning) {
                Log.d("PAGE_4_PENDING", "API ALREADY RUNNING")
                return
            }
        }

        job = viewModelScope.launch {
            try {
                // On a slow network, show the cached orders first while the API call runs
                if(!UserRepository().isNetworkSlow(getApplication()))
                    pendinglistlivedata.postValue(DataLoadStatus.started())
                else{
                    val offlinecache = UserRepository().getPendingOrdersFromOffline(getApplication())
                    if(offlinecache == null)
                        pendinglistlivedata.postValue(DataLoadStatus.started())
                    else{
                        // Waits OFFLINE_DELAY before posting the cached list; the network result
                        // posted later replaces it.
                        delay(Constants.OFFLINE_DELAY)
                        pendinglistlivedata.postValue(DataLoadStatus.success(Pair(offlinecache,Constants.OFFLINE_DATA)))
                    }
                }

                count++

                Log.d("PENDING_ORDER_CALLED",count.toString())

                // The request filter carries the logged-in user's id read from app preferences,
                // with an empty second value.
                var upcomingfiltereddetails = UpcomingOrdersDetails(ObjectFactory.getInstance()
                    .getAppPreference(getApplication()).userData.data.id,"")


                Log.d("PAGE_4_PENDING", "API STARTED RUNNING")
                apistarttime = System.currentTimeMillis()

                val joborderNetworkPostData = UserRepository().getPendingOrderSuspended(getApplication(),upcomingfiltereddetails)
                // Any status other than "success" overwrites the cache with an empty list and
                // posts a live success with no orders rather than a failure.
                if (joborderNetworkPostData.status == "success") {
                    UserRepository().savePendingOrdersToOffline(getApplication(),joborderNetworkPostData.data)

                    pendinglistlivedata.postValue( DataLoadStatus.success(Pair(joborderNetworkPostData.data,Constants.LIVE_DATA)))
                } else {
                    UserRepository().savePendingOrdersToOffline(getApplication(),ArrayList())
                    pendinglistlivedata.postValue(DataLoadStatus.success(Pair(ArrayList(),Constants.LIVE_DATA)))
                }
                Log.d("PAGE_4_PENDING", "API RUNNING FINISHED")

                apiendtime = System.currentTimeMillis()

                // A call taking longer than 3 seconds marks the network as slow
                UserRepository().setNetworkSlow(getApplication(),(apiendtime - apistarttime) > Constants.API_FAST_MAX_DELAY)


            } catch (e: Exception) {
                // Preference, repository and network errors post fail with an empty message; a
                // cancellation from cancelJobLoad arrives as CancellationException, which is an
                // Exception, so it also posts fail.
                Log.d("PAGE_4_PENDING", "API EXCEPTION CATCHED")
                pendinglistlivedata.postValue(DataLoadStatus.fail(""))
            }
        }
    }

    fun cancelJobLoad(){
        try {
            // Cancels only a job that is still active; a null or finished job leaves the state
            // untouched.
            val isJobRunning = (job != null && !job!!.isCancelled && !job!!.isCompleted)
            if (isJobRunning) {
                Log.d("PAGE_4_PENDING", "API JOB CANCELLED")
                job?.cancel()
            }
        } catch (e: Exception) {

        }
    }


    fun isOfflineDataAvailable() = UserRepository().getPendingOrdersFromOffline(getApplication()) != null

    fun showOfflineDataWithSuccessStatus() {
        // Only idle, started or failed states are replaced, so an existing live or cached success
        // is kept; a missing cache is shown as an empty list.
        if((pendinglistlivedata.value?:DataLoadStatus.idle()).isNotSuccess()){
            val offlinecache = UserRepository().getPendingOrdersFromOffline(getApplication())?: ArrayList()
            pendinglistlivedata.postValue(DataLoadStatus.success(Pair(offlinecache,Constants.OFFLINE_DATA)))
            // Marking the network slow makes the next loadPendingJobs post the cache before
            // calling the API.
            UserRepository().setNetworkSlow(getApplication(),true)
        }
    }

    fun movePageToLoadStarted(){
        pendinglistlivedata.postValue(DataLoadStatus.started())
    }
}
