/*
 * Gson-mapped agreement details for a service provider, where every status field arrives as a
 * String.
 */
package com.callavan.partner.model.agreement

import com.google.gson.annotations.SerializedName
import com.callavan.partner.utils.toIntOrZero

data class AgreementData(
    @SerializedName("content")
    val content: String,
    @SerializedName("add_schedule")
    var addSchedule: String,
    @SerializedName("agreement_status")
    val agreementStatus: String,
    @SerializedName("agreement_signed")
    val agreementSigned: String,
    @SerializedName("sp_id")
    val spId: String,
    @SerializedName("sp_mobile_number")
    val spMobileNumber: String
) {
    /**
     * The agreement counts as unsigned when agreementSigned gives 0 through toIntOrZero, so "1" is
     * signed and "0" is not.
     */
    fun isAgreementNotSigned(): Boolean{
        return agreementSigned.toIntOrZero() == 0
    }
}
