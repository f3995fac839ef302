/*
 * Loads a provider's credit total and then their subscription transaction list, and exposes both
 * through one observable status. Loading starts as soon as the view model is built. Each load
 * first posts started, then reads the provider id from stored app preferences, fetches credits,
 * and only fetches transactions if the credits call succeeds. A success carries a pair of the
 * credits string and the transaction items. A blank id, a non-success response or an exception
 * posts a failure instead.
 */
package com.callavan.partner.activity.transactionlist.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.transactionlist.SubscriptionTransactionItem
import com.callavan.partner.network.dataloadstatus.DataLoadStatus
import com.callavan.partner.repository.UserRepository
import kotlinx.coroutines.launch

class TransactionListViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Holds idle until the first load runs; postValue lets the coroutine publish states without
     * being on the main thread.
     */
    private val transactionlistloadstatuslivedata : MutableLiveData<DataLoadStatus<Pair<String,ArrayList<SubscriptionTransactionItem>>>> = MutableLiveData(DataLoadStatus.idle())
    init {
        loadTransactionList()
    }
    /**
     * Observers get this read-only view, so only this class can change the status.
     */
    val transactionListLoadStatus : LiveData<DataLoadStatus<Pair<String,ArrayList<SubscriptionTransactionItem>>>> get() = transactionlistloadstatuslivedata
    fun loadTransactionList(){
        viewModelScope.launch {
            try {
                transactionlistloadstatuslivedata.postValue(DataLoadStatus.started())
                val providerid = ObjectFactory.getInstance().getAppPreference(getApplication()).userData.data.id
                // A null or blank id ends the load with the not-logged-in failure before any
                // network call is made.
                if(providerid==null || providerid.isBlank()) {
                    transactionlistloadstatuslivedata.postValue(DataLoadStatus.failUserNotLogined(""))
                    return@launch
                }
                val creditsresponse = UserRepository().getTotalCreditsKt(getApplication(),providerid)
                // If credits fail, the load ends with the server message (or an empty one if it is
                // null) and transactions are never requested.
                if(creditsresponse.status!="success") {
                    transactionlistloadstatuslivedata.postValue(DataLoadStatus.fail(creditsresponse.message?:""))
                    return@launch
                }
                val transactionlistresponse = UserRepository().getTransactionList(getApplication(),providerid)
                // Missing credits become an empty string, so credits null with three items yields
                // Pair("", items).
                if(transactionlistresponse.status=="success") transactionlistloadstatuslivedata.postValue(DataLoadStatus.success(Pair<String,ArrayList<SubscriptionTransactionItem>>(creditsresponse.credits?:"",transactionlistresponse.data)))
                else transactionlistloadstatuslivedata.postValue(DataLoadStatus.fail(transactionlistresponse.message?:""))
            }catch (ex : Exception){
                // Any exception, including one from the preferences lookup, becomes a failure with
                // an empty message.
                transactionlistloadstatuslivedata.postValue(DataLoadStatus.fail(""))
            }
        }
    }
}
