/*
 * Lets a provider choose a document type, attach a file from the camera or gallery, upload it, and
 * view or delete documents already uploaded. onViewCreated reads the LIST_FILES argument, builds
 * the view model, observes its uploaded-documents and delete-status LiveData, and then fetches the
 * document types, which fill the spinner. Tapping the file label checks storage permission through
 * the host activity, opens a camera/gallery dialog, and hands the picked uri to PickiT. PickiT
 * reports a filesystem path back through the callbacks, and getpathstatusenum decides whether that
 * path is shown as-is or compressed and resolved a second time. The resolved uri is what btnUpload
 * later sends as a multipart request.
 */
package com.callavan.partner.fragment.uploadfile.view

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import com.callavan.partner.R
import com.callavan.partner.activity.SplashActivity
import com.callavan.partner.activity.SubActivity
import com.callavan.partner.activity.providerinfo.ProviderInfoActivity
import com.callavan.partner.adapter.DocumentsAdapter
import com.callavan.partner.fragment.uploadfile.viewmodel.UploadFileViewModel
import com.callavan.partner.fragment.uploadfile.viewmodel.UploadFileViewModelFactory
import com.callavan.partner.manager.ObjectFactory.getInstance
import com.callavan.partner.model.documentType.Datum
import com.callavan.partner.model.documentType.DocumentDetails
import com.callavan.partner.model.providerProfile.Document
import com.callavan.partner.network.dataloadstatus.DataLoadStatusEnum
import com.callavan.partner.utils.Utils
import com.callavan.partner.utils.customviews.FontBoldTextView
import com.callavan.partner.utils.customviews.FontButton
import com.callavan.partner.utils.toastError
import com.starry.file_utils.FileUtils

import com.google.gson.Gson

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import kotlin.text.Charsets

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Inflates fragment_upload_file through the Fragment constructor and implements PickiTCallbacks,
 * so every PickiT.getPath call made here ends in PickiTonCompleteListener.
 */
class UploadFileFragment : Fragment(R.layout.fragment_upload_file), PickiTCallbacks {
    private var rootView: View? = null
    /**
     * Stays false unless the arguments hold LIST_FILES, and is passed to the view model factory.
     */
    var listfiles: Boolean =false
    private lateinit var uploadFileViewModel: UploadFileViewModel
    lateinit var pickit: PickiT


