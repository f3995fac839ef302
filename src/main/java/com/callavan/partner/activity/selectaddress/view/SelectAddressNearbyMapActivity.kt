package com.callavan.partner.activity.selectaddress.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.callavan.partner.R
import com.callavan.partner.activity.selectaddress.viewmodel.SelectAddressMapViewModel
import com.callavan.partner.databinding.ActivitySelectAddressMapBinding
import com.callavan.partner.model.citySelection.Datum
import com.callavan.partner.repository.UserRepository
import com.callavan.partner.utils.LocationUtils
import com.callavan.partner.utils.toast
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place

/**
 * Picks the provider's service location: move the map, or take the current location, then
 * select. Returns the point, its address and the city whose region holds it.
 */
class SelectAddressNearbyMapActivity : AppCompatActivity(), SelectAddressMapView {

    companion object {
        val RESULT_LATITUDE = "result_latitude"
        val RESULT_LONGITUDE = "result_longitude"
        val RESULT_ADDRESS = "result_address"
        val RESULT_CITY = "result_city"

        fun newIntent(context: Context): Intent = Intent(context, SelectAddressNearbyMapActivity::class.java)
    }

    private lateinit var binding: ActivitySelectAddressMapBinding
    private lateinit var viewModel: SelectAddressMapViewModel
    private var googleMap: GoogleMap? = null
    private var selectedLatLng: LatLng? = null
    private var selectedAddress = ""
    private var selectedCity: Datum? = null

    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) fetchCurrentLocation() else toast(getString(R.string.location_permission_needed))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectAddressMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.tbMain)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewModel = ViewModelProvider(this)[SelectAddressMapViewModel::class.java]

        // The map reports where the user moved it once it stops; where Google Play services can't
        // give a map, the current location still chooses a point.
        val mapFragment = SupportMapFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(R.id.map, mapFragment).commitNow()
        mapFragment.getMapAsync { map ->
            googleMap = map
            selectedLatLng?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 15f)) }
            map.setOnCameraIdleListener { userSelectedNewLocationByMovingMap(map.cameraPosition.target) }
        }

        binding.btnSelect.setOnClickListener { userFinishedSelectingLocation() }
        findViewById<android.view.View>(R.id.btnCurrentLocation).setOnClickListener { fetchCurrentLocation() }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun userFinishedSelectingLocation() {
        val latLng = selectedLatLng
        if (latLng == null || selectedCity == null) {
            toast(getString(R.string.select_current_service_location))
            return
        }
        setResult(Activity.RESULT_OK, Intent()
            .putExtra(RESULT_LATITUDE, latLng.latitude)
            .putExtra(RESULT_LONGITUDE, latLng.longitude)
            .putExtra(RESULT_ADDRESS, selectedAddress)
            .putExtra(RESULT_CITY, selectedCity))
        finish()
    }

    override fun userSelectedNewLocationBySearching(place: Place) {
        place.latLng?.let { latLng ->
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
            showSelection(latLng, place.address ?: LocationUtils.getLocationInTextFormat(this, latLng))
        }
    }

    override fun userSelectedNewLocationByMovingMap(latLng: LatLng) {
        showSelection(latLng, LocationUtils.getLocationInTextFormat(this, latLng))
    }

    @SuppressLint("MissingPermission")
    override fun fetchCurrentLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            return
        }
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        if (location == null) {
            toast(getString(R.string.location_not_found))
            return
        }
        val latLng = LatLng(location.latitude, location.longitude)
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        userSelectedNewLocationByMovingMap(latLng)
    }

    /** Shows the point's address and whether a served city's region holds it. */
    private fun showSelection(latLng: LatLng, address: String) {
        selectedLatLng = latLng
        selectedAddress = address
        selectedCity = viewModel.checkSelectedLocationInExistingCities(latLng, UserRepository().getAvailableCities(this)).first
        binding.txtLocation.text = address
        binding.llytAddressValidationInfo.isVisible = selectedCity == null
        binding.btnSelect.isEnabled = selectedCity != null
    }
}
