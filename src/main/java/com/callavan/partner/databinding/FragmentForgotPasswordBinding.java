/*
 * Inflates the forgot-password layout and resolves its six required child views into public final
 * fields under a RelativeLayout root. The one-argument inflate delegates to the three-argument
 * form. That form inflates without attaching, adds the root to the parent when asked, and passes
 * the root to bind. bind looks up each id in a fixed order and either constructs the holder or
 * throws an exception naming the first id it could not find. getRoot returns the root, and the
 * holder keeps no other state.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final AppCompatEditText etConfirmPasswrd;

  @NonNull
  public final AppCompatEditText etOtp;

  @NonNull
  public final AppCompatEditText etPasswrd;

  @NonNull
  public final LinearLayout llResetPassword;

  @NonNull
  public final AppCompatTextView tvResendOtp;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private FragmentForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull AppCompatEditText etConfirmPasswrd,
      @NonNull AppCompatEditText etOtp, @NonNull AppCompatEditText etPasswrd,
      @NonNull LinearLayout llResetPassword, @NonNull AppCompatTextView tvResendOtp) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etConfirmPasswrd = etConfirmPasswrd;
    this.etOtp = etOtp;
    this.etPasswrd = etPasswrd;
    this.llResetPassword = llResetPassword;
    this.tvResendOtp = tvResendOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so LayoutInflater returns the layout root rather than the parent;
    // a null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if etOtp and tvResendOtp are both absent, the first two lookups succeed and the
    // break fires at etOtp, so only etOtp is named in the error.
    missingId: {
      id = R.id.btnUpdate;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.etConfirmPasswrd;
      AppCompatEditText etConfirmPasswrd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPasswrd == null) {
        break missingId;
      }

      id = R.id.etOtp;
      AppCompatEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.etPasswrd;
      AppCompatEditText etPasswrd = ViewBindings.findChildViewById(rootView, id);
      if (etPasswrd == null) {
        break missingId;
      }

      id = R.id.llResetPassword;
      LinearLayout llResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (llResetPassword == null) {
        break missingId;
      }

      id = R.id.tvResendOtp;
      AppCompatTextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentForgotPasswordBinding((RelativeLayout) rootView, btnUpdate,
          etConfirmPasswrd, etOtp, etPasswrd, llResetPassword, tvResendOtp);
    }
    // This is reached only through a break. getResourceName turns the failing numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
