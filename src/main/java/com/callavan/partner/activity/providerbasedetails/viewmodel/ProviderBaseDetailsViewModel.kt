/*
 * Backs a provider basic-details form with three independent status streams: one for the filtered
 * city list plus serviceable distances (loaded when the view model is created), one for services
 * in a chosen city, and one for submitting the details. Each operation runs in viewModelScope and
 * posts started, then success or fail, to its own LiveData. A response whose status is not
 * "success" posts its message, or an empty string if there is none. A thrown exception posts an
 * empty message. changeToIdle resets only the submit stream, after a short delay.
 */
package com.callavan.partner.activity.providerbasedetails.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.addbasicdetails.AddBasicDetailsRequest
import com.callavan.partner.model.citySelection.Datum
import com.callavan.partner.model.servicabledistance.ServicableDistance
import com.callavan.partner.network.dataloadstatus.DataLoadStatus
import com.callavan.partner.repository.UserRepository
import com.callavan.partner.utils.CityUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProviderBaseDetailsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Starts at idle, so observers get a value before init's load posts started. The pair holds
     * the filtered cities first and the serviceable distances second.
     */
    private val citylistloadlivedata = MutableLiveData<DataLoadStatus<Pair<ArrayList<Datum>, ArrayList<ServicableDistance>>?>>(
        DataLoadStatus.idle())
    val cityListLoadStatus : LiveData<DataLoadStatus<Pair<ArrayList<Datum>, ArrayList<ServicableDistance>>?>> = citylistloadlivedata

    /**
     * Has no initial value, so observers receive nothing until loadServicesInCity is first called.
     */
    private val serviceslistloadlivedata = MutableLiveData<DataLoadStatus<ArrayList<com.callavan.partner.model.serviceList.Datum>?>>()
    val serviceListLoadStatus : LiveData<DataLoadStatus<ArrayList<com.callavan.partner.model.serviceList.Datum>?>> = serviceslistloadlivedata

    init {
        // Runs as soon as the view model is created, so the screen need not trigger the first
        // load; calling it again simply reloads.
        loadCityAndServicableDistanceList()
    }

    fun loadCityAndServicableDistanceList(){
        viewModelScope.launch {
            try {
                citylistloadlivedata.postValue(DataLoadStatus.started())
                // The stored country id decides which country's cities are requested.
                val countryid = ObjectFactory.getInstance().getAppPreference(getApplication()).getCountryID(getApplication())
                val cityListResponse = UserRepository().getCityList(getApplication(), countryid)
                if(cityListResponse.status != "success"){
                    citylistloadlivedata.postValue(DataLoadStatus.fail(cityListResponse.message ?: ""))
                    return@launch
                }
                // Distances are fetched only after the city list succeeds, one request after the
                // other. If either call fails, a single fail is posted and no partial data reaches
                // observers.
                val servicableDistanceResponse = UserRepository().getServicableDistances(getApplication())
                if(servicableDistanceResponse.status != "success"){
                    citylistloadlivedata.postValue(DataLoadStatus.fail(servicableDistanceResponse.message ?: ""))
                    return@launch
                }
                // The list is passed through CityUtils before posting, so observers only see the
                // filtered cities.
                val filteredCityList = CityUtils.getFilteredCityList(getApplication(),cityListResponse.data as ArrayList<Datum>)
                citylistloadlivedata.postValue(DataLoadStatus.success(Pair(first = filteredCityList, second = servicableDistanceResponse.data)))
            }catch (e : Exception){
                // A thrown error gets an empty message, which observers cannot tell apart from a
                // server failure that sent no message.
                citylistloadlivedata.postValue(DataLoadStatus.fail(""))
            }
        }
    }

    /**
     * Each call launches a new coroutine and earlier calls are not cancelled, so with overlapping
     * calls the one that finishes last sets the value.
     */
    fun loadServicesInCity(cityid : String){
        viewModelScope.launch {
            try {
                serviceslistloadlivedata.postValue(DataLoadStatus.started())
                val serviceListResponse = UserRepository().getServicesInCity(getApplication(), cityid)
                if(serviceListResponse.status != "success"){
                    serviceslistloadlivedata.postValue(DataLoadStatus.fail(serviceListResponse.message ?: ""))
                    return@launch
                }
                serviceslistloadlivedata.postValue(DataLoadStatus.success(serviceListResponse.data))
            }catch (e : Exception){
                serviceslistloadlivedata.postValue(DataLoadStatus.fail(""))
            }
        }
    }

    private val addbasicdetailslivedata = MutableLiveData<DataLoadStatus<Boolean?>>()
    val addBasicDetailsData : LiveData<DataLoadStatus<Boolean?>> = addbasicdetailslivedata

    fun addBasicDetails(latitude : String, longitude : String, address : String, servicedistance : String, cityid : String, servicesstring : String){
        viewModelScope.launch {
            try {
                addbasicdetailslivedata.postValue(DataLoadStatus.started())
                var providerid = ""
                var referringuserid = ObjectFactory.getInstance().getAppPreference(getApplication()).userData.data.id
                val providerprofile = ObjectFactory.getInstance().getAppPreference(getApplication()).providerProfile
                // Providers send their id as provider id, affiliated users as referring user id, others send neither
                if(providerprofile.isProvider){
                    providerid = referringuserid
                    referringuserid = ""
                }else if(!providerprofile.isAffiliatedUser){
                    referringuserid = ""
                }
                val addbasicdetailsrequest = AddBasicDetailsRequest(providerId = providerid, affilate = referringuserid, lat = latitude, lon = longitude, address = address, googleservicedistance = servicedistance, cityId = cityid, services = servicesstring)
                val addbasicdetailsresponse = UserRepository().addProviderBasicDetails(getApplication(), addbasicdetailsrequest)
                if(addbasicdetailsresponse.status != "success"){
                    addbasicdetailslivedata.postValue(DataLoadStatus.fail(addbasicdetailsresponse.message ?: ""))
                    return@launch
                }
                // The Boolean is passed through as received, so a success can carry null.
                addbasicdetailslivedata.postValue(DataLoadStatus.success(addbasicdetailsresponse.data))
            }catch (e : Exception){
                addbasicdetailslivedata.postValue(DataLoadStatus.fail(""))
            }
        }
    }

    /**
     * Posts idle 350 ms later rather than at once, so observers keep the last success or fail
     * value for that time. The city and service streams keep their last values.
     */
    fun changeToIdle(){
        viewModelScope.launch {
            delay(350)
            addbasicdetailslivedata.postValue(DataLoadStatus.idle())
        }
    }
}
