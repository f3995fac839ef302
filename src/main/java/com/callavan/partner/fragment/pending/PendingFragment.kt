/*
 * Shows a parent pager's pending-orders page and drives its widgets from a load-status stream held
 * in a view model. onViewCreated gets the view model and observes its list, sending each status to
 * one of four page-state methods. Those methods switch between the list, the empty-text label, the
 * progress bar and the retry button. loadPageData asks for a load with false, the retry button
 * asks with true, and onPause cancels any running load. A failure shows cached data with the
 * offline indicator, shows retry, or resets the state when this page is not the current tab.
 */
package com.callavan.partner.fragment.pending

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
import com.callavan.partner.adapter.PendingOrderAdapter
import com.callavan.partner.fragment.BaseFragment
import com.callavan.partner.fragment.HistoryPageFragment
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.HistoryPageType
import com.callavan.partner.model.pendingOrderList.Datum
import com.callavan.partner.network.dataloadstatus.DataLoadError
import com.callavan.partner.network.dataloadstatus.DataLoadStatusEnum
import com.callavan.partner.utils.containsNoData
import com.callavan.partner.utils.isLiveData
import com.callavan.partner.utils.toastAdminApprovalPending

class PendingFragment : BaseFragment(R.layout.fragment_pending) {

    /**
     * Created at most once per fragment instance. It is scoped to the host activity, so later view
     * recreations reuse the same instance and its data.
     */
    var pendingViewModel: PendingViewModel? = null

