/*
 * Pairs a map Marker with its MarkerDataTypeEnum role, so callers can test that role and read the
 * marker's position.
 */
package com.callavan.partner.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

data class MarkerData(val marker: Marker, val markerDataTypeEnum: MarkerDataTypeEnum) {

    fun isStartingPointMarker(): Boolean = markerDataTypeEnum == MarkerDataTypeEnum.STARTING_POINT

    fun isDestinationPointMarker(): Boolean = markerDataTypeEnum == MarkerDataTypeEnum.DESTINATION_POINT

    fun isCarAvailableMarker(): Boolean = markerDataTypeEnum == MarkerDataTypeEnum.CAR_AVAILABLE

    /**
     * Reads the marker's current position, so the result follows any later move of the marker.
     */
    fun getLatLng(): LatLng = marker.position
}
