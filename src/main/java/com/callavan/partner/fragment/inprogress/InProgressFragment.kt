/*
 * Shows the partner's in-progress orders from an activity-scoped view model, switching among a
 * list, an empty-message text, a progress bar and a retry button as load statuses arrive.
 * onViewCreated registers one observer that routes each status to one of four pageLoad methods.
 * loadPageData calls loadInProgressOrders with false, and the retry button calls it with true. On
 * failure, if this tab is the current page and cached data exists, the view model is asked to show
 * that data and the activity shows its offline indicator. Tapping an order checks provider status
 * from app preferences before opening another screen.
 */
package com.callavan.partner.fragment.inprogress

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.callavan.partner.R
import com.callavan.partner.activity.MainActivity
import com.callavan.partner.activity.ProfileActivity
import com.callavan.partner.activity.SubActivity
import com.callavan.partner.adapter.InProgressAdapter
import com.callavan.partner.fragment.BaseFragment
import com.callavan.partner.fragment.HistoryPageFragment
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.HistoryPageType
import com.callavan.partner.model.inProgress.Datum
import com.callavan.partner.network.dataloadstatus.DataLoadError
import com.callavan.partner.network.dataloadstatus.DataLoadStatus
import com.callavan.partner.network.dataloadstatus.DataLoadStatusEnum
import com.callavan.partner.utils.containsNoData
import com.callavan.partner.utils.isLiveData
import com.callavan.partner.utils.toastAdminApprovalPending

class InProgressFragment: BaseFragment(R.layout.fragment_in_progress) {

    /**
     * Stays null if onViewCreated ran without an activity, and then every later ?. call on it does
     * nothing.
     */
    private var inprogressviewmodel: InProgressViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val supportActivity = activity

