/*
 * Callbacks that a screen implements for two status streams: loading cities with their services,
 * and submitting a new affiliate.
 */
package com.callavan.partner.activity.affliates.view

import com.callavan.partner.model.affliates.ServicesAndCities.City
import com.callavan.partner.network.dataloadstatus.DataLoadError

interface AddAffliateView {
    fun dataLoadIdle()
    fun dataLoadStarted()
    fun dataLoadSuccess(data: ArrayList<City>?)
    fun dataLoadFailed(error: DataLoadError?)
    fun addAffiliateIdle()
    fun addAffiliateStarted()
    fun addAffiliateSuccess(data: Boolean?)
    fun addAffiliateFailed(error: DataLoadError?)
}
