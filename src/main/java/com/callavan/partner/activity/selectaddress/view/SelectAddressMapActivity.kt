package com.callavan.partner.activity.selectaddress.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.callavan.partner.R
import com.callavan.partner.activity.selectaddress.viewmodel.SelectAddressMapViewModel
import com.callavan.partner.databinding.ActivitySelectAddressMapBinding
import com.callavan.partner.utils.LocationUtils
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place

/**
 * Picks the provider's service location on a map: the point under the map's centre (or the
 * device's position) is looked up as an address, and Select returns latitude, longitude and
 * address to the caller.
 */
class SelectAddressMapActivity : AppCompatActivity(), SelectAddressMapView {

    companion object {
        fun newIntent(context: Context) = Intent(context, SelectAddressMapActivity::class.java)
        val RESULT_LATITUDE = "result_latitude"
        val RESULT_LONGITUDE = "result_longitude"
        val RESULT_ADDRESS = "result_address"
    }

    private lateinit var binding: ActivitySelectAddressMapBinding
    lateinit var viewModel: SelectAddressMapViewModel
    private var map: GoogleMap? = null
    private var selectedLatLng: LatLng? = null
    private var selectedAddress = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectAddressMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.tbMain)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewModel = ViewModelProvider(this)[SelectAddressMapViewModel::class.java]
        val mapFragment = SupportMapFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(R.id.map, mapFragment).commitNow()
        mapFragment.getMapAsync { googleMap ->
            map = googleMap
            googleMap.setOnCameraIdleListener { userSelectedNewLocationByMovingMap(googleMap.cameraPosition.target) }
        }
        binding.btnSelect.setOnClickListener { userFinishedSelectingLocation() }
        showSelectedAddress()
        fetchCurrentLocation()
    }

    override fun userSelectedNewLocationByMovingMap(latLng: LatLng) {
        selectedLatLng = latLng
        selectedAddress = LocationUtils.getLocationInTextFormat(this, latLng)
        showSelectedAddress()
    }

    override fun userSelectedNewLocationBySearching(place: Place) {
        val latLng = place.latLng ?: return
        map?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        selectedLatLng = latLng
        selectedAddress = place.address ?: ""
        showSelectedAddress()
    }

    override fun fetchCurrentLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnSuccessListener { location ->
            if (location != null) {
                val latLng = LatLng(location.latitude, location.longitude)
                map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
                userSelectedNewLocationByMovingMap(latLng)
            }
        }
    }

    /** An address is needed to select: without one the validation note shows and Select stays off. */
    private fun showSelectedAddress() {
        val found = selectedAddress.isNotBlank()
        binding.txtLocation.text = selectedAddress
        binding.llytAddressValidationInfo.visibility = if (found) View.GONE else View.VISIBLE
        binding.btnSelect.isEnabled = found
    }

    override fun userFinishedSelectingLocation() {
        val latLng = selectedLatLng ?: return
        setResult(RESULT_OK, Intent().putExtra(RESULT_LATITUDE, latLng.latitude)
            .putExtra(RESULT_LONGITUDE, latLng.longitude).putExtra(RESULT_ADDRESS, selectedAddress))
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
