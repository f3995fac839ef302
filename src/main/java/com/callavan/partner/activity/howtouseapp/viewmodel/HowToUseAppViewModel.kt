/*
 * Loads the user guides together with whether the provider has signed the agreement, and sends the
 * provider's acceptance of the terms, publishing each outcome as a load status for a screen to
 * observe. Each operation runs in viewModelScope and posts started before it posts success or
 * fail, so observers see progress first. A failed response with no message and any caught
 * exception both post fail with an empty string. The provider id for the network calls comes from
 * stored user data. acceptTermsMoveToIdle later puts the terms status back to idle.
 */
package com.callavan.partner.activity.howtouseapp.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.agreement.AgreementData
import com.callavan.partner.model.userguide.UserGuide
import com.callavan.partner.network.dataloadstatus.DataLoadStatus
import com.callavan.partner.repository.UserRepository

import java.util.ArrayList

import kotlinx.coroutines.launch

class HowToUseAppViewModel(application: Application) : AndroidViewModel(application)
{
    /**
     * Starts idle; on success the pair's first is true when the agreement is signed and its second
     * is the guide list.
     */
    private val userguidesloadstatuslivedata : MutableLiveData<DataLoadStatus<Pair<Boolean, ArrayList<UserGuide>>>> = MutableLiveData(DataLoadStatus.Companion.idle())
    private val termsacceptedstatuslivedata : MutableLiveData<DataLoadStatus<Boolean>> = MutableLiveData(DataLoadStatus.Companion.idle())

    /**
     * Read-only views so observers cannot post their own statuses.
     */
    val userGuides : LiveData<DataLoadStatus<Pair<Boolean, ArrayList<UserGuide>>>> get() = this.userguidesloadstatuslivedata
    val termsAccepted : LiveData<DataLoadStatus<Boolean>> get() = this.termsacceptedstatuslivedata

    /**
     * Makes two requests in order, and asks for agreement data only after the guides request
     * reports "success". A guides failure therefore never reports any agreement state.
     */
    fun loadUserGuides()
    {
        this.viewModelScope.launch {
            try {
                this@HowToUseAppViewModel.userguidesloadstatuslivedata.postValue(DataLoadStatus.Companion.started())

                val userRepository = UserRepository()
                val userGuidesRestResponse = userRepository.getUserGuides(this@HowToUseAppViewModel.getApplication<Application>())

                if(userGuidesRestResponse.status == "success") {

                    // If the stored user data cannot supply an id, the thrown exception is caught
                    // below and becomes fail with an empty message.
                    val providerid = ObjectFactory.getInstance().getAppPreference(this@HowToUseAppViewModel.getApplication<Application>()).getUserData().data.id
                    val agreementDataRestResponse = UserRepository().getAgreementData(this@HowToUseAppViewModel.getApplication<Application>(), providerid)

                    if(agreementDataRestResponse.status == "success") {
                        // A payload that is not AgreementData throws here and ends in the same
                        // empty-message fail.
                        val agreementData = (agreementDataRestResponse.data as AgreementData)

                        // The flag is negated, so an unsigned agreement yields first = false and a
                        // signed one yields true.
                        this@HowToUseAppViewModel.userguidesloadstatuslivedata.postValue(
                                DataLoadStatus.Companion.success(Pair(
                                        first = ! agreementData.isAgreementNotSigned(),
                                        second = userGuidesRestResponse.data))
                        )
                    } else {
                        this@HowToUseAppViewModel.userguidesloadstatuslivedata.postValue(DataLoadStatus.Companion.fail(
                                if (agreementDataRestResponse.message != null) agreementDataRestResponse.message!! else ""
                        ))
                        return@launch
                    }
                } else {
                    this@HowToUseAppViewModel.userguidesloadstatuslivedata.postValue(DataLoadStatus.Companion.fail(
                            if (userGuidesRestResponse.message != null) userGuidesRestResponse.message!! else ""
                    ))
                    return@launch
                }
            } catch (e: Exception) {
                // Every exception collapses to fail(""), which observers cannot tell apart from a
                // failed response that had no message.
                this@HowToUseAppViewModel.userguidesloadstatuslivedata.postValue(DataLoadStatus.Companion.fail(""))
            }
        }
    }

    /**
     * On success the response data is posted unchanged as the accepted status; otherwise its
     * message, or an empty string, is posted.
     */
    fun acceptTerms()
    {
        this.viewModelScope.launch {
            try {
                this@HowToUseAppViewModel.termsacceptedstatuslivedata.postValue(DataLoadStatus.Companion.started())

                val providerid = ObjectFactory.getInstance().getAppPreference(this@HowToUseAppViewModel.getApplication<Application>()).getUserData().data.id
                val agreementDataRestResponse = UserRepository().acceptTerms(this@HowToUseAppViewModel.getApplication<Application>(), providerid)

                if(agreementDataRestResponse.status == "success") {
                    this@HowToUseAppViewModel.termsacceptedstatuslivedata.postValue(DataLoadStatus.Companion.success(agreementDataRestResponse.data))
                } else {
                    this@HowToUseAppViewModel.termsacceptedstatuslivedata.postValue(DataLoadStatus.Companion.fail(
                            if (agreementDataRestResponse.message != null) agreementDataRestResponse.message!! else ""
                    ))
                    return@launch
                }
            } catch (e: Exception) {
                this@HowToUseAppViewModel.termsacceptedstatuslivedata.postValue(DataLoadStatus.Companion.fail(""))
            }
        }
    }

    /**
     * Posts idle after the delay and does not cancel a request still in flight, so a later result
     * can overwrite this idle.
     */
    fun acceptTermsMoveToIdle()
    {
        this.viewModelScope.launch {
            kotlinx.coroutines.delay(350) // 0.35 sec
            this@HowToUseAppViewModel.termsacceptedstatuslivedata.postValue(DataLoadStatus.Companion.idle())
        }
    }
}
