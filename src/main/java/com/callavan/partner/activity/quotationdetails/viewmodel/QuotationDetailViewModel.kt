/*
 * Loads one order's quotation detail and submits a quotation amount for it. Each request publishes
 * its progress through its own LiveData, first as started and then as success or fail. Both
 * requests use the stored user's id as the provider id and run in viewModelScope, so they are
 * cancelled when the view model is cleared. The detail load starts once at construction, and
 * loadQuotationDetails can be called again to rerun it.
 */
package com.callavan.partner.activity.quotationdetails.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.quotation.QuotationDetail
import com.callavan.partner.network.dataloadstatus.DataLoadStatus
import com.callavan.partner.repository.UserRepository

import kotlinx.coroutines.launch

class QuotationDetailViewModel(application: Application,val orderid: String) :AndroidViewModel(
    application
){

    private var quotationdetailslivedata: MutableLiveData<DataLoadStatus<QuotationDetail>> =
        MutableLiveData()

    private var addquotationamountlivedata: MutableLiveData<DataLoadStatus<Boolean>> =
        MutableLiveData()

    init {
        loadQuotationDetails()
    }

    fun loadQuotationDetails() {
        viewModelScope.launch {
            try {
                // Started is set before any other work, so observers see a load begin even if
                // reading the stored user then throws.
                quotationdetailslivedata.value = DataLoadStatus.started()
                val sampleUserResponse =
                    ObjectFactory.getInstance().getAppPreference(getApplication())
                        .getUserData()
                val providerid = sampleUserResponse.data.id
                val restResponse = UserRepository().quotationDetails(getApplication(),providerid,orderid)
                if (restResponse.status=="success"){
                    val restdata = restResponse.data
                    // Only the first element of the response data is kept. An empty list throws
                    // here and is reported by the catch as a failure with an empty message.
                    val data = restdata[0]
                    quotationdetailslivedata.value = DataLoadStatus.success(data)
                }else{
                    quotationdetailslivedata.value =
                        DataLoadStatus.fail(restResponse.message?:"")
                }
            } catch (ex: Exception) {
                // Any thrown exception ends as a failure with an empty message. A non-success
                // status instead keeps the server's message, or an empty one when it is null.
                quotationdetailslivedata.value = DataLoadStatus.fail("")
            }
        }
    }

    val quotationDetails: LiveData<DataLoadStatus<QuotationDetail>>
        get() {
            return quotationdetailslivedata
        }


    fun addQuotationAmount(amount: String) {
        viewModelScope.launch {
            try {
                addquotationamountlivedata.value = DataLoadStatus.started()
                val sampleUserResponse =
                    ObjectFactory.getInstance().getAppPreference(getApplication())
                        .getUserData()
                val providerid = sampleUserResponse.data.id
                val restResponse = UserRepository().addQuotation(getApplication(),providerid,orderid,amount)
                if (restResponse.status=="success"){
                    addquotationamountlivedata.value = DataLoadStatus.success(restResponse.data)
                }else{
                    // Unlike the detail load, a non-success status here reports an empty message
                    // rather than the server's message.
                    addquotationamountlivedata.value = DataLoadStatus.fail("")
                }
            } catch (ex: Exception) {
                addquotationamountlivedata.value = DataLoadStatus.fail("")
            }
        }
    }

    val addQuoteAmount: LiveData<DataLoadStatus<Boolean>>
        get() {
            return addquotationamountlivedata
        }
}
