package com.callavan.partner.activity.selectaddress.view

import android.content.Context
import android.content.Intent
import com.callavan.partner.model.citySelection.Datum
import com.callavan.partner.repository.UserRepository
import com.google.android.gms.maps.model.LatLng

/**
 * Picks the provider's service location as SelectAddressMapActivity does, and only within a served
 * city: returns the point, its address and the city whose region holds it.
 */
class SelectAddressNearbyMapActivity : SelectAddressMapActivity() {

    companion object {
        /**
         * The same keys as the base class, so callers read both screens' results alike.
         */
        val RESULT_LATITUDE = SelectAddressMapActivity.RESULT_LATITUDE
        val RESULT_LONGITUDE = SelectAddressMapActivity.RESULT_LONGITUDE
        val RESULT_ADDRESS = SelectAddressMapActivity.RESULT_ADDRESS
        val RESULT_CITY = "result_city"

        fun newIntent(context: Context): Intent = Intent(context, SelectAddressNearbyMapActivity::class.java)
    }

    private var selectedCity: Datum? = null

    /**
     * Valid only when a served city holds the point; a found address alone is not enough.
     */
    override fun selectionIsValid() = selectedCity != null

    override fun showSelectedAddress() {
        // Recomputed before every display, so the city follows each new point. With no point yet
        // it is null.
        selectedCity = selectedLatLng?.let { viewModel.checkSelectedLocationInExistingCities(it, UserRepository().getAvailableCities(this)).first }
        super.showSelectedAddress()
    }

    /**
     * The city is put as a whole object, so Datum must be Serializable or Parcelable for putExtra.
     */
    override fun result(latLng: LatLng): Intent = super.result(latLng).putExtra(RESULT_CITY, selectedCity)
}