    /**
     * Only delegates, so uri, attachinguri and getpathstatusenum are not written to the bundle and
     * start from their defaults if the fragment is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // PickiT is built here, before the picker or camera launchers can return a result, because
        // their callbacks call pickit.getPath.
        pickit = PickiT(requireContext(), this, requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key keeps the current value of listfiles, so newInstance is the way to set it.
        arguments?.let {
            if (requireArguments().containsKey(LIST_FILES)) {
                listfiles = requireArguments().getBoolean(LIST_FILES)
            }
        }
        rootView = view
        // These views are kept in fields because the click listeners set in onStart and the PickiT
        // callback write to them.
        llUpload = view.findViewById(R.id.llUpload)
        SelectDocumentType = view.findViewById(R.id.SelectDocumentType)
        tvFileUpload = view.findViewById(R.id.tvFileUpload)
        btnUpload = view.findViewById(R.id.btnUpload)

        activity?.apply {
            // The provider is scoped to this fragment, so the same view model instance is returned
            // after a configuration change, and the factory receives listfiles.
            uploadFileViewModel =
                ViewModelProvider(
                    this@UploadFileFragment,
                    UploadFileViewModelFactory(this.application,listfiles)
                )[UploadFileViewModel::class.java]


            // Observers are tied to the view lifecycle, so they run only while the view exists,
            // which the requireView calls inside them depend on.
            viewLifecycleOwner.apply {
                uploadFileViewModel.uploadedDocs.observe(this){
                    // llyt_docs is visible only for SUCCESS with a non-empty list; IDLE, STARTED,
                    // FAILED and an empty or null list all hide it.
                    when (it.dataLoadStatusEnum) {

                        DataLoadStatusEnum.IDLE ->{
                            requireView().findViewById<LinearLayout>(R.id.llyt_docs).visibility = View.GONE

                        }
                        DataLoadStatusEnum.STARTED ->{
                            requireView().findViewById<LinearLayout>(R.id.llyt_docs).visibility = View.GONE

                        }
                        DataLoadStatusEnum.SUCCESS ->{
                            if (it.data == null || it.data!!.isEmpty()) {
                                requireView().findViewById<LinearLayout>(R.id.llyt_docs).visibility = View.GONE
                            } else {
                                requireView().findViewById<LinearLayout>(R.id.llyt_docs).visibility = View.VISIBLE

                                // The adapter receives the negation of isAgreementShown from the
                                // stored provider profile.
                                val isReadOnly =
                                    getInstance().getAppPreference(context).providerProfile.isAgreementShown

                                // Each successful load attaches a new adapter, and the delete
                                // helpers below always look up whichever adapter is currently
                                // attached to rvDocuments.
                                val adapter = DocumentsAdapter(
                                    context,
                                    it.data as ArrayList<Document>,
                                    isReadOnly.not()
                                )
                                adapter.setOnClickListener(object : DocumentsAdapter.ClickListner {
                                    override fun openDoc(document: Document?) {
                                        document?.let {
                                            // Opens the document's URL with ACTION_VIEW, so
                                            // whatever app handles that URI shows it; a null
                                            // document does nothing.
                                            startActivity(
                                                Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse(document.document)
                                                )
                                            )
                                        }
                                    }

                                    override fun deleteDoc(pos: Int, document: Document?) {
                                        document?.let {
                                            // Only the confirm button sends the delete request,
                                            // and the row position goes with it so the status
                                            // updates can target that row.
                                            AlertDialog.Builder(context).apply {
                                                setTitle(getString(R.string.are_you_sure))
                                                setPositiveButton(getString(R.string.confirm)) { dialog, _ ->
                                                    deleteDocService(pos, document)
                                                    dialog.dismiss()
                                                }
                                                setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                                                    dialog.dismiss()
                                                }
                                            }.show()
                                        }
                                    }
                                })
                                requireView().findViewById<RecyclerView>(R.id.rvDocuments).apply {
                                    this.adapter = adapter
                                }
                            }
                        }
                        DataLoadStatusEnum.FAILED ->{
                            requireView().findViewById<LinearLayout>(R.id.llyt_docs).visibility = View.GONE
                        }
                    }
                }
                // The position travels with each status.
                uploadFileViewModel.deleteDocStatus.observe(this){
                    // Each delete status forwards its row position to the matching adapter helper.
                    when (it.dataLoadStatusEnum) {
                        DataLoadStatusEnum.IDLE ->{
                            deleteIdle(it.mainadapterposorid)
                        }
                        DataLoadStatusEnum.STARTED ->{
                            deleteDocStarted(it.mainadapterposorid)
                        }
                        DataLoadStatusEnum.SUCCESS ->{
                            deleteDocSuccess(it.mainadapterposorid)
                        }
                        DataLoadStatusEnum.FAILED ->{
                            deleteDocFailed(it.mainadapterposorid)
                        }
                    }
                }
            }
        }


        loadDocTypes()
    }

    /**
     * Passes the idle state to the adapter, skipping negative positions; the other three helpers
     * pass the position through without that check.
     */
    private fun deleteIdle(pos: Int) {
        if(pos>=0){
            val adapter = requireView().findViewById<RecyclerView>(R.id.rvDocuments).adapter
            if (adapter is DocumentsAdapter) {
                adapter.deleteDocIdle(pos)
            }
        }
    }

