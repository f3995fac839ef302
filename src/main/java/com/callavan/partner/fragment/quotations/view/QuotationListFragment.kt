/*
 * Shows the partner's quotation list inside a history pager and reacts to load-state updates from
 * QuotationListViewModel. The view model is created once per fragment in onViewCreated. Its
 * quotationList LiveData drives the four QuotationListView callbacks, which switch between the
 * list, the empty text, the progress bar and the retry button. A successful load fills or
 * refreshes the adapter. A failure falls back to cached data, a retry button, or a reset to the
 * loading state, depending on whether this page is the pager's current one. Tapping an item checks
 * the stored provider profile before opening the detail screen, and an OK result from that screen
 * forces a reload.
 */
package com.callavan.partner.fragment.quotations.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.callavan.partner.R
import com.callavan.partner.activity.MainActivity
import com.callavan.partner.activity.ProfileActivity
import com.callavan.partner.activity.quotationdetails.view.QuotationDetailActivity
import com.callavan.partner.adapter.AdapterClickListener
import com.callavan.partner.fragment.BaseFragment
import com.callavan.partner.fragment.HistoryPageFragment
import com.callavan.partner.fragment.quotations.viewmodel.QuotationListViewModel
import com.callavan.partner.fragment.quotations.viewmodel.QuotationListViewModelFactory
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.HistoryPageType
import com.callavan.partner.model.quotation.Quotation
import com.callavan.partner.network.dataloadstatus.DataLoadError
import com.callavan.partner.network.dataloadstatus.DataLoadStatusEnum
import com.callavan.partner.utils.isLiveData
import com.callavan.partner.utils.toastAdminApprovalPending
import kotlinx.android.synthetic.main.fragment_quotation_list.view.*
import java.util.ArrayList

class QuotationListFragment : BaseFragment(R.layout.fragment_quotation_list),QuotationListView {

