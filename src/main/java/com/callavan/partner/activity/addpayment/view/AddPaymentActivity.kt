/*
 * Shows a settlement balance and lets the user pay all of it, a computed minimum or a typed amount
 * through one of three payment gateways. Two LiveData streams from AddPaymentViewmodel drive the
 * screen: the balance status toggles the scroll view, retry button and progress bar, and the
 * transaction status toggles the pay button and its progress row. Tapping pay sends the chosen
 * amount to the view model, and a successful transaction is routed by Utils.getPaymentType to
 * Razorpay checkout or to the Pasha or Stripe web activity. Each gateway reports back through its
 * own callback, which waits 750 ms and then shows AddSubscriptionPaymentCheckingDialog.
 */
package com.callavan.partner.activity.addpayment.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.callavan.partner.R
import com.callavan.partner.activity.addpayment.viewmodel.AddPaymentViewmodel
import com.callavan.partner.activity.addpayment.viewmodel.AddPaymentViewmodelFactory
import com.callavan.partner.activity.addsubscription.view.AddSubscriptionActivity
import com.callavan.partner.activity.addsubscription.view.AddSubscriptionPaymentCheckingDialog
import com.callavan.partner.activity.addsubscription.view.PashaPaymentWebActivity
import com.callavan.partner.activity.addsubscription.view.StripePaymentWebActivity
import com.callavan.partner.model.RazorPaymentResult
import com.callavan.partner.model.subscription.CreateTransactionResult
import com.callavan.partner.model.subscription.PaymentType
import com.callavan.partner.network.dataloadstatus.DataLoadError
import com.callavan.partner.network.dataloadstatus.DataLoadStatusEnum
import com.callavan.partner.repository.UserRepository
import com.callavan.partner.utils.Constants
import com.callavan.partner.utils.Utils
import com.callavan.partner.utils.customviews.FontBoldButton
import com.callavan.partner.utils.customviews.FontBoldTextView
import com.callavan.partner.utils.customviews.FontEditText
import com.callavan.partner.utils.customviews.FontTextView
import com.callavan.partner.utils.hideKeyBoard
import com.callavan.partner.utils.toIntOrZeroFromDouble
import com.callavan.partner.utils.toast
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Also acts as the Razorpay PaymentResultListener, so Checkout.open(this, ...) reports back
 * through onPaymentSuccess and onPaymentError on this activity.
 */
class AddPaymentActivity : AppCompatActivity(),PaymentResultListener {

    /**
     * Created in onCreate through AddPaymentViewmodelFactory; every later access uses ?. so calls
     * are skipped while it is null.
     */
    var addpaymentviewmodel : AddPaymentViewmodel?=null

    /**
     * Copied from the last loaded balance; it decides which amount rows are shown and which lower
     * bound a custom amount must meet. It stays true until a balance loads.
     */
    var receivable : Boolean = true
    /**
     * Balance from the last successful load, sent unchanged for the FULL option; 0 before any
     * load.
     */
    var fullamount : Int = 0
    /**
     * Lower bound used for MIN and for custom amounts while receivable; computed in
     * pageLoadSuccess.
     */
    var minamount : Int = 0

