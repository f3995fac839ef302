/*
 * Wraps the item_subscription_transaction layout, a RelativeLayout root holding a LinearLayout and
 * four FontTextViews. inflate creates the tree from the resource and delegates to bind. bind
 * resolves each child by id in turn and fails on the first that is absent; otherwise it stores all
 * six views in final fields.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontTextView;

public final class ItemSubscriptionTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llytItem;

  @NonNull
  public final FontTextView txtAmount;

  @NonNull
  public final FontTextView txtDate;

  @NonNull
  public final FontTextView txtDetails;

  @NonNull
  public final FontTextView txtService;

  private ItemSubscriptionTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llytItem, @NonNull FontTextView txtAmount,
      @NonNull FontTextView txtDate, @NonNull FontTextView txtDetails,
      @NonNull FontTextView txtService) {
    this.rootView = rootView;
    this.llytItem = llytItem;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtDetails = txtDetails;
    this.txtService = txtService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the root is then not given layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the root, not the parent, is returned and bound. The
    // branch below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_subscription_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionTransactionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    missingId: {
      // id is reassigned before every lookup so the value left in it after a break names the view
      // that failed. With llyt_item present but txt_date absent, for instance, the message reports
      // txt_date.
      id = R.id.llyt_item;
      LinearLayout llytItem = ViewBindings.findChildViewById(rootView, id);
      if (llytItem == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      FontTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_date;
      FontTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_details;
      FontTextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txt_service;
      FontTextView txtService = ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      // The cast holds only when the layout root is a RelativeLayout; otherwise ClassCastException
      // is thrown.
      return new ItemSubscriptionTransactionBinding((RelativeLayout) rootView, llytItem, txtAmount,
          txtDate, txtDetails, txtService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
