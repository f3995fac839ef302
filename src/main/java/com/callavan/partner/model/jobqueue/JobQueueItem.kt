/*
 * Holds one queued job as Gson parses it from the JSON keys given in the SerializedName
 * annotations, and can be passed between Android components as a Parcelable generated by
 * Parcelize. Pickup and drop fields may be null, and the two address getters turn them into
 * UserAddress values with empty strings in place of null. The two mutable flags live outside the
 * constructor, so they are not parcelled and do not take part in the data-class equals, hashCode
 * or copy.
 */
package com.callavan.partner.model.jobqueue

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.callavan.partner.model.UserAddress
import kotlinx.parcelize.Parcelize

@Parcelize
data class JobQueueItem(@field:SerializedName("order_req_id")
                        val orderReqId: String,

                        @field:SerializedName("order_reg_no")
                        val orderRegNo: String,

                        @field:SerializedName("order_requested_date")
                        val orderRequestedDate: String,

                        @field:SerializedName("order_requested_time")
                        val orderRequestedTime: String,

                        @field:SerializedName("address")
                        val address: String,

                        @field:SerializedName("service_name_lang_1")
                        val serviceNameLang1: String,

                        @field:SerializedName("reschedule_count")
                        val rescheduleCount: String,

                        @field:SerializedName("last_reschedule_time")
                        val lastRescheduleTime: String,

                        @field:SerializedName("last_reschedule_date")
                        val lastRescheduleDate: String,

                        @Expose
                        @SerializedName("order_estimate")
                        val orderestimate:String,

                        @Expose
                        @SerializedName("dropaddress")
                        val dropaddress:String?,

                        @Expose
                        @SerializedName("droplatitude")
                        val droplatitude:String?,

                        @Expose
                        @SerializedName("droplongitude")
                        val droplongitude:String?,

                        @Expose
                        @SerializedName("pickupaddress")
                        val pickupaddress:String?,

                        @Expose
                        @SerializedName("pickuplatitude")
                        val pickuplatitude:String?,

                        @Expose
                        @SerializedName("pickuplongitude")
                        val pickuplongitude:String?,

                        @Expose
                        @SerializedName("usemobility")
                        val usemobility:Int?

) : Parcelable
{
    // Mutable state kept on the instance; it is lost when the item is rebuilt from JSON or a
    // Parcel.
    var isaccepting = false
    var isrejecting = false

    // Only the value 1 counts as true; null, 0 or any other number gives false.
    fun isUseMobility(): Boolean {
        return usemobility!=null&&usemobility==1
    }

    // Compares just these seven text fields; null pickup or drop addresses match each other
    // through the nullable String equals. Ids, times, estimate, coordinates, reschedule count and
    // the flags are ignored, so two items differing only in orderestimate still count as the same.
    fun contentsSame(comparingitem:JobQueueItem):Boolean{
        return (this.orderRegNo.equals(comparingitem.orderRegNo)
                &&this.serviceNameLang1.equals(comparingitem.serviceNameLang1)
                &&this.address.equals(comparingitem.address)
                && this.pickupaddress.equals(comparingitem.pickupaddress)
                && this.dropaddress.equals(comparingitem.dropaddress)
                && this.lastRescheduleDate.equals(comparingitem.lastRescheduleDate)
                && this.orderRequestedDate.equals(comparingitem.orderRequestedDate)
        )
    }

    // A null pickup field becomes "", so an item with no pickup data still yields a UserAddress.
    fun getFromAddress(): UserAddress {
        return UserAddress.getInstance(pickupaddress ?: "", pickuplatitude ?: "", pickuplongitude ?: "")
    }

    // Mirrors getFromAddress using the drop fields.
    fun getToAddress(): UserAddress {
        return UserAddress.getInstance(dropaddress ?: "", droplatitude ?: "", droplongitude ?: "")
    }
}
