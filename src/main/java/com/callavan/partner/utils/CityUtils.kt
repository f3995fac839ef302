/*
 * Filters a city list to its non-hidden entries and returns them. Along the way it saves that list
 * and the first near-me city through UserRepository, or clears the stored nearby city when there
 * is none.
 */
package com.callavan.partner.utils

import android.content.Context

import com.callavan.partner.model.citySelection.Datum
import com.callavan.partner.repository.UserRepository

import java.util.ArrayList

object CityUtils {

    fun getFilteredCityList(context: Context, cities: ArrayList<Datum>): ArrayList<Datum> {
        val updated = ArrayList<Datum>()
        val filteredCities: ArrayList<Datum> = ArrayList<Datum>()
        cities.forEach { e ->
            if (!e.isHidden()) {
                filteredCities.add(e)
            }
        }
        val nearMeCities: ArrayList<Datum> = ArrayList<Datum>()
        // Scans the full input, not the filtered list, so a hidden city flagged near-me can still
        // become the stored nearby city.
        cities.forEach { e ->
            if (e.isNearMe()) {
                nearMeCities.add(e)
            }
        }
        val repository = UserRepository()
        // Saved even when empty.
        repository.saveAvailableCities(context, ArrayList(filteredCities))
        if (filteredCities.isNotEmpty()) {
            updated.addAll(filteredCities)
        }
        if (nearMeCities.isNotEmpty()) {
            // Only the first near-me city in input order is stored.
            repository.saveNearbyCity(context, nearMeCities[0])
        } else {
            repository.clearNearbyCity(context)
        }
        return updated
    }

}
