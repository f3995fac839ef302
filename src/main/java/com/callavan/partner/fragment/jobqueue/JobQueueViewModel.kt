/*
 * Loads and drives a partner's job queue. loadJobQueue fetches the queue through UserRepository,
 * mirrors it into offline storage and publishes progress on one LiveData as a DataLoadStatus
 * holding the list and a live-or-offline flag. acceptJob and reject send one decision per queue
 * item and publish started, then success or fail, then idle on a second LiveData, tagged with the
 * row position and the action. The load coroutine is kept in job so repeat calls are skipped and
 * cancelJobLoad can stop it. The measured call time sets a slow-network flag that the next load
 * reads to decide whether to show cached data first.
 */
package com.callavan.partner.fragment.jobqueue

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.jobqueue.JobQueueItem
import com.callavan.partner.network.dataloadstatus.DataLoadStatus
import com.callavan.partner.repository.UserRepository
import com.callavan.partner.utils.Constants
import java.util.ArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class JobQueueViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Tags for accept/reject statuses so an observer can tell which action produced the status for
     * a given position.
     */
    companion object{
        const val ACCEPT_JOB=1
        const val REJECT_JOB=2
    }

    /**
     * Wall-clock millis taken around getJobQueues; their difference decides the slow-network flag.
     */
    var apistarttime=0L
    var apiendtime=0L
    /**
     * Most recent load coroutine; only loadJobQueue assigns it, and it is checked before starting
     * a load or cancelling.
     */
    var  job: Job?=null

    /**
     * Incremented once per load start and used only for logging.
     */
    var count=0


    /**
     * The Int in the Pair is Constants.LIVE_DATA or Constants.OFFLINE_DATA, telling the UI which
     * source the list came from.
     */
    val jobqueuelistloadstatuslivedata = MutableLiveData<DataLoadStatus<Pair<ArrayList<JobQueueItem>,Int>>>(
            DataLoadStatus.idle())
    fun getJobQueueLoadStatus(): LiveData<DataLoadStatus<Pair<ArrayList<JobQueueItem>,Int>>> = jobqueuelistloadstatuslivedata

    val jobacceptrejectloadstatuslivedata = MutableLiveData<DataLoadStatus<Pair<JobQueueItem,String>>>(
        DataLoadStatus.idle())
    fun getJobAcceptRejectLoadStatus(): LiveData<DataLoadStatus<Pair<JobQueueItem,String>>> = jobacceptrejectloadstatuslivedata


    /**
     * When forceloadandclean is true, the cache is cleared and a new load starts without looking
     * at job; the old coroutine is not cancelled here, only its reference is replaced.
     */
    fun loadJobQueue(forceloadandclean:Boolean) {

        if(forceloadandclean){
            UserRepository().clearJobQueueFromOffline(getApplication())
        }else{
            // Returns while a previous load is still active; a finished or cancelled job lets a
            // new load start.
            if(job!=null && job?.isCancelled==false && job?.isCompleted==false){
                Log.d("PAGE_1__JOBQUEUE","API ALREADY RUNNING")
                return
            }
        }

        job=viewModelScope.launch {


            try {
                Log.d("PAGE_1__JOBQUEUE","API STARTED RUNNING")
                count++
                Log.d("JOB_QUEUE_CALLED","$count")

                // On a slow network, show the cached queue first while the fresh one loads
                if(UserRepository().isNetworkSlow(getApplication())){
                    val data=UserRepository().getJobQueueFromOffline(getApplication())
                    if(data!=null){
                        // Waits OFFLINE_DELAY, then posts the cached list as success with
                        // OFFLINE_DATA; with no cache, started is posted so the UI shows loading
                        // instead.
                        delay(Constants.OFFLINE_DELAY)
                        jobqueuelistloadstatuslivedata.postValue(DataLoadStatus.success(Pair(data,Constants.OFFLINE_DATA)))
                    }else{
                        jobqueuelistloadstatuslivedata.postValue(DataLoadStatus.started())
                    }

                }else{
                    jobqueuelistloadstatuslivedata.postValue(DataLoadStatus.started())
                }

                val userdata = ObjectFactory.getInstance()
                        .getAppPreference(getApplication()).getUserData()
                // apply records the start time just before getJobQueues, so the reading of user
                // data is not counted in the measured duration.
                val response = UserRepository().
                apply {
                apistarttime=System.currentTimeMillis()
                }.getJobQueues(getApplication(),userdata.data.id)
                // A non-success response overwrites the cache with an empty list and posts an
                // empty LIVE_DATA success, so the UI shows an empty queue rather than a failure.
                if(response.status.equals("success")){
                    UserRepository().saveJobQueueToOffline(getApplication(),response.data as ArrayList<JobQueueItem>)
                    jobqueuelistloadstatuslivedata.postValue(DataLoadStatus.success(
                            Pair(
                                response.data as ArrayList<JobQueueItem>,Constants.LIVE_DATA)))
                }else{
                    UserRepository().saveJobQueueToOffline(getApplication(),arrayListOf())
                    jobqueuelistloadstatuslivedata.postValue(DataLoadStatus.success(
                            Pair(
                                    arrayListOf(),Constants.LIVE_DATA)))
                }

                Log.d("PAGE_1__JOBQUEUE","API RUNNING FINISHED")

                apiendtime=System.currentTimeMillis()
                // Example: if API_FAST_MAX_DELAY were 3000 and the call took 4000 ms, the flag
                // becomes true and the next load shows the cache first.
                UserRepository().setNetworkSlow(getApplication(),((apiendtime-apistarttime)>Constants.API_FAST_MAX_DELAY))


            }catch (ex:Exception){
                // A cancellation from cancelJobLoad is an Exception too, so it also ends here and
                // posts fail; the slow-network flag is then left unchanged.
                Log.d("PAGE_1__JOBQUEUE","API EXCEPTION CATCHED ${ex.localizedMessage}")
                jobqueuelistloadstatuslivedata.postValue(DataLoadStatus.fail(""))
            }

        }
    }


    /**
     * pos is echoed back in every status so the adapter can update the matching row.
     */
    fun acceptJob(pos:Int,data:JobQueueItem){
        viewModelScope.launch {
            try {
                jobacceptrejectloadstatuslivedata.postValue(DataLoadStatus.started(pos,ACCEPT_JOB))
                val userdata = ObjectFactory.getInstance()
                        .getAppPreference(getApplication()).getUserData()
                val response = UserRepository().acceptJobFromJobQueue(getApplication(),
                userdata.data.id,data.orderReqId)
                if(response.status.equals("success")){
                    // A "success" status alone is not enough; isJobAcceptedOrRejected must also
                    // hold, otherwise the server message is posted as fail.
                    if(response.isJobAcceptedOrRejected()){
                        jobacceptrejectloadstatuslivedata.postValue(DataLoadStatus.success(Pair(data,response.message ?: ""),pos,ACCEPT_JOB))
                    }else{
                        jobacceptrejectloadstatuslivedata.postValue(DataLoadStatus.fail(response.message?:"",pos,ACCEPT_JOB))
                    }
                    // postValue delivers only the latest pending value, so the pause keeps the
                    // result from being overwritten by idle before observers receive it.
                    delay(750)
                }else{
                    jobacceptrejectloadstatuslivedata.postValue(DataLoadStatus.fail(response.message?:"",pos,ACCEPT_JOB))
                    delay(750)
                }
                jobacceptrejectloadstatuslivedata.postValue(DataLoadStatus.idle())

            }catch (ex:Exception){
                jobacceptrejectloadstatuslivedata.postValue(DataLoadStatus.fail("",pos,ACCEPT_JOB))
                delay(750)
                jobacceptrejectloadstatuslivedata.postValue(DataLoadStatus.idle())
            }
        }
    }


    /**
     * Same flow as acceptJob but with rejectJobFromJobQueue and REJECT_JOB; both share one
     * LiveData, so overlapping accept and reject calls overwrite each other's statuses.
     */
    fun reject(pos:Int,data:JobQueueItem){
        viewModelScope.launch {
            try {
                jobacceptrejectloadstatuslivedata.postValue(DataLoadStatus.started(pos,REJECT_JOB))
                val userdata = ObjectFactory.getInstance()
                        .getAppPreference(getApplication()).getUserData()
                val response = UserRepository().rejectJobFromJobQueue(getApplication(),
                        userdata.data.id,data.orderReqId)
                if(response.status.equals("success")){
                    if(response.isJobAcceptedOrRejected()){
                        jobacceptrejectloadstatuslivedata.postValue(DataLoadStatus.success(Pair(data,response.message ?: ""),pos,REJECT_JOB))
                    }else{
                        jobacceptrejectloadstatuslivedata.postValue(DataLoadStatus.fail(response.message?:"",pos,REJECT_JOB))
                    }
                    delay(750)
                }else{
                    jobacceptrejectloadstatuslivedata.postValue(DataLoadStatus.fail(response.message?:"",pos,REJECT_JOB))
                    delay(750)
                }
                jobacceptrejectloadstatuslivedata.postValue(DataLoadStatus.idle())
            }catch (ex:Exception){
                jobacceptrejectloadstatuslivedata.postValue(DataLoadStatus.fail("",pos,REJECT_JOB))
                delay(750)

                jobacceptrejectloadstatuslivedata.postValue(DataLoadStatus.idle())
            }
        }
    }

    /**
     * Only an active load is cancelled, and that makes loadJobQueue post fail.
     */
    fun cancelJobLoad(){
        try {
            if(job!=null && job?.isCancelled==false&&job?.isCompleted==false){
                Log.d("PAGE_1__JOBQUEUE","API JOB CANCELLED")
                job?.cancel()
            }
        }catch (ex:Exception){

        }
    }


    /**
     * Posts started without running any load.
     */
    fun movePageToLoadStarted(){
        jobqueuelistloadstatuslivedata.postValue(DataLoadStatus.started())
    }


    /**
     * Any non-null cache result counts as available.
     */
    fun isOfflineDataAvailable():Boolean{
        val data=UserRepository().getJobQueueFromOffline(getApplication())
        return data!=null
    }


    fun showOfflineDataWithSuccessStatus(){
        // Runs only when the current value is not success; a null value is treated as idle. It
        // reads value, so a success still pending from postValue is not seen.
        if((jobqueuelistloadstatuslivedata.value ?: DataLoadStatus.idle()).isNotSuccess()){
            val data=UserRepository().getJobQueueFromOffline(getApplication())
            jobqueuelistloadstatuslivedata.postValue(DataLoadStatus.success(
                    Pair(data?: arrayListOf(),Constants.OFFLINE_DATA)))
            // Marks the network as slow, so the next loadJobQueue also shows the cache before the
            // live call.
            UserRepository().setNetworkSlow(getApplication(),true)
        }
    }



}
