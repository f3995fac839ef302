/*
 * Describes one distance option read from JSON and can tell whether an entry is a placeholder.
 */
package com.callavan.partner.model.servicabledistance

import com.google.gson.annotations.SerializedName

data class ServicableDistance(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
) {

    fun isDummy(): Boolean {
        // The id is trimmed first, so " -1 " also counts as the placeholder.
        return id.trim().toString() == "-1"
    }
}
