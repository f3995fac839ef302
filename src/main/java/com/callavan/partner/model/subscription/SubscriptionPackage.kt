/*
 * Subscription package parsed from JSON, with a mutable flag kept outside the constructor.
 */
package com.callavan.partner.model.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionPackage(
    @SerializedName("id")
    val id: String,
    @SerializedName("package_name")
    val packageName: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("credits")
    val credits: String
) {
    /**
     * It is declared in the body, so it is left out of equals, hashCode, copy and toString, and it
     * has no SerializedName key.
     */
    var iscreating: Boolean = false

}
