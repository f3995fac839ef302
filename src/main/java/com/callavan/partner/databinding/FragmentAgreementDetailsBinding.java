/*
 * Inflates the agreement-details fragment layout and resolves its eleven required child views into
 * public final fields, so callers can reach them without repeated lookups. The one-argument
 * inflate delegates to the three-argument form. That form inflates without attaching, adds the
 * root to the parent when asked, and then hands the root to bind. bind looks up each id in a fixed
 * order and either builds the holder or throws an exception that names the first id it could not
 * find. The holder keeps no other state, and getRoot returns the RelativeLayout that contains
 * every bound view.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontButton;
import com.callavan.partner.utils.customviews.FontTextView;
import com.callavan.partner.utils.signature.UI.SilkySignaturePad;

public final class FragmentAgreementDetailsBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot, which returns its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontButton btnClear;

  @NonNull
  public final FontButton btnConfirm;

  @NonNull
  public final FontButton btnRetry;

  @NonNull
  public final LinearLayout llytSignaturePad;

  @NonNull
  public final LinearLayout llytSubmitClear;

  @NonNull
  public final LinearLayout llytSubmitProgress;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final SilkySignaturePad signaturePad;

  @NonNull
  public final FontTextView txtNoAgreement;

  @NonNull
  public final WebView wbDetails;

  /**
   * The constructor is private, so instances come only from bind, which passes in views it has
   * already found to be non-null.
   */
  private FragmentAgreementDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FontButton btnClear, @NonNull FontButton btnConfirm, @NonNull FontButton btnRetry,
      @NonNull LinearLayout llytSignaturePad, @NonNull LinearLayout llytSubmitClear,
      @NonNull LinearLayout llytSubmitProgress, @NonNull NestedScrollView nsvMain,
      @NonNull ProgressBar pbMain, @NonNull SilkySignaturePad signaturePad,
      @NonNull FontTextView txtNoAgreement, @NonNull WebView wbDetails) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnConfirm = btnConfirm;
    this.btnRetry = btnRetry;
    this.llytSignaturePad = llytSignaturePad;
    this.llytSubmitClear = llytSubmitClear;
    this.llytSubmitProgress = llytSubmitProgress;
    this.nsvMain = nsvMain;
    this.pbMain = pbMain;
    this.signaturePad = signaturePad;
    this.txtNoAgreement = txtNoAgreement;
    this.wbDetails = wbDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here, so LayoutInflater returns the layout's own root rather than
    // the parent; the optional attach happens in the next step.
    View root = inflater.inflate(R.layout.fragment_agreement_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true, the caller must pass a non-null parent, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if only wbDetails is absent, the first ten lookups succeed, id is left holding
    // R.id.wbDetails, and the break skips the constructor call.
    missingId: {
      id = R.id.btnClear;
      FontButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      FontButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      FontButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.llytSignaturePad;
      LinearLayout llytSignaturePad = ViewBindings.findChildViewById(rootView, id);
      if (llytSignaturePad == null) {
        break missingId;
      }

      id = R.id.llytSubmitClear;
      LinearLayout llytSubmitClear = ViewBindings.findChildViewById(rootView, id);
      if (llytSubmitClear == null) {
        break missingId;
      }

      id = R.id.llytSubmitProgress;
      LinearLayout llytSubmitProgress = ViewBindings.findChildViewById(rootView, id);
      if (llytSubmitProgress == null) {
        break missingId;
      }

      id = R.id.nsvMain;
      NestedScrollView nsvMain = ViewBindings.findChildViewById(rootView, id);
      if (nsvMain == null) {
        break missingId;
      }

      id = R.id.pbMain;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.signaturePad;
      SilkySignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.txtNoAgreement;
      FontTextView txtNoAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAgreement == null) {
        break missingId;
      }

      id = R.id.wbDetails;
      WebView wbDetails = ViewBindings.findChildViewById(rootView, id);
      if (wbDetails == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentAgreementDetailsBinding((RelativeLayout) rootView, btnClear, btnConfirm,
          btnRetry, llytSignaturePad, llytSubmitClear, llytSubmitProgress, nsvMain, pbMain,
          signaturePad, txtNoAgreement, wbDetails);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and it throws Resources.NotFoundException if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