    override fun loadPageData() {
        Log.d("PAGE_4_PENDING", "RESUMED")
        pendingViewModel?.loadPendingJobs(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no attached activity, nothing is created or observed.
        activity?.let { context ->
            if (pendingViewModel == null) {
                pendingViewModel = ViewModelProvider(
                    context,
                    PendingViewModelFactory(context.application)
                )[PendingViewModel::class.java]
            }

            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so a recreated view does not get duplicate callbacks.
            pendingViewModel?.pedningList?.observe(viewLifecycleOwner) {
                when (it.dataLoadStatusEnum) {
                    DataLoadStatusEnum.IDLE -> {
                        pageLoadIdle()
                    }
                    DataLoadStatusEnum.STARTED -> {
                        pageLoadStarted(it.mainadapterposorid)
                    }
                    DataLoadStatusEnum.SUCCESS -> {
                        // SUCCESS data pairs the order list with a flag that isLiveData reads.
                        pageLoadSuccess(it.data)
                    }
                    DataLoadStatusEnum.FAILED -> {
                        pageLoadFailed(it.error)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because it needs the inflated view; each start replaces the earlier
        // listener on the same button.
        requireView().findViewById<Button>(R.id.btn_retry).setOnClickListener {
            pendingViewModel?.loadPendingJobs(true)
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d("PAGE_4_PENDING", "PAUSED")
        // Stops a load still running while the page is paused, so its result does not arrive for a
        // page that is not showing.
        pendingViewModel?.cancelJobLoad()
    }

    fun pageLoadIdle(){
        // The catch swallows any exception, including the IllegalStateException from requireView
        // once the view is gone, so late status updates are silently dropped.
        try {
            requireView().findViewById<RecyclerView>(R.id.rcv_pending).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.tvNoOrders).visibility = View.GONE
            requireView().findViewById<ProgressBar>(R.id.pb_main).visibility = View.GONE
            requireView().findViewById<Button>(R.id.btn_retry).visibility = View.GONE
        }catch (e:Exception){}
    }

    fun pageLoadStarted(mainadapterposid: Int){
        try {
            requireView().findViewById<RecyclerView>(R.id.rcv_pending).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.tvNoOrders).visibility = View.GONE
            requireView().findViewById<ProgressBar>(R.id.pb_main).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.btn_retry).visibility = View.GONE
        }catch (e:Exception){}
    }

    fun pageLoadSuccess(data:Pair<ArrayList<Datum>, Int>?){
        if(data != null){
            try {
                // Hides every widget first, then reveals either the empty label or the list, so
                // leftovers from an earlier state never stay visible.
                requireView().findViewById<RecyclerView>(R.id.rcv_pending).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tvNoOrders).visibility = View.GONE
                requireView().findViewById<ProgressBar>(R.id.pb_main).visibility = View.GONE
                requireView().findViewById<Button>(R.id.btn_retry).visibility = View.GONE

                if(containsNoData(data.first)){
                    requireView().findViewById<AppCompatTextView>(R.id.tvNoOrders).visibility = View.VISIBLE
                    requireView().findViewById<AppCompatTextView>(R.id.tvNoOrders).text = getString(R.string.no_pending_orders)
                }else{
                    setOrderHistory(data.first)
                }

                // The banner is hidden only when the flag counts as live. Cached results leave the
                // banner that pageLoadFailed turned on.
                if(isLiveData(data.second)){
                    (activity as MainActivity?)?.hideOffline()
                }
            }catch (e:Exception){}
        }
    }

    fun pageLoadFailed(error:DataLoadError?){
        try {
            (parentFragment as HistoryPageFragment?)?.let {
                if(it.isCurrentPage(HistoryPageType.PENDING)){
                    if(pendingViewModel?.isOfflineDataAvailable() == true){
                        // Cached data is handed back through the view model instead of setting
                        // widgets here, and the activity's offline indicator is shown.
                        pendingViewModel?.showOfflineDataWithSuccessStatus()
                        (activity as MainActivity?)?.showOffline()
                    }else{
                        requireView().findViewById<RecyclerView>(R.id.rcv_pending).visibility = View.GONE
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoOrders).visibility = View.GONE
                        requireView().findViewById<ProgressBar>(R.id.pb_main).visibility = View.GONE
                        requireView().findViewById<Button>(R.id.btn_retry).visibility = View.VISIBLE
                    }
                }else{
                    // A failure on a hidden tab is not shown. The state is moved back to started,
                    // so the page shows a progress bar rather than retry.
                    pendingViewModel?.movePageToLoadStarted()
                }
            }
        }catch (e:Exception){}
    }

    private fun setOrderHistory(list: List<Datum>){
        requireView().findViewById<RecyclerView>(R.id.rcv_pending).visibility = View.VISIBLE
        var adapter: PendingOrderAdapter? = null
        // Reuses the existing adapter and swaps its data, building a new adapter only the first
        // time a list is shown.
        if(requireView().findViewById<RecyclerView>(R.id.rcv_pending).adapter != null){
            adapter = requireView().findViewById<RecyclerView>(R.id.rcv_pending).adapter as PendingOrderAdapter?
            adapter?.updateList(list)
        }else{
            adapter = PendingOrderAdapter(context, list)
            requireView().findViewById<RecyclerView>(R.id.rcv_pending).adapter = adapter
        }
        // Set again on every success so the click handler reads from the list it was bound with
        // when indexing list[pos].
        adapter?.setOnClickListener { pos, view ->
            if (ObjectFactory.getInstance().getAppPreference(context).providerProfile.providerActive == "1"){
                context?.let {
                    toastAdminApprovalPending(it)
                }
            }  else if(ObjectFactory.getInstance().getAppPreference(context).providerProfile.isProviderNotApproved){
                startActivity(Intent(activity, ProfileActivity::class.java))
            }else if(ObjectFactory.getInstance().getAppPreference(context).providerProfile.providerActive == "0"){
                activity?.let {
                    // The tapped order's id and registration number are saved to preferences
                    // before SubActivity is started with 3.
                    ObjectFactory.getInstance().getAppPreference(context).setOrderId(context,list[pos].orderReqId)
                    ObjectFactory.getInstance().getAppPreference(context).setOrderName(context,list[pos].orderRegNo)
                    startActivity(SubActivity.newIntent(it, 3))
                }
            }
        }
    }

}
