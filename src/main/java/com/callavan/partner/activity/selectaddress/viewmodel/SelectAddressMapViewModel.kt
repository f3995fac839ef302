/*
 * Holds the user's two-letter country code, which is read once from UserRepository while the
 * ViewModel is built. It hands matching a chosen map point against the city list to LocationUtils,
 * using the application context.
 */
package com.callavan.partner.activity.selectaddress.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.android.gms.maps.model.LatLng
import com.callavan.partner.model.citySelection.Datum
import com.callavan.partner.network.dataloadstatus.DataLoadError
import com.callavan.partner.repository.UserRepository
import com.callavan.partner.utils.LocationUtils

class SelectAddressMapViewModel(application: Application): AndroidViewModel(application) {

    /**
     * The "IN" default is overwritten during construction by loadUserCountry, so readers see the
     * repository's value.
     */
    var usercountrycode: String = "IN"
        private set

    init {
        loadUserCountry()
    }

    // *******************************************************************
    // Constructor Implementation complete above
    // Methods Implementation started below
    // *******************************************************************

    private fun loadUserCountry() {
        val useRepository = UserRepository()
        usercountrycode = useRepository.getUserCountryAlpha2(getApplication<Application>())
    }

    /**
     * Passes the point and the possibly null city list straight to LocationUtils and returns its
     * city, flag and error triple unchanged.
     */
    fun checkSelectedLocationInExistingCities(
        latLng: LatLng,
        allCities: ArrayList<Datum>?
    ): Triple<Datum?, Boolean, DataLoadError?> {
        return LocationUtils.checkSelectedLocationInExistingCities(
            getApplication<Application>(), latLng, allCities)
    }
}
