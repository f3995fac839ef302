/*
 * Shows the provider's job reports in a list, along with a toolbar, a progress bar, a retry button
 * and an empty-state text. The activity gets its ViewModel through ViewModelProvider and observes
 * its jobReports LiveData. Each DataLoadStatus it emits is routed to one of the JobReportListView
 * callbacks, and each callback sets the visibility of the four views. The retry button asks the
 * ViewModel to load again. Tapping a report checks the stored provider profile and then either
 * shows a toast, opens ProfileActivity or opens SubActivity.
 */
package com.callavan.partner.activity.jobreport.view

import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.callavan.partner.R
import com.callavan.partner.activity.ProfileActivity
import com.callavan.partner.activity.SubActivity
import com.callavan.partner.activity.jobreport.viewmodel.JobReportListViewModel
import com.callavan.partner.activity.jobreport.viewmodel.JobReportListViewModelFactory
import com.callavan.partner.adapter.AdapterClickListener
import com.callavan.partner.adapter.JobReportAdapter
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.jobreport.JobReport
import com.callavan.partner.network.dataloadstatus.DataLoadError
import com.callavan.partner.network.dataloadstatus.DataLoadStatusEnum
import com.callavan.partner.utils.toast
import com.callavan.partner.utils.toastAdminApprovalPending

import kotlinx.android.synthetic.main.activity_job_report_list.*

class JobReportListActivity : AppCompatActivity(), JobReportListView {

    // Nullable because it is only assigned in onCreate; every use goes through ?. so a call made
    // earlier does nothing.
    private var jobreportlistviewmodel: JobReportListViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_job_report_list)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Resolved color int, used below to tint the toolbar's up arrow white.
        val white = ContextCompat.getColor(this, R.color.white)

        // BlendModeColorFilter only exists from API 29 (Q), so older devices take the PorterDuff
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            toolbar.navigationIcon?.colorFilter =
                BlendModeColorFilter(white, BlendMode.SRC_ATOP)
        } else {
            // Use a deprecated method for older devices
            toolbar.navigationIcon?.setColorFilter(white, PorterDuff.Mode.SRC_ATOP)
        }

        // An empty title keeps the action bar from showing the activity label.
        supportActionBar?.title = ""

        // The factory hands the Application to the AndroidViewModel, and the provider keeps the
        // same instance across configuration changes, so the load started in its init is not
        // repeated on rotation.
        jobreportlistviewmodel = ViewModelProvider(
            this,
            JobReportListViewModelFactory(application)
        )[JobReportListViewModel::class.java]
        // The observer is tied to this activity's lifecycle, and LiveData hands the latest status
        // to it when it becomes active, so a recreated activity redraws the current state without
        // a new fetch.
        jobreportlistviewmodel?.jobReports?.observe(this) {
            // A status not listed here falls into the empty else branch, which leaves the views as
            // they are.
            when (it.dataLoadStatusEnum) {
                DataLoadStatusEnum.IDLE -> {
                    this@JobReportListActivity.pageIdle()
                }

                DataLoadStatusEnum.STARTED -> {
                    this@JobReportListActivity.pageLoadStarted()
                }

                DataLoadStatusEnum.SUCCESS -> {
                    this@JobReportListActivity.pageLoadSuccess(it.data)
                }

                DataLoadStatusEnum.FAILED -> {
                    this@JobReportListActivity.pageLoadFailed(it.error)
                }

                else -> {

                }
            }
        }
    }

    // Hides every view, including retry; this matches the ViewModel's initial idle value.
    override fun pageIdle() {
        llyt_main.visibility = View.GONE
        pb_main.visibility = View.GONE
        btn_retry.visibility = View.GONE
        txt_no_data.visibility = View.GONE
    }

    // Only the progress bar shows while the request runs, and the list is hidden so stale rows are
    // not visible.
    override fun pageLoadStarted() {
        llyt_main.visibility = View.GONE
        pb_main.visibility = View.VISIBLE
        btn_retry.visibility = View.GONE
        txt_no_data.visibility = View.GONE

    }

    // Resets all views to GONE before choosing one, so nothing from the previous state stays on
    // screen; a null list and an empty list both end with only txt_no_data visible.
    override fun pageLoadSuccess(data: ArrayList<JobReport>?) {
        llyt_main.visibility = View.GONE
        pb_main.visibility = View.GONE
        btn_retry.visibility = View.GONE
        txt_no_data.visibility = View.GONE
        if (!data.isNullOrEmpty()) {
            llyt_main.visibility = View.VISIBLE
            // A new adapter replaces the old one on every success, and its click callback passes
            // the tapped report on.
            rcv_job_reports.adapter = JobReportAdapter(
                data,
                object : AdapterClickListener<JobReport> {
                    override fun clickedOnItem(pos: Int, data: JobReport) {
                        this@JobReportListActivity.showJobReportDetails(data)
                    }
                }
            )
        } else {
            txt_no_data.visibility = View.VISIBLE
        }

    }

    // Branch order matters: providerActive "1" is checked first and shows the pending toast even
    // if isProviderNotApproved is true; any providerActive value other than "1" or "0" on an
    // approved profile does nothing.
    private fun showJobReportDetails(data: JobReport) {
        if (ObjectFactory.getInstance().getAppPreference(this@JobReportListActivity).providerProfile.providerActive.equals("1")) {
            this@JobReportListActivity.toastAdminApprovalPending()
        } else if (ObjectFactory.getInstance().getAppPreference(this@JobReportListActivity).providerProfile.isProviderNotApproved) {
            this@JobReportListActivity.startActivity(
                Intent(
                    this,
                    ProfileActivity::class.java
                )
            )
        } else if (ObjectFactory.getInstance().getAppPreference(this@JobReportListActivity).providerProfile.providerActive.equals("0")) {
            // The intent below carries only the number 3, so the chosen report's orderReqId and
            // orderRegNo reach the next screen only through the app preference.
            ObjectFactory.getInstance().getAppPreference(this@JobReportListActivity)
                .setOrderId(this@JobReportListActivity, data.orderReqId)
            ObjectFactory.getInstance().getAppPreference(this@JobReportListActivity)
                .setOrderName(this@JobReportListActivity, data.orderRegNo)
            startActivity(SubActivity.newIntent(this@JobReportListActivity, 3))
        }
    }

    // Leaves retry as the only visible control and passes the error object to toast as it is.
    override fun pageLoadFailed(error: DataLoadError?) {
        llyt_main.visibility = View.GONE
        pb_main.visibility = View.GONE
        btn_retry.visibility = View.VISIBLE
        txt_no_data.visibility = View.GONE
        this@JobReportListActivity.toast(error)
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, so it is reassigned each time the activity becomes visible; the reload's
        // STARTED and result statuses come back through the observer set up in onCreate.
        btn_retry.setOnClickListener {
            jobreportlistviewmodel?.loadJobReports()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate arrives as android.R.id.home and is sent to the back
        // dispatcher, and the method still returns super's result.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
