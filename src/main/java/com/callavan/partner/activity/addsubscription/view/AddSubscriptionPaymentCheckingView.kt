/*
 * Declares the four callbacks the payment-checking dialog implements, one for each load state:
 * idle, started, success and failure.
 */
package com.callavan.partner.activity.addsubscription.view

import com.callavan.partner.model.subscription.UpdateTransactionResult
import com.callavan.partner.network.dataloadstatus.DataLoadError

interface AddSubscriptionPaymentCheckingView {

    fun paymentStatusCheckingIdle()
    fun paymentStatusCheckingStarted()
    fun paymentStatusCheckingSuccess(data: UpdateTransactionResult?)
    fun paymentStatusCheckingFail(error: DataLoadError?)
}
