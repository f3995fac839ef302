/*
 * Shows the provider's subscription balance and transaction history, switching between progress,
 * retry, empty and list states as a TransactionListViewModel reports load status through LiveData.
 * onCreate builds the screen and the view model and maps each DataLoadStatusEnum value to one
 * TransactionListView callback. Each of these callbacks sets the visibility of the list, spinner,
 * retry button and empty text. onStart wires retry to a reload and the add-subscription button to
 * AddSubscriptionActivity, whose OK result triggers another reload. Tapping a transaction that has
 * an order id routes the provider, by profile state, to a toast, ProfileActivity or SubActivity.
 */
package com.callavan.partner.activity.transactionlist.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.callavan.partner.R
import com.callavan.partner.activity.ProfileActivity
import com.callavan.partner.activity.SubActivity
import com.callavan.partner.activity.addsubscription.view.AddSubscriptionActivity
import com.callavan.partner.activity.transactionlist.viewmodel.TransactionListViewModel
import com.callavan.partner.activity.transactionlist.viewmodel.TransactionListViewModelFactory
import com.callavan.partner.adapter.AdapterClickListener
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.transactionlist.SubscriptionTransactionItem
import com.callavan.partner.network.dataloadstatus.DataLoadError
import com.callavan.partner.network.dataloadstatus.DataLoadStatusEnum
import com.callavan.partner.utils.isValidString
import com.callavan.partner.utils.toBottomIntOrZeroString
import com.callavan.partner.utils.toast
import com.callavan.partner.utils.toastAdminApprovalPending
import com.callavan.partner.utils.customviews.FontBoldButton
import com.callavan.partner.utils.customviews.FontBoldTextView

class SubscriptionTransactionListActivity : AppCompatActivity(), TransactionListView {

    lateinit var toolbar: Toolbar
    lateinit var transactionListViewModel: TransactionListViewModel

