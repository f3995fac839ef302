/*
 * Shows the provider's open orders in a list and lets the provider open or cancel one, reacting to
 * two LiveData streams from OpenOrderViewModel. The load-status stream toggles four views: the
 * list, the empty-list text, the progress bar and the retry button. A failed load falls back to
 * cached offline data when the view model reports some. The cancel stream forwards each new update
 * to the list adapter by position, and a successful cancel starts a forced reload. Loads are
 * started by loadPageData, the retry button and apiCall, and cancelJobLoad is called on every
 * onPause.
 */
package com.callavan.partner.fragment.openorders.view

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.callavan.partner.R
import com.callavan.partner.activity.MainActivity
import com.callavan.partner.activity.ProfileActivity
import com.callavan.partner.activity.SubActivity
import com.callavan.partner.adapter.OpenOrderListAdapter
import com.callavan.partner.fragment.BaseFragment
import com.callavan.partner.fragment.HistoryPageFragment
import com.callavan.partner.fragment.openorders.viewmodel.OpenOrderViewModel
import com.callavan.partner.fragment.openorders.viewmodel.OpenOrderViewModelFactory
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.HistoryPageType
import com.callavan.partner.model.orderDetails.openOrders.Datum
import com.callavan.partner.network.dataloadstatus.DataLoadStatusEnum
import com.callavan.partner.utils.containsNoData
import com.callavan.partner.utils.isLiveData
import com.callavan.partner.utils.toast
import com.callavan.partner.utils.toastAdminApprovalPending

class OpenOrderFragment : BaseFragment(R.layout.fragment_open_order) {

    /**
     * Stays null until the first onViewCreated with an attached activity. Until then,
     * loadPageData, apiCall and the retry button do nothing.
     */
    private var openOrderViewModel: OpenOrderViewModel? = null

    // The last cancel update already handled, so a recreated view does not handle it again.
    private var handledCancelStatus: Any? = null

