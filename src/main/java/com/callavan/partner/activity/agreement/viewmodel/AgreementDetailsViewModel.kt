/*
 * Loads the signed-in user's agreement and submits a signature for it, exposing each request's
 * progress as LiveData of DataLoadStatus. Both requests run in viewModelScope, read the user id
 * from the app preference held by ObjectFactory, call a new UserRepository, and post started and
 * then either success or fail. The agreement load starts once at construction, while signature
 * submission runs only when called, and the two status streams share no state.
 */
package com.callavan.partner.activity.agreement.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.agreement.AgreementData
import com.callavan.partner.network.RestResponse
import com.callavan.partner.network.dataloadstatus.DataLoadStatus
import com.callavan.partner.repository.UserRepository
import kotlinx.coroutines.launch

class AgreementDetailsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Observers see idle until a request posts started; postValue lets updates come from any
     * thread.
     */
    private val agreementdataloadstatuslivedata:MutableLiveData<DataLoadStatus<AgreementData>> =MutableLiveData(DataLoadStatus.idle());
    private val addsignaturetoagreementloadlivedata:MutableLiveData<DataLoadStatus<String>> =MutableLiveData(DataLoadStatus.idle());
    public val agreementData: LiveData<DataLoadStatus<AgreementData>>
        get() = agreementdataloadstatuslivedata

    public val addSignatureToAgreement: LiveData<DataLoadStatus<String>>
        get() = addsignaturetoagreementloadlivedata;
    /**
     * Because of this, screens observing agreementData get started and a result without calling
     * anything themselves.
     */
    init {
        loadAgreementData();
    }

    fun loadAgreementData() {
        viewModelScope.launch {
            try {
                agreementdataloadstatuslivedata.postValue(DataLoadStatus.started());
                val userId = ObjectFactory.getInstance().getAppPreference(getApplication()).userData.data.id;
                val response: RestResponse<AgreementData> =
                    UserRepository().getAgreementData(getApplication(), userId)
                // Only the exact lowercase text "success" counts as success; any other status,
                // including a differently cased one, goes to the fail branch.
                if (response.status.equals("success")) {
                    agreementdataloadstatuslivedata.postValue(DataLoadStatus.success(response.data));
                } else {
                    // A null server message becomes empty text, the same text the catch branch
                    // posts, so observers can't tell the two failures apart by message.
                    agreementdataloadstatuslivedata.postValue(DataLoadStatus.fail(response.message ?: ""));

                }
            } catch (ex: Exception) {
                // Any exception from reading the user id or from the repository call ends here,
                // including coroutine cancellation, since CancellationException is an Exception.
                agreementdataloadstatuslivedata.postValue(DataLoadStatus.fail(""));

            }
        }
    }

    fun addSignatureToAgreement(signaturestring:String) {
        viewModelScope.launch {
            try {
                addsignaturetoagreementloadlivedata.postValue(DataLoadStatus.started());
                val userId = ObjectFactory.getInstance().getAppPreference(getApplication()).userData.data.id;
                val response: RestResponse<String> =
                    UserRepository().addSignatureToAgreement(getApplication(),userId,signaturestring);
                if (response.status.equals("success")) {
                    // Success carries response.message rather than response.data, with a null
                    // message posted as empty text.
                    addsignaturetoagreementloadlivedata.postValue(DataLoadStatus.success(response.message ?: ""));
                } else {
                    addsignaturetoagreementloadlivedata.postValue(DataLoadStatus.fail(response.message ?: ""));

                }
            } catch (ex: Exception) {
                addsignaturetoagreementloadlivedata.postValue(DataLoadStatus.fail(""));

            }
        }
    }

}
