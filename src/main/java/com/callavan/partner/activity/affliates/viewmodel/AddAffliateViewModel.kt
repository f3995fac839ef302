/*
 * Holds the state of the add-affiliate screen. It loads services when created, groups them by
 * city, and submits a new affiliate. Each request publishes its progress as a DataLoadStatus in
 * its own LiveData. Each request sets started, then success or fail. A failure carries the
 * response message, or an empty string when that message is null or an exception was thrown.
 */
package com.callavan.partner.activity.affliates.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.affliates.ServicesAndCities
import com.callavan.partner.network.dataloadstatus.DataLoadStatus
import com.callavan.partner.repository.UserRepository

import kotlinx.coroutines.launch

class AddAffliateViewModel(application: Application) : AndroidViewModel(application) {

    private val citiesandserviceslivedata =
        MutableLiveData<DataLoadStatus<ArrayList<ServicesAndCities.City>>>(DataLoadStatus.idle())
    val citiesAndServices: LiveData<DataLoadStatus<ArrayList<ServicesAndCities.City>>>
        get() = citiesandserviceslivedata

    private val addaffliatestatuslivedata = MutableLiveData<DataLoadStatus<Boolean>>(DataLoadStatus.idle())
    val addAffliateStatus : LiveData<DataLoadStatus<Boolean>>
        get() = addaffliatestatuslivedata


    init {
        // Loading begins as soon as the view model is built, and calling loadCitiesAndServices
        // again repeats the request and the grouping.
        loadCitiesAndServices()
    }

    fun loadCitiesAndServices(){
        viewModelScope.launch {
            try{
                citiesandserviceslivedata.value = DataLoadStatus.started()
                val userId = ObjectFactory.getInstance().getAppPreference(getApplication()).userData.data.id
                val response = UserRepository().getCitiesAndServices(getApplication(),userId)
                if(response.status == "success"){
                    var cities = arrayListOf<ServicesAndCities.City>()
                    val servicesandcities = response.data as ServicesAndCities
                    // Group the services by their city
                    for(service in servicesandcities.services){
                        val cityId = service.cityId
                        // The linear search keeps cities in the order their first service appears.
                        // For example, services in cities 5, 7, 5 give two cities: city 5 holds
                        // the first and third service, and city 7 holds the second.
                        val city = cities.find { it.cityId == cityId }
                        if(city != null){
                            city.services?.add(service)
                        } else{
                            // A new city takes its name from the first service seen with that city
                            // id.
                            val c = ServicesAndCities.City(cityId, service.cityName, arrayListOf())
                            c.services!!.add(service)
                            cities.add(c)
                        }
                    }
                    citiesandserviceslivedata.value = DataLoadStatus.success(cities)
                }else{
                    citiesandserviceslivedata.value = DataLoadStatus.fail(response.message ?: "")
                }
            }catch (e:Exception){
                citiesandserviceslivedata.value = DataLoadStatus.fail("")
            }
        }
    }

    fun addAffliateUser(name:String, email:String,mobile:String,usertype:String,
                        coveredcites:String,coveredservices:String){
        viewModelScope.launch {
            try{
                addaffliatestatuslivedata.value = DataLoadStatus.started()
                val response = UserRepository().addAffliatedUser(getApplication(),
                    name, email,mobile,usertype,coveredcites,coveredservices)
                if(response.status == "success"){
                    // A success status alone does not count as added. Only a message of exactly
                    // "true" does, and any other message becomes the failure text.
                    if(response.message == "true"){
                        addaffliatestatuslivedata.value = DataLoadStatus.success(true)
                    }else{
                        addaffliatestatuslivedata.value = DataLoadStatus.fail(response.message ?: "")
                    }
                }else{
                    addaffliatestatuslivedata.value = DataLoadStatus.fail(response.message ?: "")
                }
            }catch (e:Exception){
                addaffliatestatuslivedata.value = DataLoadStatus.fail("")
            }
        }
    }
}
