/*
 * Collects a service provider's base details (location, city, serviceable distance and offered
 * services) and submits them through a view model. Three view model states are observed: the city
 * and distance lists, the services of one city, and the save request. Each state switches
 * progress, content and retry views. When the city list arrives, location, city and distance are
 * seeded from the stored provider profile and the services of the matching city are requested.
 * When those services arrive, the profile's existing services are preselected. A map pick replaces
 * location and city and reloads services, and Continue validates the form and sends a comma-joined
 * list of service ids.
 */
package com.callavan.partner.activity.providerbasedetails.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.callavan.partner.R
import com.callavan.partner.activity.providerbasedetails.viewmodel.ProviderBaseDetailsViewModel
import com.callavan.partner.activity.providerbasedetails.viewmodel.ProviderBaseDetailsViewModelFactory
import com.callavan.partner.activity.providerinfo.ProviderInfoActivity
import com.callavan.partner.activity.selectaddress.view.SelectAddressNearbyMapActivity
import com.callavan.partner.adapter.AdapterClickListener
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.citySelection.Datum as CityListDatum
import com.callavan.partner.model.serviceList.Datum as ServiceListDatum
import com.callavan.partner.model.servicabledistance.ServicableDistance
import com.callavan.partner.network.dataloadstatus.DataLoadError
import com.callavan.partner.network.dataloadstatus.DataLoadStatusEnum
import com.callavan.partner.repository.UserRepository
import com.callavan.partner.utils.gone
import com.callavan.partner.utils.hideKeyBoard
import com.callavan.partner.utils.invisible
import com.callavan.partner.utils.toDoubleOrZero
import com.callavan.partner.utils.toast
import com.callavan.partner.utils.visible
import com.callavan.partner.utils.customviews.MyTextWatcher

import kotlinx.android.synthetic.main.fragment_provider_base_details.view.*
import kotlinx.android.synthetic.main.service_list.view.edt_search
import kotlinx.android.synthetic.main.service_list.view.llyt_search
import kotlinx.coroutines.launch

class ProviderBaseDetailsFragment : Fragment(R.layout.fragment_provider_base_details) {
    /**
     * Assigned in onViewCreated only when the fragment has an activity, and the click handlers set
     * in onStart use it, so they rely on onViewCreated having run first.
     */
    lateinit var providerBaseDetailsViewModel: ProviderBaseDetailsViewModel
    /**
     * Holds the services the user has chosen, deduplicated by addServiceToList; it is handed to
     * the SelectedServicesAdapter built in serviceListLoadSuccess, and each change here is
     * followed by notifyDataSetChanged on that adapter.
     */
    val selectedservices = arrayListOf<ServiceListDatum>()
    /**
     * Services offered in the selected city, refilled on every service list success; it backs the
     * picker dialog and is the source for preselecting the profile's services.
     */
    val availableservices = arrayListOf<ServiceListDatum>()
    var currentaddress = ""
    /**
     * Latitude and longitude come from the profile or the map result; validData treats an exact
     * 0.0 in either as no location chosen.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Stays null until the profile's city matches the list, the nearby city, or a map result; its
     * cityId drives every loadServicesInCity call.
     */
    var selectedcity: CityListDatum? = null
    /**
     * Mirrors the spinner's entries, placeholder included, so an index here equals a spinner
     * position in findServicableDistancePosition.
     */
    var servicabledistances = arrayListOf<ServicableDistance>()

