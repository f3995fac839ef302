/*
 * Wraps the item_subscription_package layout, a RelativeLayout root with eight required children:
 * a FontBoldButton, a CardView, a LinearLayout and five text views. inflate builds the tree from
 * the resource and passes the root to bind. bind looks the children up in a fixed order and stops
 * at the first one missing. On success every view is held in a final field, so callers reach each
 * one directly.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontBoldButton;
import com.callavan.partner.utils.customviews.FontBoldTextView;
import com.callavan.partner.utils.customviews.FontTextView;

public final class ItemSubscriptionPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontBoldButton btnPay;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final LinearLayout llytStartedPayment;

  @NonNull
  public final FontTextView txtAmount;

  @NonNull
  public final FontTextView txtAmountCurrency;

  @NonNull
  public final FontBoldTextView txtCredits;

  @NonNull
  public final FontTextView txtPackageDescription;

  @NonNull
  public final FontBoldTextView txtPackageName;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * eight views is null.
   */
  private ItemSubscriptionPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull FontBoldButton btnPay, @NonNull CardView cvItem,
      @NonNull LinearLayout llytStartedPayment, @NonNull FontTextView txtAmount,
      @NonNull FontTextView txtAmountCurrency, @NonNull FontBoldTextView txtCredits,
      @NonNull FontTextView txtPackageDescription, @NonNull FontBoldTextView txtPackageName) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cvItem = cvItem;
    this.llytStartedPayment = llytStartedPayment;
    this.txtAmount = txtAmount;
    this.txtAmountCurrency = txtAmountCurrency;
    this.txtCredits = txtCredits;
    this.txtPackageDescription = txtPackageDescription;
    this.txtPackageName = txtPackageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false regardless of the flag, so the returned root is always the
    // inflated layout root. Attaching, when asked, is done by addView below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionPackageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    // Lookups run in the same order as the fields. If, for example, both txt_amount and
    // txt_credits are absent, id still holds txt_amount when the break fires, so only that name is
    // reported.
    missingId: {
      id = R.id.btn_pay;
      FontBoldButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cv_item;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.llyt_started_payment;
      LinearLayout llytStartedPayment = ViewBindings.findChildViewById(rootView, id);
      if (llytStartedPayment == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      FontTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_amount_currency;
      FontTextView txtAmountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountCurrency == null) {
        break missingId;
      }

      id = R.id.txt_credits;
      FontBoldTextView txtCredits = ViewBindings.findChildViewById(rootView, id);
      if (txtCredits == null) {
        break missingId;
      }

      id = R.id.txt_package_description;
      FontTextView txtPackageDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDescription == null) {
        break missingId;
      }

      id = R.id.txt_package_name;
      FontBoldTextView txtPackageName = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageName == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; the cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ItemSubscriptionPackageBinding((RelativeLayout) rootView, btnPay, cvItem,
          llytStartedPayment, txtAmount, txtAmountCurrency, txtCredits, txtPackageDescription,
          txtPackageName);
    }
    // getResourceName maps the int id back to a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
