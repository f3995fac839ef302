/*
 * Carries one order's invoice amounts, each written by Gson under its snake_case key.
 */
package com.callavan.partner.model.generateinvoice

import com.google.gson.annotations.SerializedName

/**
 * Every amount is a String that is passed through unparsed, and total is not worked out from the
 * other fields here.
 */
data class GenerateInvoiceRequest(
    @SerializedName("order")val order: String,
    @SerializedName("service_charge")val serviceCharge: String,
    @SerializedName("material_charge")  val materialCharge: String,
    @SerializedName("additional_charge") val additionalCharge: String,
    @SerializedName("discount") val discount: String,
    @SerializedName("cashback") val cashback: String,
    @SerializedName("tax") val tax: String,
    @SerializedName("total") val total: String
    )
