/*
 * Shows the provider's completed orders in a list, driven by a view model's load-status LiveData.
 * onViewCreated gets the view model scoped to the host activity and maps each status (idle,
 * started, success, failed) to one visibility state of the list, the empty-text label, the
 * progress bar and the retry button. loadPageData starts a load with false, the retry button
 * starts one with true, and onPause asks the view model to cancel its job. Tapping an order opens
 * a screen chosen by the provider's stored profile status.
 */
package com.callavan.partner.fragment.completed

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.callavan.partner.R
import com.callavan.partner.activity.MainActivity
import com.callavan.partner.activity.ProfileActivity
import com.callavan.partner.activity.SubActivity
import com.callavan.partner.adapter.CompletedOrderAdapter
import com.callavan.partner.fragment.BaseFragment
import com.callavan.partner.fragment.HistoryPageFragment
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.HistoryPageType
import com.callavan.partner.model.completedOrder.Datum
import com.callavan.partner.network.dataloadstatus.DataLoadError
import com.callavan.partner.network.dataloadstatus.DataLoadStatusEnum
import com.callavan.partner.utils.containsNoData
import com.callavan.partner.utils.isLiveData
import com.callavan.partner.utils.toastAdminApprovalPending

class CompletedFragment : BaseFragment(R.layout.fragment_completed) {

    /**
     * Created once in onViewCreated; every use goes through ?. so calls made before then do
     * nothing.
     */
    private var completedViewModel: CompletedViewModel? = null

    override fun onPause() {
        super.onPause()
        Log.d("PAGE_5_COMPLETED", "PAUSED")
        // Cancelling on pause leaves the reload to the next loadPageData call.
        completedViewModel?.cancelJob()
    }

    override fun loadPageData() {
        Log.d("PAGE_5_COMPLETED", "RESUMED")
        completedViewModel?.loadCompletedJobs(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            if (completedViewModel==null) {
                // The activity is the owner, so the same view model and its LiveData survive this
                // fragment's view being recreated, and the null check skips a second lookup.
                completedViewModel = ViewModelProvider(it, CompletedViewModelFactory(application = it.application)).get(
                    CompletedViewModel::class.java)
            }
            // Observing with viewLifecycleOwner drops this observer when the view is destroyed, so
            // a recreated view does not leave duplicate observers behind.
            completedViewModel?.completedJobs?.observe(viewLifecycleOwner, { dataloadStatus ->
                when (dataloadStatus.dataLoadStatusEnum) {
                    DataLoadStatusEnum.IDLE -> {pageLoadIdle()}
                    DataLoadStatusEnum.STARTED -> {pageLoadStarted(dataloadStatus.mainadapterposorid)}
                    DataLoadStatusEnum.SUCCESS -> {pageLoadSuccess(dataloadStatus.data)}
                    DataLoadStatusEnum.FAILED -> {pageLoadFailed(dataloadStatus.error)}
                }
            })
        }
    }

