/*
 * Wraps the settlement_report_adapter_new layout, a LinearLayout root with eight required text
 * views: amount, date, month, order number, payment, service name, settlement status and year. It
 * has no card view and adds service name and year fields. inflate always hands the tree to bind.
 * bind finds each child in a fixed order and either returns the complete binding or throws naming
 * the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class SettlementReportAdapterNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its resource id is tv_Amount, as in the bind lookup below.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonth;

  /**
   * Its resource id is tv_Order_no.
   */
  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayment;

  /**
   * This is the only field typed AppCompatTextView, so the layout must declare a compatible view
   * under tvServiceName.
   */
  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final TextView tvSettlementStatus;

  @NonNull
  public final TextView tvYear;

  private SettlementReportAdapterNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvMonth,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPayment,
      @NonNull AppCompatTextView tvServiceName, @NonNull TextView tvSettlementStatus,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvOrderNo = tvOrderNo;
    this.tvPayment = tvPayment;
    this.tvServiceName = tvServiceName;
    this.tvSettlementStatus = tvSettlementStatus;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettlementReportAdapterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettlementReportAdapterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.settlement_report_adapter_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettlementReportAdapterNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order sets which id the error names. If tvDate and tvYear are both absent, the lookup
    // stops at tvDate and tvYear is never checked.
    missingId: {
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

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The id tv_Order_no, with its underscores and mixed case, feeds the camel-case field
      // tvOrderNo.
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

      // Service name is the one AppCompatTextView lookup. A plain TextView under this id would not
      // match the declared type.
      id = R.id.tvServiceName;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvSettlementStatus;
      TextView tvSettlementStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementStatus == null) {
        break missingId;
      }

      // tvYear is checked last, so it is reported only when all seven earlier lookups succeeded.
      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed; rootView must also be a LinearLayout for this
      // cast.
      return new SettlementReportAdapterNewBinding((LinearLayout) rootView, tvAmount, tvDate,
          tvMonth, tvOrderNo, tvPayment, tvServiceName, tvSettlementStatus, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
