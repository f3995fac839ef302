/*
 * Parcelable payment result of id, receipt and amount, built from a CreateTransactionResult or
 * rebuilt from a Parcel through CREATOR.
 */
package com.callavan.partner.model

import android.os.Parcel
import android.os.Parcelable

import com.callavan.partner.model.subscription.CreateTransactionResult

data class PashaPaymentResult(val id: String, val receipt: String, val amount: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(receipt)
        writeString(amount)
    }

    class Creator : Parcelable.Creator<PashaPaymentResult> {
        override fun createFromParcel(parcel: Parcel): PashaPaymentResult {
            // Reads the fields in the same order writeToParcel wrote them; a null string throws at
            // the non-null assertion.
            return PashaPaymentResult(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PashaPaymentResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PashaPaymentResult> = Creator()

        fun newInstance(createTransactionResult: CreateTransactionResult) = with(createTransactionResult) {
            PashaPaymentResult(id, receipt, amount)
        }
    }
}
