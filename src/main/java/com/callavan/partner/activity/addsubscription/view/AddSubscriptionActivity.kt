/*
 * Lets a partner pick a subscription package and pay for it through Razorpay, a Pasha Bank web
 * page or a Stripe web page. The view model publishes two status streams. Package loading decides
 * which of the content, spinner, retry button and empty text is visible, and transaction creation
 * drives per-row progress in the package list. A tapped row asks the view model to create a
 * transaction; on success the status is reset to idle and the returned order goes to the channel
 * from Utils.getPaymentType. Each channel's success then waits 750 ms and shows
 * AddSubscriptionPaymentCheckingDialog with a result taken from the view model.
 */
package com.callavan.partner.activity.addsubscription.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callavan.partner.R
import com.callavan.partner.activity.addsubscription.viewmodel.AddSubscriptonViewModel
import com.callavan.partner.activity.addsubscription.viewmodel.AddSubscriptonViewModelFactory
import com.callavan.partner.adapter.AdapterClickListener
import com.callavan.partner.model.RazorPaymentResult
import com.callavan.partner.model.subscription.CreateTransactionResult
import com.callavan.partner.model.subscription.PaymentType
import com.callavan.partner.model.subscription.SubscriptionPackage
import com.callavan.partner.network.dataloadstatus.DataLoadError
import com.callavan.partner.network.dataloadstatus.DataLoadStatusEnum
import com.callavan.partner.repository.UserRepository
import com.callavan.partner.utils.Utils
import com.callavan.partner.utils.toast
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import kotlinx.android.synthetic.main.activity_add_subscription.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class AddSubscriptionActivity : AppCompatActivity() ,AddSubscriptionView, PaymentResultListener {
  /**
   * Assigned in onCreate; every observer, click handler and payment callback reads it, so none of
   * them may run before onCreate.
   */
  lateinit var addsubscriptionviewmodel:AddSubscriptonViewModel
    companion object{
        /**
         * onActivityResult uses these request codes to tell the Pasha and Stripe web payment
         * screens apart, so the two must stay distinct.
         */
        const val RC_PASHA_PAYMENT = 3134
        const val RC_STRIPE_PAYMENT = 3234
        /**
         * One fragment tag per payment channel, so each channel's checking dialog is added to the
         * fragment manager under its own tag.
         */
        const val ADD_SUBSCRIPTION_CHECKING_DIALOG = "add subscription checking dialog"
        const val ADD_SUBSCRIPTION_CHECKING_DIALOG_PASHA = "add subscription checking dialog pasha"
        const val ADD_SUBSCRIPTION_CHECKING_DIALOG_STRIPE = "add subscription checking dialog stripe"
        /**
         * paymentProcessCompleted(true) reports RESULT_OK back to whoever started this intent.
         */
        fun newIntent(context: Context):Intent{
            return Intent(context,AddSubscriptionActivity::class.java)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_subscription)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Because the view model is kept by ViewModelProvider, its LiveData replays the latest
        // status to the observers below after the activity is recreated.
        addsubscriptionviewmodel = ViewModelProvider(this, AddSubscriptonViewModelFactory(application)).get(AddSubscriptonViewModel::class.java)

        // Each load status maps to one view method; on SUCCESS the payload may still be null or
        // empty, which packageLoadSuccess handles.
        addsubscriptionviewmodel.packageList.observe(this, {
            when (it.dataLoadStatusEnum) {
                DataLoadStatusEnum.IDLE -> packageLoadIdle()
                DataLoadStatusEnum.STARTED -> packageLoadStarted()
                DataLoadStatusEnum.SUCCESS -> packageLoadSuccess(it.data)
                DataLoadStatusEnum.FAILED -> packageLoadFailed(it.error)
            }
        })

        // mainadapterposorid carries the adapter position of the tapped package, so the matching
        // row can show or clear its progress state.
        addsubscriptionviewmodel.createTransactionStatus.observe(this,  {
            when (it.dataLoadStatusEnum) {
                DataLoadStatusEnum.IDLE -> createTransactionIdle()
                DataLoadStatusEnum.STARTED -> createTransactionStarted(it.mainadapterposorid)
                DataLoadStatusEnum.SUCCESS -> createTransactionSuccess(it.mainadapterposorid,it.data)
                DataLoadStatusEnum.FAILED ->createTransactionFail(it.mainadapterposorid,it.error)
            }
        })
    }

    override fun packageLoadIdle() {
        rlyt_content.visibility = View.GONE
        pb_main.visibility = View.GONE
        btn_retry.visibility = View.GONE
        txt_no_packages_found.visibility = View.GONE
    }

    override fun packageLoadStarted() {
        rlyt_content.visibility = View.GONE
        pb_main.visibility = View.VISIBLE
        btn_retry.visibility = View.GONE
        txt_no_packages_found.visibility = View.GONE
    }

    override fun packageLoadSuccess(data: ArrayList<SubscriptionPackage>?) {
        rcv_packages.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        // All four views are hidden first, then exactly one of content or empty text is shown, so
        // a repeated success never leaves two states visible.
        rlyt_content.visibility = View.GONE
        pb_main.visibility = View.GONE
        btn_retry.visibility = View.GONE
        txt_no_packages_found.visibility = View.GONE
        if(data != null && data.isNotEmpty()) {
            rlyt_content.visibility = View.VISIBLE
            // The adapter is rebuilt on every success, and the listener forwards the row position
            // so later transaction statuses find the same row.
            rcv_packages.adapter = PackageListAdapter(data, object : AdapterClickListener<SubscriptionPackage> {
                override fun clickedOnItem(pos: Int, data: SubscriptionPackage) {
                   payAmount(pos,data)
                }

            })
        }
        else{
            txt_no_packages_found.visibility = View.VISIBLE
        }
    }

    private fun payAmount(pos: Int, data: SubscriptionPackage) {
         // The view model echoes this position back through createTransactionStatus, which lets
         // the observer update the right row.
         addsubscriptionviewmodel.createTransaction(pos, data)
    }

    override fun packageLoadFailed(error: DataLoadError?) {
     rlyt_content.visibility = View.GONE
     pb_main.visibility = View.GONE
     // The retry button reloads packages through the listener set in onStart.
     btn_retry.visibility = View.VISIBLE
     txt_no_packages_found.visibility = View.GONE
     toast(this,error)
    }

    /**
     * Nullable cast: before any list has loaded the adapter is null and the call is skipped.
     */
    override fun createTransactionStarted(pos: Int) {
        (rcv_packages.adapter as PackageListAdapter?)?.startedCreation(pos)
    }

    override fun createTransactionSuccess(pos: Int, data: CreateTransactionResult?) {
        (rcv_packages.adapter as PackageListAdapter?)?.endedCreation(pos)
        // Status is reset to idle before opening payment, so a replayed SUCCESS after recreation
        // does not open the payment a second time.
        addsubscriptionviewmodel.moveCreateTransactionToIdle()
        openSdk(data)
    }

    private fun openSdk(data: CreateTransactionResult?) {
    // A null result, or a payment type of NOTHING or null, opens nothing.
    if(data != null){
        when(Utils.getPaymentType(this)){
           PaymentType.RAZOR_PAY -> {
                openRazorPaySdk(data.id, data.amount)
            }
            PaymentType.PASHA_BANK -> {
                openPashaBank(data)
            }
            PaymentType.STRIPE -> {
                openStripeSdk(data)
            }
            PaymentType.NOTHING, null -> {
            }
        }
    }
    }

    private fun openPashaBank(createTransactionResult: CreateTransactionResult) {
        // The Pasha and Stripe screens receive only the transaction url; their outcome returns
        // through onActivityResult with the matching request code.
        startActivityForResult(PashaPaymentWebActivity.newInstance(this,createTransactionResult.url), RC_PASHA_PAYMENT)
    }

    private fun openStripeSdk(createTransactionResult: CreateTransactionResult) {
        startActivityForResult(StripePaymentWebActivity.newInstance(this,createTransactionResult.url), RC_STRIPE_PAYMENT)
    }

    private fun openRazorPaySdk(orderid:String,amount:String) {
            val checkout = Checkout()
            try {
                // Razorpay order options: order_id and amount come from the server-created
                // transaction, and currency is fixed to INR.
                val options = JSONObject()
                options.put("name", getString(R.string.app_name));
                options.put("theme.color", "#052055");
                options.put("currency", "INR");
                options.put("order_id", orderid);
                options.put("amount", amount);
                // Email and mobile of the stored login user prefill checkout when such a user
                // exists.
                var user = UserRepository().getLoginUser(this)?.data
                if(user != null) {
                    val prefill = JSONObject()
                    prefill.put("email", user.email)
                    prefill.put("contact", user.mobile)
                    options.put("prefill", prefill)
                }
                checkout.open(this, options);
            } catch (e: Exception) {
                toast(this, "Error in payment: " + e.message);
                e.printStackTrace();
        }
    }

    /**
     * Razorpay calls this on the activity after checkout succeeds. The id is stored in the view
     * model before getRazorPayResult is read, so the dialog's result includes it; a null id shows
     * nothing.
     */
    override fun onPaymentSuccess(paymentid: String?) {
        CoroutineScope(Dispatchers.Main).launch {
            // short pause before checking the payment on the server
            delay(750)
            try {
                if(paymentid != null){
                 addsubscriptionviewmodel.setRazorPayPaymentId(paymentid)
                 showPaymentCheckingDialog(addsubscriptionviewmodel.getRazorPayResult())
                }
            } catch (e: Exception) {
                Log.d("Exception","In Razor pay")
            }
        }
    }

    internal fun showPaymentCheckingDialog(razorPayResult: RazorPaymentResult?) {
        // A null result shows no dialog.
        if (razorPayResult != null) {
            AddSubscriptionPaymentCheckingDialog.newInstance(razorPayResult).show(supportFragmentManager, ADD_SUBSCRIPTION_CHECKING_DIALOG)
        }
    }

    override fun onPaymentError(code: Int, response: String?) {
    // Code and response are ignored; the user sees only a generic failure message.
    toast(this,getString(R.string.payment_failed))
    }

    override fun createTransactionIdle() {
    }
    override fun createTransactionFail(pos:Int,error: DataLoadError?) {
        (rcv_packages.adapter as PackageListAdapter?)?.endedCreation(pos)
        toast(this,error)
        addsubscriptionviewmodel.moveCreateTransactionToIdle()
    }
    override fun onStart() {
        super.onStart()
        // Set on each start; setting it again replaces the previous listener.
        btn_retry.setOnClickListener {
            addsubscriptionviewmodel.loadSubscriptionPackages()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
     when(item.itemId){
         android.R.id.home -> {
           // Up goes through the back dispatcher so it behaves like the system back button.
           onBackPressedDispatcher.onBackPressed()
             return true
         }
     }
        return super.onOptionsItemSelected(item)
    }

    fun paymentProcessCompleted(transactionsuccess:Boolean){
        // Only a true outcome closes the screen with RESULT_OK; false leaves the package list
        // open.
        if(transactionsuccess) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK shows no dialog. On success lifecycleScope waits 750 ms,
        // then shows the checking dialog with the channel's result: second argument for Pasha,
        // third for Stripe.
        if(requestCode == RC_PASHA_PAYMENT && resultCode == Activity.RESULT_OK){
            lifecycleScope.launch {
                delay(750)
                AddSubscriptionPaymentCheckingDialog.newInstance(null,addsubscriptionviewmodel.getPashaPaymentResult())
                    .show(supportFragmentManager,ADD_SUBSCRIPTION_CHECKING_DIALOG_PASHA)
            }
        }

        if(requestCode == RC_STRIPE_PAYMENT && resultCode == Activity.RESULT_OK){
            lifecycleScope.launch {
                delay(750)
                AddSubscriptionPaymentCheckingDialog.newInstance(null,null, addsubscriptionviewmodel.getStripePaymentResult())
                    .show(supportFragmentManager,ADD_SUBSCRIPTION_CHECKING_DIALOG_STRIPE)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
