/*
 * Loads the partner's open orders and cancels single orders, publishing each step as
 * DataLoadStatus values through LiveData. loadOpenOrderList runs one coroutine at a time, stored
 * in job. When UserRepository reports a slow network, it may post the cached list first and then
 * the network result. It then saves the result back to the cache and times the call to update the
 * slow-network flag for the next load. cancelJob posts a status tagged with the list position,
 * then resets that position to idle.
 */
package com.callavan.partner.fragment.openorders.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.cancelordernearby.CancelOrderNearbyRequest
import com.callavan.partner.model.orderDetails.openOrders.Datum
import com.callavan.partner.model.upcomingID.UpcomingOrdersDetails
import com.callavan.partner.network.RestResponse
import com.callavan.partner.network.dataloadstatus.DataLoadStatus
import com.callavan.partner.repository.UserRepository
import com.callavan.partner.utils.Constants
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OpenOrderViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The Int in the Pair tells observers where the list came from: Constants.OFFLINE_DATA for the
     * cache or Constants.LIVE_DATA for the network.
     */
    private val openorderlistlivedata = MutableLiveData<DataLoadStatus<Pair<ArrayList<Datum>, Int>>>(DataLoadStatus.idle())
    val openOrderList: LiveData<DataLoadStatus<Pair<ArrayList<Datum>, Int>>>
        get() = openorderlistlivedata

    /**
     * Every status posted here carries the adapter position of the order being cancelled, except
     * the initial idle.
     */
    private val canceljobstatuslivedata = MutableLiveData<DataLoadStatus<Boolean>>(DataLoadStatus.idle())
    val jobCancelStatus: LiveData<DataLoadStatus<Boolean>>
        get() = canceljobstatuslivedata

    /**
     * Set around the network call only, so the measured time excludes the cache read and the
     * offline delay.
     */
    var apistarttime: Long = 0
    var apiendtime: Long = 0
    /**
     * The last list-loading coroutine, checked so a non-forced load is skipped while it is still
     * active.
     */
    var job: Job? = null
    var count = 0

    /**
     * With forcedandcleardata true, the cache is wiped and a new coroutine starts even if one is
     * running. Otherwise the call returns early while the previous job is neither cancelled nor
     * completed.
     */
    fun loadOpenOrderList(forcedandcleardata: Boolean) {
        if (forcedandcleardata) {
            UserRepository().clearOpenOrdersFromOffline(getApplication())
        } else {
            if (job != null && !job!!.isCancelled && job != null && !job!!.isCompleted) {
                Log.d("PAGE_2__OPEN", "API ALREADY RUNNING")
                return
            }
        }
        job = viewModelScope.launch {
            try {
                Log.d("PAGE_2__OPEN", "API STARTED RUNNING")
                count++
                Log.d("OPEN_ORDER_CALLED", count.toString())
                with(UserRepository()) {
                    val isnetslow = isNetworkSlow(getApplication())
                    // On a slow network the cached list is shown first (source 1), the network result follows (source 2)
                    when (isnetslow) {
                        true -> {
                            // With no cached list, only started is posted. With one, it is posted
                            // as an offline success after Constants.OFFLINE_DELAY, and the network
                            // result replaces it later.
                            when (val offlinelist = getOpenOrdersFromOffline(getApplication())) {
                                null -> {
                                    openorderlistlivedata.postValue(DataLoadStatus.started())
                                }
                                else -> {
                                    delay(Constants.OFFLINE_DELAY)
                                    openorderlistlivedata.postValue(DataLoadStatus.success(Pair(offlinelist, Constants.OFFLINE_DATA)))
                                }
                            }

                        }
                        else -> {
                            openorderlistlivedata.postValue(DataLoadStatus.started())
                        }
                    }

                    // If the stored user id is missing, the !! throws, and the catch below posts
                    // fail before any request is made.
                    val upcoming = UpcomingOrdersDetails(
                        com.callavan.partner.manager.ObjectFactory.getInstance().getAppPreference(getApplication())
                            ?.userData?.data?.id!!,
                        ""
                    )
                    apistarttime = System.currentTimeMillis()
                    when (val means = getOpenOrdersSuspended(getApplication(), upcoming)) {
                        is RestResponse -> {
                            when (means.status) {
                                "success" -> {
                                    saveOpenOrdersToOffline(getApplication(), means.data as ArrayList<com.callavan.partner.model.orderDetails.openOrders.Datum>)
                                    openorderlistlivedata.postValue(DataLoadStatus.success(Pair(means.data,Constants.LIVE_DATA)))
                                }
                                else -> {
                                    // A non-success response clears the cache and is shown as an
                                    // empty live list, not as an error.
                                    saveOpenOrdersToOffline(getApplication(), arrayListOf())
                                    openorderlistlivedata.postValue(DataLoadStatus.success(Pair(arrayListOf(),Constants.LIVE_DATA)))
                                }
                            }

                        }
                    }
                    Log.d("PAGE_2__OPEN", "API RUNNING FINISHED")
                    apiendtime = System.currentTimeMillis()
                    // A call slower than Constants.API_FAST_MAX_DELAY milliseconds marks the
                    // network slow, so the next load shows cached data first.
                    setNetworkSlow(getApplication(), (apiendtime - apistarttime) > Constants.API_FAST_MAX_DELAY)
                }
            } catch (e: Exception) {
                Log.d("PAGE_2__OPEN", "API RUNNING FINISHED WITH EXCEPTION")
                e.printStackTrace()
                // A cancellation raised at a suspension point inside the try is also caught here,
                // so cancelJobLoad can end in a fail status.
                openorderlistlivedata.postValue(DataLoadStatus.fail(""))
            }
        }
    }

    /**
     * Cancels only a running job. A finished or already cancelled job is left alone.
     */
    fun cancelJobLoad() {
        try {
            if (job != null && !job!!.isCancelled && job != null && !job!!.isCompleted) {
                Log.d("PAGE_2__OPEN", "API JOB CANCELLED")
                job?.cancel()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Launched separately from job, so cancelling an order neither waits for nor blocks a list
     * load.
     */
    fun cancelJob(position: Int, order: Datum) {
        viewModelScope.launch {
            try {
                canceljobstatuslivedata.postValue(DataLoadStatus.started(position))
                val providerid = ObjectFactory.getInstance().getAppPreference(getApplication()).userData.data.id
                val affiliateid = ObjectFactory.getInstance().getAppPreference(getApplication()).userData.data.affliateid
                val cancelOrderNearbyRequest = CancelOrderNearbyRequest(
                    providerid,
                    affiliateid,
                    order.orderReqId
                )
                when (val response = UserRepository().cancelJobNearbySuspended(getApplication(), cancelOrderNearbyRequest)) {
                    is RestResponse -> {
                        when (response.status) {
                            "success" -> {
                                canceljobstatuslivedata.postValue(DataLoadStatus.success(true, position))
                            }
                            else -> {
                                canceljobstatuslivedata.postValue(DataLoadStatus.fail(response.message.orEmpty(), position))
                            }
                        }
                    }
                }
                // The result stays visible for 750 ms, then the position returns to idle so the
                // row can show its normal state again.
                delay(750)
                moveCancelStateToIdle(position)
            } catch (e: Exception) {
                canceljobstatuslivedata.postValue(DataLoadStatus.fail("", position))

                delay(750)
                moveCancelStateToIdle(position)
            }
        }
    }

    private fun moveCancelStateToIdle(position: Int) {
        canceljobstatuslivedata.postValue(DataLoadStatus.idle(position))
    }

    fun movePageToLoadStarted(){
        openorderlistlivedata.postValue(DataLoadStatus.started())
    }

    /**
     * Reads the cache on the calling thread. True only when a saved list exists, even an empty
     * one.
     */
    fun isOfflineDataAvailable() =
        (UserRepository().getOpenOrdersFromOffline(getApplication()) != null)

    fun showOfflineDataWithSuccessStatus() {
        // Skipped once the list is already a success, so a live or offline result on screen is not
        // overwritten. Showing the cache here also sets the slow flag, so the next load posts
        // cached data before waiting on the network.
        if((openorderlistlivedata.value ?: DataLoadStatus.idle()).isNotSuccess()) {
            openorderlistlivedata.postValue(
                DataLoadStatus.success(
                    Pair(
                        UserRepository().getOpenOrdersFromOffline(getApplication()) ?: arrayListOf()
                    ,Constants.OFFLINE_DATA))
            )
            UserRepository().setNetworkSlow(getApplication(),true)
        }
    }
}
