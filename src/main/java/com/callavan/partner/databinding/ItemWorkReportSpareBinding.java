/*
 * Gives typed access to one item_work_report_spare row: two LinearLayout containers and four text
 * views under a RelativeLayout root. The inflate overloads produce the row and pass it to bind.
 * bind resolves the six children in a fixed order and fails at the first one missing. All
 * references are final, so a holder always points at the single tree it was built from.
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
import com.callavan.partner.utils.customviews.FontBoldTextView;
import com.callavan.partner.utils.customviews.FontTextView;

/**
 * An instance exists only when all six children were found, since the private constructor is
 * called from bind alone.
 */
public final class ItemWorkReportSpareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llytSpareNameAdded;

  @NonNull
  public final LinearLayout llytSpareQtyAdded;

  @NonNull
  public final FontBoldTextView txtSpareName;

  @NonNull
  public final FontBoldTextView txtSpareNo;

  @NonNull
  public final FontBoldTextView txtSpareQty;

  @NonNull
  public final FontTextView txtSpareRemove;

  /**
   * Plain assignment of already checked, non-null references.
   */
  private ItemWorkReportSpareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llytSpareNameAdded, @NonNull LinearLayout llytSpareQtyAdded,
      @NonNull FontBoldTextView txtSpareName, @NonNull FontBoldTextView txtSpareNo,
      @NonNull FontBoldTextView txtSpareQty, @NonNull FontTextView txtSpareRemove) {
    this.rootView = rootView;
    this.llytSpareNameAdded = llytSpareNameAdded;
    this.llytSpareQtyAdded = llytSpareQtyAdded;
    this.txtSpareName = txtSpareName;
    this.txtSpareNo = txtSpareNo;
    this.txtSpareQty = txtSpareQty;
    this.txtSpareRemove = txtSpareRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkReportSpareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkReportSpareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets its layout parameters apply, while the returned
    // view stays the row rather than the parent.
    View root = inflater.inflate(R.layout.item_work_report_spare, parent, false);
    // Calling with attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given root must be a RelativeLayout containing all six ids.
   */
  @NonNull
  public static ItemWorkReportSpareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so a break leaves it naming the failed one. If
      // llyt_spare_qty_added and txt_spare_remove are both absent, only llyt_spare_qty_added is
      // reported.
      id = R.id.llyt_spare_name_added;
      LinearLayout llytSpareNameAdded = ViewBindings.findChildViewById(rootView, id);
      if (llytSpareNameAdded == null) {
        break missingId;
      }

      id = R.id.llyt_spare_qty_added;
      LinearLayout llytSpareQtyAdded = ViewBindings.findChildViewById(rootView, id);
      if (llytSpareQtyAdded == null) {
        break missingId;
      }

      id = R.id.txt_spare_name;
      FontBoldTextView txtSpareName = ViewBindings.findChildViewById(rootView, id);
      if (txtSpareName == null) {
        break missingId;
      }

      id = R.id.txt_spare_no;
      FontBoldTextView txtSpareNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSpareNo == null) {
        break missingId;
      }

      id = R.id.txt_spare_qty;
      FontBoldTextView txtSpareQty = ViewBindings.findChildViewById(rootView, id);
      if (txtSpareQty == null) {
        break missingId;
      }

      id = R.id.txt_spare_remove;
      FontTextView txtSpareRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtSpareRemove == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new ItemWorkReportSpareBinding((RelativeLayout) rootView, llytSpareNameAdded,
          llytSpareQtyAdded, txtSpareName, txtSpareNo, txtSpareQty, txtSpareRemove);
    }
    // Turns the numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