    private fun deleteDocStarted(pos: Int) {
        val adapter = requireView().findViewById<RecyclerView>(R.id.rvDocuments).adapter
        if (adapter is DocumentsAdapter) {
            adapter.deleteDocStarted(pos)
        }
    }
    /**
     * The adapter marks the row deleted, then the view model's status is moved back to idle. Only
     * a ProviderInfoActivity host reloads the profile, and the uploaded list is fetched again once
     * that reload reports success.
     */
    private fun deleteDocSuccess(pos: Int) {
        val adapter = requireView().findViewById<RecyclerView>(R.id.rvDocuments).adapter
        if (adapter is DocumentsAdapter) {
            adapter.deleteDocSuccess(pos)
        }
        uploadFileViewModel.moveDeleteDocToIdle(pos)
        when (activity) {
            is ProviderInfoActivity -> {
                (activity as ProviderInfoActivity).reloadProfile(object :
                    ProviderInfoActivity.ReloadListener {
                    override fun success() {
                        uploadFileViewModel.loadUploadedDocs()
                    }
                })
            }
        }
    }
    /**
     * Updates the row and resets the status to idle, but reloads nothing.
     */
    private fun deleteDocFailed(pos: Int) {
        val adapter = requireView().findViewById<RecyclerView>(R.id.rvDocuments).adapter
        if (adapter is DocumentsAdapter) {
            adapter.deleteDocFailed(pos)
        }
        uploadFileViewModel.moveDeleteDocToIdle(pos)
    }

    /**
     * Sends the delete through the view model, and its progress returns through the
     * deleteDocStatus observer.
     */
    private fun deleteDocService(pos:Int,document: Document) {
        uploadFileViewModel.deleteDocument(pos,document)
    }

