/*
 * Fetches the provider's settlement balance as soon as it is created and creates payment
 * transactions on request, publishing each as LiveData of DataLoadStatus. A successful transaction
 * is kept in a field, from which getRazorPayResult, getPashaPaymentResult and
 * getStripePaymentResult build their results. The Razorpay result also needs setRazorPayPaymentId
 * to be called first. moveCreateTransactionToIdle returns the transaction status to idle after a
 * short delay.
 */
package com.callavan.partner.activity.addpayment.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.callavan.partner.model.PashaPaymentResult
import com.callavan.partner.model.RazorPaymentResult
import com.callavan.partner.model.StripePaymentResult
import com.callavan.partner.model.subscription.CreateTransactionResult
import com.callavan.partner.model.upcomingID.UpcomingOrdersDetails
import com.callavan.partner.network.RestResponse
import com.callavan.partner.network.dataloadstatus.DataLoadStatus
import com.callavan.partner.repository.UserRepository
import com.callavan.partner.utils.toIntOrZeroFromDouble

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AddPaymentViewmodel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds a Triple of receivable flag, currency code (possibly ""), and whole balance.
     */
    private val settlementbalancelivedata = MutableLiveData<DataLoadStatus<Triple<Boolean, String, Int>>>()
    /**
     * Starts idle, so an observer sees idle before any initiatePayment call.
     */
    private val createtransactionloadstatus = MutableLiveData<DataLoadStatus<CreateTransactionResult>>(DataLoadStatus.idle())
    /**
     * Set only on a successful transaction and never cleared, so a later failed attempt leaves the
     * previous result in place.
     */
    private var createTransactionResult : CreateTransactionResult? = null
    private var razorpaypaymentid : String? = null

    init {
        // Each new ViewModel starts a balance fetch; calling the method again fetches it again.
        getCustomerSettlementBalance()
    }

    fun getCustomerSettlementBalance() {
        viewModelScope.launch {
            try {
                // postValue is used because it can be called from any thread; started is always
                // posted before success or fail.
                settlementbalancelivedata.postValue(DataLoadStatus.started())
                val providerId: String = UserRepository().getProviderId(getApplication())
                val upcomingOrdersDetails = UpcomingOrdersDetails(providerId, "")
                val restResponse: RestResponse<Any> = UserRepository().getSettlementBalance(getApplication(), upcomingOrdersDetails)
                try {
                    if (restResponse.status == "success") {
                        // As in the activity, a zero balance forces the receivable flag to false.
                        val isreceivableamt = if (restResponse.balanceamount.toIntOrZeroFromDouble() == 0) false else restResponse.isReceivableAmount()
                        // A null currency becomes "" here, whereas the activity's
                        // showSettlementAmount defaults to "INR".
                        val currency = restResponse.currency ?: ""
                        val balanceamt = restResponse.balanceamount.toIntOrZeroFromDouble()

                        settlementbalancelivedata.postValue(DataLoadStatus.success(Triple(isreceivableamt, currency, balanceamt)))
                    } else {
                        val errorMsg = restResponse.message
                        settlementbalancelivedata.postValue(DataLoadStatus.fail(errorMsg ?: ""))
                    }
                } catch (e: Exception) {
                    // Any exception while reading the response becomes a fail with an empty
                    // message.
                    settlementbalancelivedata.postValue(DataLoadStatus.fail(""))
                }
            } catch (e: Exception) {
                settlementbalancelivedata.postValue(DataLoadStatus.fail(""))
            }
        }
    }

    fun initiatePayment(amount : Int) {
        viewModelScope.launch {
            try {
                createtransactionloadstatus.postValue(DataLoadStatus.started())

                val providerid = UserRepository().getProviderId(getApplication())
                val countryid = UserRepository().getCountryId(getApplication())

                // The amount is passed as a decimal string, e.g. 250 becomes "250", with "0" as
                // the third argument.
                val restResponse = UserRepository().createTransaction(getApplication(), providerid, "0", amount.toString(), countryid)

                try {
                    if (restResponse.status == "success") {
                        // If data is not a CreateTransactionResult, the cast throws and the inner
                        // catch posts a fail with "".
                        createTransactionResult = restResponse.data as CreateTransactionResult?
                        createtransactionloadstatus.postValue(DataLoadStatus.success(restResponse.data))
                    } else {
                        val message = restResponse.message
                        createtransactionloadstatus.postValue(DataLoadStatus.fail(message ?: ""))
                    }
                } catch (e: Exception) {
                    createtransactionloadstatus.postValue(DataLoadStatus.fail(""))
                }
            } catch (e: Exception) {
                createtransactionloadstatus.postValue(DataLoadStatus.fail(""))
            }
        }
    }

    fun moveCreateTransactionToIdle() {
        viewModelScope.launch {
            // Waits 750 ms so observers can react to the final status; the coroutine is cancelled
            // if the ViewModel is cleared first.
            delay(750)
            createtransactionloadstatus.postValue(DataLoadStatus.idle())
        }
    }

    /**
     * Read-only view of the balance state.
     */
    val settlementBalanace: LiveData<DataLoadStatus<Triple<Boolean, String, Int>>> get() = settlementbalancelivedata

    val createTransactionStatus: LiveData<DataLoadStatus<CreateTransactionResult>> get() = createtransactionloadstatus

    /**
     * Returns null unless both a successful transaction and a payment ID are stored.
     */
    fun getRazorPayResult() : RazorPaymentResult? {
        createTransactionResult?.let { transactionResult ->
            razorpaypaymentid?.let { paymentId ->
                return RazorPaymentResult.newInstance(createTransactionResult = transactionResult, paymentid = paymentId)
            }
        }

        return null
    }

    /**
     * The ID is kept until replaced and is not reset when a new transaction starts.
     */
    fun setRazorPayPaymentId(paymentid : String) {
        razorpaypaymentid = paymentid
    }

    /**
     * Null until initiatePayment has succeeded at least once.
     */
    fun getPashaPaymentResult() : PashaPaymentResult? {
        return createTransactionResult?.let {
            PashaPaymentResult.newInstance(it)
        }
    }

    fun getStripePaymentResult() : StripePaymentResult? {
        return createTransactionResult?.let {
            StripePaymentResult.newInstance(it)
        }
    }
}
