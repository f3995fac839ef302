/*
 * Holds one point-history entry read by Gson from snake_case JSON keys, and picks green or red
 * text depending on whether the entry counts as a credit.
 */
package com.callavan.partner.model.pointlist

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import com.callavan.partner.R

data class PointListItem(
    @SerializedName("point") val point: String,
    @SerializedName("referred_provider_id") val referredProviderId: String,
    @SerializedName("credits") val credits: String,
    @SerializedName("created_on") val createdOn: String,
    @SerializedName("caption") val caption: String
) {
    fun getTextColor(context: Context): Int {
        return if (this.isCredit()) {
            ContextCompat.getColor(context, R.color.green)
        } else {
            ContextCompat.getColor(context, R.color.red)
        }
    }

    /**
     * Only the exact text "0" counts as a credit; any other value, such as "0.0", shows red.
     */
    fun isCredit(): Boolean {
        return credits == "0"
    }
}
