/*
 * Runs a sign-in screen that starts from a phone number, using the country saved in preferences
 * for the logo, dial code, input mask and required number length. When the typed number reaches
 * that length, checkMobileNumber asks the server about it. A "success" status leads to apiCallOtp,
 * which shows the OTP field and Continue button. Any other status shows the password field and
 * Login button. Login saves the user and opens MainActivity. Continue compares the typed OTP with
 * the one the server returned, using the fields mobile_otp and otp_mobile, before opening
 * SignUpFragment.
 */
package com.callavan.partner.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.callavan.partner.R;
import com.callavan.partner.activity.MainActivity;
import com.callavan.partner.activity.SplashActivity;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.model.countryConfig.CountryConfig;
import com.callavan.partner.model.login.Login;
import com.callavan.partner.model.loginModel.LoginProvider;
import com.callavan.partner.model.otpDetails.OtpGenerateDetails;
import com.callavan.partner.model.otpGenerate.OtpGenerate;
import com.callavan.partner.model.verifyMobile.VerifyMobile;
import com.callavan.partner.utils.Utils;
import com.callavan.partner.utils.ViewUtilsKt;
import com.callavan.partner.utils.customviews.MyTextWatcher;
import com.callavan.partner.utils.maskededittext.MaskedEditText;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    private AppCompatButton btnSignup;
    private AppCompatButton btnContinue;
    private MaskedEditText etMobileNumber;
    private LoginProvider loginResponse;
    private OtpGenerate otpDetails;
    /**
     * Country mobile length as text, parsed with Integer.parseInt on every check; initViews must
     * set it before any watcher or validator runs, because parsing the empty default throws
     * NumberFormatException.
     */
    private String mobileNumberLength = "";
    private AppCompatEditText etPassword;
    private LinearLayout llPassword;
    private LinearLayout llOtp;
    private AppCompatTextView tvRegister, tvSelectCounrtry, tvCountryCode, tvForgotPassword;
    private CountryConfig countryListResponse = new CountryConfig();
    private AppCompatImageView ivCountryCode1;
    private AppCompatEditText etOtp;
    /**
     * OTP taken from the signupOTP response; validOtpFields and the OTP watcher compare the typed
     * code with it, and it stays empty until an OTP request succeeds.
     */
    private String mobile_otp = "";
    /**
     * Raw number the OTP was requested for; validOtpFields rejects the OTP if the number field no
     * longer equals it, so editing the number after requesting an OTP forces a new request.
     */
    private String otp_mobile = "";
    /**
     * Kept in a field so a repeated initViews call removes the existing watcher and adds the same
     * one back, instead of stacking a second listener that would call checkMobileNumber twice.
     */
    private MyTextWatcher phonewatcher;

    public LoginFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_login, container, false);
        // initViews looks every widget up through rootView, so the inflate above must run first.
        initViews();
        return rootView;
    }

    private void initViews() {
        btnContinue = rootView.findViewById(R.id.btnContinue);
        etOtp = rootView.findViewById(R.id.etOtp);
        llOtp = rootView.findViewById(R.id.llOtp);
        tvSelectCounrtry = rootView.findViewById(R.id.tvSelectCounrtry);
        ivCountryCode1 = rootView.findViewById(R.id.ivCountryCode1);
        tvRegister = rootView.findViewById(R.id.tvRegister);
        etMobileNumber = rootView.findViewById(R.id.etMobileNumber);
        tvCountryCode = rootView.findViewById(R.id.tvCountryCode);
        etPassword = rootView.findViewById(R.id.etPassword);
        btnSignup = rootView.findViewById(R.id.btnSignup);
        llPassword = rootView.findViewById(R.id.llPassword);
        tvForgotPassword = rootView.findViewById(R.id.tvForgotPassword);
        tvForgotPassword.setOnClickListener(this);
        llPassword.setVisibility(View.GONE);
        btnSignup.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvSelectCounrtry.setOnClickListener(this);
        btnContinue.setOnClickListener(this);
        // Logo, name, "+" dial code, required length and mask all come from the same saved user
        // country, so switching country on SelectCountryFragment changes all five together when
        // this view is rebuilt.
        Glide.with(getContext()).load(ObjectFactory.getInstance().getAppPreference(getContext()).getUserCountry().getCountryLogo()).into(ivCountryCode1);
        tvSelectCounrtry.setText(ObjectFactory.getInstance().getAppPreference(getContext()).getUserCountry().getName());
        tvCountryCode.setText("+" + ObjectFactory.getInstance().getAppPreference(getContext()).getUserCountry().getCountryCode());
        mobileNumberLength = ObjectFactory.getInstance().getAppPreference(getContext()).getUserCountry().getMobileLength();
        etMobileNumber.setMask(ViewUtilsKt.getPhoneFormatMask(ObjectFactory.getInstance().getAppPreference(getContext()).getUserCountry()));
        // On the first call phonewatcher is null and gets created; on later calls the old
        // registration is removed; either way the one watcher is then added once below.
        if (phonewatcher != null)
            etMobileNumber.removeTextChangedListener(phonewatcher);
        else
            phonewatcher = new MyTextWatcher() {
                // A leading zero clears the field; a full-length number is checked with the server
                @Override
                public void textChanged(String text) {
                    // A raw number beginning with "0" is wiped, so a number can never start with a
                    // zero digit.
                    if (etMobileNumber.getRawText().trim().startsWith("0"))
                        etMobileNumber.setText("");
                    // Equality, not >=, so the check fires when the last digit is typed; with a
                    // length of "9" it runs on the ninth digit, and again if a digit is deleted
                    // and retyped.
                    if (etMobileNumber.getRawText().length() == Integer.parseInt(mobileNumberLength)) {
                        checkMobileNumber();
                    }
                }
            };
        if (phonewatcher != null) {
            etMobileNumber.addTextChangedListener(phonewatcher);
        }
        etOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only exactly five trimmed characters are compared with mobile_otp; shorter input
                // shows no error and longer input is flagged. Before any OTP arrives, mobile_otp
                // is empty, so every five-character entry is marked wrong.
                if (etOtp.getText().toString().trim().length() == 5) {
                    if (!mobile_otp.equals(etOtp.getText().toString().trim())) {
                        etOtp.setError("Wrong OTP");

                    }
                } else if (etOtp.getText().toString().length() > 5) {
                    etOtp.setError("Check your OTP");

                }
            }
        });
        etPassword.setOnFocusChangeListener((view, b) -> {
            if (b) {
                // Shows the soft keyboard 350 ms after the password field gains focus; any
                // exception from showKeyboard is swallowed so a failed attempt does not crash the
                // screen.
                new Handler().postDelayed(() -> {
                    try {
                        ViewUtilsKt.showKeyboard(etPassword);
                    } catch (Exception e) {
                    }
                }, 350);
            }
        });
        etOtp.setOnFocusChangeListener((view, b) -> {
            if (b) {
                // Same delayed keyboard display as the password field, for the OTP field.
                new Handler().postDelayed(() -> {
                    try {
                        ViewUtilsKt.showKeyboard(etOtp);
                    } catch (Exception e) {
                    }
                }, 350);
            }
        });
    }


    /**
     * Sends the raw number and trimmed password; the loading dialog stays up until either callback
     * dismisses it.
     */
    private void loginApiCall() {
        Login login = new Login(etMobileNumber.getRawText().trim(), etPassword.getText().toString().trim());
        final Dialog progressDialog = Utils.showLoadingDialog(getContext());
        progressDialog.show();
        ObjectFactory.getInstance().getRestClient(getContext()).getApiService().login("Basic BASIC_AUTH_PLACEHOLDER", ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), "application/json", login).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                // Retrofit leaves body() null for non-2xx responses, so those end with only the
                // dialog dismissed and no message shown.
                if (response.body() != null) {
                    try {
                        String jsonData = new String(response.body().bytes());
                        JSONObject object = new JSONObject(jsonData);
                        // matches is a whole-string regex match, so the status must be exactly
                        // "success". The logged-in flag "1" and the user data are saved before
                        // MainActivity starts, and finish() removes this activity from the back
                        // stack.
                        if (object.getString("status").matches("success")) {
                            loginResponse = (new Gson()).fromJson(jsonData, LoginProvider.class);
                            ObjectFactory.getInstance().getAppPreference(getContext()).saveUserLogined("1");
                            ObjectFactory.getInstance().getAppPreference(getActivity()).saveUserData(loginResponse);
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                          getActivity().finish();
                        } else {
                            // The fragment may have been detached while the request ran, so the
                            // toast is shown only if a context is still available.
                            if(getContext()!=null){
                                ViewUtilsKt.toastLoginFailed(getContext());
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
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Checks run in order and only the first failing field gets an error; with a required length
     * of 10, a 9-digit number fails at the mobile check and the password is never examined.
     */
    private boolean validFields() {
        boolean valid = false;
        if (TextUtils.isEmpty(etMobileNumber.getRawText().trim())) {
            etMobileNumber.setError("Please enter mobile number");
        } else if (etMobileNumber.getRawText().trim().length() < Integer.parseInt(mobileNumberLength)) {
            etMobileNumber.setError("Please enter mobile number");
        } else if (etPassword.getText().toString().trim().matches("")) {
            etPassword.setError("Please Enter password");
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Called from the number watcher; the outcome decides between the OTP flow and the password
     * flow, and the whole setup sits in a try that only logs on failure.
     */
    private void checkMobileNumber() {
        try {
            VerifyMobile verifyMobile = new VerifyMobile(ObjectFactory.getInstance().getAppPreference(getContext()).getUserCountry().getCountryCode(), etMobileNumber.getRawText().trim());
            final Dialog progressDialog = Utils.showLoadingDialog(getContext());
            progressDialog.show();
            etMobileNumber.getRawText().trim();
            ObjectFactory.getInstance().getRestClient(getActivity()).getApiService().verifyMobile("Basic BASIC_AUTH_PLACEHOLDER", ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), "application/json", verifyMobile).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    progressDialog.dismiss();
                    if (response.body() != null) {
                        try {
                            String jsonData = new String(response.body().bytes());
                            // An empty body string is ignored, leaving the form as it was.
                            if (!TextUtils.isEmpty(jsonData)) {
                                JSONObject object = new JSONObject(jsonData);
                                if (object.getString("status").matches("success")) {
                                    apiCallOtp();
                                } else {
                                    // Password mode: the OTP row and Continue are hidden and
                                    // btnSignup, relabelled "Login", becomes the action that
                                    // reaches loginApiCall.
                                    etPassword.setVisibility(View.VISIBLE);
                                    btnSignup.setText("Login");
                                    llPassword.setVisibility(View.VISIBLE);
                                    llOtp.setVisibility(View.GONE);
                                    etPassword.requestFocus();
                                    btnContinue.setVisibility(View.GONE);
                                    btnSignup.setVisibility(View.VISIBLE);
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
                    // Network failure shows a generic error toast when still attached; the form
                    // stays unchanged.
                    if(getContext()!=null){
                        ViewUtilsKt.toastError(getContext());
                    }
                    progressDialog.dismiss();
                }
            });

        } catch (Exception e) {
            Log.d("Exception", "Occured");
        }
    }

    /**
     * Requests an OTP for the current number and switches the form into OTP mode when it succeeds.
     */
    private void apiCallOtp() {
        try {
            OtpGenerateDetails otpGenerateDetails = new OtpGenerateDetails(ObjectFactory.getInstance().getAppPreference(getContext()).getUserCountry().getCountryCode(), etMobileNumber.getRawText().trim());
            // The number is recorded before the request is sent, so validOtpFields can later check
            // that the OTP belongs to this number.
            otp_mobile = etMobileNumber.getRawText().trim();
            final Dialog progressDialog = Utils.showLoadingDialog(getContext());
            progressDialog.show();

            ObjectFactory.getInstance().getRestClient(getContext()).getApiService().signupOTP("Basic BASIC_AUTH_PLACEHOLDER", ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), "application/json", otpGenerateDetails).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    progressDialog.dismiss();
                    if (response.body() != null) {
                        try {
                            String jsonData = new String(response.body().bytes());
                            JSONObject object = new JSONObject(jsonData);
                            otpDetails = (new Gson()).fromJson(jsonData, OtpGenerate.class);
                            if (otpDetails != null) {
                                // On success the returned OTP is stored and the form switches to
                                // OTP mode, the reverse of the password mode set in
                                // checkMobileNumber.
                                if (otpDetails.getStatus().equalsIgnoreCase("success")) {
                                    mobile_otp = otpDetails.getData().getOtp();
                                    Toast.makeText(getActivity(), "OTP sent successfully ", Toast.LENGTH_SHORT).show();
                                    llOtp.setVisibility(View.VISIBLE);
                                    etOtp.requestFocus();
                                    btnContinue.setVisibility(View.VISIBLE);
                                    btnSignup.setVisibility(View.GONE);
                                    llPassword.setVisibility(View.GONE);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    // Rejected auth key: clear it and restart from the splash screen
                    if (response.code() == 403 && getActivity() != null) {
                        ObjectFactory.getInstance().getAppPreference(getActivity()).setAuthKey("");
                        Intent intent = new Intent(getActivity(), SplashActivity.class);
                        startActivity(intent);
                       getActivity().finish();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if(getContext()!=null){
                        ViewUtilsKt.toastError(getContext());
                    }

                    // The dialog is dismissed after the optional toast; nothing else changes on
                    // failure.
                    progressDialog.dismiss();
                }
            });

        } catch (Exception e) {

        }


    }

    private void navigateToOtpFragment() {
        // Saves the raw number to preferences, then replaces the container with SignUpFragment
        // without adding to the back stack, so back does not return here.
        ObjectFactory.getInstance().getAppPreference(getActivity()).setMobileNumber(getContext(), etMobileNumber.getRawText().trim());
        SignUpFragment signUpFragment = new SignUpFragment();
        getFragmentManager().beginTransaction().replace(R.id.ll_container, signUpFragment).commit();
    }

    @Override
    public void onClick(View view) {
        // Each clickable view registered in initViews is dispatched here by its id.
        switch (view.getId()) {
            case R.id.btnSignup:
                if (validFields()) {
                    loginApiCall();
                }
                break;
            case R.id.btnContinue:
                // Continue proceeds only when the typed OTP matches the one received for the
                // number still in the field.
                if (validOtpFields()) {
                    navigateToOtpFragment();

                }
                break;
            case R.id.tvSelectCounrtry:
                SelectCountryFragment selectCountryFragment = new SelectCountryFragment();
                // Country selection replaces this fragment without a back stack entry.
                getFragmentManager().beginTransaction().replace(R.id.ll_container, selectCountryFragment).commit();
                break;
            case R.id.tvRegister:
                SignUpFragment fragment = new SignUpFragment();
                // Unlike the other replacements, Register adds a tagged back stack entry, so back
                // returns to this screen.
                getFragmentManager().beginTransaction().replace(R.id.ll_container, fragment,
                        Utils.getTagForFragment(fragment)).addToBackStack(Utils.getTagForFragment(fragment)).commit();
                break;
            case R.id.tvForgotPassword:
                // Passes 1 to the int overload, which opens ForgotPasswordFragment rather than
                // sign-up.
                navigateToOtpFragment(1);
                break;
        }
    }

    /**
     * Valid only when the number has the full length, the OTP is non-empty, the OTP equals
     * mobile_otp, and the number equals otp_mobile. For example, OTP "12345" received for
     * 0712345678 is rejected once the field has been changed to 0712345679.
     */
    private boolean validOtpFields() {
        boolean valid = false;
        if (TextUtils.isEmpty(etMobileNumber.getRawText().trim())) {
            etMobileNumber.setError("Please enter mobile number");
        } else if (etMobileNumber.getRawText().trim().length() < Integer.parseInt(mobileNumberLength)) {
            etMobileNumber.setError("Please enter mobile number");
        } else if (etOtp.getText().toString().trim().matches("")) {
            etOtp.setError("Please Enter otp");
        }
        else if (mobile_otp.equals(etOtp.getText().toString().trim())) {
            if (otp_mobile.equals(etMobileNumber.getRawText().trim())) {
                valid = true;
                return valid;
            } else {
                etOtp.setError("Invalid otp");
            }
        } else {
            etOtp.setError("Invalid otp");
        }
        return valid;
    }


    private void navigateToOtpFragment(int isForgotPassword) {
        // The flag and the raw number go to the ForgotPasswordFragment constructor; the
        // replacement adds no back stack entry.
        ForgotPasswordFragment forgotPasswordFragment = new ForgotPasswordFragment(isForgotPassword, etMobileNumber.getRawText().trim());
        getFragmentManager().beginTransaction().replace(R.id.ll_container, forgotPasswordFragment).commit();
    }
}
