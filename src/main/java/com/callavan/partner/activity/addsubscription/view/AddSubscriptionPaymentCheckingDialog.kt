/*
 * Shows the outcome of checking one payment result. It reads whichever of the three parcelable
 * results newInstance put into its arguments and passes them to a view-model built by a factory.
 * It then observes that view-model's paymentStatusResult and switches between a blank view, a
 * progress bar, a details pane and a retry button. When a check succeeds, the result that is
 * non-null decides which status strings count as success, and that verdict is kept in
 * transactionsuccess. The back button passes the verdict to the host activity when it is an
 * AddSubscriptionActivity or AddPaymentActivity, then dismisses the dialog.
 */
package com.callavan.partner.activity.addsubscription.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.callavan.partner.R
import com.callavan.partner.activity.addpayment.view.AddPaymentActivity
import com.callavan.partner.activity.addsubscription.viewmodel.AddSubscriptionPaymentCheckingViewModel
import com.callavan.partner.activity.addsubscription.viewmodel.AddSubscriptionPaymentCheckingViewModelFactory
import com.callavan.partner.model.PashaPaymentResult
import com.callavan.partner.model.RazorPaymentResult
import com.callavan.partner.model.StripePaymentResult
import com.callavan.partner.model.subscription.UpdateTransactionResult
import com.callavan.partner.network.dataloadstatus.DataLoadError
import com.callavan.partner.network.dataloadstatus.DataLoadStatusEnum
import com.callavan.partner.utils.Utils
import com.callavan.partner.utils.customviews.FontBoldButton
import com.callavan.partner.utils.customviews.FontBoldTextView
import com.callavan.partner.utils.customviews.FontTextView

/**
 * Implements AddSubscriptionPaymentCheckingView so that the observer in onViewCreated can send
 * each load state to one of its four methods.
 */
