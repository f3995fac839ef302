/*
 * Pairs a map Polyline with the PolyLineEnumType segment it draws, so callers can tell
 * DRIVER_TO_FROM lines from FROM_TO_TO lines with the two checks.
 */
package com.callavan.partner.model

import com.google.android.gms.maps.model.Polyline

data class PolyLineData(val polyLineEnumType: PolyLineEnumType, val polyline: Polyline) {

    fun isDrivertoFrom(): Boolean {
        return polyLineEnumType == PolyLineEnumType.DRIVER_TO_FROM
    }

    fun isFromtoTo(): Boolean {
        return polyLineEnumType == PolyLineEnumType.FROM_TO_TO
    }
}