    companion object {
        /**
         * The arguments are an empty Bundle, and nothing is read back from it.
         */
        fun newInstance(): QuotationListFragment {
            val args = Bundle()
            return QuotationListFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Nullable so that onPause and the callbacks can run before onViewCreated assigns it; each use
     * goes through a safe call.
     */
    var quotationListViewModel: QuotationListViewModel? = null
    override fun onPause() {
        super.onPause()
        Log.d("PAGE_6_QUOTATION","PAUSED")
        // Cancels any load in progress when the fragment pauses, so a later loadPageData has to
        // start it again.
        quotationListViewModel?.cancelJobLoad()
    }

    override fun loadPageData() {
        Log.d("PAGE_6_QUOTATION","RESUMED")
        // Passes false here, while the retry button and an OK result from the detail screen pass
        // true.
        quotationListViewModel?.loadQuotationList(false)
    }
    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is started.
     */
    val quotationdetaillauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult() )
    {
        if (it != null) {
            if(it.resultCode == Activity.RESULT_OK)
            {
                // Reloads only on RESULT_OK, so a cancelled detail screen leaves the list as it
                // is.
                quotationListViewModel?.loadQuotationList(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // The null check keeps one instance for this fragment, and ViewModelProvider scoped to
            // this fragment returns the same stored instance anyway.
            if (quotationListViewModel == null) {
                quotationListViewModel =
                        ViewModelProvider(
                                this, QuotationListViewModelFactory(it.application)
                        ).get(QuotationListViewModel::class.java)
            }
            // Observed with viewLifecycleOwner, so the observer is dropped when the view is
            // destroyed and added again on the next onViewCreated.
            quotationListViewModel?.quotationList?.observe(viewLifecycleOwner, Observer {
                when (it.dataLoadStatusEnum) {
                    DataLoadStatusEnum.IDLE -> {
                        pageIdle()
                    }
                    DataLoadStatusEnum.STARTED -> pageLoadingStarted(it.mainadapterposorid)
                    // SUCCESS data pairs the quotation list with an Int status flag.
                    DataLoadStatusEnum.SUCCESS -> pageLoadSuccess(it.data)
                    DataLoadStatusEnum.FAILED -> pageLoadFailed(it.error)
                }

            })
        }

    }

    /**
     * Each view call goes through requireView, which throws when there is no view; the empty catch
     * turns that into a no-op.
     */
    override fun pageIdle() {
        try {
            requireView().rcv_quotations.visibility = View.GONE
            requireView().txt_no_quotations.visibility = View.GONE
            requireView().pb_main.visibility = View.GONE
            requireView().btn_retry.visibility = View.GONE
        } catch (e: Exception) {

        }
    }
    override fun pageLoadingStarted(mainadapterposid:Int) {
        try {
            requireView().rcv_quotations.visibility = View.GONE
            requireView().txt_no_quotations.visibility = View.GONE
            requireView().pb_main.visibility = View.VISIBLE
            requireView().btn_retry.visibility = View.GONE
        } catch (e: Exception) {

        }
    }
    /**
     * All four views are hidden first, then either the list or the empty text is shown; a null
     * pair changes nothing.
     */
    override fun pageLoadSuccess(data:Pair<ArrayList<Quotation>, Int>?) {
        data?.let {
            try {
                requireView().rcv_quotations.visibility = View.GONE
                requireView().txt_no_quotations.visibility = View.GONE
                requireView().pb_main.visibility = View.GONE
                requireView().btn_retry.visibility = View.GONE
                if (!it.first.isNullOrEmpty()) {
                    requireView().rcv_quotations.visibility = View.VISIBLE
                    requireView().txt_no_quotations.visibility = View.GONE
                    // An existing adapter is given the new list so the RecyclerView keeps the same
                    // adapter; a new one is built only on the first non-empty result.
                    var adapter = requireView().rcv_quotations.adapter as QuotationListAdapter?
                    if (adapter != null) {
                        adapter.updateList(it.first,)
                    } else {
                        adapter = QuotationListAdapter(it.first,
                                object : AdapterClickListener<Quotation> {
                                override fun clickedOnItem(pos: Int, data: Quotation) {
                                    // The profile is read from app preferences on each tap. If the
                                    // active value is "1", only a toast appears. Otherwise a
                                    // provider who is not approved is sent to ProfileActivity, and
                                    // only an active value of "0" opens the details, so any other
                                    // value does nothing.
                                    if ( ObjectFactory.getInstance().getAppPreference(context).getProviderProfile().getProviderActive() == "1"){
                                        context?.let { toastAdminApprovalPending(it) }
                                    }
                                    else{
                                        val  isnew: Boolean =  ObjectFactory.getInstance().getAppPreference(context).getProviderProfile().isProviderNotApproved()
                                        if(isnew ==true){
                                            val intent = Intent(context, ProfileActivity::class.java)
                                            startActivity(intent)
                                        }
                                        else if (ObjectFactory.getInstance().getAppPreference(context).getProviderProfile().getProviderActive() == "0")
                                        {
                                            openQuotationDetails(data)
                                        }

                                    }
                                }

                        })
                        requireView().rcv_quotations.adapter = adapter
                    }
                } else {
                    // An empty or null list shows the empty text instead of the list.
                    requireView().rcv_quotations.visibility = View.GONE
                    requireView().txt_no_quotations.visibility = View.VISIBLE
                }
                // The offline banner is hidden only when the flag passes isLiveData; otherwise it
                // stays as it was.
                if (data.second.isLiveData()) {
                    (activity as MainActivity?)?.hideOffline()
                }
            } catch (e: Exception) {
            }
        }
    }
    private fun openQuotationDetails(data: Quotation) {
         activity?.let {
             // Launched through quotationdetaillauncher so that an OK result triggers the reload
             // above; does nothing if the fragment has no activity.
             quotationdetaillauncher.launch(QuotationDetailActivity.newIntent(it, data.orderReqId,data.orderRegNo))
         }


    }
    override fun pageLoadFailed(error:DataLoadError?) {
        // The parent must be a HistoryPageFragment. Any other parent type throws on the cast and
        // the catch swallows it, and a null parent does nothing.
        try {
            (parentFragment as HistoryPageFragment?)?.let {
                // Only the page the pager is showing displays a failure state; a hidden page asks
                // the view model to return to the load-started state instead.
                if (it.isCurrentPage(HistoryPageType.QUOTAITON)) {
                    // With cached data available, the view model is asked to show it and the
                    // activity shows its offline indicator; without it, only the retry button is
                    // shown.
                    if (quotationListViewModel?.isOfflineDataAvailable() == true) {
                        quotationListViewModel?.showOfflineDataWithSuccessStatus()
                    (activity as MainActivity?)?.showOffline()
                    }
                    else {
                        requireView().rcv_quotations.visibility = View.GONE
                        requireView().txt_no_quotations.visibility = View.GONE
                        requireView().pb_main.visibility = View.GONE

                        requireView().btn_retry.visibility = View.VISIBLE
                    }
                } else {
                    quotationListViewModel?.movePageToLoadStarted()
                }
            }
        }
     catch (e:Exception){}

    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, after the view exists; retry forces a reload with true.
        requireView().btn_retry.setOnClickListener {
            quotationListViewModel?.loadQuotationList(true)
        }
    }
}
