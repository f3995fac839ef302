/*
 * Wraps the settlement_report_adapter layout: a LinearLayout root containing a CardView and seven
 * text views for amount, date, final receivable, month, order number, payment and status. The
 * inflate overloads create the views and always finish in bind. bind resolves all eight children
 * by id, in a fixed order, and returns the binding only when each one exists. A layout missing any
 * of these ids makes bind throw, naming the first one missing in that order, so callers never see
 * a null field.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class SettlementReportAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSettlement;

  /**
   * Its resource id is tv_Amount, so the field name does not match the id used in bind.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvFinalReceivable;

  @NonNull
  public final TextView tvMonth;

  /**
   * Its resource id is tv_Order_no, not tvOrderNo.
   */
  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvSettlementStatus;

  private SettlementReportAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvSettlement, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvFinalReceivable, @NonNull TextView tvMonth,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPayment,
      @NonNull TextView tvSettlementStatus) {
    this.rootView = rootView;
    this.cvSettlement = cvSettlement;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvFinalReceivable = tvFinalReceivable;
    this.tvMonth = tvMonth;
    this.tvOrderNo = tvOrderNo;
    this.tvPayment = tvPayment;
    this.tvSettlementStatus = tvSettlementStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettlementReportAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettlementReportAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params from
    // parent. When attachToParent is true, parent must be non-null, because addView is called on
    // it below.
    View root = inflater.inflate(R.layout.settlement_report_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettlementReportAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight lookups run in the order listed, each breaking out on null. For example, if
    // tvMonth and tvPayment are both absent, the lookup stops at tvMonth and only tvMonth is
    // reported.
    missingId: {
      id = R.id.cvSettlement;
      CardView cvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (cvSettlement == null) {
        break missingId;
      }

      // The lookup uses tv_Amount while the field is tvAmount, so renaming either side must keep
      // this id line in step with the layout.
      id = R.id.tv_Amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFinalReceivable;
      // This child is typed as AppCompatTextView, while the other text fields are plain TextView.
      // The layout element must be an AppCompatTextView or subclass for the assignment to hold.
      AppCompatTextView tvFinalReceivable = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalReceivable == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The id tv_Order_no feeds the tvOrderNo field.
      id = R.id.tv_Order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvSettlementStatus;
      TextView tvSettlementStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementStatus == null) {
        break missingId;
      }

      // All eight children were found by this point. The cast additionally requires the layout
      // root to be a LinearLayout.
      return new SettlementReportAdapterBinding((LinearLayout) rootView, cvSettlement, tvAmount,
          tvDate, tvFinalReceivable, tvMonth, tvOrderNo, tvPayment, tvSettlementStatus);
    }
    // id still holds the id of the failed lookup, which becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
