/*
 * Describes one subscription transaction parsed by Gson and derives display values from it. Every
 * getter branches on isCredit, so transactionType alone decides the label, sign, color, reference
 * and caption together.
 */
package com.callavan.partner.model.transactionlist

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import com.callavan.partner.R
import com.callavan.partner.utils.toBottomIntOrZeroString

data class SubscriptionTransactionItem(
    @SerializedName("id") val id: String,
    @SerializedName("callavan_id") val callavanId: String,
    @SerializedName("order_id") val orderId: String,
    @SerializedName("description") val description: String,
    @SerializedName("transaction_type") val transactionType: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("created_on") val createdOn: String,
    @SerializedName("created_by") val createdBy: String,
    @SerializedName("service") val servicename: String,
    @SerializedName("order_reg_no") val orderiddata: String
) {
    // A transaction type of "1" marks a credit, anything else a debit
    private fun isCredit(): Boolean {
        // Surrounding whitespace is ignored, so " 1" counts as a credit, but "01" or "2" count as
        // debits.
        return transactionType.trim() == "1"
    }


    /**
     * Looks up a localized label from resources, so it needs a Context and can't be built from the
     * data alone.
     */
    fun getCreditDebitString(context: Context):String{
        return if(isCredit()) context.getString(R.string.credit) else context.getString(R.string.debit)
    }
    fun getAmountString(): String {
        // debits are shown with a leading minus sign
        return if(isCredit()) amount.toBottomIntOrZeroString() else "- ${amount.toBottomIntOrZeroString()}"
    }

    fun getTextColor(context: Context): Int {

        // Returns a resolved color value rather than a resource id, so callers can apply it
        // directly.
        return if(isCredit()) ContextCompat.getColor(context, R.color.green) else ContextCompat.getColor(
            context,
            R.color.red
        )
    }

    /**
     * Credits and debits expose different reference fields; orderiddata is filled from the
     * order_reg_no key.
     */
    fun getJobIdOrTransactionId():String{

        return if(isCredit() ) {
            orderId //Credit = > return order id
        }
        else {
            orderiddata; //debit =>  return order registration number
        }

    }
    fun getServiceNameOrDescription():String{
        return if(isCredit()) {
            description //Credit  => return description
        }
        else {
            servicename
        } //debit = > return service name
    }
}
