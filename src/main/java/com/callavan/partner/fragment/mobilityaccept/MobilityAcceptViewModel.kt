/*
 * Exposes the load status of a PlaceDirectionResult as read-only LiveData, backed by a private
 * MutableLiveData that only this view model can post to.
 */
package com.callavan.partner.fragment.mobilityaccept

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.callavan.partner.model.PlaceDirectionResult
import com.callavan.partner.network.dataloadstatus.DataLoadStatus

class MobilityAcceptViewModel(application: Application) : AndroidViewModel(application){

    private val directionaldataloadstatus = MutableLiveData<DataLoadStatus<PlaceDirectionResult>>()

    /**
     * The getter returns the same backing instance on every call, upcast to LiveData.
     */
    val directionalData: LiveData<DataLoadStatus<PlaceDirectionResult>>
        get() = directionaldataloadstatus
}
