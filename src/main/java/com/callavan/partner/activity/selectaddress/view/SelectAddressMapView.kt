/*
 * Callbacks that a map screen for picking an address implements: finishing the selection, choosing
 * a place by search or by moving the map, and fetching the current location.
 */
package com.callavan.partner.activity.selectaddress.view

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place

interface SelectAddressMapView {
    fun userFinishedSelectingLocation()
    fun userSelectedNewLocationBySearching(place: Place)
    fun userSelectedNewLocationByMovingMap(latLng: LatLng)
    fun fetchCurrentLocation()
}