    // *******************************************************************
    // Getter and Setter methods complete above
    // Life Cycle Implementation started below
    // *******************************************************************

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transaction_list)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // changing the status bar color to default color
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // The light-status-bar flag set just above makes the system draw dark icons over this
        // status bar colour. Assigning systemUiVisibility also clears any other flags on the decor
        // view.
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary);

        // Shows the up arrow, whose press arrives in onOptionsItemSelected as android.R.id.home.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // setting the colour
        val color = ContextCompat.getColor(this, R.color.white)
        // BlendModeColorFilter exists only from API 29 (Q), so older devices tint the up icon
        // through the PorterDuff setColorFilter call instead. Both paint the icon white with
        // SRC_ATOP, and nothing happens if the toolbar has no navigation icon.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            toolbar.navigationIcon?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            toolbar.navigationIcon?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }

        // The factory supplies the Application to the view model. ViewModelProvider returns the
        // same instance for this activity across configuration changes, so a rotation keeps the
        // existing view model.
        transactionListViewModel = ViewModelProvider(
            this,
            TransactionListViewModelFactory(
                application
            )
        ).get(
            TransactionListViewModel::class.java
        )

        // Observing with the activity as lifecycle owner delivers updates only while it is started
        // and removes the observer on destroy. After recreation the latest status, if one was set,
        // is delivered again, so the views are rebuilt from it.
        transactionListViewModel.transactionListLoadStatus.observe(this) {
            when(it.dataLoadStatusEnum) {
                DataLoadStatusEnum.IDLE -> {
                    transactionlistidle()
                }
                DataLoadStatusEnum.STARTED -> {
                    transactionlistloadstarted()
                }
                DataLoadStatusEnum.SUCCESS -> {
                    // On success the status carries the balance string with the item list, or
                    // null.
                    transactonlistloadsuccess(it.data)
                }
                DataLoadStatusEnum.FAILED -> {
                    transactionlistloadfailed(it.error)
                }
            }
        }
    }

    /**
     * Idle hides everything, including the spinner.
     */
    override fun transactionlistidle() {
        findViewById<LinearLayout>(R.id.llyt_transaction_list).visibility = View.GONE
        findViewById<ProgressBar>(R.id.pb_main).visibility= View.GONE
        findViewById<Button>(R.id.btn_retry).visibility = View.GONE
        findViewById<TextView>(R.id.txt_no_data).visibility = View.GONE
    }

    override fun transactionlistloadstarted() {
        findViewById<LinearLayout>(R.id.llyt_transaction_list).visibility = View.GONE
        findViewById<ProgressBar>(R.id.pb_main).visibility= View.VISIBLE
        findViewById<Button>(R.id.btn_retry).visibility = View.GONE
        findViewById<TextView>(R.id.txt_no_data).visibility = View.GONE
    }

    override fun transactonlistloadsuccess(
        data: Pair<String, ArrayList<SubscriptionTransactionItem>>?
    ) {
        // All four state views are reset first, and the empty-list branch below turns the no-data
        // text back on.
        findViewById<LinearLayout>(R.id.llyt_transaction_list).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.pb_main).visibility= View.GONE
        findViewById<Button>(R.id.btn_retry).visibility = View.GONE
        findViewById<TextView>(R.id.txt_no_data).visibility = View.GONE
        if(data != null) {
            showSubcriptionBalance(data.first)
            // An empty list makes the RecyclerView INVISIBLE rather than GONE, so it keeps its
            // layout space while the no-data text shows.
            if(data.second.isNullOrEmpty()) {
                findViewById<RecyclerView>(R.id.rcv_credit_transaction_list).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.txt_no_data).visibility = View.VISIBLE
            } else {
                findViewById<RecyclerView>(R.id.rcv_credit_transaction_list).visibility = View.VISIBLE
                // A new adapter is built on each successful load, so a reload replaces the rows
                // instead of adding to them.
                findViewById<RecyclerView>(R.id.rcv_credit_transaction_list).adapter =
                    SubscriptionTransactionHistoryAdapter(data.second,
                        object : AdapterClickListener<SubscriptionTransactionItem> {
                            override fun clickedOnItem(
                                pos: Int,
                                data: SubscriptionTransactionItem
                            ) {
                                // Only items whose orderId passes isValidString react to taps. The
                                // profile checks below run in order and at most one branch acts,
                                // so a profile that matches none of them does nothing.
                                if(data.orderId.isValidString()) {
                                    // checking if the provider's active status is 1 then
                                    // asking him / her to wait
                                    if(ObjectFactory.getInstance().getAppPreference(this@SubscriptionTransactionListActivity).getProviderProfile().providerActive == "1") {
                                        toastAdminApprovalPending(this@SubscriptionTransactionListActivity)
                                    }else if(ObjectFactory.getInstance().getAppPreference(
                                            this@SubscriptionTransactionListActivity
                                        ).providerProfile.isProviderNotApproved) {
                                        // Reached only when providerActive is not "1" and the
                                        // profile reports isProviderNotApproved.
                                        startActivity(Intent(
                                            this@SubscriptionTransactionListActivity,
                                            ProfileActivity::class.java
                                        ))
                                    } else if(ObjectFactory.getInstance().getAppPreference(
                                            this@SubscriptionTransactionListActivity
                                        ).providerProfile.providerActive == "0") {
                                        // The tapped item's orderId and an empty order name are
                                        // written to app preferences before SubActivity.newIntent
                                        // is called with 3. Each step fetches the preferences
                                        // again through ObjectFactory.getInstance().
                                        ObjectFactory.getInstance().getAppPreference(this@SubscriptionTransactionListActivity).setOrderId(this@SubscriptionTransactionListActivity, data.orderId)
                                        ObjectFactory.getInstance().getAppPreference(this@SubscriptionTransactionListActivity).setOrderName(this@SubscriptionTransactionListActivity, "")
                                        startActivity(SubActivity.newIntent(
                                            this@SubscriptionTransactionListActivity,
                                            3
                                        ))
                                    }
                                }
                            }
                        })
            }
        } else {
            // With no payload, the empty string hides the balance row and the list block is hidden
            // again after the reset above, while the no-data text stays hidden.
            showSubcriptionBalance("")
            findViewById<LinearLayout>(R.id.llyt_transaction_list).visibility = View.GONE
        }
    }

    private fun showSubcriptionBalance(data: String) {

        // An empty string hides the balance row, and any other value is shown through
        // toBottomIntOrZeroString.
        if(TextUtils.isEmpty(data)) {
            findViewById<LinearLayout>(R.id.llyt_balance).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.llyt_balance).visibility = View.VISIBLE
            findViewById<FontBoldTextView>(R.id.txt_balance).text = data.toBottomIntOrZeroString()
        }
    }

    override fun transactionlistloadfailed(error: DataLoadError?) {
        findViewById<LinearLayout>(R.id.llyt_transaction_list).visibility = View.GONE
        findViewById<ProgressBar>(R.id.pb_main).visibility= View.GONE
        // Failure leaves only the retry button visible and passes the error, which may be null, to
        // the toast extension.
        findViewById<Button>(R.id.btn_retry).visibility = View.VISIBLE
        findViewById<TextView>(R.id.txt_no_data).visibility = View.GONE
        this.toast(error)
    }

    override fun onStart() {
        super.onStart()

        // Listeners are assigned in onStart, so they are set again each time the activity comes
        // back to the foreground, and each call replaces the earlier listener.
        findViewById<Button>(R.id.btn_retry).setOnClickListener {
            // Retry asks the view model to reload, and the resulting status changes reach the
            // views through the observer set in onCreate.
            transactionListViewModel.loadTransactionList()
        }

        findViewById<FontBoldButton>(R.id.btn_add_subscription).setOnClickListener {
            // Opened for a result so that a successful add can refresh the list in
            // onActivityResult.
            startActivityForResult(AddSubscriptionActivity.newIntent(
                this@SubscriptionTransactionListActivity
            ), RC_ADD_PACKAGE)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like the back button, and other items get the default
        // handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RC_ADD_PACKAGE with RESULT_OK reloads; a cancelled add or any other request code
        // leaves the current list as it is.
        if(requestCode == RC_ADD_PACKAGE && resultCode == Activity.RESULT_OK) {
            transactionListViewModel.loadTransactionList()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    // *******************************************************************
    // Life Cycle Implementation completed above
    // Companion Object started below
    // *******************************************************************

    companion object {
        /**
         * Request code that ties the add-subscription launch in onStart to the reload in
         * onActivityResult.
         */
        const val RC_ADD_PACKAGE = 5363
        /**
         * Builds the Intent that opens this screen, with no extras.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, SubscriptionTransactionListActivity::class.java)
        }
    }
}
