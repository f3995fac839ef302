/*
 * Models a user address whose coordinates are kept as strings. The factories fill only the fields
 * they are given and leave the rest empty. getFullAddress merges the two text fields into one
 * line, and getLatLng turns the string coordinates into a map LatLng.
 */
package com.callavan.partner.model

import com.google.android.gms.maps.model.LatLng
import com.callavan.partner.utils.isValidString
import com.callavan.partner.utils.removeCommas
import com.callavan.partner.utils.toDoubleOrZero

data class UserAddress(val id: String, val fav_name: String, val address: String, val google_address: String, val latitude: String, val longitude: String) {

    companion object {
        /**
         * Only the coordinates are set; the id, the favourite name and both address texts are
         * empty strings.
         */
        fun getDummyInstance(latitude: String, longitude: String): UserAddress {
            return UserAddress(
                "", "", "", "", latitude, longitude
            )
        }

        // The given address is stored as the google address
        fun getInstance(address: String, latitude: String, longitude: String): UserAddress {
            return UserAddress(
                "", "", "", address, latitude, longitude
            )
        }

    }

    /**
     * Adds a comma only when both fields pass isValidString. For example, "A" and "B" give "A,B"
     * before removeCommas runs, while a single passing field is used alone.
     */
    fun getFullAddress(): String {
        var fullAddress: String = ""
        var valid = false
        if (address.isValidString()) {
            fullAddress += address
            valid = true
        }
        if (google_address.isValidString()) {
            if (valid) fullAddress += ","
            fullAddress += google_address
        }
        fullAddress = fullAddress.removeCommas()
        return fullAddress
    }
    fun getLatLng(): LatLng {

        return LatLng(latitude.toDoubleOrZero(), longitude.toDoubleOrZero())
    }


}
