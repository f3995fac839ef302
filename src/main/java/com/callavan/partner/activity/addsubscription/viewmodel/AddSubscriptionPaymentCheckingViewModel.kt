/*
 * Checks with the server whether a finished subscription payment was accepted, and reports the
 * outcome through a LiveData of DataLoadStatus values. The check runs once when the view model is
 * built, and calling checkPaymentStatus again repeats it. Each run first posts started. It then
 * reads the provider and country ids from UserRepository, takes the payment id and receipt from
 * the provider results it was given, and posts either success with the server's
 * UpdateTransactionResult or fail with a message.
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
import com.callavan.partner.model.subscription.UpdateTransactionResult
import com.callavan.partner.network.dataloadstatus.DataLoadStatus
import com.callavan.partner.repository.UserRepository
import kotlinx.coroutines.launch

class AddSubscriptionPaymentCheckingViewModel(
    application: Application,
    val razorPaymentResult: RazorPaymentResult?,
    val pashaPaymentResult: PashaPaymentResult?,
    val stripePaymentResult: StripePaymentResult?
) : AndroidViewModel(application) {

    /**
     * Starts as idle so that observers get a state before the first check posts; only this class
     * writes it, and paymentStatusResult exposes it read-only.
     */
    private val paymentstatusresultlivedata = MutableLiveData<DataLoadStatus<UpdateTransactionResult>>(DataLoadStatus.idle())
    val paymentStatusResult: LiveData<DataLoadStatus<UpdateTransactionResult>>
        get() = paymentstatusresultlivedata

    init {
        checkPaymentStatus()
    }

    fun checkPaymentStatus() {
        viewModelScope.launch {
            try {
                paymentstatusresultlivedata.postValue(DataLoadStatus.started())
                val providerId = UserRepository().getProviderId(getApplication())
                val countryId = UserRepository().getCountryId(getApplication())
                // The last available payment result wins: razor, then pasha, then stripe
                var paymentId = ""
                // If all three results are null, both values stay empty and are still sent in the
                // update call.
                var paymentReceipt = ""
                if (razorPaymentResult != null) {
                    paymentId = razorPaymentResult.id
                    paymentReceipt = razorPaymentResult.receipt
                }
                if (pashaPaymentResult != null) {
                    paymentId = pashaPaymentResult.id
                    paymentReceipt = pashaPaymentResult.receipt
                }
                if (stripePaymentResult != null) {
                    paymentId = stripePaymentResult.id
                    paymentReceipt = stripePaymentResult.receipt
                }
                // An exception here, or while reading the ids, is caught by the outer handler and
                // posted as fail with an empty message.
                val restresonse = UserRepository().updateTransacction(getApplication(), providerId, paymentId, paymentReceipt, countryId)
                try {
                    // Only the exact status "success" counts; any other status posts fail with the
                    // server message, or an empty string when the message is null.
                    if (restresonse.status == "success") {
                        // A null data value passes the cast, but data of another type makes the
                        // cast throw, and the inner catch then posts fail.
                        paymentstatusresultlivedata.postValue(DataLoadStatus.success(restresonse.data as UpdateTransactionResult?))
                    } else {
                        paymentstatusresultlivedata.postValue(DataLoadStatus.fail(restresonse.message ?: ""))
                    }
                } catch (e: Exception) {
                    paymentstatusresultlivedata.postValue(DataLoadStatus.fail(""))
                }
            } catch (e: Exception) {
                paymentstatusresultlivedata.postValue(DataLoadStatus.fail(""))
            }
        }
    }

}
