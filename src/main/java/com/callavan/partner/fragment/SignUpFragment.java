/*
 * Collects the sign-up details, checks them in a fixed order and, when all pass, replaces itself
 * in ll_container with TermsAndConditionsFragment. That fragment receives the country code, the
 * stored mobile number, email, password and contact name. The layout's OTP field and continue
 * button are hidden on this step. A typed refer code is saved through UserRepository before the
 * terms page is built.
 */
package com.callavan.partner.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.callavan.partner.R;
import com.callavan.partner.databinding.FragmentSignUpBinding;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.repository.UserRepository;
import com.callavan.partner.utils.AppPreference;
import com.callavan.partner.utils.ViewUtilsKt;

/**
 * Second sign-up step, after LoginFragment has checked the OTP for the mobile number it stored:
 * the provider's name, email and password, an optional refer code and the terms tick; then the
 * terms page, which sends the sign-up.
 */
public class SignUpFragment extends Fragment {

    private FragmentSignUpBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSignUpBinding.inflate(inflater, container, false);
        AppPreference preference = ObjectFactory.getInstance().getAppPreference(getContext());
        // The mobile number is read from AppPreference, and the same value is passed on to the
        // terms page.
        binding.tvMobileNumber.setText(preference.getMobileNuber(getContext()));
        binding.tvOtp.setVisibility(View.GONE);
        binding.etOtp.setVisibility(View.GONE);
        binding.btnContinue.setVisibility(View.GONE);
        // Nothing is sent from here; a valid form only moves on to the terms page.
        binding.btnSignup.setOnClickListener(view -> {
            if (validFields()) {
                openTermsAndConditions();
            }
        });
        return binding.getRoot();
    }

    private boolean validFields() {
        String password = binding.etPassword.getText().toString().trim();
        // Checks stop at the first failure, so only one error shows at a time. Example: an empty
        // name with a bad email marks only the name field.
        if (TextUtils.isEmpty(binding.etContactName.getText().toString().trim())) {
            binding.etContactName.setError("Please enter contact name");
        } else if (!ViewUtilsKt.isValidEmail(binding.etEmail.getText().toString().trim())) {
            binding.etEmail.setError(getString(R.string.email_validation_error_msg));
        } else if (password.isEmpty()) {
            binding.etPassword.setError("Please enter password");
        } else if (!password.equals(binding.etConfirm.getText().toString().trim())) {
            binding.etConfirm.setError("Passwords do not match");
        } else if (!binding.rbTermsAndConditions.isChecked()) {
            // The terms tick has no error slot, so a toast is shown instead.
            Toast.makeText(getContext(), "Please accept the terms and conditions", Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        return false;
    }

    private void openTermsAndConditions() {
        AppPreference preference = ObjectFactory.getInstance().getAppPreference(getContext());
        String referCode = binding.edtSignupCode.getText().toString().trim();
        if (!referCode.isEmpty()) {
            // Only a non-empty code is saved; a blank field leaves any earlier stored code
            // untouched.
            new UserRepository().setReferCode(requireContext(), referCode);
        }
        // Positional arguments; the fifth, seventh and eighth are empty strings.
        TermsAndConditionsFragment fragment = new TermsAndConditionsFragment(
                preference.getUserCountry().getCountryCode(),
                preference.getMobileNuber(getContext()),
                binding.etEmail.getText().toString().trim(),
                binding.etPassword.getText().toString().trim(),
                "",
                binding.etContactName.getText().toString().trim(),
                "", "");
        // Not added to the back stack, so Back from the terms page does not bring this form back.
        getParentFragmentManager().beginTransaction().replace(R.id.ll_container, fragment).commit();
    }
}
