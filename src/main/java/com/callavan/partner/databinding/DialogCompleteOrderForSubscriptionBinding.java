/*
 * Wraps a view tree from R.layout.dialog_complete_order_for_subscription, or any view given to
 * bind, in an object with final references to two FontBoldButton views, six FontBoldEditText
 * inputs, one LinearLayout and two FontBoldTextView labels. No values are read or computed here;
 * the object only hands out the views. Both inflate overloads end in bind. bind checks the eleven
 * ids in a fixed order and either builds the object through the private constructor or throws for
 * the first id that has no view.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontBoldButton;
import com.callavan.partner.utils.customviews.FontBoldEditText;
import com.callavan.partner.utils.customviews.FontBoldTextView;

public final class DialogCompleteOrderForSubscriptionBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontBoldButton btnCancel;

  @NonNull
  public final FontBoldButton btnConfirm;

  @NonNull
  public final FontBoldEditText edtAdditionalCharge;

  @NonNull
  public final FontBoldEditText edtCashback;

  @NonNull
  public final FontBoldEditText edtDiscount;

  @NonNull
  public final FontBoldEditText edtMaterialCharge;

  @NonNull
  public final FontBoldEditText edtServiceCharge;

  @NonNull
  public final FontBoldEditText edtTax;

  @NonNull
  public final LinearLayout llytMaterialCharge;

  @NonNull
  public final FontBoldTextView txtConfirmWorkCompletion;

  @NonNull
  public final FontBoldTextView txtTotal;

  /**
   * Private so every instance has passed the null checks in bind; the body only copies references.
   */
  private DialogCompleteOrderForSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull FontBoldButton btnCancel, @NonNull FontBoldButton btnConfirm,
      @NonNull FontBoldEditText edtAdditionalCharge, @NonNull FontBoldEditText edtCashback,
      @NonNull FontBoldEditText edtDiscount, @NonNull FontBoldEditText edtMaterialCharge,
      @NonNull FontBoldEditText edtServiceCharge, @NonNull FontBoldEditText edtTax,
      @NonNull LinearLayout llytMaterialCharge, @NonNull FontBoldTextView txtConfirmWorkCompletion,
      @NonNull FontBoldTextView txtTotal) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edtAdditionalCharge = edtAdditionalCharge;
    this.edtCashback = edtCashback;
    this.edtDiscount = edtDiscount;
    this.edtMaterialCharge = edtMaterialCharge;
    this.edtServiceCharge = edtServiceCharge;
    this.edtTax = edtTax;
    this.llytMaterialCharge = llytMaterialCharge;
    this.txtConfirmWorkCompletion = txtConfirmWorkCompletion;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteOrderForSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and has no layout
    // parameters derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompleteOrderForSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only informs the root's layout parameters here. Attaching happens in
    // the next step and only when requested, and then parent must be non-null because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.dialog_complete_order_for_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteOrderForSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order fixes which id is reported: with edt_tax and txt_total both absent, edt_tax is checked
    // first and is the one named.
    missingId: {
      id = R.id.btnCancel;
      // A view carrying this id but of another class fails the cast with ClassCastException rather
      // than breaking out.
      FontBoldButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      FontBoldButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_additional_charge;
      FontBoldEditText edtAdditionalCharge = ViewBindings.findChildViewById(rootView, id);
      if (edtAdditionalCharge == null) {
        break missingId;
      }

      id = R.id.edt_cashback;
      FontBoldEditText edtCashback = ViewBindings.findChildViewById(rootView, id);
      if (edtCashback == null) {
        break missingId;
      }

      id = R.id.edt_discount;
      FontBoldEditText edtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (edtDiscount == null) {
        break missingId;
      }

      id = R.id.edt_material_charge;
      FontBoldEditText edtMaterialCharge = ViewBindings.findChildViewById(rootView, id);
      if (edtMaterialCharge == null) {
        break missingId;
      }

      id = R.id.edt_service_charge;
      FontBoldEditText edtServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (edtServiceCharge == null) {
        break missingId;
      }

      id = R.id.edt_tax;
      FontBoldEditText edtTax = ViewBindings.findChildViewById(rootView, id);
      if (edtTax == null) {
        break missingId;
      }

      id = R.id.llyt_material_charge;
      LinearLayout llytMaterialCharge = ViewBindings.findChildViewById(rootView, id);
      if (llytMaterialCharge == null) {
        break missingId;
      }

      id = R.id.txt_confirm_work_completion;
      FontBoldTextView txtConfirmWorkCompletion = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmWorkCompletion == null) {
        break missingId;
      }

      id = R.id.txt_total;
      FontBoldTextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // Runs only after all eleven lookups returned views. The cast throws ClassCastException if
      // the view passed to bind is not a LinearLayout, such as an inner child instead of the root.
      return new DialogCompleteOrderForSubscriptionBinding((LinearLayout) rootView, btnCancel,
          btnConfirm, edtAdditionalCharge, edtCashback, edtDiscount, edtMaterialCharge,
          edtServiceCharge, edtTax, llytMaterialCharge, txtConfirmWorkCompletion, txtTotal);
    }
    // The message uses the full resource name of the id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
