/*
 * Shows the provider's job queue in a list and lets the provider accept, reject or open each
 * queued job. Two LiveData streams from JobQueueViewModel drive the screen: the queue load status
 * switches between the progress bar, list, empty text and retry button, and the accept/reject
 * status updates one adapter row, shows a toast, then reloads the queue. Loads start in onResume,
 * loadPageData and the retry button, and onPause cancels them. Each user action is checked against
 * the stored provider profile before any request is made: when providerActive is "1" an
 * approval-pending toast is shown, when isProviderNotApproved is true ProfileActivity opens, and
 * only when providerActive is "0" does the action go ahead.
 */
package com.callavan.partner.fragment.jobqueue

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.callavan.partner.R
import com.callavan.partner.activity.MainActivity
import com.callavan.partner.activity.ProfileActivity
import com.callavan.partner.activity.SubActivity
import com.callavan.partner.adapter.AdapterClickListenerWithPos
import com.callavan.partner.fragment.BaseFragment
import com.callavan.partner.fragment.HistoryPageFragment
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.HistoryPageType
import com.callavan.partner.model.jobqueue.JobQueueItem
import com.callavan.partner.network.dataloadstatus.DataLoadError
import com.callavan.partner.network.dataloadstatus.DataLoadStatusEnum
import com.callavan.partner.utils.isLiveData
import com.callavan.partner.utils.toast
import com.callavan.partner.utils.toastAdminApprovalPending
import kotlinx.android.synthetic.main.fragment_job_queue_order.view.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class JobQueueOrderFragment : BaseFragment(R.layout.fragment_job_queue_order) {

    /**
     * Created once in onViewCreated and kept across view recreation by the null check there, so
     * observers are attached again to the same model.
     */
    var jobQueueViewModel: JobQueueViewModel? = null

    /**
     * These codes are shared by the adapter's click option, the view model's action field and the
     * when branches below, so all three must keep the same values.
     */
    companion object {
        const val ACCEPT_JOB = 1
        const val REJECT_JOB = 2
        const val SHOW_DETAIL = 3
    }


    /**
     * Runs the same non-forced load as onResume; the true flag is used only for the reload after
     * an accept or reject.
     */
    override fun loadPageData() {
        jobQueueViewModel?.loadJobQueue(false)
    }

    override fun onResume() {
        super.onResume()
        Log.d("PAGE_1__JOBQUEUE", "RESUMED")
        jobQueueViewModel?.loadJobQueue(false)
    }

    /**
     * Holds only the most recently created confirmation dialog; each show call overwrites it.
     */
    var alertDialog : AlertDialog? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.application?.let { app ->
            if(jobQueueViewModel == null)
                // Scoped to this fragment, so the model lives as long as the fragment rather than
                // the activity.
                jobQueueViewModel = ViewModelProvider(this, JobQueueViewModelFactory(application = app)).get(
                    JobQueueViewModel::class.java
                )

            // Observed with viewLifecycleOwner so the observer is dropped when the view is
            // destroyed and re-added on the next onViewCreated without duplicates.
            jobQueueViewModel?.getJobQueueLoadStatus()?.observe(
                viewLifecycleOwner
            ) { loadStatus->
                when(loadStatus!!.dataLoadStatusEnum){
                    DataLoadStatusEnum.IDLE->{
                        pageIdle()
                    }
                    DataLoadStatusEnum.STARTED->{
                        // The position passed here is ignored by pageLoadStarted, which changes
                        // only visibility.
                        pageLoadStarted(loadStatus!!.mainadapterposorid)
                    }
                    DataLoadStatusEnum.SUCCESS ->{
                        pageLoadSuccess(loadStatus.data)
                    }
                    DataLoadStatusEnum.FAILED ->{
                        pageLoadFailed(loadStatus.error)
                    }
                    else -> {}
                }
            }

            jobQueueViewModel?.getJobAcceptRejectLoadStatus()?.observe(
                viewLifecycleOwner
            ) { loadStatus->
                when(loadStatus!!.dataLoadStatusEnum){
                    DataLoadStatusEnum.IDLE->{
                        jobAcceptRejectIdle()
                    }
                    DataLoadStatusEnum.STARTED->{
                        // For accept/reject, mainadapterposorid is the adapter row and
                        // The action is ACCEPT_JOB or REJECT_JOB.
                        jobAcceptRejectStarted(loadStatus.mainadapterposorid,loadStatus.action)
                    }
                    DataLoadStatusEnum.SUCCESS ->{
                        // The pair in data carries the job (used later to open its details) and an
                        // optional server message for the toast.
                        jobAcceptRejectSuccess(loadStatus.data,loadStatus.mainadapterposorid,loadStatus.action)
                    }
                    DataLoadStatusEnum.FAILED ->{
                        jobAcceptRejectFailed(loadStatus.error,loadStatus.mainadapterposorid,loadStatus.action)
                    }
                    else -> {}
                }
            }

        }
    }

    private fun jobAcceptRejectIdle(){

    }

    private fun jobAcceptRejectStarted(pos : Int,type : Int){
        // Each adapter handler checks the adapter's type first, so a status that arrives before
        // the list adapter is set changes no row.
        val jobQueueAdapter = requireView().rcv_job_queue!!.adapter
        if(jobQueueAdapter != null && jobQueueAdapter is JobQueueAdapter){
            when(type){
                ACCEPT_JOB->{
                    jobQueueAdapter.startedAcceptingJob(pos)
                }
                REJECT_JOB->{
                    jobQueueAdapter.startedRejectingJob(pos)
                }
            }
        }
    }
    /**
     * The second value of the pair, when non-null, is used as the toast text; otherwise the
     * default accepted or rejected string is shown.
     */
    private fun jobAcceptRejectSuccess(data : Pair<JobQueueItem, String>?,pos : Int,type : Int){
        val jobQueueAdapter = requireView().rcv_job_queue!!.adapter
        if(jobQueueAdapter != null && jobQueueAdapter is JobQueueAdapter){
            when(type){
                ACCEPT_JOB->{
                    jobQueueAdapter.acceptedJob(pos)
                    activity?.let {
                        data?.second?.let {
                            it1 -> toast(
                            it, it1)
                        } ?: run {
                            toast(it, getString(R.string.job_accepted))
                        }
                    }
                }
                REJECT_JOB->{
                    jobQueueAdapter.rejectedJob(pos)
                    activity?.let {
                        data?.second?.let {
                            it1 -> toast(
                            it, it1)
                        } ?: run {
                            toast(it, getString(R.string.job_rejected))
                        }
                    }
                }
            }
            // Give the result a moment on screen before reloading the queue
            lifecycleScope.launch {
                // The 800 ms delay runs in lifecycleScope, so it is cancelled if the fragment is
                // destroyed before it ends.
                delay(800)
                jobQueueViewModel?.loadJobQueue(true)
                (parentFragment as? HistoryPageFragment)?.refreshOpenFragment()
                data?.let {
                    // Runs for both accept and reject whenever the result carries a job, after the
                    // reload has been requested.
                    showOrderDetails(it.first)
                }
            }
        }
    }

    /**
     * Uses the same three profile checks as the click handlers; if providerActive is neither "1"
     * nor "0" and the provider is approved, nothing happens.
     */
    private fun showOrderDetails(data : JobQueueItem){
    if(ObjectFactory.getInstance().getAppPreference(context).providerProfile!!.providerActive.equals("1")) {
        context?.let {
            toastAdminApprovalPending(it)
        }
    }else if(ObjectFactory.getInstance().getAppPreference(context).providerProfile!!.isProviderNotApproved){
        startActivity(Intent(context, ProfileActivity::class.java))
    }else if(ObjectFactory.getInstance().getAppPreference(context).providerProfile!!.providerActive.equals("0")) {
        context?.let {
            // The order id and registration number are written to preferences before the activity
            // starts, so the opened screen can read them there.
            ObjectFactory.getInstance().getAppPreference(it).setOrderId(it, data.orderReqId)
            ObjectFactory.getInstance().getAppPreference(it).setOrderName(it, data.orderRegNo)
            startActivity(
                SubActivity.newIntent(
                    it,
                    3
                )
            )

        }
    }
    }

    /**
     * Unlike success, the reload and parent refresh below run even if the adapter is missing.
     */
    private fun jobAcceptRejectFailed(error : DataLoadError?,pos : Int,type : Int){
        val jobQueueAdapter = requireView().rcv_job_queue!!.adapter
        if(jobQueueAdapter != null && jobQueueAdapter is JobQueueAdapter){
            when(type){
                ACCEPT_JOB->{
                    jobQueueAdapter.acceptJobFailed(pos)
                    activity?.let {
                        // Uses the server's error message when present, otherwise a fixed failure
                        // string.
                        toast(it, error?.message ?: getString(R.string.job_accept_failed))
                    }
                }
                REJECT_JOB->{
                    jobQueueAdapter.rejectJobFailed(pos)
                    activity?.let {
                        toast(it, error?.message ?: getString(R.string.job_reject_failed))
                    }
                }
            }

        }
        lifecycleScope.launch {
            delay(800)
            jobQueueViewModel?.loadJobQueue(true)
            (parentFragment as? HistoryPageFragment)?.refreshOpenFragment()
        }
    }

    /**
     * Hides every state view; like the other page-state methods it catches and discards any
     * exception, for example when requireView throws because the view is gone.
     */
    private fun pageIdle(){
        try{
            requireView().llyt_main!!.visibility = View.GONE
            requireView().txt_no_job_queue!!.visibility = View.GONE
            requireView().pb_main!!.visibility = View.GONE
            requireView().btn_retry!!.visibility = View.GONE
        }catch (e : Exception){

        }
    }

    private fun pageLoadStarted(pos : Int){
       try {
           requireView().llyt_main!!.visibility = View.GONE
           requireView().txt_no_job_queue!!.visibility = View.GONE
           requireView().pb_main!!.visibility = View.VISIBLE
           requireView().btn_retry!!.visibility = View.GONE
       }catch (e : Exception){

       }
    }

    /**
     * All state views are hidden first, then setOrderHistory shows the list for a non-empty result
     * or the empty text for an empty one.
     */
    private fun pageLoadSuccess(data : Pair<ArrayList<JobQueueItem>, Int>?){
        try {
            data?.let {
                requireView().llyt_main!!.visibility = View.GONE
                requireView().txt_no_job_queue!!.visibility = View.GONE
                requireView().pb_main!!.visibility = View.GONE
                requireView().btn_retry!!.visibility = View.GONE
                setOrderHistory(data.first)

                // The offline banner is hidden only when isLiveData reports the second value as
                // live; offline results leave it showing.
                if(isLiveData(data.second)){
                    (activity as? MainActivity)?.hideOffline()
                }
            }
        }catch (e : Exception){

        }
    }

    private fun pageLoadFailed(error : DataLoadError?){

        try {
            // Failures are shown only while the job queue page is the one visible in the parent;
            // otherwise the view model is moved back to load-started, so a later visit shows the
            // progress bar.
            if((parentFragment as HistoryPageFragment?)?.isCurrentPage(HistoryPageType.JOB_QUEUE) == true){
                if(jobQueueViewModel?.isOfflineDataAvailable() == true){
                    // With cached data, the view model re-emits it as SUCCESS, so this observer
                    // draws it through pageLoadSuccess and the offline banner is shown.
                    jobQueueViewModel?.showOfflineDataWithSuccessStatus()
                    (activity as? MainActivity)?.showOffline()
                }else {
                    requireView().llyt_main!!.visibility = View.GONE
                    requireView().txt_no_job_queue!!.visibility = View.GONE
                    requireView().pb_main!!.visibility = View.GONE
                    requireView().btn_retry!!.visibility = View.VISIBLE
                }
            }else{
                jobQueueViewModel?.movePageToLoadStarted()
            }
        }catch (e : Exception){

        }


    }

    override fun onStart() {
        super.onStart()
        // Attached in onStart, after the view exists; the listener is set again on each start and
        // replaces the old one.
        requireView().btn_retry!!.setOnClickListener {
            jobQueueViewModel?.loadJobQueue(false)
        }
    }

    private fun setOrderHistory(data : ArrayList<JobQueueItem>?) {
        // A null or empty list shows only the empty-state text; llyt_main stays hidden from
        // pageLoadSuccess.
        if (!data.isNullOrEmpty()) {
            requireView().llyt_main!!.visibility = View.VISIBLE
            // If an adapter already exists its list is replaced through updateList, so the click
            // listener below is created only once per view.
            val jobQueueAdapter = requireView().rcv_job_queue!!.adapter as JobQueueAdapter?
            jobQueueAdapter?.updateList(data) ?: run {
                val adapter = JobQueueAdapter(data, object : AdapterClickListenerWithPos<JobQueueItem>(){
                    override fun clickedOnItem(option: Int, pos : Int, data: JobQueueItem) {
                        // The checks run when the row is clicked, so a profile change made after
                        // the list was built still applies.
                        if(ObjectFactory.getInstance().getAppPreference(context).providerProfile!!.providerActive == "1"){
                            context?.let {
                                toastAdminApprovalPending(it)
                            }
                        }else if(ObjectFactory.getInstance().getAppPreference(context).providerProfile!!.isProviderNotApproved){
                            startActivity(Intent(activity, ProfileActivity::class.java))
                        }else if(ObjectFactory.getInstance().getAppPreference(context).providerProfile!!.providerActive == "0"){
                            // Accept and reject open a confirmation dialog first; details open
                            // directly.
                            when(option){
                                ACCEPT_JOB->{
                                    showAcceptJobConfirmation(pos,data)
                                }
                                REJECT_JOB->{
                                    showRejectJobConfirmation(pos,data)
                                }
                                SHOW_DETAIL->{
                                    showJobQueueDetails(data)
                                }
                            }
                        }
                    }

                })
                requireView().rcv_job_queue!!.adapter = adapter
            }
        } else {
            requireView().txt_no_job_queue!!.visibility = View.VISIBLE
        }
    }

    private fun showJobQueueDetails(data: JobQueueItem) {
        // The inner check reads context again rather than the captured it; the captured value is
        // used only to build the intent.
        context?.also {
            if(ObjectFactory.getInstance().getAppPreference(context).providerProfile!!.providerActive == "1"){
                context?.let {
                    toastAdminApprovalPending(it)
                }
            }else if(ObjectFactory.getInstance().getAppPreference(context).providerProfile!!.isProviderNotApproved){
                startActivity(Intent(activity, ProfileActivity::class.java))
            }else if(ObjectFactory.getInstance().getAppPreference(context).providerProfile!!.providerActive == "0"){
                // The whole job item is saved to preferences before SubActivity starts, so the
                // next screen reads it from there, not from the intent.
                ObjectFactory.getInstance().getAppPreference(context).setJobQueue(context, data)
                startActivity(
                    SubActivity.newIntent(
                        it,
                        8
                    )
                )
            }
        }
    }


    /**
     * The chosen job and its row position are captured by the confirm callback; the request is
     * sent only when the positive button is pressed.
     */
    private fun showAcceptJobConfirmation(pos: Int, data: JobQueueItem) {

        val dialog = AlertDialog.Builder(context)
            .setMessage(getString(R.string.accept_job_msg))
        dialog.setTitle(getString(R.string.accept_job))
        dialog.setPositiveButton(getString(R.string.confirm_first_caps)) { dialogInterface, which ->
            acceptJob(pos,data)
            dialogInterface.dismiss()
        }
        dialog.setNegativeButton(getString(R.string.cancel)) { dialogInterface, which ->
            dialogInterface.dismiss()
        }
        alertDialog = dialog.create()
        alertDialog?.show()
    }

    private fun acceptJob(pos: Int, data: JobQueueItem) {
        // The profile checks are repeated at confirm time, since they may have changed while the
        // dialog was open.
        if(ObjectFactory.getInstance().getAppPreference(context).providerProfile!!.providerActive == "1"){
            context?.let {
                toastAdminApprovalPending(it)
            }
        }else if(ObjectFactory.getInstance().getAppPreference(context).providerProfile!!.isProviderNotApproved){
            startActivity(Intent(activity, ProfileActivity::class.java))
        }else if(ObjectFactory.getInstance().getAppPreference(context).providerProfile!!.providerActive == "0"){
            // The view model reports progress through getJobAcceptRejectLoadStatus with ACCEPT_JOB
            // and this position, which the observer above routes back to the same row.
            jobQueueViewModel?.acceptJob(pos,data)
        }
    }

    /**
     * Mirrors the accept confirmation but ends in rejectJob.
     */
    private fun showRejectJobConfirmation(pos: Int,data: JobQueueItem) {
        val dialog = AlertDialog.Builder(context)
            .setMessage(getString(R.string.reject_job_msg))
        dialog.setTitle(getString(R.string.reject_job))
        dialog.setPositiveButton(getString(R.string.confirm_first_caps)) { dialogInterface, which ->
            rejectJob(pos,data)
            dialogInterface.dismiss()
        }
        dialog.setNegativeButton(getString(R.string.cancel)) { dialogInterface, which ->
            dialogInterface.dismiss()
        }
        alertDialog = dialog.create()
        alertDialog?.show()
    }

    private fun rejectJob(pos: Int,data : JobQueueItem) {

        if(ObjectFactory.getInstance().getAppPreference(context).providerProfile!!.providerActive == "1"){
            context?.let {
                toastAdminApprovalPending(it)
            }
        }else if(ObjectFactory.getInstance().getAppPreference(context).providerProfile!!.isProviderNotApproved){
            startActivity(Intent(activity, ProfileActivity::class.java))
        }else if(ObjectFactory.getInstance().getAppPreference(context).providerProfile!!.providerActive == "0"){
            // Reported back through the same accept/reject status stream with REJECT_JOB as the
            // action.
            jobQueueViewModel?.reject(pos,data)
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d("PAGE_1__JOBQUEUE", "PAUSED")
        // Cancels any queue load still running when the page leaves the foreground; onResume
        // starts a new one.
        jobQueueViewModel?.cancelJobLoad()
    }
}
