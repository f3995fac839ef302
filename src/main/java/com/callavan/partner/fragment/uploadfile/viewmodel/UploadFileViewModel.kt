/*
 * Serves a document-upload page with two LiveData streams: the documents already uploaded and the
 * status of one delete. The list is filled at construction from the stored provider profile when
 * listfiles is true, and set to an empty list otherwise. deleteDocument tags its started and fail
 * statuses with the list position so the view can update the right row, and moveDeleteDocToIdle
 * later resets that row. The listfiles flag must be given at construction, which
 * UploadFileViewModelFactory supplies.
 */
package com.callavan.partner.fragment.uploadfile.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.providerProfile.Document
import com.callavan.partner.network.RestResponse
import com.callavan.partner.network.dataloadstatus.DataLoadStatus
import com.callavan.partner.repository.UserRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UploadFileViewModel(application: Application,val listfiles :Boolean) : AndroidViewModel(application) {



    /**
     * A position of -1 means no row is affected.
     */
    private val deletedocloadstatuslivedata : MutableLiveData<DataLoadStatus<Document>> = MutableLiveData(
        DataLoadStatus.idle(-1))
    val deleteDocStatus : LiveData<DataLoadStatus<Document>>
        get() {
            return deletedocloadstatuslivedata
        }

    private val uploadeddocumentslistloadlivedata : MutableLiveData<DataLoadStatus<ArrayList<Document>>> = MutableLiveData(
        DataLoadStatus.idle())
    val uploadedDocs : LiveData<DataLoadStatus<ArrayList<Document>>>
        get() {
            return uploadeddocumentslistloadlivedata
        }

    init {
        // Runs once for each instance, and loadUploadedDocs can be called again to reread the
        // profile.
        loadUploadedDocs()
    }

    fun loadUploadedDocs () {
        viewModelScope.launch {
            try {
                if (listfiles){
                    val providerprofile =
                        ObjectFactory.getInstance().getAppPreference(this@UploadFileViewModel.getApplication())
                            .getProviderProfile()
                    val docslist = providerprofile.document
                    uploadeddocumentslistloadlivedata.postValue(DataLoadStatus.success(docslist))
                } else{
                    uploadeddocumentslistloadlivedata.postValue(DataLoadStatus.success(arrayListOf()))
                }
            } catch (_: Exception){}
        }
    }

    fun deleteDocument (pos:Int, document: Document) {
        viewModelScope.launch {
            try {
                deletedocloadstatuslivedata.postValue(DataLoadStatus.started(pos))
                val user_id =
                    ObjectFactory.getInstance().getAppPreference(this@UploadFileViewModel.getApplication()).getUserData().data.id
                val deleteupdateresponse =
                    UserRepository().deleteDoc(this@UploadFileViewModel.getApplication(), user_id,document.docId) as RestResponse
                if (deleteupdateresponse.status.equals("success")){
                    // Success carries the deleted document instead of its position.
                    deletedocloadstatuslivedata.postValue(DataLoadStatus.success(document))
                } else{
                    // A null server message becomes an empty string.
                    deletedocloadstatuslivedata.postValue(DataLoadStatus.fail(deleteupdateresponse.message ?: "",pos))
                }
            } catch (e: Exception) {
                deletedocloadstatuslivedata.postValue(DataLoadStatus.fail("",pos))
            }
        }
    }

    fun moveDeleteDocToIdle (pos:Int) {         //for moving page status to idle
        viewModelScope.launch {
            // The final delete status stays posted for 350 ms before the row at pos returns to
            // idle.
            delay(350)
            deletedocloadstatuslivedata.postValue(DataLoadStatus.idle(pos))
        }
    }



}
