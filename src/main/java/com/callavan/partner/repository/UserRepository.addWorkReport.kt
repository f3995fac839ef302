/*
 * Submits a work report for an order: it packs the job details and several per-item string lists
 * into one request, then sends it with a Basic header and the stored auth key. This is a suspend
 * call. It returns the raw Retrofit response, so HTTP errors show up in its status and are not
 * thrown.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.workreport.AddWorkReportRequest
import com.callavan.partner.network.RestResponse

import retrofit2.Response

/**
 * The lists are forwarded as given, with no length check here. Any pairing of entries by position,
 * such as a spare name with its quantity, is left to the caller and the server.
 */
suspend fun UserRepository.addWorkReportRequest(
    context: Context,
    orderId:String,
    serviceType: String,
    warrantyType: String,
    complaintData: String,
    actionTaken: String,
    technicianName: String,
    spareNamesList: List<String>,
    spareQtysList: List<String>,
    productMakesList: List<String>,
    productSerialNumbersList: List<String>,
    productModelsList: List<String>,
    productCapacitiesList: List<String>,
    productBarcodesList: List<String>,
    productLocationsList: List<String>
): Response<RestResponse<Boolean>> =
    ObjectFactory.getInstance().getRestClient(context).apiService.addWorkReport(
      "Basic BASIC_AUTH_PLACEHOLDER",
        ObjectFactory.getInstance().getAppPreference(context).authKey,
        "application/json",
        AddWorkReportRequest(orderId, serviceType, warrantyType, complaintData, actionTaken, technicianName, spareNamesList, spareQtysList, productMakesList, productSerialNumbersList, productModelsList, productCapacitiesList, productBarcodesList, productLocationsList)
    )