    /**
     * Shows the progress bar and hides the retry button and the content while the request runs;
     * the callbacks then decide which of the three is shown.
     */
    private fun loadDocTypes() {
        requireView().findViewById<ProgressBar>(R.id.pb_main).visibility = View.VISIBLE
        requireView().findViewById<FontButton>(R.id.btn_retry).visibility = View.GONE
        requireView().findViewById<NestedScrollView>(R.id.nsv_main).visibility = View.GONE


        // The Retrofit service and the auth key are read fresh from ObjectFactory on each call.
        val apiService = getInstance().getRestClient(context).apiService
        val authKey = getInstance().getAppPreference(context).authKey
        val call = apiService.getDocumentType(
            "Basic BASIC_AUTH_PLACEHOLDER",
            authKey,
            "application/json"
        )
        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread. If the view is gone by then, requireView throws and the
        // outer catch ends the callback with no change.
        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                try {
                    // All three views are reset to hidden first, and each branch below turns on
                    // only the one that applies.
                    requireView().findViewById<ProgressBar>(R.id.pb_main).visibility = View.GONE
                    requireView().findViewById<FontButton>(R.id.btn_retry).visibility = View.GONE
                    requireView().findViewById<NestedScrollView>(R.id.nsv_main).visibility =
                        View.GONE

                    // A null body (any non-2xx response) shows the retry button, except for a
                    // 403, which the branch below handles.
                    if (response.body() != null) {
                        try {
                            // bytes() reads the whole body once, so the same text is used both for
                            // the status check and for Gson.
                            val json = response.body()!!.bytes()
                            val response = String(json, Charsets.UTF_8)
                            if (!TextUtils.isEmpty(response)) {
                                val jobj = JSONObject(response)
                                // getString throws JSONException when there is no "status" key,
                                // which shows the retry button like any other non-success reply.
                                if (jobj.getString("status") == "success") {
                                    // The parsed result replaces the document field, which
                                    // setDocumentTypeAdapter reads next.
                                    document = Gson().fromJson(
                                        response,
                                        DocumentDetails::class.java
                                    )
                                    requireView().findViewById<NestedScrollView>(R.id.nsv_main).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<FontButton>(R.id.btn_retry).visibility =
                                        View.GONE
                                    setDocumentTypeAdapter()
                                } else {
                                    requireView().findViewById<FontButton>(R.id.btn_retry).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<NestedScrollView>(R.id.nsv_main).visibility =
                                        View.GONE
                                }
                            } else {
                                requireView().findViewById<FontButton>(R.id.btn_retry).visibility =
                                    View.VISIBLE
                                requireView().findViewById<NestedScrollView>(R.id.nsv_main).visibility =
                                    View.GONE
                            }
                        } catch (e: IOException) {
                            requireView().findViewById<FontButton>(R.id.btn_retry).visibility =
                                View.VISIBLE
                            requireView().findViewById<NestedScrollView>(R.id.nsv_main).visibility =
                                View.GONE
                            e.printStackTrace()
                        } catch (e: JSONException) {
                            requireView().findViewById<FontButton>(R.id.btn_retry).visibility =
                                View.VISIBLE
                            requireView().findViewById<NestedScrollView>(R.id.nsv_main).visibility =
                                View.GONE
                            e.printStackTrace()
                        }
                    } else if (response.code() != 403) {
                        requireView().findViewById<FontButton>(R.id.btn_retry).visibility =
                            View.VISIBLE
                    }
                    // A 403 clears the stored auth key, opens SplashActivity and finishes the host
                    // activity, whether or not a body was read above.
                    when (response.code()) {
                        403 -> {
                            getInstance().getAppPreference(activity).authKey = ""
                            val intent = Intent(activity, SplashActivity::class.java)
                            startActivity(intent)
                            if (activity != null) {
                                activity?.finish()
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }

            // Runs on network errors or when the request could not be made; it shows retry and
            // hides the progress bar and the content.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                try {
                    requireView().findViewById<FontButton>(R.id.btn_retry).visibility = View.VISIBLE
                    requireView().findViewById<NestedScrollView>(R.id.nsv_main).visibility =
                        View.GONE
                    requireView().findViewById<ProgressBar>(R.id.pb_main).visibility = View.GONE
                } catch (e: Exception) {
                }
            }
        })
    }


    /**
     * The listeners are set again on each start, and setOnClickListener replaces the previous one,
     * so taps never fire twice.
     */
    override fun onStart() {
        super.onStart()
        tvFileUpload?.setOnClickListener {
            context?.apply {
                // On Android 13 and above the check is for READ_MEDIA_IMAGES, below it for
                // READ_EXTERNAL_STORAGE. When permission is missing, only a ProviderInfoActivity
                // or SubActivity host is asked for it, and its granted callback opens the picker;
                // under any other host the tap does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                        openFilePicker()
                    } else {
                        when (activity) {
                            is ProviderInfoActivity -> {
                                (activity as ProviderInfoActivity).askStoragePermission33AndAbove(object : ProviderInfoActivity.PermissionListener {
                                    override fun granted() {
                                        openFilePicker()
                                    }
                                })
                            }
                            is SubActivity -> {
                                (activity as SubActivity).askStoragePermission33AndAbove(object : SubActivity.PermissionListener {
                                    override fun granted() {
                                        openFilePicker()
                                    }
                                })
                            }
                        }
                    }

                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        openFilePicker()
                    } else {
                        when (activity) {
                            is ProviderInfoActivity -> {
                                (activity as ProviderInfoActivity).askStoragePermissionBelow33(object : ProviderInfoActivity.PermissionListener {
                                    override fun granted() {
                                        openFilePicker()
                                    }
                                })
                            }
                            is SubActivity -> {
                                (activity as SubActivity).askStoragePermissionBelow33(object : SubActivity.PermissionListener {
                                    override fun granted() {
                                        openFilePicker()
                                    }
                                })
                            }
                        }
                    }
                }
            }
        }
        // Uploads only when a resolved uri is set by the PickiT callback; otherwise it shows a
        // "select file" toast.
        btnUpload?.setOnClickListener {
            try {
                if (uri != null) {
                    if (uri != null) {
                        uploadPhoto()
                    }
                } else {
                    Toast.makeText(context, "select file", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Log.d("Exception", "Occured")
            }
        }
        // Retry runs the whole document-type request again.
        requireView().findViewById<FontButton>(R.id.btn_retry).setOnClickListener {
            loadDocTypes()
        }
    }

    /**
     * Holds the FileProvider uri of the file the camera writes to; getImageFileUri sets it before
     * launch and camerapicker reads it on return.
     */
    var attachinguri: Uri? = null

    /**
     * Kept in a field so the option click handlers, created before the dialog exists, can dismiss
     * it.
     */
    var fileuploadoptiondialog: AlertDialog? = null
    /**
     * Each call inflates a new option dialog and overwrites the field; choosing either option
     * starts that source and closes the dialog.
     */
    fun openFilePicker() {
        val inflater = LayoutInflater.from(context)
        val fileuploadoptionlayout = inflater.inflate(R.layout.file_upload_resource, null, false)
        val builder = AlertDialog.Builder(context).setView(fileuploadoptionlayout)

        fileuploadoptionlayout.findViewById<FontBoldTextView>(R.id.vw_camera).setOnClickListener {
            openCamera()
            fileuploadoptiondialog?.dismiss()
        }

        fileuploadoptionlayout.findViewById<FontBoldTextView>(R.id.vw_gallery).setOnClickListener {
            openGallery()
            fileuploadoptiondialog?.dismiss()
        }

        fileuploadoptiondialog = builder.create()
        fileuploadoptiondialog?.show()
    }

    private fun openGallery() {
        val intent = Intent()
        intent.type = "*/*"
        intent.action = Intent.ACTION_GET_CONTENT
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/*"))
        imagepickerlauncher.launch(intent)
    }

    /**
     * Starts empty and is replaced by the Gson result of each successful document-type load.
     */
    private var document: DocumentDetails = DocumentDetails()

    private var SelectDocumentType: AppCompatSpinner? = null
    private var documentList: List<Datum>? = null
    private var documentTypeAdapter: ArrayAdapter<String>? = null
    /**
     * Builds the spinner list with the hint at index 0 followed by each type's docType, so spinner
     * position i maps to data[i - 1]. For example, with types A and B the list is hint, A, B, and
     * choosing position 2 stores B's docId.
     */
    fun setDocumentTypeAdapter() {
        documentList = document.data
        if (documentList != null) {

            val xstate: MutableList<String> = ArrayList()
            xstate.add("Select Document Type")

            for (i in 0 until documentList!!.size) {
                val xdto = document.data
                // docType!! throws if any type arrives with a null name.
                xstate.add(xdto[i].docType!!)
            }
            if (activity != null) {
                // The list always holds at least the hint, so this adapter is built even when data
                // is empty.
                if (xstate.size > 0) {
                    documentTypeAdapter = ArrayAdapter(
                        requireActivity(),
                        R.layout.spinner_document_type,
                        xstate
                    )
                    // The open drop-down uses the platform row layout, while the closed spinner
                    // uses spinner_document_type.
                    documentTypeAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    SelectDocumentType?.adapter = documentTypeAdapter
                    documentTypeAdapter!!.notifyDataSetChanged()
                    SelectDocumentType?.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                adapterView: AdapterView<*>?,
                                view: View?,
                                i: Int,
                                l: Long
                            ) {
                                // Position 0 is the "Select Document Type" hint entry
                                if (i != 0) {
                                    // The chosen id is kept in app preferences, and uploadPhoto
                                    // reads it from there rather than from the spinner.
                                    getInstance().getAppPreference(context)
                                        .setDocumentId(context, document.data[i - 1].docId)
                                    llUpload?.visibility = View.VISIBLE
                                } else {
                                    llUpload?.visibility = View.GONE
                                }
                            }

                            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                        }
                }
            }

        }
    }
    /**
     * Tells PickiTonCompleteListener what to do with the next path: show it, or compress a JPEG
     * first. It must be set before each pickit.getPath call.
     */
    var getpathstatusenum = GetPathEnum.GETPATH_AND_SHOW_RESULT
    /**
     * The uri that uploadPhoto turns back into a File; it is set from a resolved path and cleared
     * after a successful upload.
     */
    var uri: Uri? = null

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. A successful gallery pick switches to compress mode and
     * asks PickiT to resolve the chosen uri.
     */
    val imagepickerlauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityresult ->
        activityresult?.apply {
            if (resultCode == Activity.RESULT_OK) {
                with(data) {
                    this?.data?.let { pickeduri ->
                        context?.apply {
                            getpathstatusenum = GetPathEnum.GETPATH_AND_CHECK_AND_COMPRESS
                            pickit.getPath(pickeduri, Build.VERSION.SDK_INT)
                        }
                    }
                }
            }
        }
    }

    override fun PickiTonStartListener() {
    }

    override fun PickiTonProgressUpdate(progress: Int) {
    }

    /**
     * A null path is ignored, so a failed resolution keeps any earlier selection. In show mode the
     * path becomes the upload uri, the label shows it and the upload button appears. In compress
     * mode a JPEG is compressed, and the compressed file is resolved again in show mode, while
     * other files are shown at once. If compression returns null, nothing is shown.
     */
    override fun PickiTonCompleteListener(
        path: String?,
        wasDriveFile: Boolean,
        wasUnknownProvider: Boolean,
        wasSuccessful: Boolean,
        reason: String?
    ) {
        if (path != null) {
            context?.apply {
                if (getpathstatusenum == GetPathEnum.GETPATH_AND_SHOW_RESULT) {
                    // Uri.parse on a plain path gives a uri with no scheme whose getPath is that
                    // same path, which uploadPhoto relies on to rebuild the File.
                    uri = Uri.parse(path)
                    tvFileUpload?.text = path
                    btnUpload?.visibility = View.VISIBLE
                } else {
                    // Picked JPEGs are compressed first and then resolved again to show the result
                    if (FileUtils(this).isJpgImageUri(path)) {
                        ImageCompressor.compressImage(this, path)?.let {
                            val newcompressedimageuri =
                                FileProvider.getUriForFile(this, "com.callavan.partner.fileprovider", it)
                            // Switching to show mode before the second getPath stops the next
                            // callback from compressing the file again.
                            getpathstatusenum = GetPathEnum.GETPATH_AND_SHOW_RESULT
                            pickit.getPath(newcompressedimageuri, Build.VERSION.SDK_INT)
                        }
                    } else {
                        uri = Uri.parse(path)
                        tvFileUpload?.text = path
                        btnUpload?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun PickiTonMultipleCompleteListener(
        paths: ArrayList<String>?,
        wasSuccessful: Boolean,
        reason: String?
    ) {
    }

    /**
     * Builds a multipart request with the file as part "document", using its path as the file
     * name, plus the provider id from the stored user data and the document id saved by the
     * spinner. A loading dialog stays open until either callback dismisses it.
     */
    private fun uploadPhoto() {
        uri?.let {
            val patientImageFile = File(it.getPath() ?: "")
            // A RequestBody made from a File streams the file when the request is written, not
            // here.
            val requestBody: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), patientImageFile)
            val imgFileBody = MultipartBody.Part.createFormData("document", patientImageFile.getPath(), requestBody)
            val providerid: RequestBody = RequestBody.create(MultipartBody.FORM,
                getInstance().getAppPreference(context).userData.data.id
            )
            val documentId: RequestBody = RequestBody.create(MultipartBody.FORM,
                getInstance().getAppPreference(context).getDocumentId(context))
            val progressDialog = Utils.showLoadingDialog(context)
            progressDialog.show()
            val apiService = getInstance().getRestClient(activity).apiService
            val authKey = getInstance().getAppPreference(context).authKey
            val call = apiService.attachFile(
                "Basic BASIC_AUTH_PLACEHOLDER", authKey,
                providerid, documentId, imgFileBody
            )
            call.enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    progressDialog.dismiss()
                    // A null body, as on any non-2xx reply, only closes the dialog with no
                    // message.
                    if (response.body() != null) {
                        try {
                            val json = response.body()!!.bytes()
                            val response = String(json, Charsets.UTF_8)
                            if (!TextUtils.isEmpty(response)) {
                                val jobj = JSONObject(response)
                                if (jobj.getString("status") == "success") {
                                    // Clearing uri and resetting the label and button means the
                                    // next upload needs a new pick.
                                    uri = null
                                    tvFileUpload?.run {
                                        text = getString(R.string.attach_file)
                                    }
                                    btnUpload?.run { visibility = View.GONE }

                                    // Under ProviderInfoActivity the profile is reloaded, and then
                                    // both the uploaded list and the document types load again.
                                    // Under SubActivity the host finishes with RESULT_OK.
                                    when (activity) {
                                        is ProviderInfoActivity -> {
                                            (activity as ProviderInfoActivity).reloadProfile(object : ProviderInfoActivity.ReloadListener {
                                                override fun success() {
                                                    uploadFileViewModel.loadUploadedDocs()
                                                    loadDocTypes()
                                                }
                                            })
                                        }
                                        is SubActivity -> {
                                            (activity as SubActivity).setResult(Activity.RESULT_OK)
                                            (activity as SubActivity).finish()
                                        }
                                    }

                                    Toast.makeText(context, "Successfully Updated.", Toast.LENGTH_SHORT).show()
                                } else {
                                    // A non-success status shows the error toast, while an empty
                                    // body shows nothing.
                                    context?.apply { toastError(this) }
                                }
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            context?.apply { toastError(this) }
                        } catch (e: Exception) {
                            context?.apply { toastError(this) }
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    context?.apply { toastError(this) }
                    progressDialog.dismiss()
                }
            })
        }
    }

    /**
     * When permission is granted only later, the host's granted callback calls openCamera again,
     * which checks the permission once more before launching.
     */
    fun openCamera() {
        try {
            context?.apply {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    // On every launch a new temp file is created in the app's own Pictures directory.
                    // The camera writes into it through a FileProvider uri.
                    camerapicker.launch(getImageFileUri())
                } else {
                    when (activity) {
                        is ProviderInfoActivity -> {
                            (activity as ProviderInfoActivity).askCameraPermision(object : ProviderInfoActivity.PermissionListener {
                                override fun granted() {
                                    openCamera()
                                }
                            })
                        }
                        is SubActivity -> {
                            (activity as SubActivity).askCameraPermision(object : SubActivity.PermissionListener {
                                override fun granted() {
                                    openCamera()
                                }
                            })
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.d("Exception", "Occured")
        }
    }

    /**
     * Returns null when the file cannot be created or the fragment has no context, and it sets
     * attachinguri as a side effect.
     */
    fun getImageFileUri(): Uri? {
        var imageuri: Uri? = null
        createImageFile()?.let { imagefile ->
            context?.apply {
                imageuri =
                    FileProvider.getUriForFile(this, "com.callavan.partner.fileprovider", imagefile)
                attachinguri = imageuri
            }
        }
        return imageuri
    }

    /**
     * The prefix is JPEG_ plus the current yyyyMMdd_HHmmss stamp and an underscore, and
     * createTempFile adds random digits and .jpg. The file goes in the app-specific Pictures
     * directory, and any creation error makes the function return null.
     */
    fun createImageFile(): File? {
        val imageFileName = "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + "_"
        val storageDir = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        var image: File? = null
        try {
            image = File.createTempFile(imageFileName, ".jpg", storageDir)
        } catch (e: Exception) {
        }
        return image
    }

    /**
     * On success the captured file is located through FileUtils, compressed, wrapped in a
     * FileProvider uri, and resolved by PickiT in show mode.
     */
    val camerapicker =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                attachinguri?.let { capturedimageuri ->
                    context?.apply {
                        val patientimagecompressedstatus =
                            ImageCompressor.compressImage(this, FileUtils(this).getPath(capturedimageuri))
                        patientimagecompressedstatus?.let { compressedfile ->
                            val newcompressedimageuri = FileProvider.getUriForFile(
                                this,
                                "com.callavan.partner.fileprovider",
                                compressedfile
                            )
                            getpathstatusenum = GetPathEnum.GETPATH_AND_SHOW_RESULT
                            pickit.getPath(newcompressedimageuri, Build.VERSION.SDK_INT)
                        }
                    }
                }
            }
            // The media scan runs whether or not the capture succeeded.
            context?.apply {
                scanFile(this, attachinguri?.path)
            }
        }

    /**
     * A null path is skipped, and the completion listener does nothing.
     */
    private fun scanFile(context: Context, path: String?) {
        if (path != null) {
            MediaScannerConnection.scanFile(context, arrayOf<String>(path), null,
                MediaScannerConnection.OnScanCompletedListener { _, _ -> })
        }
    }

    /**
     * Only delegates, since permission requests go through the host activities' listeners.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * These view fields are set in onViewCreated and stay null until then, hence the safe calls on
     * them.
     */
    private var llUpload: LinearLayout? = null
    private var tvFileUpload: AppCompatTextView? = null
    private var btnUpload: AppCompatButton? = null


    /**
     * PickiT's start, progress, multiple-file and uri-returned callbacks have empty bodies, so
     * only PickiTonCompleteListener acts.
     */
    override fun PickiTonUriReturned() {
    }

    companion object {
        const val LIST_FILES = "list files"

        /**
         * Stores listfiles in the arguments under LIST_FILES, which the system keeps when it
         * recreates the fragment and which onViewCreated reads.
         */
        fun newInstance( listfiles:Boolean) =
            UploadFileFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(LIST_FILES, listfiles)
                }
            }
    }
}
