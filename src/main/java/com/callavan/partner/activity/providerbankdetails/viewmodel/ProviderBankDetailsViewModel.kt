/*
 * Sends a provider's bank details to the server and exposes the outcome as an observable load
 * status. addBankDetails launches a coroutine in the view model scope. That coroutine posts
 * started, reads the provider id from stored user data, calls the repository, then posts either
 * success with the response data or fail with the server message. moveToIdle lets the screen clear
 * the status once it has reacted. Every update goes through postValue into one LiveData, so
 * observers see idle, then started, then success or fail, then idle again.
 */
package com.callavan.partner.activity.providerbankdetails.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.updatebankdetails.UpdateBankDetailsRequest
import com.callavan.partner.network.RestResponse
import com.callavan.partner.network.dataloadstatus.DataLoadStatus
import com.callavan.partner.repository.UserRepository

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProviderBankDetailsViewModel
    (application: Application) : AndroidViewModel(application) {

    // Starts as idle, so an observer attached before any request is made sees neither a started
    // nor a finished state.
    private val providerbankdetailsupdatestatuslivedata:MutableLiveData<DataLoadStatus<String>> = MutableLiveData(DataLoadStatus.idle())

    val providerBankUpdateStatus:LiveData<DataLoadStatus<String>>
    get() = providerbankdetailsupdatestatuslivedata

    fun addBankDetails(bankname:String,branchname:String,
                       accountnumber:String,ifsccode:String)
    {
        viewModelScope.launch {

            try {
                val context = getApplication<Application>()
                providerbankdetailsupdatestatuslivedata.postValue(DataLoadStatus.started())
                // If reading the stored user data throws, the catch below posts fail with an empty
                // message, just as for a network error.
                val providerid = ObjectFactory.getInstance().getAppPreference(context).getUserData().getData().getId()
                val userrepository = UserRepository()
                val updatebankdetailsresponse=userrepository.updateBankDetails(context,
                    UpdateBankDetailsRequest(providerid,bankname,branchname,
                        accountnumber,ifsccode))
                // Only a status exactly equal to "success" (case-sensitive) counts as success, and
                // the return stops the fail post below from also running.
                if(updatebankdetailsresponse.status.equals("success"))
                {
                    providerbankdetailsupdatestatuslivedata.postValue(DataLoadStatus.success(updatebankdetailsresponse.data))
                    return@launch
                }
                // A null server message becomes an empty string, which observers cannot tell apart
                // from the exception case.
                providerbankdetailsupdatestatuslivedata.postValue(DataLoadStatus.fail(updatebankdetailsresponse.message?:""))
            } catch (ex:Exception)
            {
                // Any exception from the steps above ends in fail, so a started status is not left
                // in place.
                providerbankdetailsupdatestatuslivedata.postValue(DataLoadStatus.fail(""))
            }

        }
    }

    // Resets the update status to idle after a short delay
    fun moveToIdle()
    {
        viewModelScope.launch {
            // Each call launches its own reset, so two quick calls post idle twice, each 350 ms
            // after its own call.
            delay(350)
            providerbankdetailsupdatestatuslivedata.postValue(DataLoadStatus.idle())
        }

    }
}
