/*
 * Gives typed, final access to ten child views of the activity_transaction_list layout plus its
 * LinearLayout root. The inflate overloads produce the view tree and delegate to bind, which
 * resolves each child by id in a fixed order. bind either builds an instance from all ten or
 * throws, naming the first absent id. Nothing here sets text, visibility, listeners or adapters;
 * those are left to whoever holds the binding.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontBoldButton;
import com.callavan.partner.utils.customviews.FontBoldTextView;

public final class ActivityTransactionListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the exact view given to bind, not a wrapper around it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontBoldButton btnAddSubscription;

  /**
   * Declared as a plain Button, while btnAddSubscription is a FontBoldButton. The layout's view at
   * btnRetry must be a Button or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout llytBalance;

  @NonNull
  public final LinearLayout llytHeaderData;

  @NonNull
  public final LinearLayout llytTransactionList;

  @NonNull
  public final ProgressBar pbMain;

  /**
   * No adapter is attached here, so the list shows no items until the holder of the binding sets
   * one.
   */
  @NonNull
  public final RecyclerView rcvCreditTransactionList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontBoldTextView txtBalance;

  @NonNull
  public final TextView txtNoData;

  /**
   * Argument order must match the call in bind. The three LinearLayout parameters are adjacent, so
   * swapping two would compile and silently bind the wrong containers.
   */
  private ActivityTransactionListBinding(@NonNull LinearLayout rootView,
      @NonNull FontBoldButton btnAddSubscription, @NonNull Button btnRetry,
      @NonNull LinearLayout llytBalance, @NonNull LinearLayout llytHeaderData,
      @NonNull LinearLayout llytTransactionList, @NonNull ProgressBar pbMain,
      @NonNull RecyclerView rcvCreditTransactionList, @NonNull Toolbar toolbar,
      @NonNull FontBoldTextView txtBalance, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.btnAddSubscription = btnAddSubscription;
    this.btnRetry = btnRetry;
    this.llytBalance = llytBalance;
    this.llytHeaderData = llytHeaderData;
    this.llytTransactionList = llytTransactionList;
    this.pbMain = pbMain;
    this.rcvCreditTransactionList = rcvCreditTransactionList;
    this.toolbar = toolbar;
    this.txtBalance = txtBalance;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. false keeps the return
    // value the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_transaction_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent in this branch; a null one with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup overwrites id before the null test, so when the block is left, id holds exactly
    // the first missing view. With only rcvCreditTransactionList and txtNoData absent, the
    // reported id is rcvCreditTransactionList.
    missingId: {
      id = R.id.btnAddSubscription;
      FontBoldButton btnAddSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSubscription == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.llytBalance;
      LinearLayout llytBalance = ViewBindings.findChildViewById(rootView, id);
      if (llytBalance == null) {
        break missingId;
      }

      id = R.id.llyt_header_data;
      LinearLayout llytHeaderData = ViewBindings.findChildViewById(rootView, id);
      if (llytHeaderData == null) {
        break missingId;
      }

      id = R.id.llytTransactionList;
      LinearLayout llytTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (llytTransactionList == null) {
        break missingId;
      }

      id = R.id.pbMain;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.rcvCreditTransactionList;
      RecyclerView rcvCreditTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (rcvCreditTransactionList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      FontBoldTextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new ActivityTransactionListBinding((LinearLayout) rootView, btnAddSubscription,
          btnRetry, llytBalance, llytHeaderData, llytTransactionList, pbMain,
          rcvCreditTransactionList, toolbar, txtBalance, txtNoData);
    }
    // The thrown message is the fixed prefix followed by the resource name. For example, it ends
    // in id/llyt_header_data, the XML id rather than the field name llytHeaderData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
