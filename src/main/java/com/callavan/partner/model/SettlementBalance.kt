/*
 * Holds a settlement balance with its currency and uses a string type code to report whether the
 * amount is receivable.
 */
package com.callavan.partner.model

class SettlementBalance(
    val balanceamount: String? = null,
    val currency: String? = null,

    private var type: String? = null
) {
    fun isReceivableAmount(): Boolean {
        // Writes "0" back into a null type as a side effect, so only "1" counts as receivable.
        if (type == null) type = "0"
        return type == "1"
    }
}
