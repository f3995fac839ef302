/*
 * Turns coordinates into address text with Android's Geocoder and into a city by testing the point
 * against each city's region polygons with PolyUtil. The city check walks cities in list order and
 * takes the first region that contains the point. If no region contains it, it uses the nearby
 * city that UserRepository has stored, such as the one CityUtils saves.
 */
package com.callavan.partner.utils

import android.content.Context
import android.location.Geocoder

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.PolyUtil
import com.callavan.partner.model.citySelection.Datum
import com.callavan.partner.network.dataloadstatus.DataLoadError
import com.callavan.partner.repository.UserRepository

import java.util.ArrayList
import java.util.Locale

class LocationUtils {


    companion object {

        fun getLocationInTextFormat(context: Context, latLng: LatLng): String {
            var message = ""
            try {
                val builder = StringBuilder()
                val geocoder = Geocoder(context, Locale.getDefault())
                // Asks for up to 10 results but only the first is used. Any exception, including
                // I/O failure, is caught and yields an empty string.
                val address = geocoder.getFromLocation(
                    latLng.latitude,
                    latLng.longitude, 10
                )
                if (address != null && address.isNotEmpty()) {
                    val fetchedAddress = address[0]

                    // Address lines are joined with no separator. maxAddressLineIndex is -1 when
                    // an address has no lines, so the loop then adds nothing.
                    for (i in 0..fetchedAddress.maxAddressLineIndex) {
                        builder.append(fetchedAddress.getAddressLine(i))
                    }

                }
                message = builder.toString()
            } catch (e: Exception) {
                message = ""
            }
            return message
        }


        /**
         * On every path here the Boolean is true and the error is null; only the city varies.
         */
        fun checkSelectedLocationInExistingCities(
            context: Context,
            latlng: LatLng,
            citylist: ArrayList<Datum>?
        ): Triple<Datum?, Boolean, DataLoadError?> {

           var selectedCity: Datum? = null
            citylist?.let {
                for (cititem in citylist) {
                    val regionslst = cititem.regions
                    if (regionslst != null) {
                        for (cityregion in regionslst) {
                            val polygoncrds = cityregion.polygonCoordinatesApp
                            if ( polygoncrds == null || polygoncrds.isEmpty()) {
                                continue
                            }
                            val placePolygonOptions = PolygonOptions()
                            for (appPoly in cityregion.polygonCoordinatesApp) {
                                placePolygonOptions.add(LatLng(appPoly.lat.toDoubleOrZero(), appPoly.lng.toDoubleOrZero()))
                            }
                            // With geodesic false, polygon edges are treated as rhumb lines rather
                            // than great-circle arcs.
                            if (PolyUtil.containsLocation(latlng, placePolygonOptions.points, false)) {
                                selectedCity = cititem
                                // This break leaves only the region loop; the check below then
                                // ends the city loop, so the first match in list order wins.
                                break
                            }
                        }
                    }
                    if (selectedCity != null) {
                        break
                    }
                }
            }

            // Also reached when citylist is null or empty, so the returned city then comes from
            // storage rather than from the point.
            if (selectedCity == null) {
                // Not inside any known region: fall back to the stored nearby city
                val tt=  Triple<Datum?, Boolean, DataLoadError?>(UserRepository().getNearbyCity(context),true,null)
               return tt
            }


            return Triple<Datum?, Boolean, DataLoadError?>(selectedCity,true,null)
        }
    }
}
