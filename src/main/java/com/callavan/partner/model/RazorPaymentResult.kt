/*
 * Parcelable record that joins the id, receipt and amount of a CreateTransactionResult with a
 * separately supplied payment id. @Parcelize generates the Parcel code, so the record can travel
 * in Intents or Bundles.
 */
package com.callavan.partner.model

import android.os.Parcelable
import com.callavan.partner.model.subscription.CreateTransactionResult
import kotlinx.parcelize.Parcelize

@Parcelize
data class RazorPaymentResult(
    val id: String,
    val receipt: String,
    val amount: String,
    val paymentid: String
) : Parcelable {

    companion object {
        /**
         * Copies the transaction fields in constructor order; paymentid always comes from the
         * caller, never from the transaction.
         */
        fun newInstance(
            createTransactionResult: CreateTransactionResult,
            paymentid: String
        ): RazorPaymentResult {
            return RazorPaymentResult(
                createTransactionResult.id,
                createTransactionResult.receipt,
                createTransactionResult.amount,
                paymentid
            )
        }
    }
}