    override fun loadPageData() {
        Log.d("PAGE_2__OPEN", "RESUMED")
        // Passes false for a non-forced load, unlike the true passed after a successful cancel.
        openOrderViewModel?.loadOpenOrderList(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { mActivity ->
            if (openOrderViewModel == null) {
                val shareReportViewModelFactory = OpenOrderViewModelFactory(mActivity.application)
                openOrderViewModel =
                    ViewModelProvider(this, shareReportViewModelFactory).get(
                        OpenOrderViewModel::class.java
                    )
            }

            // Both observers use viewLifecycleOwner, so they are removed when the view is
            // destroyed and registered again on the next onViewCreated, with no duplicate
            // observers.
            openOrderViewModel?.openOrderList?.observe(viewLifecycleOwner) {
                when (it.dataLoadStatusEnum) {
                    DataLoadStatusEnum.IDLE -> {
                        // requireView throws when no view is attached; every branch catches such
                        // exceptions and drops the update rather than crashing.
                        try {
                            requireView().findViewById<RecyclerView>(R.id.rvUpcomingOrders).visibility =
                                View.GONE
                            requireView().findViewById<AppCompatTextView>(R.id.tvNoOrders).visibility =
                                View.GONE
                            requireView().findViewById<ProgressBar>(R.id.pb_main).visibility =
                                View.GONE
                            requireView().findViewById<Button>(R.id.btn_retry).visibility =
                                View.GONE
                        }catch (e : Exception){

                        }
                    }
                    DataLoadStatusEnum.STARTED -> {
                        try {
                            requireView().findViewById<RecyclerView>(R.id.rvUpcomingOrders).visibility =
                                View.GONE
                            requireView().findViewById<AppCompatTextView>(R.id.tvNoOrders).visibility =
                                View.GONE
                            // While loading, only the progress bar is visible.
                            requireView().findViewById<ProgressBar>(R.id.pb_main).visibility =
                                View.VISIBLE
                            requireView().findViewById<Button>(R.id.btn_retry).visibility =
                                View.GONE
                        }catch (e : Exception){

                        }
                    }
                    DataLoadStatusEnum.SUCCESS -> {
                        try {
                            // This is an unchecked cast to a pair of (orders, source flag). If
                            // data is null, nothing below runs and the views keep their STARTED
                            // state.
                            val data = it.data as Pair<ArrayList<Datum>?, Int>?
                            data?.let {
                                // Every view is hidden first, then exactly one of the empty text
                                // or the list is shown.
                                requireView().findViewById<RecyclerView>(R.id.rvUpcomingOrders).visibility =
                                    View.GONE
                                requireView().findViewById<AppCompatTextView>(R.id.tvNoOrders).visibility =
                                    View.GONE
                                requireView().findViewById<ProgressBar>(R.id.pb_main).visibility =
                                    View.GONE
                                requireView().findViewById<Button>(R.id.btn_retry).visibility =
                                    View.GONE

                                if (it.first.containsNoData()) {
                                    requireView().findViewById<AppCompatTextView>(R.id.tvNoOrders).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<AppCompatTextView>(R.id.tvNoOrders).text =
                                        "No Open Orders!"
                                } else {
                                    setOrderHistory(it.first!!)
                                }

                                // Here the inner it is the pair, not the status. When the second
                                // value counts as live data, the activity's offline indicator is
                                // hidden.
                                if (it.second.isLiveData()) {
                                    (activity as MainActivity?)?.apply {
                                        hideOffline()
                                    }
                                }
                            }
                        }catch (e : Exception){

                        }
                    }
                    DataLoadStatusEnum.FAILED -> {
                        try {
                            (parentFragment as HistoryPageFragment?)?.apply {
                                if (isCurrentPage(HistoryPageType.OPEN)) {
                                    // Cached data is re-emitted as a success, so the SUCCESS
                                    // branch above renders it, and the activity shows its offline
                                    // indicator.
                                    if (openOrderViewModel?.isOfflineDataAvailable() == true) {
                                        openOrderViewModel?.showOfflineDataWithSuccessStatus()
                                        (activity as MainActivity?)?.apply {
                                            showOffline()
                                        }
                                    } else {
                                        this@OpenOrderFragment.requireView().findViewById<RecyclerView>(R.id.rvUpcomingOrders).visibility =
                                            View.GONE
                                        this@OpenOrderFragment.requireView().findViewById<AppCompatTextView>(R.id.tvNoOrders).visibility =
                                            View.GONE
                                        this@OpenOrderFragment.requireView().findViewById<ProgressBar>(R.id.pb_main).visibility =
                                            View.GONE
                                        this@OpenOrderFragment.requireView().findViewById<Button>(R.id.btn_retry).visibility =
                                            View.VISIBLE
                                    }
                                } else {
                                    // When another history page is showing, no retry UI is shown.
                                    // The failure is handed to movePageToLoadStarted instead.
                                    openOrderViewModel?.movePageToLoadStarted()
                                }
                            }
                        } catch (e: Exception) {
                            Log.d("Exception", "Occured")
                        }
                    }
                    else -> {
                    }
                }
            }

            // Cancel updates are observed on the view's lifecycle. They carry the adapter
            // position of the order being cancelled.
            openOrderViewModel?.jobCancelStatus?.observe(viewLifecycleOwner) {
                // The check uses identity, so only the exact object already handled is skipped.
                // LiveData redelivers its last value to a new observer, and this check stops that
                // from repeating the toast and reload. A new but equal object is still handled.
                if (it === handledCancelStatus) return@observe
                handledCancelStatus = it
                when (it.dataLoadStatusEnum) {
                    DataLoadStatusEnum.STARTED -> {
                        cancelJobStarted(it.mainadapterposorid)
                    }
                    DataLoadStatusEnum.SUCCESS -> {
                        cancelJobSuccess(it.mainadapterposorid)
                    }
                    DataLoadStatusEnum.FAILED -> {
                        cancelJobFailed(it.mainadapterposorid)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d("PAGE_2__OPEN", "PAUSED")
        // This runs on every pause, including when the user only switches pages or apps.
        openOrderViewModel?.cancelJobLoad()
    }

    /**
     * The data list is captured by the click listener below, so positions index the list from the
     * most recent call.
     */
    private fun setOrderHistory(data: List<Datum>) {
        requireView().findViewById<RecyclerView>(R.id.rvUpcomingOrders).visibility = View.VISIBLE

        // An existing adapter is reused and its list updated, so the list is not rebuilt on each
        // refresh. A new adapter is created only the first time.
        val adapter: OpenOrderListAdapter? =
            if (requireView().findViewById<RecyclerView>(R.id.rvUpcomingOrders).adapter != null) {
                ((requireView().findViewById<RecyclerView>(R.id.rvUpcomingOrders).adapter) as OpenOrderListAdapter?)?.apply {
                    updateList(data)
                }
            } else {
                OpenOrderListAdapter(context, data).apply {
                    requireView().findViewById<RecyclerView>(R.id.rvUpcomingOrders).adapter = this
                }
            }

        // The listener is replaced on each call, which keeps it tied to the latest data.
        adapter?.setOnClickListener(object : OpenOrderListAdapter.OrderClickListner {
            override fun onClicked(position: Int, v: View) {
                // The checks run in this order: providerActive "1" shows the approval toast even
                // if the profile is also not approved. A not-approved profile opens
                // ProfileActivity. Only "0" opens the order. Any other providerActive value makes
                // the tap do nothing.
                if (ObjectFactory.getInstance().getAppPreference(context).providerProfile.providerActive.equals(
                        "1"
                    )
                ) {
                    context?.let { toastAdminApprovalPending(it) }
                } else if (ObjectFactory.getInstance().getAppPreference(context).providerProfile.isProviderNotApproved) {
                    val intent = Intent(activity, ProfileActivity::class.java)
                    startActivity(intent)
                } else if (ObjectFactory.getInstance().getAppPreference(context).providerProfile.providerActive.equals(
                        "0"
                    )
                ) {
                    activity?.let {
                        ObjectFactory.getInstance()
                            .getAppPreference(context).setOrderId(context, data[position].orderReqId)
                        ObjectFactory.getInstance().getAppPreference(context).setOrderName(context, data[position].orderRegNo)
                        startActivity(
                            SubActivity.newIntent(it, 3)
                        )
                    }
                }
            }

            // The provider checks are made when Confirm is pressed, not when the cancel button is
            // tapped.
            override fun onCancel(position: Int, order: Datum) {
                val dialog = AlertDialog.Builder(context)
                dialog.setTitle(getString(R.string.are_you_sure))
                dialog.setPositiveButton(
                    getString(R.string.confirm)
                ) { dialogInterface, which ->

                    if (ObjectFactory.getInstance().getAppPreference(context).providerProfile.providerActive.equals(
                            "1"
                        )
                    ) {
                        context?.let { toastAdminApprovalPending(it) }
                    } else if (ObjectFactory.getInstance().getAppPreference(context).providerProfile.isProviderNotApproved) {
                        startActivity(Intent(activity, ProfileActivity::class.java))
                    } else if (ObjectFactory.getInstance().getAppPreference(context).providerProfile.providerActive.equals(
                            "0"
                        )
                    ) {
                        if (activity != null) {
                            // The row position is passed along with the order. Cancel updates
                            // later carry a position back to the adapter methods below.
                            openOrderViewModel?.cancelJob(position, order)
                        }
                    }
                    // The dialog is dismissed whichever branch ran, including when nothing was
                    // done.
                    dialogInterface.dismiss()
                }

                dialog.setNegativeButton(
                    getString(R.string.dismiss)
                ) { dialogInterface, which ->
                    dialogInterface.dismiss()
                }

                dialog.show()

            }
        })
    }

    private fun cancelJobStarted(position: Int) {
        // The call is forwarded only when the list holds an OpenOrderListAdapter. If the list was
        // never shown, there is no adapter and the update is ignored.
        if (requireView().findViewById<RecyclerView>(R.id.rvUpcomingOrders).adapter != null && requireView().findViewById<RecyclerView>(
                R.id.rvUpcomingOrders
            ).adapter is OpenOrderListAdapter
        ) {
            ((requireView().findViewById<RecyclerView>(R.id.rvUpcomingOrders).adapter) as? OpenOrderListAdapter)?.apply {
                cancelJobStarted(position)
            }
        }
    }

    private fun cancelJobSuccess(position: Int) {
        if (requireView().findViewById<RecyclerView>(R.id.rvUpcomingOrders).adapter != null && requireView().findViewById<RecyclerView>(
                R.id.rvUpcomingOrders
            ).adapter is OpenOrderListAdapter
        ) {
            ((requireView().findViewById<RecyclerView>(R.id.rvUpcomingOrders).adapter) as? OpenOrderListAdapter)?.apply {
                // The adapter is updated first, then a toast is shown, then a forced reload
                // fetches the list again after the change.
                cancelJobSuccess(position)
            }
        }

        activity?.let {
            toast(
                it,
                getString(R.string.job_cancelled)
            )
        }
        openOrderViewModel?.loadOpenOrderList(true)
    }

    /**
     * The error toast is shown even when there is no adapter to update.
     */
    private fun cancelJobFailed(position: Int) {
        activity?.let {
            toast(
                it,
                getString(R.string.something_went_wrong)
            )
        }
        if (requireView().findViewById<RecyclerView>(R.id.rvUpcomingOrders).adapter != null && requireView().findViewById<RecyclerView>(
                R.id.rvUpcomingOrders
            ).adapter is OpenOrderListAdapter
        ) {
            ((requireView().findViewById<RecyclerView>(R.id.rvUpcomingOrders).adapter) as? OpenOrderListAdapter)?.apply {
                cancelJobFailed(position)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The listener is set again on every start. Retry always makes a non-forced load.
        requireView().findViewById<Button>(R.id.btn_retry).setOnClickListener { openOrderViewModel?.loadOpenOrderList(false) }
    }

    /**
     * Lets outside code start a load with a chosen force flag. Nothing happens before the view
     * model exists.
     */
    fun apiCall(forceload: Boolean){
        openOrderViewModel?.loadOpenOrderList(forceload)
    }
}
