/*
 * Carries a provider's bank account details for Gson serialization, each field written under the
 * snake_case JSON key named in its annotation.
 */
package com.callavan.partner.model.updatebankdetails

import com.google.gson.annotations.SerializedName

data class UpdateBankDetailsRequest(

    @SerializedName("provider_id")
    val providerId: String,
    @SerializedName("bank_name")
    val bankName: String,
    @SerializedName("branch_name")
    val branchName: String,
    @SerializedName("bank_account_number")
    val bankAccountNumber: String,
    @SerializedName("ifsc_code")
    val ifscCode: String
)