        if(supportActivity != null) {

            // Scoping to the activity's ViewModelStore means a recreated view or fragment gets the
            // same view model, so loaded state survives.
            if (inprogressviewmodel == null) {
                inprogressviewmodel = ViewModelProvider(
                    supportActivity as ViewModelStoreOwner,
                    InProgressViewModelFactory(supportActivity.application)
                )[InProgressViewModel::class.java]
            }

            val inProgressList = inprogressviewmodel?.inProgressList
            // Bound to viewLifecycleOwner, so the observer is removed with the view and repeated
            // onViewCreated calls do not stack observers on a dead view.
            inProgressList?.observe(viewLifecycleOwner, { dataLoadStatus: DataLoadStatus<Pair<ArrayList<Datum>, Int>> ->

                when(dataLoadStatus.dataLoadStatusEnum) {
                    DataLoadStatusEnum.IDLE -> {pageLoadIdle()}
                    // pageLoadStarted receives this position but does not use it.
                    DataLoadStatusEnum.STARTED -> {pageLoadStarted(dataLoadStatus.mainadapterposorid)}
                    // In the success payload the first element is the order list and the second
                    // is passed to isLiveData to decide whether the offline indicator is hidden.
                    DataLoadStatusEnum.SUCCESS -> {pageLoadSuccess(dataLoadStatus.data)}
                    DataLoadStatusEnum.FAILED -> {pageLoadFailed(dataLoadStatus.error)}
                    else -> {}
                }

            })
        }


    }

    override fun onStart() {
        super.onStart()
        // If the layout has no btn_retry, no listener is set and retry is unavailable.
        requireView().findViewById<Button?>(R.id.btn_retry)?.setOnClickListener { v ->

            inprogressviewmodel?.loadInProgressOrders(true)
        }
    }

    override fun loadPageData() {

        Log.d("PAGE_3_INPROGRESS", "RESUMED")
        inprogressviewmodel?.loadInProgressOrders(false)
    }


    /**
     * Reuses the adapter already on rvUpcoming through updateList, or creates and attaches one on
     * first success. The click listener is set again on every call so the lambda captures the
     * newest list, which positions index into.
     */
    private fun setOrderHistory(data : ArrayList<Datum>) {
        this.requireView().findViewById<RecyclerView?>(R.id.rvUpcoming)!!.visibility = View.VISIBLE
        val historyAdapter = if(this.requireView().findViewById<RecyclerView?>(R.id.rvUpcoming)!!.adapter != null){
            (this.requireView().findViewById<RecyclerView?>(R.id.rvUpcoming)!!.adapter as InProgressAdapter?)
                ?.apply { this.updateList(data) }
        } else {
            InProgressAdapter(this.context, data)
                .apply { this@InProgressFragment.requireView().findViewById<RecyclerView?>(R.id.rvUpcoming)!!.adapter = this }
        }

        historyAdapter?.setOnClickListener { position, view ->
            if (ObjectFactory.getInstance().getAppPreference(this.context).providerProfile.providerActive == "1") {
                this.context?.toastAdminApprovalPending()
            } else {
                if (ObjectFactory.getInstance().getAppPreference(this.context).providerProfile.isProviderNotApproved) {
                    startActivity(Intent(this.activity, ProfileActivity::class.java))
                } else {
                    if (ObjectFactory.getInstance().getAppPreference(this.context).providerProfile.providerActive == "0") {
                        this.activity?.apply {
                            // For a tap at position 2, data[2].orderRegNo and data[2].orderReqId
                            // are written to preferences before SubActivity starts with 3.
                            ObjectFactory.getInstance().getAppPreference(this@InProgressFragment.context)
                                .setOrderName(this@InProgressFragment.context, data[position].orderRegNo)
                            ObjectFactory.getInstance().getAppPreference(this@InProgressFragment.context)
                                .setOrderId(this@InProgressFragment.context, data[position].orderReqId)
                            startActivity(SubActivity.newIntent(this, 3))
                        }
                    }
                }
            }
        }
    }

    fun pageLoadIdle(){
        // Errors such as requireView throwing when no view exists are swallowed, so a late status
        // leaves the screen unchanged.
        try {
            this.requireView().findViewById<RecyclerView>(R.id.rvUpcoming)!!.visibility = View.GONE
            this.requireView().findViewById<AppCompatTextView>(R.id.tvNoOrders)!!.visibility = View.GONE
            this.requireView().findViewById<ProgressBar>(R.id.pb_main)!!.visibility = View.GONE
            this.requireView().findViewById<Button>(R.id.btn_retry)!!.visibility = View.GONE
        } catch (e: Exception){

        }

    }
    fun pageLoadStarted(mainadapterposid : Int){
        try {
            this.requireView().findViewById<RecyclerView>(R.id.rvUpcoming)!!.visibility = View.GONE
            this.requireView().findViewById<AppCompatTextView>(R.id.tvNoOrders)!!.visibility = View.GONE
            // Only the progress bar is visible while a load is running.
            this.requireView().findViewById<ProgressBar>(R.id.pb_main)!!.visibility = View.VISIBLE
            this.requireView().findViewById<Button>(R.id.btn_retry)!!.visibility = View.GONE
        } catch (e: Exception){

        }

    }
    fun pageLoadSuccess(data: Pair<ArrayList<Datum>, Int>?){

        if (data != null) {
            try {

                // All four views are hidden first so that exactly one of tvNoOrders or the list
                // ends up visible.
                this.requireView().findViewById<RecyclerView>(R.id.rvUpcoming)!!.visibility = View.GONE
                this.requireView().findViewById<AppCompatTextView>(R.id.tvNoOrders)!!.visibility = View.GONE
                this.requireView().findViewById<ProgressBar>(R.id.pb_main)!!.visibility = View.GONE
                this.requireView().findViewById<Button>(R.id.btn_retry)!!.visibility = View.GONE

                // An empty result shows the fixed message and leaves the previous adapter contents
                // untouched, since setOrderHistory is skipped.
                if(data.first.containsNoData()) this.requireView().findViewById<AppCompatTextView>(R.id.tvNoOrders)!!.apply {
                    visibility = View.VISIBLE
                    text = "No Inprogress Orders!"
                } else setOrderHistory(data.first)

                // This only hides the offline indicator. A non-live value leaves whatever
                // indicator state pageLoadFailed set.
                if(data.second.isLiveData()){
                    (activity as MainActivity?)?.hideOffline()
                }

            } catch (e: Exception){
                Log.d("Exception", "Occured")
            }
        }

    }
    /**
     * A null error is accepted because the error value is never read.
     */
    fun pageLoadFailed(error: DataLoadError?){
        try {
            (this.parentFragment as HistoryPageFragment?)?.let {
                if(it.isCurrentPage(HistoryPageType.IN_PROGRESS)) {
                    // The cached path does not touch the views here and leaves the list display to
                    // the view model's status change.
                    if(inprogressviewmodel?.isOfflineDataAvailable() == true){
                        inprogressviewmodel?.showOfflineDataWithSuccessStatus()
                        (activity as MainActivity?)?.showOffline()
                    } else{
                        this.requireView().findViewById<RecyclerView>(R.id.rvUpcoming)!!.visibility = View.GONE
                        this.requireView().findViewById<AppCompatTextView>(R.id.tvNoOrders)!!.visibility = View.GONE
                        this.requireView().findViewById<ProgressBar>(R.id.pb_main)!!.visibility = View.GONE
                        // Retry appears only when this page is current and no cached data exists.
                        this.requireView().findViewById<Button>(R.id.btn_retry)!!.visibility = View.VISIBLE
                    }

                } else{
                    // A background tab does not show the retry button. Instead it asks the view
                    // model to return to the started state.
                    inprogressviewmodel?.movePageToLoadStarted()
                }
            }
        } catch (e: Exception){

        }

    }





}