    /**
     * Set only by the row click handlers in onStart; while it is NONE the pay button shows a toast
     * instead of paying.
     */
    var paymentOption : PaymentOption = PaymentOption.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_payment)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val viewModelFactory = AddPaymentViewmodelFactory(application)
        addpaymentviewmodel = ViewModelProvider(this,viewModelFactory).get(AddPaymentViewmodel::class.java)

        // Maps each balance status to a handler that shows or hides the scroll view, retry button
        // and progress bar; any other status value is ignored.
        addpaymentviewmodel?.settlementBalanace?.observe(this) {
            when (it.dataLoadStatusEnum) {
                DataLoadStatusEnum.IDLE -> {
                    pageIdle()
                }
                DataLoadStatusEnum.STARTED -> {
                    pageLoadStarted()
                }
                DataLoadStatusEnum.SUCCESS -> {
                    pageLoadSuccess(it.data)
                }
                DataLoadStatusEnum.FAILED -> {
                    pageLoadFailed(it.error)
                }
                else -> {

                }
            }
        }

        // Transaction status for a payment started by initiatePayment. STARTED hides the pay
        // button, so no second transaction can be started until SUCCESS or FAILED shows it again.
        addpaymentviewmodel?.createTransactionStatus?.observe(this){
            when (it.dataLoadStatusEnum) {
                DataLoadStatusEnum.IDLE -> {
//                    Nothing here
                }
                DataLoadStatusEnum.STARTED -> {
                    createTransactionStarted()
                }
                DataLoadStatusEnum.SUCCESS -> {
                    createTransactionSuccess(it.data)
                }
                DataLoadStatusEnum.FAILED -> {
                    createTransactionFailed(it.error)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Swaps the pay button for the progress row while the transaction request is in flight.
     */
    private fun createTransactionStarted(){

        val btn   = findViewById<FontBoldButton>(R.id.btn_pay)
        btn.visibility = View.INVISIBLE

        val llyt_subscription_payment_progress = findViewById<LinearLayout>(R.id.llyt_payment_progress)
        llyt_subscription_payment_progress.visibility = View.VISIBLE

    }

    /**
     * Restores the pay button and progress row before choosing a gateway. The gateway comes from
     * Utils.getPaymentType; null data, a null type or any other type opens nothing. Razorpay gets
     * only the transaction id and amount, while Pasha and Stripe get the whole result for its url.
     */
    private fun createTransactionSuccess(data: CreateTransactionResult?){

        val btn   = findViewById<FontBoldButton>(R.id.btn_pay)
        btn.visibility = View.VISIBLE

        val llyt_subscription_payment_progress = findViewById<LinearLayout>(R.id.llyt_payment_progress)
        llyt_subscription_payment_progress.visibility = View.INVISIBLE

        addpaymentviewmodel?.moveCreateTransactionToIdle()

        if (data !==null){
            val paymentType : PaymentType? = Utils.getPaymentType(this)
            when(paymentType){

                PaymentType.RAZOR_PAY ->{
                    openRazorPaySdk(data.id,data.amount)
                }

                PaymentType.PASHA_BANK ->{
                    openPashaBank(data)
                }

                PaymentType.STRIPE ->{
                    openStripeSdk(data)
                }

                else -> {

                }
            }
        }

    }

    /**
     * Restores the pay button so the user can try again, then shows the error.
     */
    private fun createTransactionFailed(error: DataLoadError?){

        val btn   = findViewById<FontBoldButton>(R.id.btn_pay)
        btn.visibility = View.VISIBLE

        val llyt_subscription_payment_progress = findViewById<LinearLayout>(R.id.llyt_payment_progress)
        llyt_subscription_payment_progress.visibility = View.INVISIBLE

        toast(this,error)

    }

    /**
     * Hides content, retry and progress alike, leaving an empty screen until another status
     * arrives.
     */
    private fun pageIdle(){
        val sv = findViewById<ScrollView>(R.id.sv_main)
        sv.visibility = View.GONE


        val btn = findViewById<Button>(R.id.btn_retry)
        btn.visibility = View.GONE

        val pb = findViewById<ProgressBar>(R.id.pb_main)
        pb.visibility = View.GONE
    }

    /**
     * Only the progress bar is visible while the balance loads.
     */
    private fun pageLoadStarted(){
        val sv = findViewById<ScrollView>(R.id.sv_main)
        sv.visibility = View.GONE

        val btn = findViewById<Button>(R.id.btn_retry)
        btn.visibility = View.GONE

        val pb = findViewById<ProgressBar>(R.id.pb_main)
        pb.visibility = View.VISIBLE
    }

    /**
     * data holds (receivable, currency, balance). A null Triple only hides the scroll view and
     * leaves the retry button and progress bar as they were.
     */
    private fun pageLoadSuccess(data: Triple<Boolean, String, Int>?){
        if (data!==null){
            val sv = findViewById<ScrollView>(R.id.sv_main)
            sv.visibility = View.VISIBLE

            val btn = findViewById<Button>(R.id.btn_retry)
            btn.visibility = View.GONE

            val pb = findViewById<ProgressBar>(R.id.pb_main)
            pb.visibility = View.GONE

            val receivable : Boolean = data.first
            val currency   : String = data.second
            val balance    : Int    = data.third

            // When receivable, the currency label gets a leading minus and both labels turn red;
            // otherwise they are green. For example, receivable with currency INR and balance 500
            // reads -INR and 500 in red.
            var currencybalance = currency

            if (receivable){
                currencybalance = "-$currencybalance"
            }else{

            }

            findViewById<FontBoldTextView>(R.id.txt_currency).text = currencybalance
            findViewById<FontBoldTextView>(R.id.txt_balance).text = "$balance"

            val green   = ContextCompat.getColor(this,R.color.green)
            val red     = ContextCompat.getColor(this,R.color.red)

            if (receivable){
                findViewById<FontBoldTextView>(R.id.txt_currency).setTextColor(red)
                findViewById<FontBoldTextView>(R.id.txt_balance).setTextColor(red)
            }else{
                findViewById<FontBoldTextView>(R.id.txt_currency).setTextColor(green)
                findViewById<FontBoldTextView>(R.id.txt_balance).setTextColor(green)
            }

            this.receivable = receivable

            val currencyname = data.second
            this.fullamount = balance

            // Integer arithmetic truncates: with a percentage of 20 and a balance of 1255, 1255 *
            // 20 / 100 = 251. Any result below SETTLEMENT_MIN is raised to it, so for a small
            // balance the minimum can exceed the balance itself.
            var tmpminamt = balance * Constants.SETTLEMENT_MIN_PERCENTAGE / 100

            if (tmpminamt<Constants.SETTLEMENT_MIN){
                tmpminamt = Constants.SETTLEMENT_MIN
            }

            minamount = tmpminamt

            findViewById<FontTextView>(R.id.txt_full_amount).text = getString(R.string.data_in_brackets,currencyname,balance.toString())
            findViewById<FontTextView>(R.id.txt_min_amount).text = getString(R.string.data_in_brackets,currencyname,tmpminamt.toString())

            // Receivable at or below SETTLEMENT_MIN shows only the full row, since the minimum
            // would not be below the balance. Receivable above it shows all three rows. Not
            // receivable shows only the custom row, whose floor is then 100 rather than minamount.
            if (receivable){
                if (balance <= Constants.SETTLEMENT_MIN){
                    findViewById<LinearLayout>(R.id.llyt_full_amount).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.llyt_min_amount).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llyt_custom_amount).visibility = View.GONE
                }else{
                    findViewById<LinearLayout>(R.id.llyt_full_amount).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.llyt_min_amount).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.llyt_custom_amount).visibility = View.VISIBLE
                }
            }else{
                findViewById<LinearLayout>(R.id.llyt_full_amount).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llyt_min_amount).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llyt_custom_amount).visibility = View.VISIBLE
            }

            // Clears any earlier custom entry after each successful load.
            findViewById<FontEditText>(R.id.edt_custom_amount).setText("")


        }else{
            findViewById<ScrollView>(R.id.sv_main).visibility = View.GONE
        }
    }

    /**
     * Leaves retry as the only visible control for loading the balance again, and toasts the
     * error.
     */
    private fun pageLoadFailed(error: DataLoadError?){
        val sv = findViewById<ScrollView>(R.id.sv_main)
        sv.visibility = View.GONE

        val btn = findViewById<Button>(R.id.btn_retry)
        btn.visibility = View.VISIBLE

        val pb = findViewById<ProgressBar>(R.id.pb_main)
        pb.visibility = View.GONE
        toast(this, error)
    }

    /**
     * Listeners are set in onStart, so they are set again each time the activity becomes visible;
     * setOnClickListener replaces the earlier listener, so a tap never fires twice.
     */
    override fun onStart() {
        super.onStart()

        // One of two places that ask for the balance again, the other being
        // paymentProcessCompleted.
        findViewById<Button>(R.id.btn_retry).setOnClickListener {
            hideKeyBoard(this)
            addpaymentviewmodel?.getCustomerSettlementBalance()
        }

        // The three row handlers work as a radio group by hand: each checks its own button and
        // clears the other two. Only the custom row shows the amount field.
        findViewById<LinearLayout>(R.id.llyt_full_amount).setOnClickListener {
            hideKeyBoard(this)
            findViewById<RadioButton>(R.id.rb_full).isChecked  = true
            findViewById<RadioButton>(R.id.rb_min).isChecked  = false
            findViewById<RadioButton>(R.id.rb_custom).isChecked  = false

            findViewById<FontEditText>(R.id.edt_custom_amount).visibility = View.GONE

            paymentOption = PaymentOption.FULL

        }

        findViewById<LinearLayout>(R.id.llyt_min_amount).setOnClickListener {
            hideKeyBoard(this)
            findViewById<RadioButton>(R.id.rb_full).isChecked  = false
            findViewById<RadioButton>(R.id.rb_min).isChecked  = true
            findViewById<RadioButton>(R.id.rb_custom).isChecked  = false

            findViewById<FontEditText>(R.id.edt_custom_amount).visibility = View.GONE

            paymentOption = PaymentOption.MIN
        }

        findViewById<LinearLayout>(R.id.llyt_custom_amount).setOnClickListener {
            hideKeyBoard(this)
            findViewById<RadioButton>(R.id.rb_full).isChecked  = false
            findViewById<RadioButton>(R.id.rb_min).isChecked  = false
            findViewById<RadioButton>(R.id.rb_custom).isChecked  = true

            findViewById<FontEditText>(R.id.edt_custom_amount).visibility = View.VISIBLE

            paymentOption = PaymentOption.CUSTOM
        }

        // Resolves paymentOption into an amount; FULL and MIN send the stored values without
        // further checks.
        findViewById<FontBoldButton>(R.id.btn_pay).setOnClickListener {
            hideKeyBoard(this)

            when(paymentOption){
                PaymentOption.NONE ->{
                    toast(this,getString(R.string.please_select_option))
                }

                PaymentOption.FULL ->{
                    initiatePayment(fullamount)
                }

                PaymentOption.MIN ->{
                    initiatePayment(minamount)
                }

                PaymentOption.CUSTOM ->{
                    // Custom text goes through toIntOrZeroFromDouble. While receivable it must be
                    // at least minamount, otherwise at least 100, and the toast names that floor.
                    // For example, with minamount 251 an entry of 250 is refused and 251 is sent.
                    val enteredamount : String = findViewById<FontEditText>(R.id.edt_custom_amount).text.toString()
                    val amt : Int = enteredamount.toIntOrZeroFromDouble()

                    if (receivable){
                        if (amt >= minamount){
                            initiatePayment(amt)
                        }else{
                            toast(this,getString(R.string.valid_custom_amount,minamount))
                        }
                    }else{
                        if (amt>=100){
                            initiatePayment(amt)
                        }else{
                            toast(this,getString(R.string.valid_custom_amount,100))
                        }
                    }
                }
            }

        }

    }

    /**
     * Only forwards to the view model; the outcome comes back through createTransactionStatus.
     */
    fun initiatePayment(amount: Int){
        addpaymentviewmodel?.initiatePayment(amount)
    }

    companion object{
        /**
         * Builds a plain intent with no extras; the screen gets all its data from the view model.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context,AddPaymentActivity::class.java)
        }

    }

    /**
     * Opens the Pasha payment page at the transaction url in its own activity.
     */
    private fun openPashaBank(createtransactionresult: CreateTransactionResult){
        val intent = PashaPaymentWebActivity.newInstance(this,createtransactionresult.url)
        // The request code must match the check in onActivityResult that opens the Pasha checking
        // dialog.
        startActivityForResult(intent,AddSubscriptionActivity.RC_PASHA_PAYMENT)
    }

    /**
     * Opens the Stripe payment page at the transaction url in its own activity.
     */
    private fun openStripeSdk(createTransactionResult: CreateTransactionResult){
        // The request code must match the check in onActivityResult that opens the Stripe
        // checking dialog.
        startActivityForResult(StripePaymentWebActivity.newInstance(this,createTransactionResult.url),AddSubscriptionActivity.RC_STRIPE_PAYMENT)
    }

    /**
     * Razorpay receives the order id and amount as strings from the transaction, and the currency
     * is fixed to INR. The logged-in user's email and mobile, if a user is stored, prefill the
     * form. Exceptions from building the options or opening checkout become a toast and a stack
     * trace.
     */
    private fun openRazorPaySdk(orderid: String, amount: String) {
        val co = Checkout()
        try {
            val options = JSONObject()
            options.put("name", getString(R.string.app_name))
            options.put("theme.color", "#052055")
            options.put("currency", "INR")
            options.put("order_id", orderid)
            options.put("amount", amount)

            val userRepository = UserRepository()
            val user = userRepository.getLoginUser(this)?.data

            if (user !== null) {
                val preFill = JSONObject()
                preFill.put("email", user.email)
                preFill.put("contact", user.mobile)

                options.put("prefill", preFill)
            }

            co.open(this, options)
        } catch (e: Exception) {
            toast(this, "Error in payment: ${e.message}")
            e.printStackTrace()
        }
    }

    override fun onPaymentSuccess(paymentid: String?) {
        // Waits 750 ms on the main dispatcher, then hands the payment id to the view model and
        // reads back the combined result for the dialog. A null id is ignored, and any exception
        // is only logged.
        CoroutineScope(Dispatchers.Main).launch {
            delay(750)
            try {
                if (paymentid!=null) {

                    addpaymentviewmodel?.setRazorPayPaymentId(paymentid)
                    showPaymentCheckingDialog(addpaymentviewmodel?.getRazorPayResult())
                }
            } catch (e: Exception) {
                Log.d("Exception", "In Razor pay")
            }
        }

    }

    /**
     * Code and response are ignored; every error shows the same toast, and the pay button stays
     * available.
     */
    override fun onPaymentError(code: Int, response: String?) {
        toast(this,getString(R.string.payment_failed))
    }

    /**
     * Shows nothing for a null result.
     */
    fun showPaymentCheckingDialog(razorPayResult: RazorPaymentResult?) {
        if (razorPayResult!=null){
            val dialog = AddSubscriptionPaymentCheckingDialog.newInstance(razorPayResult)
            dialog.show(supportFragmentManager, "add subscription checking dialog")
        }
    }

    /**
     * Reloads the balance only when transactionsuccess is true; a false value leaves the screen as
     * it is.
     */
    fun paymentProcessCompleted(transactionsuccess: Boolean){
        if (transactionsuccess){
            addpaymentviewmodel?.getCustomerSettlementBalance()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each web activity must finish with RESULT_OK for its checking dialog to open; any other
        // result only reaches super. The 750 ms delay before reading the result matches the
        // Razorpay path.
        if (requestCode==AddSubscriptionActivity.RC_PASHA_PAYMENT && resultCode== Activity.RESULT_OK){
            lifecycleScope.launch{
                delay(750)
                val pasharesult = addpaymentviewmodel?.getPashaPaymentResult()
                // open dialog
                val dialog = AddSubscriptionPaymentCheckingDialog.newInstance(null,pasharesult)
                // The Pasha result is passed as the second argument, and the tag differs from
                // those of the Razorpay and Stripe dialogs.
                dialog.show(supportFragmentManager, "add subscription checking dialog pasha")
            }

        }

        if (requestCode==AddSubscriptionActivity.RC_STRIPE_PAYMENT && resultCode== Activity.RESULT_OK){
            lifecycleScope.launch{
                delay(750)
                val stripeResult = addpaymentviewmodel?.getStripePaymentResult()
                // open dialog
                val dialog = AddSubscriptionPaymentCheckingDialog.newInstance(null,null,stripeResult)
                // The Stripe result goes in the third argument, with the first two null.
                dialog.show(supportFragmentManager, "add subscription checking dialog stripe")
            }

        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow is routed to the back dispatcher; the method still returns super's
            // result for every item.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
