/*
 * Connects the views of the fragment_sign_up layout to typed fields. The inflate overloads build
 * the view tree from that layout and hand its root to bind, which looks up seventeen child views
 * by ID and passes them, with the root, to the private constructor. Because bind is the only path
 * to the constructor and stops at the first lookup that returns null, every instance holds a
 * non-null reference in each field. A missing view ends in a NullPointerException naming that
 * view's resource, and a root of any type other than RelativeLayout fails the cast in bind.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * The root of the inflated or bound tree is kept private and handed out through getRoot, which
   * narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once in the constructor, and it is never null on a built
   * instance, because bind checks each lookup before constructing.
   */
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnSignup;

  @NonNull
  public final AppCompatEditText edtSignupCode;

  @NonNull
  public final AppCompatEditText etCompanyName;

  @NonNull
  public final AppCompatEditText etConfirm;

  @NonNull
  public final AppCompatEditText etContactName;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etOtp;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llContactName;

  @NonNull
  public final LinearLayout llPassword;

  /**
   * The view behind rb_terms_and_conditions must be a CheckBox or a subclass, or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final CheckBox rbTermsAndConditions;

  @NonNull
  public final AppCompatTextView tvMobileNumber;

  @NonNull
  public final AppCompatTextView tvOtp;

  @NonNull
  public final AppCompatTextView tvRegisterNow;

  /**
   * Being private, the constructor is called only from bind, so the null checks there always run
   * before construction.
   */
  private FragmentSignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnSignup,
      @NonNull AppCompatEditText edtSignupCode, @NonNull AppCompatEditText etCompanyName,
      @NonNull AppCompatEditText etConfirm, @NonNull AppCompatEditText etContactName,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etOtp,
      @NonNull AppCompatEditText etPassword, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCompanyName, @NonNull LinearLayout llContactName,
      @NonNull LinearLayout llPassword, @NonNull CheckBox rbTermsAndConditions,
      @NonNull AppCompatTextView tvMobileNumber, @NonNull AppCompatTextView tvOtp,
      @NonNull AppCompatTextView tvRegisterNow) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSignup = btnSignup;
    this.edtSignupCode = edtSignupCode;
    this.etCompanyName = etCompanyName;
    this.etConfirm = etConfirm;
    this.etContactName = etContactName;
    this.etEmail = etEmail;
    this.etOtp = etOtp;
    this.etPassword = etPassword;
    this.llBottom = llBottom;
    this.llCompanyName = llCompanyName;
    this.llContactName = llContactName;
    this.llPassword = llPassword;
    this.rbTermsAndConditions = rbTermsAndConditions;
    this.tvMobileNumber = tvMobileNumber;
    this.tvOtp = tvOtp;
    this.tvRegisterNow = tvRegisterNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout gets no parent layout params and is left detached.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is then called on
   * it.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is the view bind needs, while a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    // Attaching by hand after inflation gives the same tree as attachToRoot true, while bind still
    // receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This works on any already-inflated tree whose root is a RelativeLayout containing views with
   * all seventeen IDs, and the lookups search only under rootView.
   */
  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The variable id always holds the ID of the lookup in progress, so after a break it names the
    // view that was not found. For example, if both etOtp and llBottom are absent, the etOtp check
    // breaks first, the later lookups never run, and only etOtp is reported.
    missingId: {
      id = R.id.btnContinue;
      // The generic result is assigned to the declared type, so a view with this ID but of an
      // unrelated class throws a ClassCastException here instead of yielding null.
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSignup;
      AppCompatButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.edt_signup_code;
      AppCompatEditText edtSignupCode = ViewBindings.findChildViewById(rootView, id);
      if (edtSignupCode == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      AppCompatEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etConfirm;
      AppCompatEditText etConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etConfirm == null) {
        break missingId;
      }

      id = R.id.etContactName;
      AppCompatEditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCompanyName;
      LinearLayout llCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyName == null) {
        break missingId;
      }

      id = R.id.llContactName;
      LinearLayout llContactName = ViewBindings.findChildViewById(rootView, id);
      if (llContactName == null) {
        break missingId;
      }

      id = R.id.llPassword;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.rb_terms_and_conditions;
      CheckBox rbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (rbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      AppCompatTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvOtp;
      AppCompatTextView tvOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp == null) {
        break missingId;
      }

      id = R.id.tvRegisterNow;
      AppCompatTextView tvRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNow == null) {
        break missingId;
      }

      // This is reached only when all seventeen lookups succeeded, and the cast assumes the layout
      // root is a RelativeLayout.
      return new FragmentSignUpBinding((RelativeLayout) rootView, btnContinue, btnSignup,
          edtSignupCode, etCompanyName, etConfirm, etContactName, etEmail, etOtp, etPassword,
          llBottom, llCompanyName, llContactName, llPassword, rbTermsAndConditions, tvMobileNumber,
          tvOtp, tvRegisterNow);
    }
    // The numeric ID of the failed lookup is resolved to its resource name, so the message
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning, means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
