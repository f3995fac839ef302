/*
 * Shows the partner's affiliates in one of two modes chosen by an intent extra: picking an
 * affiliate for an order, where an assign panel replaces the add button, or managing the list,
 * where new affiliates can be added. The view model's two LiveData streams, the list load and the
 * job assignment, are mapped onto the AffliateListView callbacks, which toggle views, bind the
 * adapter and show toasts. Clicks are wired in onStart: retry and a successful return from
 * AddAffliateActivity reload the list, and the assign button sends the selected affiliate with the
 * order id to the view model.
 */
package com.callavan.partner.activity.affliates.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.callavan.partner.R
import com.callavan.partner.activity.affliates.viewmodel.AffliateListViewModel
import com.callavan.partner.model.affliates.Affiliate
import com.callavan.partner.network.dataloadstatus.DataLoadError
import com.callavan.partner.network.dataloadstatus.DataLoadStatusEnum
import com.callavan.partner.utils.toast

class AffliateListActivity : AppCompatActivity(), AffliateListView {

    private var affliateListViewModel: AffliateListViewModel? = null
    /**
     * True when the caller opened this screen to assign a job; it is read once in onCreate and
     * used again in pageLoadSuccess and by the adapter.
     */
    private var isforassigningjob = false
    /**
     * Order to assign; it is an empty string when the extra is missing, which the assign click
     * checks with isNotBlank.
     */
    private var orderid = ""

    companion object {

        /**
         * Extra keys shared by newIntent and onCreate, so both sides must use the same strings.
         */
        val ORDER_ID = "order id"
        val IS_FOR_ASSIGNING_JOB = "is for assigning job"
        fun newIntent(
            context: Context,
            isforassign: Boolean,
            orderid: String? = null
        ): Intent {
            val intent = Intent(context, AffliateListActivity::class.java)
            intent.putExtra(IS_FOR_ASSIGNING_JOB, isforassign)
            // A null order id leaves the extra out, so onCreate falls back to an empty string.
            orderid?.let {
                intent.putExtra(ORDER_ID, orderid)
            }
            return intent
        }

    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the result
     * API requires; only RESULT_OK from the add screen triggers a reload, and a cancel leaves the
     * list as it is.
     */
    val addaffiliatelauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            affliateListViewModel?.loadAffliateList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_affliate_list)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        isforassigningjob = intent.getBooleanExtra(IS_FOR_ASSIGNING_JOB, false)
        orderid = intent.getStringExtra(ORDER_ID) ?: ""

        // Assign mode without an order has nothing to assign to, so the screen is closed.
        if (isforassigningjob && orderid.isBlank()) {
            finish()
        }

        // Sets the mode's initial controls; pageLoadSuccess applies them again once data arrives.
        if (isforassigningjob) {
            findViewById<FrameLayout>(R.id.flyt_assign_job).visibility = View.VISIBLE
            findViewById<AppCompatButton>(R.id.btn_add_affiliate).visibility = View.GONE
        } else {
            findViewById<FrameLayout>(R.id.flyt_assign_job).visibility = View.GONE
            findViewById<AppCompatButton>(R.id.btn_add_affiliate).visibility = View.VISIBLE
        }

        affliateListViewModel = ViewModelProvider(this)[AffliateListViewModel::class.java]
        // Each status value maps to one page callback: STARTED shows only the progress bar, and
        // FAILED shows the retry button and a toast.
        affliateListViewModel?.getAffliateList()?.observe(this) { dataLoadStatus ->
            when (dataLoadStatus.dataLoadStatusEnum) {
                DataLoadStatusEnum.IDLE -> {
                    pageIdle()
                }
                DataLoadStatusEnum.STARTED -> {
                    pageLoadStarted()
                }
                DataLoadStatusEnum.SUCCESS -> {
                    pageLoadSuccess(dataLoadStatus.data as ArrayList<Affiliate>?)
                }
                DataLoadStatusEnum.FAILED -> {
                    pageLoadFailed(dataLoadStatus.error)
                }
            }
        }

