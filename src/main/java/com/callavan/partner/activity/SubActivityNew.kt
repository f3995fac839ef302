/*
 * Shows the settlement report fragment under a custom title bar with a pay button. The boolean
 * intent extra is read in onCreate before showSettlementTitle runs, and it decides whether the pay
 * button is shown. showSettlementTitle shows the title and hides the balance row, while the public
 * showSettlementAmount fills and reveals that row. onStart attaches the pay button's click
 * handler, which routes by the stored provider profile state.
 */
package com.callavan.partner.activity

import android.content.Context
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.callavan.partner.R
import com.callavan.partner.activity.addpayment.view.AddPaymentActivity
import com.callavan.partner.fragment.SettlementReportFragment
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.utils.toIntOrZeroFromDouble
import com.callavan.partner.utils.toastAdminApprovalPending
import com.callavan.partner.utils.customviews.FontBoldButton

class SubActivityNew : AppCompatActivity() {

    private var toolbar: Toolbar? = null
    /**
     * Stays false unless the launching intent carries the HAS_SUBSCRIPTION extra; it must be set
     * before showSettlementTitle reads it.
     */
    private var hasSubscription = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sub_new)
        toolbar = findViewById<View>(R.id.toolbar_main) as Toolbar
        setSupportActionBar(toolbar)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        val firstColor = ContextCompat.getColor(this, R.color.white)

        // BlendModeColorFilter needs API 29 (Q), so older devices use the PorterDuff overload;
        // both tint the up arrow white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            toolbar?.navigationIcon?.colorFilter = BlendModeColorFilter(firstColor, BlendMode.SRC_ATOP)
        } else {
            toolbar?.navigationIcon?.setColorFilter(firstColor, PorterDuff.Mode.SRC_ATOP)
        }

        // The containsKey check keeps the default false when the extra is absent, so the pay
        // button is shown.
        intent.extras?.let {
            if (it.containsKey(HAS_SUBSCRIPTION)) {
                hasSubscription = it.getBoolean(HAS_SUBSCRIPTION)
            }
        }

        // Must run after the extra is read, because the pay button's visibility depends on
        // hasSubscription.
        showSettlementTitle()
        supportFragmentManager.beginTransaction().replace(R.id.llContainer, SettlementReportFragment()).commit()
    }

    fun showSettlementTitle() {
        supportActionBar?.title = ""
        val txtPageTitle = findViewById<TextView>(R.id.txt_page_title)
        val llytSettlementBalance = findViewById<LinearLayout>(R.id.llyt_settlement_balance)
        txtPageTitle.text = "Settlement List"
        txtPageTitle.visibility = View.VISIBLE
        llytSettlementBalance.visibility = View.GONE

        val btnPay = findViewById<FontBoldButton>(R.id.btn_pay)
        // A subscribed provider gets no pay button; otherwise the click handler set in onStart
        // applies.
        btnPay.visibility = if (hasSubscription) View.GONE else View.VISIBLE
    }

    //Shows the settlement balance; null currency defaults to "INR" and null balance to "0.00"
    fun showSettlementAmount(isreceiv : Boolean, currencyval : String?, balanceval : String?) {
        // Blanks the stock action bar title so only txt_page_title shows.
        supportActionBar?.title = ""
        val txtPageTitle = findViewById<TextView>(R.id.txt_page_title)
        val txtCurrency = findViewById<TextView>(R.id.txt_settlement_balance_currency)
        val txtBalanceAmount = findViewById<TextView>(R.id.txt_settlement_balance_amount)
        val llytSettlementBalance = findViewById<LinearLayout>(R.id.llyt_settlement_balance)
        txtPageTitle.text = "Settlement List"
        try {
            val currency = currencyval ?: "INR"
            val balance = balanceval ?: "0.00"
            // A balance whose helper value is 0 is never shown as receivable, so isreceiv true
            // with "0.00" still gives plain currency in green.
            val isreceivlocal = if (balance.toIntOrZeroFromDouble() == 0) false else isreceiv

            // A receivable balance gets a "- " prefix, e.g. "- INR", and red text below; otherwise
            // plain currency in green.
            txtCurrency.text = if (isreceivlocal) "- $currency" else currency
            // Shows the helper's Int result, not the raw balance string.
            txtBalanceAmount.text = "${balance.toIntOrZeroFromDouble()}"

            //Set balance color according to balance and receivable value
            var balancecolor = ContextCompat.getColor(this@SubActivityNew, R.color.green)
            if (isreceivlocal) {
                balancecolor = ContextCompat.getColor(this@SubActivityNew, R.color.red)
            }

            txtCurrency.setTextColor(balancecolor)
            txtBalanceAmount.setTextColor(balancecolor)

            //Show the title views
            txtPageTitle.visibility = View.VISIBLE
            llytSettlementBalance.visibility = View.VISIBLE
        } catch (e: Exception) {
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The up arrow enabled in onCreate goes through the back dispatcher, so it behaves like
        // the system back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // setOnClickListener replaces any earlier listener, so repeated onStart calls leave one
        // handler.
        findViewById<FontBoldButton>(R.id.btn_pay).setOnClickListener {
            // Checked in order: providerActive "1" shows the approval-pending toast, a
            // not-approved profile opens ProfileActivity, and "0" opens AddPaymentActivity; any
            // other state does nothing.
            if (ObjectFactory.getInstance().getAppPreference(this).providerProfile.providerActive == "1") {
                toastAdminApprovalPending(this)
            } else if (ObjectFactory.getInstance().getAppPreference(this).providerProfile.isProviderNotApproved) {
                startActivity(Intent(this, ProfileActivity::class.java))
            } else if (ObjectFactory.getInstance().getAppPreference(this).providerProfile.providerActive == "0") {
                startActivity(AddPaymentActivity.newIntent(this))
            }
        }
    }

    companion object {

        /**
         * The one key shared by newIntent and onCreate; changing it on one side alone drops the
         * flag.
         */
        const val HAS_SUBSCRIPTION = "has subscription"

        @JvmStatic
        fun newIntent(context: Context, hasSubscriptionOption: Boolean): Intent {
            // The flag is always put in the bundle, so activities started through here always have
            // the extra.
            val intent = Intent(context, SubActivityNew::class.java)
            val bundle = Bundle()
            bundle.putBoolean(HAS_SUBSCRIPTION, hasSubscriptionOption)
            intent.putExtras(bundle)
            return intent
        }
    }
}
