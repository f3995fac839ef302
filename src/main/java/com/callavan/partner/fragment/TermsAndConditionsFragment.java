/*
 * Shows the provider agreement stored in app preferences inside a WebView and, when the button is
 * tapped, sends the sign-up details given to the constructor to the sign-up endpoint. onCreateView
 * inflates the layout and calls initViews, which wires the button and loads the agreement. onClick
 * starts apiCall, whose asynchronous callback reads a JSON status and then either opens
 * AuthActivity and closes the host activity or shows a toast. A loading dialog stays up from the
 * moment the request is queued until one of the callbacks runs.
 */
package com.callavan.partner.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.callavan.partner.R;
import com.callavan.partner.activity.AuthActivity;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.model.signUp.SignUpDetails;
import com.callavan.partner.utils.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TermsAndConditionsFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private Button btnTerms;
    private WebView termsAndConditions;
    /**
     * Only the eight-argument constructor sets these sign-up inputs; the no-argument constructor
     * leaves every one null, and apiCall reads most of them unchanged.
     */
    String countryCode, mobile, emailID, password,cityId,contactName,latitude,longitude;

    public TermsAndConditionsFragment(String cc, String no, String mail, String pass,String id, String cName,String lat, String lng) {
        countryCode = cc;
        mobile = no;
        emailID = mail;
        password = pass;
        cityId = id;
        contactName = cName;
        latitude = lat;
        longitude = lng;
    }

    public TermsAndConditionsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_terms_and_conditions, container, false);
        // The host must be an AppCompatActivity because the cast is unchecked, and the title is
        // set only when that activity has an action bar.
        if (((AppCompatActivity) getActivity()).getSupportActionBar() != null)
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("TermsAndConditions");
        initViews();
        return rootView;
    }

    private void initViews() {
        btnTerms=(Button)rootView.findViewById(R.id.btnTerms);
        termsAndConditions = (WebView)rootView.findViewById(R.id.tv_terms_and_conditions);
        btnTerms.setOnClickListener(this);
        setTermsAndConditions();
    }

    private void setTermsAndConditions() {
        // Wraps the stored agreement markup in a body with justified text, so the server text is
        // rendered as HTML rather than as plain text.
        String source = "<html><body style=\"text-align:justify\"> "
                + ObjectFactory.getInstance().getAppPreference(getContext()).getTerms().getProviderAgreement()
                +"</body></Html>";
        termsAndConditions.loadDataWithBaseURL(null, source, "text/html", "utf-8", null);
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.btnTerms)
            apiCall();
    }

    private void apiCall() {
        // Builds the request body from the constructor fields in this order, with fixed literals
        // in the first, seventh and tenth positions.
        SignUpDetails signUpDetails=new SignUpDetails(
                "0",
                countryCode,
                mobile,
                contactName,
                emailID,
                password,
                "an",
                latitude,
                longitude,
                "");
        // The dialog is shown before the request is queued and is dismissed at the start of each
        // callback, so it stays up until the server answers or the call fails.
        final Dialog progressDialog = Utils.showLoadingDialog(getContext());
        progressDialog.show();

        ObjectFactory.getInstance().getRestClient(getActivity())
                .getApiService()
                .signUp("Basic <BASIC_AUTH_CREDENTIALS>",
                        ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(),
                        "application/json",
                        signUpDetails).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Callbacks can run after the fragment has detached, in which case getContext and
                // getActivity return null and the reply is left unread.
                progressDialog.dismiss();

                if (response.body() != null && getActivity() != null) {
                    try {
                        // The body stream can be read only once. Its bytes are decoded with the
                        // platform default charset, and an empty string skips all handling.
                        String responseStr = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(responseStr)) {
                            JSONObject jsonObject = new JSONObject(responseStr);
                            // A reply with no status key throws JSONException, which is only
                            // logged, so the user sees no toast. For example, {"status":"SUCCESS"}
                            // passes here, while any other value reaches one of the two branches
                            // below, and both show the same message.
                            if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                                Toast.makeText(getContext(), "Sign up success. Please wait for admin approval", Toast.LENGTH_SHORT).show();
                                // Finishing the host removes it from the back stack, so pressing
                                // Back in AuthActivity does not return to this screen.
                                Intent resultIntent = new Intent(getActivity(), AuthActivity.class);
                                startActivity(resultIntent);
                                getActivity().finish();

                            } else if (jsonObject.getString("status").matches("fail")) {
                                Toast.makeText(getContext(), "Provider Already Exists", Toast.LENGTH_SHORT).show();

                            } else {
                                Toast.makeText(getContext(), "Provider Already Exists", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a network or conversion failure only the dialog is dismissed, and no message
                // is shown.
                progressDialog.dismiss();
            }
        });

    }
}