        affliateListViewModel?.getAssignJobStatus()?.observe(this) {
            when (it.dataLoadStatusEnum) {
                DataLoadStatusEnum.IDLE -> {
                    assignJobIdle()
                }
                DataLoadStatusEnum.STARTED -> {
                    assignJobStarted()
                }
                DataLoadStatusEnum.SUCCESS -> {
                    // A SUCCESS with null data is treated the same as a false answer.
                    assignJobSuccess(it.data ?: false)
                }
                DataLoadStatusEnum.FAILED -> {
                    assignJobFailed(it.error)
                }
            }
        }
    }

    override fun pageIdle() {
        findViewById<LinearLayout>(R.id.llyt_main).visibility = View.GONE
        findViewById<ProgressBar>(R.id.pb_main).visibility = View.GONE
        findViewById<Button>(R.id.btn_retry).visibility = View.GONE
    }

    override fun pageLoadStarted() {
        findViewById<LinearLayout>(R.id.llyt_main).visibility = View.GONE
        findViewById<ProgressBar>(R.id.pb_main).visibility = View.VISIBLE
        findViewById<Button>(R.id.btn_retry).visibility = View.GONE
    }

    override fun pageLoadSuccess(data: ArrayList<Affiliate>?) {
        findViewById<LinearLayout>(R.id.llyt_main).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.pb_main).visibility = View.GONE
        findViewById<Button>(R.id.btn_retry).visibility = View.GONE

        // Null and empty lists are handled alike: the empty message replaces the list.
        if (!data.isNullOrEmpty()) {
            findViewById<TextView>(R.id.txt_no_affiliates).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rcv_affliates).visibility = View.VISIBLE

            // A new adapter is built on every successful load, so any earlier selection is
            // dropped.
            findViewById<RecyclerView>(R.id.rcv_affliates).adapter =
                AffiliateListAdapter(data, isforassigningjob)
        } else {
            findViewById<TextView>(R.id.txt_no_affiliates).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rcv_affliates).visibility = View.GONE
        }
        // In assign mode the panel stays hidden while there is nothing to pick; for example, an
        // empty list hides both the list and the assign panel.
        if (isforassigningjob) {
            findViewById<FrameLayout>(R.id.flyt_assign_job).visibility =
                if (!data.isNullOrEmpty()) View.VISIBLE else View.GONE
            findViewById<AppCompatButton>(R.id.btn_add_affiliate).visibility = View.GONE
        } else {
            findViewById<FrameLayout>(R.id.flyt_assign_job).visibility = View.GONE
            findViewById<AppCompatButton>(R.id.btn_add_affiliate).visibility = View.VISIBLE
        }
    }

    override fun pageLoadFailed(error: DataLoadError?) {
        findViewById<LinearLayout>(R.id.llyt_main).visibility = View.GONE
        findViewById<ProgressBar>(R.id.pb_main).visibility = View.GONE
        findViewById<Button>(R.id.btn_retry).visibility = View.VISIBLE
        // The retry button shown here is wired in onStart to reload the list.
        toast(this, error)

    }

    /**
     * INVISIBLE rather than GONE keeps the panel's size while the button and the progress row swap
     * places.
     */
    override fun assignJobIdle() {
        findViewById<AppCompatButton>(R.id.btn_assign_job).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llyt_assign_job_progress).visibility = View.INVISIBLE
    }

    override fun assignJobStarted() {
        findViewById<AppCompatButton>(R.id.btn_assign_job).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.llyt_assign_job_progress).visibility = View.VISIBLE
    }

    override fun assignJobSuccess(data: Boolean) {
        findViewById<AppCompatButton>(R.id.btn_assign_job).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llyt_assign_job_progress).visibility = View.INVISIBLE

        // A false answer counts as not assigned, so the screen stays open and the user can try
        // again.
        if (data) {
            toast(this, getString(R.string.job_assigned))
            // RESULT_OK tells the opener that the job was assigned before this screen closes.
            setResult(RESULT_OK)
            finish()
        } else {
            toast(this, getString(R.string.something_went_wrong))
        }

    }

    override fun assignJobFailed(error: DataLoadError?) {
        findViewById<AppCompatButton>(R.id.btn_assign_job).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llyt_assign_job_progress).visibility = View.INVISIBLE
        toast(this, error)
    }

    override fun onStart() {
        super.onStart()

        // Listeners are set on every start, after onCreate has fixed the mode and the order id.
        findViewById<Button>(R.id.btn_retry).setOnClickListener {
            affliateListViewModel?.loadAffliateList()
        }

        findViewById<AppCompatButton>(R.id.btn_add_affiliate).setOnClickListener {
            addaffiliatelauncher.launch(AddAffliateActivity.newIntent(this))
        }

        findViewById<AppCompatButton>(R.id.btn_assign_job).setOnClickListener {
            // Needs a non-blank order and a selected affiliate; with no selection,
            // assignWorkerValid shows the select-affiliate toast and no request is sent.
            if (orderid.isNotBlank() && assignWorkerValid().first) {
                assignWorkerValid().second?.let { affiliate ->
                    affliateListViewModel?.assignJob(orderid, affiliate.affiliateId)
                }
            }
        }

    }

    /**
     * Reports whether the list adapter has a selected affiliate and returns it. No adapter, a null
     * from getSelectedAffiliate, or any exception while reading it gives (false, null), and every
     * false result shows the select-affiliate toast; for example, a loaded list with no row chosen
     * gives (false, null) and one toast.
     */
    private fun assignWorkerValid(): Pair<Boolean, Affiliate?> {

        var pair: Pair<Boolean, Affiliate?>? = null
        try {

            // The adapter stays null until a non-empty list has loaded.
            val adapter =
                findViewById<RecyclerView>(R.id.rcv_affliates).adapter as AffiliateListAdapter?

            adapter?.let {
                val selectedAffiliate = it.getSelectedAffiliate()
                pair = Pair(selectedAffiliate != null, selectedAffiliate)
            } ?: run { pair = Pair(false, null) }
        } catch (e: Exception) {
            // if an unhandled exception occurs
            pair = Pair(false, null)
        }

        if (pair == null || !pair!!.first) {
            toast(
                this, getString(R.string.select_affiliate)
            )
        }

        return pair!!
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow goes through the back dispatcher, so it behaves like the back
        // button.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

}
