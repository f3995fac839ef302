/*
 * Lets the user pick a PDF or image and upload it as a multipart document for the user and
 * document id kept in app preferences. onViewCreated finds the views and at once opens the
 * SimpleStorageHelper file picker. A file from that picker, or from the tvFileUpload chooser
 * returned through onActivityResult, is stored in uri, shown in tvFileUpload and reveals
 * btnUpload. Pressing btnUpload sends uri through updatePhoto. onActivityResult and
 * onRequestPermissionsResult both forward to the helper so that its own picker and permission
 * requests can complete.
 */
package com.callavan.partner.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.anggrayudi.storage.SimpleStorageHelper;
import com.google.gson.Gson;
import com.callavan.partner.R;
import com.callavan.partner.activity.SplashActivity;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.model.documentType.Datum;
import com.callavan.partner.model.documentType.DocumentDetails;
import com.callavan.partner.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttachFileFragmentOld extends Fragment implements View.OnClickListener {
    /**
     * Request code for the tvFileUpload chooser; onActivityResult takes a file only from results
     * with this code.
     */
    private static final int PDF_REQ_CODE = 0;
    private View rootView;
    private AppCompatButton btnUpload;
    private AppCompatSpinner SelectDocumentType;
    private List<Datum> documentList;
    private ArrayAdapter<String> documentTypeAdapter;
    private DocumentDetails document = new DocumentDetails();
    private AppCompatTextView tvFileUpload;
    private LinearLayout llUpload;
    /**
     * Built in the field initializer with this fragment, so the helper can start its picker and
     * receive results through the forwarding methods below.
     */
    SimpleStorageHelper simpleStorageHelper = new SimpleStorageHelper(this);
    /**
     * The last chosen file. It stays null until a picker returns one, and btnUpload refuses to
     * upload while it is null.
     */
    Uri uri;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_attach_file, container, false);
        if (((AppCompatActivity) getActivity()).getSupportActionBar() != null)
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Add Document");
        return rootView;
    }

    private void apiCall() {
        Dialog dialog = Utils.showLoadingDialog(getContext());
        dialog.show();
        ObjectFactory.getInstance().getRestClient(getContext()).getApiService().getDocumentType("Basic BASIC_AUTH_PLACEHOLDER",
                ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), "application/json").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dialog.dismiss();
                if (response.body() != null) {
                    try {
                        String stringResponse = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(stringResponse)) {
                            if (new JSONObject(stringResponse).getString("status").matches("success")) {
                                document = new Gson().fromJson(stringResponse, DocumentDetails.class);
                                setDocumentTypeAdapter();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (response.code() == 403 && getActivity() != null) {
                    ObjectFactory.getInstance().getAppPreference(getActivity()).setAuthKey("");
                    Intent i = new Intent(getActivity(), SplashActivity.class);
                    startActivity(i);
                    getActivity().finish();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    private void setDocumentTypeAdapter() {
        documentList = document.getData();
        List<String> list = new ArrayList<String>();
        list.add("Select Document Type");
        for (int i = 0; i < documentList.size(); i++) {
            list.add(documentList.get(i).getDocType());
        }

        if (getActivity() != null) {
            if (list.size() > 0) {
                documentTypeAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_document_type, list);
                documentTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                SelectDocumentType.setAdapter(documentTypeAdapter);
                documentTypeAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        llUpload = (LinearLayout) rootView.findViewById(R.id.llUpload);
        SelectDocumentType = (AppCompatSpinner) rootView.findViewById(R.id.SelectDocumentType);


        tvFileUpload = (AppCompatTextView) rootView.findViewById(R.id.tvFileUpload);
        btnUpload = (AppCompatButton) rootView.findViewById(R.id.btnUpload);

        tvFileUpload.setOnClickListener(this);
        btnUpload.setOnClickListener(this);
        // A file picked through the helper is held in uri, as one from the tvFileUpload chooser is.
        simpleStorageHelper.setOnStorageAccessGranted((i, documentFile) -> null);
        simpleStorageHelper.setOnFileSelected((integer, list) -> {
            // Only the first selected file is kept.
            uri = list.get(0).getUri();
            tvFileUpload.setText(String.valueOf(uri));
            btnUpload.setVisibility(View.VISIBLE);
            return null;
        });

        // The picker opens as soon as the view is built, before the user taps anything.
        simpleStorageHelper.openFilePicker();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnUpload:
                // Any exception thrown while building or sending the request, for example while
                // resolving the file path, is swallowed with no message.
                try{
                    // Only a file chosen through a picker sets uri; without one the user is asked
                    // to select a file.
                    if (uri !=null){
                        updatePhoto(uri);

                    }
                    else {
                        Toast.makeText(getContext(),"select file",Toast.LENGTH_SHORT).show();
                    }

                }
                catch (Exception e){

                }
                break;
            case R.id.tvFileUpload:
                Intent intent = new Intent();
                // The wildcard type together with EXTRA_MIME_TYPES limits the chooser to PDFs and
                // images.
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/pdf", "image/*"});
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select PDF"), PDF_REQ_CODE);
                break;
        }
    }

    private void updatePhoto(Uri pickedFile) {
        // The content uri is turned into a file path by FilePath.getPath, and that file becomes
        // the request body.
        File file = new File(FilePath.getPath(getContext(), pickedFile));
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is named "document" and carries the file's full path as its filename.
        MultipartBody.Part body = MultipartBody.Part.createFormData("document", file.getPath(), requestFile);

        System.out.println("AttachFileFragment.updatePhoto" + file.getAbsolutePath());
        // The registration id and the document id travel as plain form fields beside the file
        // part; both come from app preferences.
        RequestBody registerId = RequestBody.create(MultipartBody.FORM, ObjectFactory.getInstance().getAppPreference(getContext()).getUserData().getData().getId());
        RequestBody documentId = RequestBody.create(MultipartBody.FORM, ObjectFactory.getInstance().getAppPreference(getContext()).getDocumentId(getContext()));

        Dialog dia = Utils.showLoadingDialog(getContext());
        dia.show();

        ObjectFactory.getInstance().getRestClient(getActivity()).getApiService().attachFile("Basic BASIC_AUTH_PLACEHOLDER",
                ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), registerId, documentId, body)
                .enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                dia.dismiss();
                if (response.body() != null) {
                    try {
                        String str_response = new String(response.body().bytes());

                        if (!TextUtils.isEmpty(str_response)) {
                            JSONObject jObject = new JSONObject(str_response);
                            // Only a "success" status gives feedback. Any other status, or a body
                            // that fails to parse, ends silently apart from the dismissed dialog.
                            if (jObject.getString("status").matches("success")) {
                                Toast.makeText(getContext(), "Successfully Updated.", Toast.LENGTH_SHORT).show();

                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }catch (Exception ex){

                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {


                // A transport failure shows a short error message and closes the loading dialog.
                Toast.makeText(getContext(), "error", Toast.LENGTH_SHORT).show();
                dia.dismiss();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded first so the storage helper can handle results from its own
        // picker; the code below then looks only at the chooser's request code.
        simpleStorageHelper.getStorage().onActivityResult(requestCode, resultCode, data);
        // The chooser's result is used only when it returns OK with a data uri; a cancelled pick
        // leaves the previous uri in place.
        if (requestCode == PDF_REQ_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getData() != null) {
                    // The toast appears at selection, but the upload itself waits for btnUpload.
                    Toast.makeText(getContext(), "Uploading......", Toast.LENGTH_SHORT).show();
                    uri = data.getData();
                    tvFileUpload.setText(String.valueOf(uri));
                    btnUpload.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    private ActivityResultLauncher<String[]> requestpermissionlauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
                @Override
                public void onActivityResult(Map<String, Boolean> o) {
                }
            });
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets the storage helper continue its picker once the user answers a
        // permission request.
        simpleStorageHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
