/*
 * The four load-state callbacks a transaction list screen reacts to: idle, started, success
 * carrying a balance string and item list, and failure.
 */
package com.callavan.partner.activity.transactionlist.view

import com.callavan.partner.model.transactionlist.SubscriptionTransactionItem
import com.callavan.partner.network.dataloadstatus.DataLoadError

interface TransactionListView {
    fun transactionlistidle()
    fun transactionlistloadstarted()
    fun transactonlistloadsuccess(
        data: Pair<String, ArrayList<SubscriptionTransactionItem>>?
    )
    fun transactionlistloadfailed(
        error: DataLoadError?
    )
}
