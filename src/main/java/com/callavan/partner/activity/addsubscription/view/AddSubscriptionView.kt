/*
 * Declares callbacks for two separate loads, the subscription package list and transaction
 * creation, each with idle, started, success and failure states. Every transaction callback except
 * idle also takes an Int position.
 */
package com.callavan.partner.activity.addsubscription.view

import com.callavan.partner.model.subscription.CreateTransactionResult
import com.callavan.partner.model.subscription.SubscriptionPackage
import com.callavan.partner.network.dataloadstatus.DataLoadError
import java.util.ArrayList

interface AddSubscriptionView {

    fun packageLoadIdle()
    fun packageLoadStarted()
    fun packageLoadSuccess(data: ArrayList<SubscriptionPackage>?)
    fun packageLoadFailed(error: DataLoadError?)

    fun createTransactionIdle()
    fun createTransactionStarted(pos: Int)
    fun createTransactionSuccess(pos: Int, data: CreateTransactionResult?)
    fun createTransactionFail(pos: Int, error: DataLoadError?)
}
