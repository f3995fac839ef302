/*
 * Binds the child views of the activity_sub_new layout to typed, final fields so callers reach
 * them without their own findViewById calls. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up eight required children by id and throws on the first one that
 * is absent; otherwise it hands all of them to the private constructor. An instance holds only
 * these references and changes no view.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontBoldButton;

public final class ActivitySubNewBinding implements ViewBinding {
  /**
   * The same object passed to bind, kept after the cast to LinearLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontBoldButton btnPay;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llytSettlementBalance;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  @NonNull
  public final AppCompatTextView txtSettlementBalanceAmount;

  @NonNull
  public final AppCompatTextView txtSettlementBalanceCurrency;

  @NonNull
  public final AppCompatTextView txtSettlementBalanceText;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private ActivitySubNewBinding(@NonNull LinearLayout rootView, @NonNull FontBoldButton btnPay,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llytSettlementBalance,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView txtPageTitle,
      @NonNull AppCompatTextView txtSettlementBalanceAmount,
      @NonNull AppCompatTextView txtSettlementBalanceCurrency,
      @NonNull AppCompatTextView txtSettlementBalanceText) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.llContainer = llContainer;
    this.llytSettlementBalance = llytSettlementBalance;
    this.toolbar = toolbar;
    this.txtPageTitle = txtPageTitle;
    this.txtSettlementBalanceAmount = txtSettlementBalanceAmount;
    this.txtSettlementBalanceCurrency = txtSettlementBalanceCurrency;
    this.txtSettlementBalanceText = txtSettlementBalanceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's layout params from, so the
    // layout_ attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return parent instead of the
    // layout's root, and bind would search the wrong view. parent only supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_sub_new, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, btnPay first and txtSettlementBalanceText last. If llContainer
    // and toolbar were both absent, id would still hold R.id.llContainer at the break, so only
    // that view is reported.
    missingId: {
      id = R.id.btnPay;
      FontBoldButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llyt_settlement_balance;
      LinearLayout llytSettlementBalance = ViewBindings.findChildViewById(rootView, id);
      if (llytSettlementBalance == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_page_title;
      AppCompatTextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.txt_settlement_balance_amount;
      AppCompatTextView txtSettlementBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSettlementBalanceAmount == null) {
        break missingId;
      }

      id = R.id.txt_settlement_balance_currency;
      AppCompatTextView txtSettlementBalanceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtSettlementBalanceCurrency == null) {
        break missingId;
      }

      id = R.id.txt_settlement_balance_text;
      AppCompatTextView txtSettlementBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (txtSettlementBalanceText == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other type throws ClassCastException here even
      // after every child was found.
      return new ActivitySubNewBinding((LinearLayout) rootView, btnPay, llContainer,
          llytSettlementBalance, toolbar, txtPageTitle, txtSettlementBalanceAmount,
          txtSettlementBalanceCurrency, txtSettlementBalanceText);
    }
    // getResourceName turns the int id into a package:type/entry name, so a missing llContainer
    // yields a message ending in id/llContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
