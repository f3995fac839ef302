/*
 * Parcelable copy of the id, receipt and amount of a CreateTransactionResult, so the transaction
 * can be passed between Android components in Intents or Bundles.
 */
package com.callavan.partner.model

import android.os.Parcelable
import com.callavan.partner.model.subscription.CreateTransactionResult
import kotlinx.parcelize.Parcelize

@Parcelize
data class StripePaymentResult(
    val id: String,
   val receipt: String,
   val amount: String
) : Parcelable {

    companion object {
        /**
         * Copies the three fields in order; unlike the Razor result, no payment id is carried.
         */
        fun newInstance(createTransactionResult: CreateTransactionResult): StripePaymentResult {
            return StripePaymentResult(
                createTransactionResult.id,
                    createTransactionResult.receipt,
                    createTransactionResult.amount
            )
        }
    }
}
