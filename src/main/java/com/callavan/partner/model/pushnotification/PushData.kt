/*
 * Carries four immutable push-notification values; data-class equality compares all four.
 */
package com.callavan.partner.model.pushnotification

data class PushData(
        val category:String,
        val subcategory: String,
        val returnid:String,
        val actionid:Int
)
