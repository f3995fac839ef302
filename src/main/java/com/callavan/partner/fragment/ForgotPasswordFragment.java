/*
 * Drives a password reset for one mobile number: creating the view requests an OTP from the server
 * and keeps the returned code, and the user's typed code is compared locally against it to reveal
 * the new-password fields. The update button sends the mobile number and new password, and a
 * "success" status sends the user on to AuthActivity. mobile_otp is the state shared between the
 * OTP response callback and the OTP text watcher; it stays empty until a successful response
 * arrives, so no five-character entry matches before then.
 */
package com.callavan.partner.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.callavan.partner.R;
import com.callavan.partner.activity.AuthActivity;
import com.callavan.partner.activity.SplashActivity;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.model.forgotPassword.ForgotPassword;
import com.callavan.partner.model.otpDetails.OtpGenerateDetails;
import com.callavan.partner.model.otpGenerate.OtpGenerate;
import com.callavan.partner.utils.Utils;
import com.callavan.partner.utils.ViewUtilsKt;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private AppCompatEditText etOtp;
    private AppCompatEditText etPasswrd;
    private AppCompatEditText etConfirmPasswrd;
    private AppCompatButton btnUpdate;
    private LinearLayout llResetPassword;
    /**
     * Sent in both the OTP request and the reset request; stays empty when the no-argument
     * constructor is used.
     */
    private String mobileNumber = "";
    private int otpFor = 0;
    /**
     * Filled only from a successful OTP response; the text watcher compares the user's input
     * against it.
     */
    private String mobile_otp = "";
    private OtpGenerate otpDetails;

    public ForgotPasswordFragment(int otpFor, String mobileNumber) {
        this.otpFor = otpFor;
        this.mobileNumber = mobileNumber;
    }

    /**
     * Android recreates fragments through this constructor, so after recreation mobileNumber is
     * empty and otpFor is 0.
     */
    public ForgotPasswordFragment() {

    }

    private void apiCallOtp() {
        // The request pairs the country code of the user's saved country with the stored mobile
        // number.
        OtpGenerateDetails object = new OtpGenerateDetails(ObjectFactory.getInstance().getAppPreference(getContext())
                .getUserCountry().getCountryCode(), mobileNumber);
        Dialog progressDialog = Utils.showLoadingDialog(getContext());
        progressDialog.show();
        ObjectFactory.getInstance().getRestClient(getContext()).getApiService().signupOTP("Basic BASIC_AUTH_PLACEHOLDER", ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), "application/json", object).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                if (response.body() != null) {
                    try {
                        // The body stream can be read only once, so it is copied into a string and
                        // parsed from there.
                        String apiResponse = new String(response.body().bytes());

                        JSONObject object = new JSONObject(apiResponse);


                        otpDetails = (new Gson()).fromJson(apiResponse, OtpGenerate.class);
                        // The status is compared without regard to case, so "SUCCESS" also counts;
                        // on any other status mobile_otp keeps its previous value.
                        if (otpDetails != null && otpDetails.getStatus().equalsIgnoreCase("success")) {
                            mobile_otp = otpDetails.getData().getOtp();
                            Toast.makeText(getActivity(), "OTP sent successfully ", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Session rejected: clear the auth key and restart from the splash screen
                if (response.code() == 403 && getActivity() != null) {

                    ObjectFactory.getInstance().getAppPreference(getActivity()).setAuthKey("");
                    Intent i = new Intent(getActivity(), SplashActivity.class);
                    startActivity(i);
                    getActivity().finish();

                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or conversion failures land here; mobile_otp stays unchanged, so the
                // reset panel cannot be revealed.
                Toast.makeText(getContext(), "Error", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();


            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        // The OTP request is only queued here; Retrofit delivers its callback later on the main
        // thread, by which time initViews has already run.
        apiCallOtp();
        initViews();
        return rootView;
    }

    private void initViews() {
        llResetPassword = (LinearLayout) rootView.findViewById(R.id.llResetPassword);
        etOtp = (AppCompatEditText) rootView.findViewById(R.id.etOtp);
        etPasswrd = (AppCompatEditText) rootView.findViewById(R.id.etPasswrd);
        etConfirmPasswrd = (AppCompatEditText) rootView.findViewById(R.id.etConfirmPasswrd);
        btnUpdate = (AppCompatButton) rootView.findViewById(R.id.btnUpdate);
        btnUpdate.setOnClickListener(this);
        etOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only an entry of exactly five characters after trimming is checked, for example
                // "12345" against a stored "12345" shows the reset panel, while "12346" shows
                // "Wrong OTP"; shorter entries do nothing.
                if (etOtp.getText().toString().trim().length() == 5) {
                    if (mobile_otp.equals(etOtp.getText().toString().trim())) {
                        llResetPassword.setVisibility(View.VISIBLE);
                    } else {
                        etOtp.setError("Wrong OTP");
                    }
                } else if (etOtp.getText().toString().length() > 5) {
                    etOtp.setError("Check your OTP");
                }
            }
        });


    }

    @Override
    public void onClick(View v) {
        // The fragment registers itself only on btnUpdate, so that is the only id handled.
        switch (v.getId()) {
            case R.id.btnUpdate:
                apiCall();
                break;
        }
    }

    private void apiCall() {
        String password = etPasswrd.getText().toString().trim();
        // An empty password is rejected with the same mismatch error, for example "" and "" fail,
        // and "abc" against "abd" fails.
        if (password.isEmpty() || !password.equals(etConfirmPasswrd.getText().toString().trim())) {
            etConfirmPasswrd.setError("Passwords do not match");
            return;
        }
        // The confirm field is sent, which equals the password field after the check above.
        ForgotPassword object = new ForgotPassword(mobileNumber, etConfirmPasswrd.getText().toString().trim());
        Dialog progressDialog = Utils.showLoadingDialog(getContext());
        progressDialog.show();
        ObjectFactory.getInstance().getRestClient(getContext()).getApiService().forgotPassword("Basic BASIC_AUTH_PLACEHOLDER", ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), "application/json", object).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                if (response.body() != null) {
                    try {
                        String apiResponse = new String(response.body().bytes());

                        JSONObject object = new JSONObject(apiResponse);


                        // matches treats "success" as a regular expression that must match the
                        // whole string, so unlike the OTP check this comparison is case-sensitive.
                        if (object.getString("status").matches("success")) {
                            Toast.makeText(getActivity(), "Password updated successfully", Toast.LENGTH_SHORT).show();
                            loadSignInFragment();
                        } else {
                            // The context is checked because the fragment may have been detached
                            // while the request was in flight.
                            if (getContext() != null)
                                ViewUtilsKt.toastTryAgain(getContext());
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
                progressDialog.dismiss();
                Toast.makeText(getContext(), "Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Finishing the current activity leaves AuthActivity as the next screen after a successful
     * reset.
     */
    private void loadSignInFragment() {
        Intent intentProduct = new Intent(getActivity(), AuthActivity.class);

        startActivity(intentProduct);
        getActivity().finish();


    }
}
