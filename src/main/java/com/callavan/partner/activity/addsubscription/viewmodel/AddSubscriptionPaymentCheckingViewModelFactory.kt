/*
 * Builds AddSubscriptionPaymentCheckingViewModel with the optional payment results it needs in its
 * constructor, which the default Android factory cannot supply.
 */
package com.callavan.partner.activity.addsubscription.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callavan.partner.model.PashaPaymentResult
import com.callavan.partner.model.RazorPaymentResult
import com.callavan.partner.model.StripePaymentResult

class AddSubscriptionPaymentCheckingViewModelFactory(
    val applicaton: Application,
    val razorPaymentResult: RazorPaymentResult?,
    val pashaPaymentResult: PashaPaymentResult?,
    val stripePaymentResult: StripePaymentResult?
) : ViewModelProvider.AndroidViewModelFactory(applicaton) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always builds the payment-checking view model.
        return AddSubscriptionPaymentCheckingViewModel(applicaton, razorPaymentResult, pashaPaymentResult, stripePaymentResult) as T
    }

}