class AddSubscriptionPaymentCheckingDialog() :
    DialogFragment(R.layout.add_subscription_payment_checking_dialog),
    AddSubscriptionPaymentCheckingView {

    /**
     * Each of these is read from the arguments on its own. If more than one were set, every
     * matching branch in paymentStatusCheckingSuccess would run, and the last one would overwrite
     * the shared views and transactionsuccess.
     */
    private var razorPaymentResult: RazorPaymentResult? = null
    private var pashaPaymentResult: PashaPaymentResult? = null
    private var stripePaymentResult: StripePaymentResult? = null

    /**
     * Assigned only inside the activity?.let block of onViewCreated, so nothing may read it before
     * that block has run.
     */
    lateinit var addSubscriptionPaymentCheckingViewModel: AddSubscriptionPaymentCheckingViewModel

    /**
     * Stays false until a success callback judges a status. The back button reports this value, so
     * leaving after a failed load reports false.
     */
    private var transactionsuccess = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Blocks dismissal by back-press or by touching outside, so the only way out is the back
        // button, which reports the outcome to the activity.
        isCancelable = false

        // A key is present only when newInstance got a non-null result for it, so a missing key
        // leaves the matching field null.
        if (arguments?.containsKey(RAZOR_PAY_RESULT) == true) {
            razorPaymentResult = arguments?.getParcelable(RAZOR_PAY_RESULT)
        }

        if (arguments?.containsKey(PASHA_PAY_RESULT) == true) {
            pashaPaymentResult = arguments?.getParcelable(PASHA_PAY_RESULT)
        }

        if (arguments?.containsKey(STRIPE_PAY_RESULT) == true) {
            stripePaymentResult = arguments?.getParcelable(STRIPE_PAY_RESULT)
        }

        // The view-model is created only while the fragment is attached to an activity, because
        // the factory needs its Application.
        activity?.let { activity ->
            val addSubscriptionPaymentCheckingViewModelFactory =
                AddSubscriptionPaymentCheckingViewModelFactory(
                    activity.application,
                    razorPaymentResult,
                    pashaPaymentResult,
                    stripePaymentResult
                )

            // Scoped to this fragment as ViewModelStoreOwner rather than to the activity, so each
            // new dialog instance gets its own view-model.
            addSubscriptionPaymentCheckingViewModel =
                ViewModelProvider(
                    this as ViewModelStoreOwner,
                    addSubscriptionPaymentCheckingViewModelFactory
                ).get(AddSubscriptionPaymentCheckingViewModel::class.java)

            // Each emitted state goes to one of the four view methods; any state other than these
            // four is ignored.
            addSubscriptionPaymentCheckingViewModel.paymentStatusResult.observe(
                this
            ) { dataLoadEventData ->

                when (dataLoadEventData.dataLoadStatusEnum) {
                    DataLoadStatusEnum.IDLE -> {
                        paymentStatusCheckingIdle()
                    }

                    DataLoadStatusEnum.STARTED -> {
                        paymentStatusCheckingStarted()
                    }

                    DataLoadStatusEnum.SUCCESS -> {
                        // The cast assumes a SUCCESS event always carries an
                        // UpdateTransactionResult; a null payload or one of another type would
                        // throw here.
                        paymentStatusCheckingSuccess(dataLoadEventData.data as UpdateTransactionResult)
                    }

                    DataLoadStatusEnum.FAILED -> {
                        paymentStatusCheckingFail(dataLoadEventData.error)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Idle hides all three regions, so the dialog stays blank until checking starts.
     */
    override fun paymentStatusCheckingIdle() {
        requireView().findViewById<NestedScrollView>(R.id.nsv_main).visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.pb_main).visibility = View.GONE
        requireView().findViewById<Button>(R.id.btn_retry).visibility = View.GONE
    }

    /**
     * Only the progress bar is visible while a check is running.
     */
    override fun paymentStatusCheckingStarted() {
        requireView().findViewById<NestedScrollView>(R.id.nsv_main).visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.pb_main).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.btn_retry).visibility = View.GONE
    }

    /**
     * The spinner and retry button are hidden first. The details pane is shown only by a branch
     * whose result is non-null, and only when data is non-null, so null data leaves the dialog
     * blank with no retry button.
     */
    override fun paymentStatusCheckingSuccess(data: UpdateTransactionResult?) {
        requireView().findViewById<NestedScrollView>(R.id.nsv_main).visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.pb_main).visibility = View.GONE
        requireView().findViewById<Button>(R.id.btn_retry).visibility = View.GONE

        if (razorPaymentResult != null && data != null) {
            requireView().findViewById<NestedScrollView>(R.id.nsv_main).visibility = View.VISIBLE

            // A Razor result counts as successful when status is paid or captured, ignoring case.
            // For example, "Captured" gives true and "failed" gives false; a null status compares
            // unequal and gives false.
            transactionsuccess = data.status.equals("paid", ignoreCase = true) ||
                    data.status.equals("captured", ignoreCase = true)

            val transactionStatusMsg = if (transactionsuccess) {
                getString(R.string.transaction_status_msg_success)
            } else {
                getString(R.string.transaction_status_msg_fail)
            }

            // The colour is set only while a context is attached; the status text below is set
            // either way.
            context?.let {
                requireView().findViewById<FontBoldTextView>(R.id.txt_payment_status)
                    .setTextColor(
                        if (transactionsuccess) {
                            ContextCompat.getColor(it, R.color.payment_success_green)
                        } else {
                            ContextCompat.getColor(it, R.color.red)
                        }
                    )
            }

            requireView().findViewById<FontBoldTextView>(R.id.txt_payment_status).text =
                transactionStatusMsg
            requireView().findViewById<FontTextView>(R.id.txt_payment_status_msg).text =
                data.respmsg
            // The gateway's response message is shown only when a Razor transaction has failed.
            requireView().findViewById<FontTextView>(R.id.txt_payment_status_msg).visibility =
                if (transactionsuccess) View.GONE else View.VISIBLE
            requireView().findViewById<FontBoldTextView>(R.id.txt_order_id).text =
                data.orderid
            requireView().findViewById<FontBoldTextView>(R.id.txt_txn_id).text =
                data.txnid
            // A null amount is passed to the price formatter as an empty string.
            requireView().findViewById<FontBoldTextView>(R.id.txt_txn_amount).text =
                Utils.getPriceAsStringWithCurrencyPoints(data.currency, data.txnamount ?: "")
        }

        // A Pasha result succeeds only when status is SUCCESS, ignoring case. Unlike Razor, the
        // response message stays hidden even on failure.
        if (pashaPaymentResult != null && data != null) {
            requireView().findViewById<NestedScrollView>(R.id.nsv_main).visibility = View.VISIBLE

            transactionsuccess = data.status.equals("SUCCESS", ignoreCase = true)

            val transactionStatusMsg = if (transactionsuccess) {
                getString(R.string.transaction_status_msg_success)
            } else {
                getString(R.string.transaction_status_msg_fail)
            }

            context?.let {
                requireView().findViewById<FontBoldTextView>(R.id.txt_payment_status)
                    .setTextColor(
                        if (transactionsuccess) {
                            ContextCompat.getColor(it, R.color.payment_success_green)
                        } else {
                            ContextCompat.getColor(it, R.color.red)
                        }
                    )
            }

            requireView().findViewById<FontBoldTextView>(R.id.txt_payment_status).text =
                transactionStatusMsg
            requireView().findViewById<FontTextView>(R.id.txt_payment_status_msg).text =
                data.respmsg
            requireView().findViewById<FontTextView>(R.id.txt_payment_status_msg).visibility =
                View.GONE
            requireView().findViewById<FontBoldTextView>(R.id.txt_order_id).text =
                data.orderid
            requireView().findViewById<FontBoldTextView>(R.id.txt_txn_id).text =
                data.txnid
            requireView().findViewById<FontBoldTextView>(R.id.txt_txn_amount).text =
                Utils.getPriceAsStringWithCurrencyPoints(data.currency, data.txnamount ?: "")
        }

        if (stripePaymentResult != null && data != null) {
            requireView().findViewById<NestedScrollView>(R.id.nsv_main).visibility = View.VISIBLE

            // A Stripe result succeeds only when status is succeeded, ignoring case. Here too the
            // response message is hidden whatever the outcome.
            transactionsuccess = data.status.equals("succeeded", ignoreCase = true)

            val transactionStatusMsg = if (transactionsuccess) {
                getString(R.string.transaction_status_msg_success)
            } else {
                getString(R.string.transaction_status_msg_fail)
            }

            context?.let {
                requireView().findViewById<FontBoldTextView>(R.id.txt_payment_status)
                    .setTextColor(
                        if (transactionsuccess) {
                            ContextCompat.getColor(it, R.color.payment_success_green)
                        } else {
                            ContextCompat.getColor(it, R.color.red)
                        }
                    )
            }

            requireView().findViewById<FontBoldTextView>(R.id.txt_payment_status).text =
                transactionStatusMsg
            requireView().findViewById<FontTextView>(R.id.txt_payment_status_msg).text =
                data.respmsg
            requireView().findViewById<FontTextView>(R.id.txt_payment_status_msg).visibility =
                View.GONE
            requireView().findViewById<FontBoldTextView>(R.id.txt_order_id).text =
                data.orderid
            requireView().findViewById<FontBoldTextView>(R.id.txt_txn_id).text =
                data.txnid
            requireView().findViewById<FontBoldTextView>(R.id.txt_txn_amount).text =
                Utils.getPriceAsStringWithCurrencyPoints(data.currency, data.txnamount ?: "")
        }
    }

    /**
     * The error is not shown to the user; only the retry button appears.
     */
    override fun paymentStatusCheckingFail(error: DataLoadError?) {
        requireView().findViewById<NestedScrollView>(R.id.nsv_main).visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.pb_main).visibility = View.GONE
        requireView().findViewById<Button>(R.id.btn_retry).visibility = View.VISIBLE
    }

    override fun onStart() {
        super.onStart()

        // Listeners are attached in onStart, when the view already exists. Retry starts the check
        // again on the same view-model.
        requireView().findViewById<Button>(R.id.btn_retry).setOnClickListener {
            addSubscriptionPaymentCheckingViewModel.checkPaymentStatus()
        }

        // Tries both host activity types. Whichever one the dialog is attached to receives the
        // verdict; any other host receives nothing before the dialog is dismissed.
        requireView().findViewById<FontBoldButton>(R.id.btn_back).setOnClickListener {
            (activity as? AddSubscriptionActivity)?.paymentProcessCompleted(transactionsuccess)
            (activity as? AddPaymentActivity)?.paymentProcessCompleted(transactionsuccess)

            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the window size and background on every resume, when the dialog's window is
        // available.
        setViewConstraints()
    }

    // Full-screen dialog window with a transparent background
    private fun setViewConstraints() {
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                val params = window.attributes
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                params.width = ViewGroup.LayoutParams.MATCH_PARENT

                window.attributes = params
                // A transparent window background lets the layout's own background show in place
                // of the default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    companion object {
        /**
         * These argument keys are shared by newInstance and onViewCreated; changing a key on only
         * one side would leave that result unread.
         */
        const val RAZOR_PAY_RESULT = "razor pay result"
        const val PASHA_PAY_RESULT = "pasha pay result"
        const val STRIPE_PAY_RESULT = "stripe pay result"

        /**
         * Any of the results may be null. Only the non-null ones are stored, so onViewCreated
         * leaves the others null.
         */
        fun newInstance(
            razorPaymentResult: RazorPaymentResult? = null,
            pashaPaymentResult: PashaPaymentResult? = null,
            stripePaymentResult: StripePaymentResult? = null
        ): AddSubscriptionPaymentCheckingDialog {

            val args = Bundle()

            razorPaymentResult?.let {
                args.putParcelable(RAZOR_PAY_RESULT, razorPaymentResult)
            }

            pashaPaymentResult?.let {
                args.putParcelable(PASHA_PAY_RESULT, pashaPaymentResult)
            }

            stripePaymentResult?.let {
                args.putParcelable(STRIPE_PAY_RESULT, stripePaymentResult)
            }

            // The results travel in the arguments Bundle rather than constructor parameters, so
            // they are restored when the fragment is recreated.
            val fragment = AddSubscriptionPaymentCheckingDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
