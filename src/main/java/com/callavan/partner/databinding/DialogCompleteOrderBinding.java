/*
 * Wraps a view tree from R.layout.dialog_complete_order, or any view given to bind, in an object
 * with final references to one AppCompatTextView, two AppCompatButton views and three
 * AppCompatEditText views. Both inflate overloads end in bind. bind checks the six ids in order,
 * then either builds the object or throws for the first absent one.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class DialogCompleteOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Typed as AppCompatEditText, like the two fields after it, so despite the tv prefix it is an
   * input field and not a plain label.
   */
  @NonNull
  public final AppCompatEditText tvAdditionalCharge;

  @NonNull
  public final AppCompatEditText tvMaterialCharges;

  @NonNull
  public final AppCompatEditText tvServiceCharge;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private DialogCompleteOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatEditText tvAdditionalCharge,
      @NonNull AppCompatEditText tvMaterialCharges, @NonNull AppCompatEditText tvServiceCharge) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvAdditionalCharge = tvAdditionalCharge;
    this.tvMaterialCharges = tvMaterialCharges;
    this.tvServiceCharge = tvServiceCharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below. That check calls addView on parent, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_complete_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With btnCancel and btnConfirm both missing, btnCancel is checked first and is the id
    // reported.
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvAdditionalCharge;
      AppCompatEditText tvAdditionalCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalCharge == null) {
        break missingId;
      }

      id = R.id.tvMaterialCharges;
      AppCompatEditText tvMaterialCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialCharges == null) {
        break missingId;
      }

      id = R.id.tvServiceCharge;
      AppCompatEditText tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a LinearLayout; any other root type throws
      // ClassCastException here even after all six lookups succeeded.
      return new DialogCompleteOrderBinding((LinearLayout) rootView, appCompatTextView2, btnCancel,
          btnConfirm, tvAdditionalCharge, tvMaterialCharges, tvServiceCharge);
    }
    // getResourceName gives the id in its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
