/*
 * Loads the current user's in-progress orders and publishes them as a load status, paired with a
 * flag saying whether the list came from the offline cache or the server. When the network is
 * marked slow and a cached list exists, the cache is posted first and the server call still runs
 * afterwards. The server result replaces the cache, and the call's duration decides whether the
 * next load counts as slow. A single Job field lets duplicate loads be skipped and lets the screen
 * cancel them.
 */
package com.callavan.partner.fragment.inprogress

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.inProgress.Datum
import com.callavan.partner.model.upcomingID.UpcomingOrdersDetails
import com.callavan.partner.network.dataloadstatus.DataLoadStatus
import com.callavan.partner.repository.UserRepository
import com.callavan.partner.utils.Constants
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InProgressViewModel (application: Application) : AndroidViewModel(application) {

    var count = 0
    /**
     * Holds the most recent load; cancelJobLoad cancels it, and non-forced loads check it.
     */
    var job: Job? = null
    /**
     * Wall-clock times around the server call; their difference sets the slow-network flag.
     */
    var apistarttime = 0L
    var apiendtime = 0L
    // Second value of the pair marks the source: 1 = offline cache, 2 = server response
    private val inprogresslistlivedata: MutableLiveData<DataLoadStatus<Pair<ArrayList<Datum>, Int>>> = MutableLiveData(
        DataLoadStatus.idle())
    val inProgressList: LiveData<DataLoadStatus<Pair<ArrayList<Datum>, Int>>> get() = inprogresslistlivedata

    fun loadInProgressOrders(forceload: Boolean) {

        if (!forceload) {

            // A job that is neither completed nor cancelled is still active, so a non-forced call
            // returns early; forceload skips this check and the field then points to the newer
            // job.
            if (job != null && job!!.isCompleted == false && job!!.isCancelled == false) {
                Log.d("PAGE_3_INPROGRESS", "API ALREADY RUNNING" )
                return
            }

        }

        job = viewModelScope.launch {
            try {

                val userRepository = UserRepository()
                val context = getApplication<Application>()

                val isnetworkslow = userRepository.isNetworkSlow(context)

                // On a slow network the cached list, if any, is shown in place of the loading
                // state, so the user sees orders before the server answers.
                if (!isnetworkslow)
                    inprogresslistlivedata.postValue(DataLoadStatus.started())
                else {
                    val offlineData = userRepository.getInProgressOrdersFromOffline(context)
                    if (offlineData == null)
                        inprogresslistlivedata.postValue(DataLoadStatus.started())
                    else {
                        delay(Constants.OFFLINE_DELAY)
                        inprogresslistlivedata.postValue(DataLoadStatus.success(Pair(offlineData, Constants.OFFLINE_DATA)))
                    }
                }

                count += 1
                Log.d("INPROGRESS_ORDER_CALLED", count.toString() )

                val appPreference = ObjectFactory.getInstance().getAppPreference(context)
                val userData = appPreference.getUserData()
                val upcomingOrdersDetails = UpcomingOrdersDetails(userData.data.id, "")

                Log.d("PAGE_3_INPROGRESS", "API STARTED RUNNING" )
                apistarttime = System.currentTimeMillis()
                val inProgressOrdersDetails = userRepository.getInProgressOrderSuspended(context, upcomingOrdersDetails)
                // Any status other than "success" stores and posts an empty list, so no stale
                // orders remain in the cache or on screen.
                if (inProgressOrdersDetails.status == "success") {
                    userRepository.saveInProgressOrdersToOffline(context, inProgressOrdersDetails.data as ArrayList<Datum>)
                    inprogresslistlivedata.postValue(DataLoadStatus.success(Pair(inProgressOrdersDetails.data, Constants.LIVE_DATA)))
                } else {
                    userRepository.saveInProgressOrdersToOffline(context, arrayListOf())
                    inprogresslistlivedata.postValue(DataLoadStatus.success(Pair(arrayListOf(), Constants.LIVE_DATA)))
                }
                apiendtime = System.currentTimeMillis()

                // If the call takes longer than API_FAST_MAX_DELAY milliseconds, the next load
                // shows cached data first.
                userRepository.setNetworkSlow(context, (apiendtime - apistarttime) > Constants.API_FAST_MAX_DELAY)
                Log.d("PAGE_3_INPROGRESS", "API RUNNING FINISHED" )

            } catch (jobcancellation_error: Exception) {
                Log.d("PAGE_3_INPROGRESS", "API RUNNING FINISHED WITH EXCEPTION" )
                inprogresslistlivedata.postValue(DataLoadStatus.fail(""))
            }

        }

    }

    fun cancelJobLoad() {

        try {
            if (job != null && job!!.isCancelled == false && job!!.isCompleted == false) {
                Log.d("PAGE_3_INPROGRESS", "API JOB CANCELLED" )
                job?.cancel()
            }
        } catch (jobcancellation_error: Exception) { }

    }

    fun isOfflineDataAvailable(): Boolean {
        val userRepository = UserRepository()
        val context = getApplication<Application>()
        return userRepository.getInProgressOrdersFromOffline(context) != null
    }

    fun showOfflineDataWithSuccessStatus() {
        // An unset value counts as idle; once a success is showing, a live list is never replaced
        // by the cache, and otherwise marking the network slow makes the next load start from the
        // cache.
        if ((inprogresslistlivedata.value ?: DataLoadStatus.idle()).isNotSuccess()) {
            val userRepository = UserRepository()
            val context = getApplication<Application>()
            val offlineData = userRepository.getInProgressOrdersFromOffline(context)?: arrayListOf()
            inprogresslistlivedata.postValue(DataLoadStatus.success(Pair(offlineData, Constants.OFFLINE_DATA)))
            userRepository.setNetworkSlow(context, true)
        }
    }

    fun movePageToLoadStarted() {
        inprogresslistlivedata.postValue(DataLoadStatus.started())
    }

}
