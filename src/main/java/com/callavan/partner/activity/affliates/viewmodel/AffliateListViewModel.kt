/*
 * Loads the signed-in user's affiliate list when the view model is created and assigns an order to
 * an affiliate on demand. Each operation reports through its own LiveData of DataLoadStatus, which
 * moves from started to success or fail. Both run in viewModelScope, so they are cancelled when
 * the view model is cleared.
 */
package com.callavan.partner.activity.affliates.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.affliates.Affiliate
import com.callavan.partner.network.dataloadstatus.DataLoadStatus
import com.callavan.partner.repository.UserRepository
import kotlinx.coroutines.launch

class AffliateListViewModel(application: Application) : AndroidViewModel(application) {


    /**
     * Has no value until the load started in init posts started, so an early observer may briefly
     * see nothing.
     */
    private val affliatelistloadstatuslivedata = MutableLiveData<DataLoadStatus<java.util.ArrayList<Affiliate?>?>>()
    /**
     * Starts at idle, so observers can tell that no assignment has been requested yet.
     */
    private val assignjobtoaffliateslivedata = MutableLiveData<DataLoadStatus<Boolean>>(DataLoadStatus.idle())
    init{
        loadAffliateList()
    }
    fun getAffliateList(): LiveData<DataLoadStatus<java.util.ArrayList<Affiliate?>?>> = affliatelistloadstatuslivedata
    fun getAssignJobStatus(): LiveData<DataLoadStatus<Boolean>> = assignjobtoaffliateslivedata

    fun loadAffliateList(){
        viewModelScope.launch {
try{
    // postValue hands the value to the main thread later, and quick successive posts may merge so
    // only the last one is delivered.
    affliatelistloadstatuslivedata.postValue(DataLoadStatus.started())
    val userId = ObjectFactory.getInstance().getAppPreference(getApplication()).userData.data.id
    val repository = UserRepository()
    val response = repository.getAffliateList(getApplication(),userId)
    if(response.status.equals("success")){
        // A null data field becomes an empty list, so success never carries null.
        affliatelistloadstatuslivedata.postValue(DataLoadStatus.success(response.data as ArrayList<Affiliate?>? ?: ArrayList()))
    }else{
        affliatelistloadstatuslivedata.postValue(DataLoadStatus.fail(response.message?:""))
    }
}catch (e:Exception){
    // Any exception, including a failed lookup of the stored user, reports fail with an empty
    // message.
    affliatelistloadstatuslivedata.postValue(DataLoadStatus.fail(""))}
        }
    }

    fun assignJob(orderid:String,affiliateid:String){
        viewModelScope.launch {
            try{
                assignjobtoaffliateslivedata.setValue(DataLoadStatus.started())
                val repository = UserRepository()
                val response = repository.assignJobToAfflitatedUser(getApplication(),orderid,affiliateid)
                if(response.status.equals("success")){
                    // The boolean is parsed from the message text: "true" in any letter case gives
                    // true, and any other text or null gives false.
                    assignjobtoaffliateslivedata.setValue(DataLoadStatus.success(java.lang.Boolean.parseBoolean(response.message)))
                }else{
                    assignjobtoaffliateslivedata.setValue(DataLoadStatus.fail(response.message?:""))
                }
            }catch (e:Exception){
                assignjobtoaffliateslivedata.setValue(DataLoadStatus.fail(""))
            }
        }
    }

}
