/*
 * Lets the user choose a location and hands it back as the activity result. Moving the map's
 * camera, picking a Places autocomplete result or taking the device's last known position each set
 * selectedLatLng and selectedAddress. showSelectedAddress then refreshes the address text, the
 * validation note and the Select button. selectionIsValid, showSelectedAddress and result are
 * open, so a subclass can change what counts as valid and add extras. skipNextCameraIdle links the
 * search path to the camera-idle listener so that a searched place keeps its own address.
 */
package com.callavan.partner.activity.selectaddress.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.callavan.partner.R
import com.callavan.partner.activity.selectaddress.viewmodel.SelectAddressMapViewModel
import com.callavan.partner.databinding.ActivitySelectAddressMapBinding
import com.callavan.partner.utils.LocationUtils
import com.callavan.partner.utils.toast
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

/**
 * Picks the provider's service location on a map: the point under the map's centre (or the
 * device's position) is looked up as an address, or a place is searched by name; Select returns
 * latitude, longitude and address to the caller.
 */
open class SelectAddressMapActivity : AppCompatActivity(), SelectAddressMapView {

    companion object {
        /**
         * A plain explicit intent with no extras, so the screen opens with an empty address, the
         * validation note showing and Select disabled.
         */
        fun newIntent(context: Context) = Intent(context, SelectAddressMapActivity::class.java)
        /**
         * Extra keys of the result Intent; latitude and longitude go in as Doubles and the address
         * as a String.
         */
        val RESULT_LATITUDE = "result_latitude"
        val RESULT_LONGITUDE = "result_longitude"
        val RESULT_ADDRESS = "result_address"
    }

    private lateinit var binding: ActivitySelectAddressMapBinding
    /**
     * Assigned in onCreate before any listener is set. It is not private, and it supplies the
     * country code that limits the place search.
     */
    lateinit var viewModel: SelectAddressMapViewModel
    /**
     * Null until getMapAsync delivers the map. Camera moves are skipped until then, but the
     * selection still updates.
     */
    private var map: GoogleMap? = null
    /**
     * Protected so a subclass can derive more from the chosen point. While it is null,
     * userFinishedSelectingLocation refuses to return a result.
     */
    protected var selectedLatLng: LatLng? = null
    /**
     * Empty until a point is geocoded or a place is picked; the base validity check needs it to be
     * non-blank.
     */
    private var selectedAddress = ""
    /**
     * Set just before a search result moves the camera. The idle event that follows is then
     * ignored, so a reverse-geocoded address does not replace the place's own address.
     */
    private var skipNextCameraIdle = false

    /**
     * Registered as a field initializer, as the Activity Result API requires. A grant retries
     * fetchCurrentLocation; a refusal only shows a toast.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) fetchCurrentLocation() else toast(getString(R.string.location_permission_needed))
        }

    /**
     * A cancelled search, or a result without data, leaves the current selection unchanged.
     */
    private val searchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) result.data?.let { userSelectedNewLocationBySearching(Autocomplete.getPlaceFromIntent(it)) }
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
        // commitNow attaches the map fragment to the R.id.map container at once, before the map is
        // requested from it.
        supportFragmentManager.beginTransaction().replace(R.id.map, mapFragment).commitNow()
        mapFragment.getMapAsync { googleMap ->
            map = googleMap
            // Fires whenever a camera move settles, including moves made by this code. The
            // camera's target becomes the new selection.
            googleMap.setOnCameraIdleListener {
                // Example: a search result moves the camera to the place; the next idle event only
                // clears the flag, so place.address stays shown.
                if (skipNextCameraIdle) skipNextCameraIdle = false
                else userSelectedNewLocationByMovingMap(googleMap.cameraPosition.target)
            }
        }
        // Select goes through userFinishedSelectingLocation, which checks validity again on its
        // own.
        binding.btnSelect.setOnClickListener { userFinishedSelectingLocation() }
        // Tapping the address searches a place by name within the user's country.
        binding.llytEditAddress.setOnClickListener {
            searchLauncher.launch(Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN,
                listOf(Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)).setCountry(viewModel.usercountrycode).build(this))
        }
        // If permission is missing, this first asks for it and then retries through the launcher.
        findViewById<View>(R.id.btnCurrentLocation).setOnClickListener { fetchCurrentLocation() }
        // Runs with no selection yet, so validity is false and the initial state comes from the
        // base rule or a subclass override.
        showSelectedAddress()
    }

    override fun userSelectedNewLocationByMovingMap(latLng: LatLng) {
        selectedLatLng = latLng
        // Reverse-geocodes the point. If the text comes back blank, the base class keeps Select
        // disabled.
        selectedAddress = LocationUtils.getLocationInTextFormat(this, latLng)
        showSelectedAddress()
    }

    override fun userSelectedNewLocationBySearching(place: Place) {
        // A place without coordinates is ignored entirely.
        val latLng = place.latLng ?: return
        map?.let {
            // The flag is set before the move, because the idle event that this move triggers must
            // find it set.
            skipNextCameraIdle = true
            // Jumps without animation to zoom level 15 around the place.
            it.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        }
        selectedLatLng = latLng
        // The place's own address is used first; the point is geocoded only when the place has no
        // address.
        selectedAddress = place.address ?: LocationUtils.getLocationInTextFormat(this, latLng)
        showSelectedAddress()
    }

    /**
     * The permission check at the top guards every location call below, which is why the lint
     * warning is suppressed.
     */
    @SuppressLint("MissingPermission")
    override fun fetchCurrentLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Asks for permission and returns; the launcher's callback calls this method again
            // once permission is granted.
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            return
        }
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Reads only cached fixes, GPS first and then network. No new fix is requested, so a
        // device with neither cached fix shows the not-found toast.
        val location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        if (location == null) {
            toast(getString(R.string.location_not_found))
            return
        }
        val latLng = LatLng(location.latitude, location.longitude)
        // The map moves only if it is ready; the selection below is set either way.
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        // Uses the same path as a map move, so the address is geocoded in the same way.
        userSelectedNewLocationByMovingMap(latLng)
    }

    /** Whether the selection can be returned: here, an address was found for it. */
    protected open fun selectionIsValid() = selectedAddress.isNotBlank()

    /** Without a valid selection the validation note shows and Select stays off. */
    protected open fun showSelectedAddress() {
        binding.txtLocation.text = selectedAddress
        binding.llytAddressValidationInfo.visibility = if (selectionIsValid()) View.GONE else View.VISIBLE
        // Both the note and the button read selectionIsValid, so an override changes them
        // together.
        binding.btnSelect.isEnabled = selectionIsValid()
    }

    /** The point and its address for the caller. */
    protected open fun result(latLng: LatLng): Intent = Intent().putExtra(RESULT_LATITUDE, latLng.latitude)
        .putExtra(RESULT_LONGITUDE, latLng.longitude).putExtra(RESULT_ADDRESS, selectedAddress)

    override fun userFinishedSelectingLocation() {
        val latLng = selectedLatLng
        // Checked again here. For example, a point whose address came back blank fails with a
        // toast and the activity stays open.
        if (latLng == null || !selectionIsValid()) {
            toast(getString(R.string.select_current_service_location))
            return
        }
        // result() may be overridden, so a subclass's extras ride on the same Intent.
        setResult(RESULT_OK, result(latLng))
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up arrow just closes the activity; no result was set, so the caller gets
        // RESULT_CANCELED.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
