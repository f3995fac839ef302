/*
 * Gson-mapped envelope for an API reply: a status, a typed data payload, and optional error,
 * version, transaction, amount, balance, currency and type fields. The helper methods turn
 * nullable fields into booleans or empty strings for callers.
 */
package com.callavan.partner.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RestResponse<T>(
    @Expose
    @SerializedName("status")
    val status: String,

    @Expose
    @SerializedName("data")
    val data: T,

    @Expose
    @SerializedName("message")
    val message: String?,

    @Expose
    @SerializedName("error")
    val error: String?,

    @Expose
    @SerializedName("version")
    val version: Int?,

    @Expose
    @SerializedName("trans_id")
    val transid:String?,

    @Expose
    @SerializedName("amount")
    val credits:String?,

    @Expose
    @SerializedName("balance")
    val balanceamount:String?,

    @Expose
    @SerializedName("currency")
    val currency:String?,

    @Expose
    @SerializedName("type")
    var type: String?

) {
    /**
     * A null error counts as true; otherwise only "0" passes, so "1" returns false.
     */
    fun isJobAcceptedOrRejected():Boolean{
        if(error!=null) {
            return error == "0"
        }
        return true
    }

    /**
     * Writes "0" into a null type field before comparing, so only "1" returns true.
     */
    fun isReceivableAmount():Boolean{
        if(type==null){
            type = "0"
        }
        return type == "1"
    }

    /**
     * Gives an empty string in place of a null balance; the currency getter below does the same.
     */
    fun getBalanceamountData():String{
        return if(balanceamount==null) "" else balanceamount
    }
    fun getCurrencyData(): String {
        return if(currency==null) "" else currency
    }


}
