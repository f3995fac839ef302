/*
 * Drives the subscription purchase screen. It loads the package list when built, creates a server
 * transaction when a package is picked, and turns the stored transaction into the result object
 * for whichever payment provider the caller asks about. Two LiveData streams carry DataLoadStatus
 * values, and the transaction states also carry the list position of the picked package. The last
 * successful CreateTransactionResult is kept privately and cleared on any failure, so the result
 * getters return null until a transaction succeeds. The Razorpay getter also needs
 * setRazorPayPaymentId to have been called.
 */
package com.callavan.partner.activity.addsubscription.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callavan.partner.model.PashaPaymentResult
import com.callavan.partner.model.RazorPaymentResult
import com.callavan.partner.model.StripePaymentResult
import com.callavan.partner.model.subscription.CreateTransactionResult
import com.callavan.partner.model.subscription.SubscriptionPackage
import com.callavan.partner.network.dataloadstatus.DataLoadStatus
import com.callavan.partner.repository.UserRepository
import java.util.ArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AddSubscriptonViewModel(application: Application) : AndroidViewModel(application) {

    private val subscriptionpackagelistloadstatus = MutableLiveData<DataLoadStatus<ArrayList<SubscriptionPackage>>>(DataLoadStatus.idle())
    val packageList: LiveData<DataLoadStatus<ArrayList<SubscriptionPackage>>>
        get() = subscriptionpackagelistloadstatus

    private val createtransactionloadstatus = MutableLiveData<DataLoadStatus<CreateTransactionResult>>(DataLoadStatus.idle())
    val createTransactionStatus: LiveData<DataLoadStatus<CreateTransactionResult>>
        get() = createtransactionloadstatus

    /**
     * Written only by createTransaction and read by the three payment getters.
     */
    private var createTransactionResult: CreateTransactionResult? = null
    /**
     * Set by setRazorPayPaymentId; createTransaction does not reset it.
     */
    private var razorpaypaymentid: String? = null

    init {
        loadSubscriptionPackages()
    }

    fun loadSubscriptionPackages() {
        viewModelScope.launch {
            try {
                subscriptionpackagelistloadstatus.postValue(DataLoadStatus.started())
                val restreponse = UserRepository().getSubscriptionPackages(getApplication())
                try {
                    // A status other than "success" posts the server message, or an empty string
                    // when it is null; data that is not an ArrayList makes the cast throw, and the
                    // inner catch then posts fail.
                    if (restreponse.status == "success" ) {
                        subscriptionpackagelistloadstatus.postValue(DataLoadStatus.success(restreponse.data as ArrayList<SubscriptionPackage>?))
                    } else {
                        subscriptionpackagelistloadstatus.postValue(DataLoadStatus.fail(restreponse.message ?: ""))
                    }
                } catch (e: Exception) {
                    subscriptionpackagelistloadstatus.postValue(DataLoadStatus.fail(""))
                }
            } catch (e: Exception) {
                subscriptionpackagelistloadstatus.postValue(DataLoadStatus.fail(""))
            }
        }
    }

    /**
     * pos is the list index of the chosen package and goes with every state posted, so picking row
     * 2 posts started(2), then success(result, 2) or fail(message, 2).
     */
    fun createTransaction(pos:Int,subscriptionPackage: SubscriptionPackage) {
        viewModelScope.launch {
            try {
                createtransactionloadstatus.postValue(DataLoadStatus.started(pos))
                val providerId = UserRepository().getProviderId(getApplication())
                val countryId = UserRepository().getCountryId(getApplication())
                val restresonse = UserRepository().createTransaction(getApplication(), providerId, subscriptionPackage.id, subscriptionPackage.amount, countryId)
                try {
                    if (restresonse.status == "success") {
                        // Stored before success is posted, so an observer that reacts to success
                        // finds the getters already returning a result.
                        createTransactionResult = restresonse.data as CreateTransactionResult?
                        createtransactionloadstatus.postValue(DataLoadStatus.success(restresonse.data as CreateTransactionResult?,pos))
                    } else {
                        // Cleared on every failure path so the payment getters cannot return a
                        // transaction left over from an earlier pick.
                        createTransactionResult = null
                        createtransactionloadstatus.postValue(DataLoadStatus.fail(restresonse.message ?: "",pos))
                    }
                } catch (e: Exception) {
                    createTransactionResult = null
                    createtransactionloadstatus.postValue(DataLoadStatus.fail("",pos))
                }
            } catch (e: Exception) {
                createTransactionResult = null
                createtransactionloadstatus.postValue(DataLoadStatus.fail("",pos))
            }
        }
    }

    /**
     * Waits 750 ms before posting idle, so the success or fail state stays visible briefly and an
     * observer that attaches later gets idle rather than that old outcome.
     */
    fun moveCreateTransactionToIdle() {
        viewModelScope.launch {
            delay(750)
            createtransactionloadstatus.postValue(DataLoadStatus.idle())
        }
    }

    fun getRazorPayResult(): RazorPaymentResult? {
        // Both the stored transaction and the Razorpay payment id are needed; if either is missing
        // the getter returns null.
        if (createTransactionResult != null && razorpaypaymentid != null) {
            return RazorPaymentResult.newInstance(createTransactionResult!!, razorpaypaymentid!!)
        }
        return null
    }

    fun getPashaPaymentResult(): PashaPaymentResult? {
        // Pasha and Stripe results need only the stored transaction.
        if (createTransactionResult != null) {
            return PashaPaymentResult.newInstance(createTransactionResult!!)
        }
        return null
    }

    fun getStripePaymentResult(): StripePaymentResult? {
        if (createTransactionResult != null) {
            return StripePaymentResult.newInstance(createTransactionResult!!)
        }
        return null
    }

    fun setRazorPayPaymentId(razorpayid: String) {
        razorpaypaymentid = razorpayid
    }

}