    companion object {
        fun newInstance(): ProviderBaseDetailsFragment {
            val args = Bundle()
            val fragment = ProviderBaseDetailsFragment()
            fragment.arguments = args
            return fragment
        }

        // Request code for the map picker, matched again in onActivityResult.
        const val RC_SELECT_FROM_MAP = 2131
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop delivering once the view is
     * destroyed; with no activity attached nothing is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            providerBaseDetailsViewModel = ViewModelProvider(
                this,
                ProviderBaseDetailsViewModelFactory(it.application)
            )[ProviderBaseDetailsViewModel::class.java]

            // On success the payload is a pair whose first part is the city list and whose second
            // is the distance list; null data gives a null list and an empty distance list.
            providerBaseDetailsViewModel.cityListLoadStatus.observe(viewLifecycleOwner) { result ->
                when (result.dataLoadStatusEnum) {
                    DataLoadStatusEnum.IDLE -> cityListLoadIdle()
                    DataLoadStatusEnum.STARTED -> cityListLoadStarted()
                    DataLoadStatusEnum.SUCCESS -> {
                        val data = result.data
                        val cityList = data?.first
                        val servdisstances = data?.second ?: arrayListOf()
                        cityListLoadSuccess(cityList, servdisstances)
                    }
                    DataLoadStatusEnum.FAILED -> cityListLoadFailed(
                        result.error
                    )
                }
            }

            // Drives the services section: loading row, service list, and its own retry button.
            providerBaseDetailsViewModel.serviceListLoadStatus.observe(viewLifecycleOwner) { result ->
                when (result.dataLoadStatusEnum) {
                    DataLoadStatusEnum.IDLE -> serviceListLoadIdle()
                    DataLoadStatusEnum.STARTED -> serviceListLoadStarted()
                    DataLoadStatusEnum.SUCCESS -> {
                        serviceListLoadSuccess(result.data)
                    }
                    DataLoadStatusEnum.FAILED -> serviceListLoadFailed(
                        result.error
                    )
                }
            }

            // Tracks the save request started by Continue, switching the progress row and the
            // button.
            providerBaseDetailsViewModel.addBasicDetailsData.observe(viewLifecycleOwner) { result ->
                when (result.dataLoadStatusEnum) {
                    DataLoadStatusEnum.IDLE -> addBasicDetailsIdle()
                    DataLoadStatusEnum.STARTED -> addBasicDetailsStarted()
                    DataLoadStatusEnum.SUCCESS -> {
                        addBasicDetailsSuccess()
                    }
                    DataLoadStatusEnum.FAILED -> addBasicDetailsFailed(
                        result.error
                    )
                }
            }
        }
    }

    /**
     * The idle state hides every section, including the retry button.
     */
    private fun cityListLoadIdle() {
        requireView().nsv_main.gone()
        requireView().rlyt_continue.gone()
        requireView().btn_retry.gone()
        requireView().pb_main.gone()
    }

    /**
     * While cities load, only the progress bar is shown.
     */
    private fun cityListLoadStarted() {
        requireView().nsv_main.gone()
        requireView().rlyt_continue.gone()
        requireView().btn_retry.gone()
        requireView().pb_main.visible()
    }

    private fun cityListLoadSuccess(
        cityList: ArrayList<CityListDatum>?,
        servdisstances: ArrayList<ServicableDistance>
    ) {
        // Everything is hidden first; the form and Continue become visible again further down only
        // when the city list is not empty.
        requireView().nsv_main.gone()
        requireView().rlyt_continue.gone()
        requireView().btn_retry.gone()
        requireView().pb_main.gone()
        // The stored profile seeds location and address; a latitude or longitude that ends up as
        // 0.0 here later makes validData ask for a location.
        val provider = ObjectFactory.getInstance().getAppPreference(activity).providerProfile
        latitude = provider.latitude.toDoubleOrZero()
        longitude = provider.longitude.toDoubleOrZero()
        currentaddress = provider.googleaddress ?: ""

        val coveredcities = provider.coveredCities
        if (coveredcities != null && coveredcities.isNotEmpty()) {
            // Only the first covered city is taken as the provider's current city.
            val currentcity = coveredcities[0]

            if (cityList != null && cityList.isNotEmpty()) {
                // Ids are compared trimmed; a list entry with a null cityId compares as "" and so
                // matches only a blank current id.
                val selectedcityitem = cityList.filter { city ->
                    currentcity.cityId.trim() == (city.cityId?.trim() ?: "")
                }
                if (selectedcityitem.isNotEmpty()) {
                    selectedcity = selectedcityitem[0]
                    selectedcity?.cityId?.let { cityid ->
                        providerBaseDetailsViewModel.loadServicesInCity(cityid)
                    }
                }
            }

            //checking For Near City
            activity?.let {
                // This check runs after the list match, so when both match, selectedcity ends up
                // as the nearby city and services are requested a second time for the same id.
                val nearMeCity = UserRepository().getNearbyCity(it)

                // The elvis binds tighter than ==, so a null nearby city compares the current id
                // against "".
                if (currentcity.cityId.trim() == nearMeCity?.cityId?.trim() ?: "") {
                    selectedcity = nearMeCity
                    nearMeCity?.cityId?.let { cityid ->
                        providerBaseDetailsViewModel.loadServicesInCity(cityid)
                    }
                }
            }

        }
        // Shows the profile address, not currentaddress, so a null address leaves the field empty.
        requireView().txt_location.text = provider.googleaddress

        // With an empty or null city list, the form and Continue stay hidden and no retry button
        // is shown.
        if (cityList != null && cityList.isNotEmpty()) {
            requireView().nsv_main.visible()
            requireView().rlyt_continue.visible()
        }


        // The spinner is built only while the fragment is attached to a context.
        if (context != null) {

            if (servdisstances.size > 0) {
                // The "Select" placeholder, with id "-1", goes in front only when the first
                // entry is not already a dummy one. This keeps a repeated success on the same list
                // from stacking a second placeholder, and it means spinner positions count from
                // this entry.
                if (!servdisstances[0].isDummy()) {
                    servdisstances.add(0, ServicableDistance("-1", getString(R.string.select), ""))
                }
            }
            // servicabledistances is refilled from the same list the adapter shows, keeping both
            // in the same order.
            servicabledistances.clear()
            servicabledistances.addAll(servdisstances)

            requireView().spnr_service_distance.adapter =
                ServicableDistanceListAdapter(
                    context!!,
                    servdisstances
                )
            // Selection changes are not handled here; Continue and validData read
            // spinner.selectedItem when needed.
            requireView().spnr_service_distance.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        }

        // Preselect the provider's saved distance once the spinner is populated
        lifecycleScope.launch {
            // The profile radius is trimmed and null becomes ""; a result of -1 leaves the spinner
            // at its current position.
            val position = findServicableDistancePosition(provider.radius?.trim() ?: "")
            if (position != -1) {
                requireView().spnr_service_distance.setSelection(position)
            }
        }
    }

    /**
     * Scans every entry and keeps the last index whose trimmed value equals the argument, which is
     * not trimmed here. Example: with values "5" at index 1 and "10" at index 2, "10" gives 2, and
     * "7" gives -1.
     */
    fun findServicableDistancePosition(selecteddistance: String): Int {
        var pos = -1
        servicabledistances.forEachIndexed { index, servicableDistance ->
            if (servicableDistance.value.trim() == selecteddistance) {
                pos = index
            }
        }
        return pos
    }

    /**
     * Shows the retry button, whose handler in onStart reloads both the city and distance lists.
     */
    private fun cityListLoadFailed(error: DataLoadError?) {
        requireView().nsv_main.gone()
        requireView().rlyt_continue.gone()
        requireView().btn_retry.visible()
        requireView().pb_main.gone()
        activity?.let {
            it.toast(error)
        }
    }

    /**
     * invisible rather than gone keeps the progress row's space, so the button does not shift when
     * the two swap.
     */
    private fun addBasicDetailsIdle() {
        requireView().llyt_add_progress.invisible()
        requireView().btnContinue.visible()
    }

    /**
     * Hiding Continue while the save runs keeps it from being pressed again.
     */
    private fun addBasicDetailsStarted() {
        requireView().llyt_add_progress.visible()
        requireView().btnContinue.invisible()
    }

    /**
     * After a save: message, ask the host to reload the profile, reset the view model with
     * changeToIdle, then move to document upload.
     */
    private fun addBasicDetailsSuccess() {
        requireView().llyt_add_progress.invisible()
        requireView().btnContinue.visible()
        activity?.toast(getString(R.string.saved))
        //Update Current Provider
        updateProfile()
        providerBaseDetailsViewModel.changeToIdle()
        showDocumentUploadPage()
    }

    /**
     * Navigation happens only when the host is a ProviderInfoActivity; under any other host the
     * save just ends here.
     */
    private fun showDocumentUploadPage() {
        if (activity != null && activity is ProviderInfoActivity) {
            (activity as ProviderInfoActivity).showUploadDocPage()
        }
    }

    private fun updateProfile() {
        if (activity != null && activity is ProviderInfoActivity) {
            (activity as ProviderInfoActivity).reloadProfile()
        }
    }

    /**
     * Restores the button so the user can retry the save, then resets the view model through
     * changeToIdle.
     */
    private fun addBasicDetailsFailed(error: DataLoadError?) {
        requireView().llyt_add_progress.invisible()
        requireView().btnContinue.visible()
        activity?.let {
            it.toast(error)
        }
        providerBaseDetailsViewModel.changeToIdle()
    }

    /**
     * Both the idle and the started states empty the current selection, so switching cities drops
     * previously chosen services.
     */
    private fun serviceListLoadIdle() {
        requireView().llyt_services.gone()
        requireView().llyt_loading_services.gone()
        requireView().btn_services_retry.gone()
        clearSelectedServices()
    }

    private fun serviceListLoadStarted() {
        requireView().llyt_services.gone()
        requireView().llyt_loading_services.visible()
        requireView().btn_services_retry.gone()
        clearSelectedServices()
    }

    /**
     * The adapter is null before the first service list success, so only the list itself is
     * cleared then.
     */
    private fun clearSelectedServices() {
        selectedservices.clear()
        requireView().rcv_services.adapter?.notifyDataSetChanged()
    }

    /**
     * The available list is replaced, not appended to, and null data leaves it empty.
     */
    private fun serviceListLoadSuccess(data: ArrayList<ServiceListDatum>?) {
        availableservices.clear()
        if (data != null) {
            availableservices.addAll(data)
        }
        requireView().llyt_services.visible()
        requireView().llyt_loading_services.gone()
        requireView().btn_services_retry.gone()

        val provider = ObjectFactory.getInstance().getAppPreference(activity).providerProfile
        val coveredcities = provider.coveredCities
        val currentservices = provider.services
        // Profile services are preselected only when the selected city is the profile's first
        // covered city; after the map picks another city, nothing is preselected.
        if (coveredcities != null && coveredcities.isNotEmpty() && coveredcities[0].cityId.trim() == selectedcity?.cityId?.trim() ?: "") {
            // Every available service is compared with every profile service by trimmed
            // jobServiceId, and addServiceToList drops repeats.
            availableservices.forEach { service ->
                currentservices.forEach { ps ->
                    if (service.jobServiceId.trim() == ps.jobServiceId.trim()) {
                        addServiceToList(service)
                    }
                }
            }
        }
        // A new adapter is set on each success, over the same selectedservices list.
        requireView().rcv_services.adapter = SelectedServicesAdapter(selectedservices)

    }

    /**
     * Shows the services retry button, which reloads services for selectedcity.
     */
    private fun serviceListLoadFailed(error: DataLoadError?) {
        requireView().llyt_services.gone()
        requireView().llyt_loading_services.gone()
        requireView().btn_services_retry.visible()

        activity?.let {
            it.toast(error)
        }
    }

    /**
     * Listeners are set on each start and replace any set before.
     */
    override fun onStart() {
        super.onStart()

        requireView().txt_location.setOnClickListener {
            activity?.let { hideKeyBoard(it) }
            context?.let {
                // The picked location comes back through onActivityResult under
                // RC_SELECT_FROM_MAP.
                startActivityForResult(
                    SelectAddressNearbyMapActivity.newIntent(it),
                    RC_SELECT_FROM_MAP
                )
            }
        }

        requireView().llyt_select_service.setOnClickListener {
            activity?.let { hideKeyBoard(it) }
            showDialogList()
        }

        requireView().btn_retry.setOnClickListener {
            activity?.let { hideKeyBoard(it) }
            providerBaseDetailsViewModel.loadCityAndServicableDistanceList()
        }

        requireView().btn_services_retry.setOnClickListener {
            activity?.let { hideKeyBoard(it) }
            // Retrying does nothing while no city is selected.
            selectedcity?.cityId?.let { cityid ->
                providerBaseDetailsViewModel.loadServicesInCity(cityid)
            }
        }

        requireView().btnContinue.setOnClickListener {
            activity?.let { hideKeyBoard(it) }
            if (validData()) {
                val servicableDistnace =
                    requireView().spnr_service_distance.selectedItem as ServicableDistance?
                val radius = if (servicableDistnace != null && !servicableDistnace.isDummy()) {
                    servicableDistnace.value
                } else {
                    ""
                }

                // The selection is read from the adapter, not from selectedservices directly.
                val adapter = requireView().rcv_services.adapter as SelectedServicesAdapter?
                adapter?.let {
                    val selectedservice = adapter.getSelectedServices()
                    if (selectedservice != null && selectedservice.isNotEmpty()) {
                        // Ids are joined with a trailing comma that is then dropped. Example: ids
                        // "3" and "7" give "3,7," and then "3,7".
                        var serviceids = ""
                        selectedservice.forEachIndexed { _, datum ->
                            serviceids += datum.jobServiceId + ","
                        }
                        serviceids = serviceids.dropLast(1)
                        // "0" is sent as the city id when no city is selected.
                        providerBaseDetailsViewModel.addBasicDetails(
                            latitude.toString(), longitude.toString(),
                            currentaddress,
                            radius,
                            selectedcity?.cityId ?: "0",
                            serviceids
                        )
                    }
                }
            }
        }
    }

    /**
     * Kept across dialogs, so each call to showDialogList replaces the previous watcher.
     */
    var myTextWatcher: MyTextWatcher? = null

    /**
     * Held so the item click listener can dismiss the dialog it was created in.
     */
    var servicelistselectiondialog: AlertDialog? = null
    /**
     * Each call builds a fresh dialog over availableservices, so it shows the latest loaded
     * services.
     */
    private fun showDialogList() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.select_service))
        val dialogLayout =
            LayoutInflater.from(context).inflate(R.layout.service_list, null, false)

        // The search row appears only for more than six services: seven shows it, six hides it.
        dialogLayout.llyt_search.visibility =
            if (availableservices.size > 6) View.VISIBLE else View.GONE

        val myAdapter = ServiceListAdapter(
            availableservices,
            object : AdapterClickListener<ServiceListDatum> {
                // A tap adds the service, ignoring one already chosen, and closes the dialog.
                override fun clickedOnItem(position: Int, data: ServiceListDatum) {
                    addServiceToList(data)
                    servicelistselectiondialog?.dismiss()
                }
            })
        dialogLayout.rcv_services.adapter = myAdapter

        if (myTextWatcher != null) {
            dialogLayout.edt_search.removeTextChangedListener(myTextWatcher!!)
        }
        // Filters the service list as the user types
        myTextWatcher = object : MyTextWatcher() {
            // A null text is passed to the filter as "".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                (dialogLayout.rcv_services.adapter as ServiceListAdapter?)?.filterData(s?.toString() ?: "")
            }
        }

        dialogLayout.edt_search.addTextChangedListener(myTextWatcher)
        builder.setView(dialogLayout)

        // show() builds and displays the dialog and returns it, which gives the click listener its
        // reference.
        servicelistselectiondialog = builder.show()
    }

    /**
     * Services count as the same when their trimmed jobServiceId matches, so " 12" and "12" are
     * one service. The list is refreshed only when something is added.
     */
    private fun addServiceToList(data: ServiceListDatum) {
        val fs = selectedservices.map { serviceListDatum ->
            if (serviceListDatum.jobServiceId.trim() == data.jobServiceId.trim()) {
                serviceListDatum
            } else {
                null
            }
        }.filterNotNull()
        if (fs.isEmpty()) {
            selectedservices.add(data)
            requireView().rcv_services.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Checks run in a fixed order, and the first one that fails shows its message and returns
     * false, so only one message appears at a time. A near-me city needs a real distance: with the
     * spinner on the placeholder, radius is "0" and the distance message is shown.
     */
    private fun validData(): Boolean {
        val servicableDistnace =
            requireView().spnr_service_distance.selectedItem as ServicableDistance?
        val radius = if (servicableDistnace != null && !servicableDistnace.isDummy()) {
            servicableDistnace.value
        } else {
            "0"
        }

        val currentselectedservices = arrayListOf<ServiceListDatum>()
        // With no adapter yet, the list stays empty and the add-service message is shown.
        requireView().rcv_services.adapter?.let { a ->
            val adapter = a as SelectedServicesAdapter
            currentselectedservices.clear()
            currentselectedservices.addAll(adapter.getSelectedServices())
        }
        if (latitude == 0.0) {
            activity?.toast(getString(R.string.select_current_service_location))
        } else if (longitude == 0.0) {
            activity?.toast(getString(R.string.select_current_service_location))
        } else if (selectedcity == null) {
            activity?.toast(getString(R.string.select_current_service_location))
        } else if ((selectedcity?.isNearMe() == true) && radius.equals("0")) {
            activity?.toast(getString(R.string.select_servicable_distance))
        } else if (currentselectedservices.isEmpty()) {
            activity?.toast(getString(R.string.add_service_msg))
        } else {
            return true
        }
        return false
    }

    /**
     * Only an OK result with the map request code and non-null data changes anything.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RC_SELECT_FROM_MAP) {
                data?.let {
                    val lat = it.getDoubleExtra(SelectAddressNearbyMapActivity.RESULT_LATITUDE, 0.0)
                    val lng = it.getDoubleExtra(SelectAddressNearbyMapActivity.RESULT_LONGITUDE, 0.0)
                    val addr = it.getStringExtra(SelectAddressNearbyMapActivity.RESULT_ADDRESS)
                    // The map result replaces selectedcity even when it carries no city, and in
                    // that case no services are loaded.
                    val city = it.getParcelableExtra<CityListDatum>(SelectAddressNearbyMapActivity.RESULT_CITY)
                    selectedcity = city
                    // Both branches store the coordinates; a blank address is stored and shown as
                    // "".
                    if (addr != null && addr.trim().isNotEmpty()) {
                        currentaddress = addr
                        latitude = lat
                        longitude = lng
                        requireView().txt_location.text = currentaddress
                    } else {
                        currentaddress = ""
                        latitude = lat
                        longitude = lng
                        requireView().txt_location.text = currentaddress
                    }

                    // Services are reloaded for the new city, and preselection then applies only
                    // if this city is the profile's first covered city.
                    selectedcity?.cityId?.let { cityid ->
                        providerBaseDetailsViewModel.loadServicesInCity(cityid)
                    }
                }
            }
        }
    }
}
