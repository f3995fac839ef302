/*
 * Holds typed references to the fourteen views of the login fragment layout, among them a
 * MaskedEditText and several AppCompat text, edit and button widgets. The inflate overloads
 * inflate the layout and delegate to bind. bind looks up each view in a fixed order and builds the
 * binding only when all fourteen are present. The first missing id ends the search with a
 * NullPointerException that names it.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.maskededittext.MaskedEditText;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout to meet the ViewBinding contract; private so it cannot
   * be reassigned from outside.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnSignup;

  @NonNull
  public final MaskedEditText etMobileNumber;

  @NonNull
  public final AppCompatEditText etOtp;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView ivCountryCode1;

  @NonNull
  public final LinearLayout ivLogin;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvRegister;

  @NonNull
  public final AppCompatTextView tvRegisterNow;

  @NonNull
  public final AppCompatTextView tvSelectCounrtry;

  /**
   * Private, so instances come only from bind after every view has been found. Many parameters
   * share a type (five AppCompatTextViews, three LinearLayouts, two buttons and two edit texts),
   * so the argument order in bind must match this signature, or views would be bound to the wrong
   * fields without any compile error.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnSignup,
      @NonNull MaskedEditText etMobileNumber, @NonNull AppCompatEditText etOtp,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatImageView ivCountryCode1,
      @NonNull LinearLayout ivLogin, @NonNull LinearLayout llOtp, @NonNull LinearLayout llPassword,
      @NonNull AppCompatTextView tvCountryCode, @NonNull AppCompatTextView tvForgotPassword,
      @NonNull AppCompatTextView tvRegister, @NonNull AppCompatTextView tvRegisterNow,
      @NonNull AppCompatTextView tvSelectCounrtry) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSignup = btnSignup;
    this.etMobileNumber = etMobileNumber;
    this.etOtp = etOtp;
    this.etPassword = etPassword;
    this.ivCountryCode1 = ivCountryCode1;
    this.ivLogin = ivLogin;
    this.llOtp = llOtp;
    this.llPassword = llPassword;
    this.tvCountryCode = tvCountryCode;
    this.tvForgotPassword = tvForgotPassword;
    this.tvRegister = tvRegister;
    this.tvRegisterNow = tvRegisterNow;
    this.tvSelectCounrtry = tvSelectCounrtry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches manually, so bind gets the layout root while an optional
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // attachToParent set to true with a null parent makes parent.addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks here, skipping the constructor call. id then holds the
    // id of that view for the error message below.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSignup;
      AppCompatButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      // Each lookup casts to its declared type. If a view with this id exists but is not a
      // MaskedEditText, a ClassCastException is raised instead of the missing-view
      // NullPointerException.
      MaskedEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etOtp;
      AppCompatEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivCountryCode1;
      AppCompatImageView ivCountryCode1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryCode1 == null) {
        break missingId;
      }

      id = R.id.ivLogin;
      LinearLayout ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.llOtp;
      LinearLayout llOtp = ViewBindings.findChildViewById(rootView, id);
      if (llOtp == null) {
        break missingId;
      }

      id = R.id.llPassword;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      AppCompatTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      AppCompatTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvRegisterNow;
      AppCompatTextView tvRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNow == null) {
        break missingId;
      }

      // Example: if the first thirteen views are found and only this one is missing, id is
      // R.id.tvSelectCounrtry at the break, and the exception names that id.
      id = R.id.tvSelectCounrtry;
      AppCompatTextView tvSelectCounrtry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCounrtry == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentLoginBinding((RelativeLayout) rootView, btnContinue, btnSignup,
          etMobileNumber, etOtp, etPassword, ivCountryCode1, ivLogin, llOtp, llPassword,
          tvCountryCode, tvForgotPassword, tvRegister, tvRegisterNow, tvSelectCounrtry);
    }
    // Resolves the failing id to its resource name, so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