    fun pageLoadIdle() {
        // requireView throws if the view is gone, so the four state methods swallow any exception
        // and simply skip the update.
        try {
            requireView().findViewById<RecyclerView>(R.id.rcv_completed_orders).visibility =
                View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.tvNoOrders).visibility =
                View.GONE
            requireView().findViewById<ProgressBar>(R.id.pb_main).visibility =
                View.GONE
            requireView().findViewById<Button>(R.id.btn_retry).visibility =
                View.GONE
        } catch (e: Exception) {
        }
    }

    /**
     * Shows only the progress bar while a load runs.
     */
    fun pageLoadStarted(mainadapterposid: Int) {
        try {
            requireView().findViewById<RecyclerView>(R.id.rcv_completed_orders).visibility =
                View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.tvNoOrders).visibility =
                View.GONE
            requireView().findViewById<ProgressBar>(R.id.pb_main).visibility =
                View.VISIBLE
            requireView().findViewById<Button>(R.id.btn_retry).visibility =
                View.GONE


        } catch (e: Exception) {
        }
    }

    /**
     * first is the order list and second is a flag checked by isLiveData; a null pair leaves the
     * screen unchanged.
     */
    fun pageLoadSuccess(data: Pair<ArrayList<Datum>, Int>?) {


        if (data!=null) {


            try {
                // Everything is hidden first, then exactly one of the empty label or the list is
                // shown below.
                requireView().findViewById<RecyclerView>(R.id.rcv_completed_orders).visibility =
                    View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tvNoOrders).visibility =
                    View.GONE
                requireView().findViewById<ProgressBar>(R.id.pb_main).visibility =
                    View.GONE
                requireView().findViewById<Button>(R.id.btn_retry).visibility =
                    View.GONE

                if (data.first.containsNoData()) {
                    requireView().findViewById<AppCompatTextView>(R.id.tvNoOrders).visibility =
                        View.VISIBLE
                    requireView().findViewById<AppCompatTextView>(R.id.tvNoOrders).text =
                        getString(R.string.no_completed_orders)
                } else {
                    setOrderHistory(data.first)
                }

                // The offline indicator is cleared only for live results, so data that is not live
                // keeps it showing.
                if (data.second.isLiveData()) {
                    (activity as MainActivity?)?.hideOffline()
                }


            } catch (e: Exception) {
            }
        }
    }

    /**
     * Runs only when the parent is a HistoryPageFragment; any other parent ignores the failure.
     */
    fun pageLoadFailed(error: DataLoadError?) {
        try {
            val completedFragment = (parentFragment as HistoryPageFragment?)
            if (completedFragment != null) {
                if (completedFragment.isCurrentPage(HistoryPageType.COMPLETED)) {
                    // With offline data available, the view model is asked to report it as a
                    // success and the activity shows its offline indicator instead of the retry
                    // button.
                    if (completedViewModel?.isOfflineDataAvailable() == true) {
                        completedViewModel?.showOfflineDataWithSuccessStatus()
                        (activity as MainActivity?)?.showOffline()
                    } else {
                        requireView().findViewById<RecyclerView>(R.id.rcv_completed_orders).visibility =
                            View.GONE
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoOrders).visibility =
                            View.GONE
                        requireView().findViewById<ProgressBar>(R.id.pb_main).visibility =
                            View.GONE
                        requireView().findViewById<Button>(R.id.btn_retry).visibility =
                            View.VISIBLE
                    }
                } else {
                    // When another tab is showing, the status is moved back to started instead of
                    // showing an error nobody sees.
                    completedViewModel?.movePageToLoadStarted()
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Reuses the adapter already attached, handing it the new list, or creates and attaches one on
     * the first call.
     */
    private fun setOrderHistory(data: List<Datum>) {
        requireView().findViewById<RecyclerView>(R.id.rcv_completed_orders).visibility =
            View.VISIBLE
        val adapter: CompletedOrderAdapter? =
            if (requireView().findViewById<RecyclerView>(R.id.rcv_completed_orders).adapter != null) {
                val adapter =
                    requireView().findViewById<RecyclerView>(R.id.rcv_completed_orders).adapter as CompletedOrderAdapter?
                adapter?.updateList(data)
                adapter
            } else {
                val adapter = CompletedOrderAdapter(context, data)
                requireView().findViewById<RecyclerView>(R.id.rcv_completed_orders).adapter =
                    adapter
                adapter
            }


        // The listener is set again on every call, and the lambda captures this call's list, so
        // data[position] indexes the latest orders.
        adapter?.setOnClickListener { position, view ->
            if (ObjectFactory.getInstance().getAppPreference(
                    context
                ).providerProfile.providerActive == "1"
            )
                context?.let { toastAdminApprovalPending(it) }
            else if (ObjectFactory.getInstance().getAppPreference(
                    context
                ).providerProfile.isProviderNotApproved
            ) {
                val i = Intent(activity, ProfileActivity::class.java)
                startActivity(i)
            } else if (ObjectFactory.getInstance().getAppPreference(
                    context
                ).providerProfile.providerActive == "0"
            ) {
                run {
                    activity?.let {
                        // The tapped order's request id and registration number are written to app
                        // preferences before the activity starts.
                        ObjectFactory.getInstance().getAppPreference(context).setOrderId(
                            context,
                            data[position].orderReqId
                        )
                        ObjectFactory.getInstance().getAppPreference(context)
                            .setOrderName(context, data[position].orderRegNo)
                        // 3 opens the completed order detail page
                        val intent =
                            SubActivity.newIntent(it, 3)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, so the listener is attached on every start; true is the only difference
        // from the false passed by loadPageData.
        requireView().findViewById<Button>(R.id.btn_retry).setOnClickListener {
            completedViewModel?.loadCompletedJobs(true)
        }
    }

}
