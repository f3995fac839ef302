/*
 * Binds a quotation row: a card plus text views for date, month, order id, schedule time and
 * service name. inflate builds R.layout.item_quotation and passes its root to bind, or callers
 * bind an existing row view directly. bind resolves the six children in order and creates the
 * binding only when every one is present. Otherwise it throws, naming the first id it could not
 * find.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class ItemQuotationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOrderID;

  @NonNull
  public final TextView tvSchduleTime;

  /**
   * Unlike the plain TextView fields, this one is typed AppCompatTextView, so the view under
   * tvServiceName must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvServiceName;

  private ItemQuotationBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvItem,
      @NonNull TextView tvDate, @NonNull TextView tvMonth, @NonNull TextView tvOrderID,
      @NonNull TextView tvSchduleTime, @NonNull AppCompatTextView tvServiceName) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvOrderID = tvOrderID;
    this.tvSchduleTime = tvSchduleTime;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the row keeps default layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root stays the row; parent contributes only layout parameters, and
    // when attachToParent is true the addView below needs it non-null.
    View root = inflater.inflate(R.layout.item_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The lookups run cv_item, tvDate, tvMonth, tvOrderID, tvSchduleTime, tvServiceName; if
    // tvMonth and tvOrderID are both absent, the exception names tvMonth.
    missingId: {
      id = R.id.cv_item;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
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

      id = R.id.tvOrderID;
      TextView tvOrderID = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderID == null) {
        break missingId;
      }

      id = R.id.tvSchduleTime;
      TextView tvSchduleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSchduleTime == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      // findChildViewById returns a generic type cast on assignment, so a plain TextView under
      // this id would throw ClassCastException here rather than reach the null check.
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // All six references are non-null at this point; the cast requires the outermost layout view
      // to be a RelativeLayout.
      return new ItemQuotationBinding((RelativeLayout) rootView, cvItem, tvDate, tvMonth, tvOrderID,
          tvSchduleTime, tvServiceName);
    }
    // id still holds the value that failed, and it is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
