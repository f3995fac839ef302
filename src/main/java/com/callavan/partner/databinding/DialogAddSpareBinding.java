/*
 * Wraps a view tree from R.layout.dialog_add_spare, or any view given to bind, in an object whose
 * final fields reference two FontBoldButton views, two FontEditText views and three LinearLayout
 * containers. Both inflate overloads end in bind. bind checks the seven ids in turn and builds the
 * object only when all are present, throwing on the first one that is absent.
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
import com.callavan.partner.utils.customviews.FontEditText;

public final class DialogAddSpareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontBoldButton btnAddSpareCancel;

  @NonNull
  public final FontBoldButton btnAddSpareSubmit;

  @NonNull
  public final FontEditText edtSpareName;

  @NonNull
  public final FontEditText edtSpareQuantity;

  @NonNull
  public final LinearLayout llytAddSpareContent;

  @NonNull
  public final LinearLayout llytSpareName;

  @NonNull
  public final LinearLayout llytSpareQty;

  /**
   * Private, so instances only come from bind, after every argument has been found non-null.
   */
  private DialogAddSpareBinding(@NonNull LinearLayout rootView,
      @NonNull FontBoldButton btnAddSpareCancel, @NonNull FontBoldButton btnAddSpareSubmit,
      @NonNull FontEditText edtSpareName, @NonNull FontEditText edtSpareQuantity,
      @NonNull LinearLayout llytAddSpareContent, @NonNull LinearLayout llytSpareName,
      @NonNull LinearLayout llytSpareQty) {
    this.rootView = rootView;
    this.btnAddSpareCancel = btnAddSpareCancel;
    this.btnAddSpareSubmit = btnAddSpareSubmit;
    this.edtSpareName = edtSpareName;
    this.edtSpareQuantity = edtSpareQuantity;
    this.llytAddSpareContent = llytAddSpareContent;
    this.llytSpareName = llytSpareName;
    this.llytSpareQty = llytSpareQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSpareBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached, without layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSpareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the parent only shapes the root's layout parameters.
    // The addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_spare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSpareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters for the report: if edt_spare_quantity and llyt_spare_qty are both absent,
    // edt_spare_quantity is checked first and is the one named in the exception.
    missingId: {
      id = R.id.btnAddSpareCancel;
      // A view that has the id but a different class fails the cast with ClassCastException
      // instead of taking the break.
      FontBoldButton btnAddSpareCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSpareCancel == null) {
        break missingId;
      }

      id = R.id.btnAddSpareSubmit;
      FontBoldButton btnAddSpareSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSpareSubmit == null) {
        break missingId;
      }

      id = R.id.edt_spare_name;
      FontEditText edtSpareName = ViewBindings.findChildViewById(rootView, id);
      if (edtSpareName == null) {
        break missingId;
      }

      id = R.id.edt_spare_quantity;
      FontEditText edtSpareQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edtSpareQuantity == null) {
        break missingId;
      }

      id = R.id.llyt_add_spare_content;
      LinearLayout llytAddSpareContent = ViewBindings.findChildViewById(rootView, id);
      if (llytAddSpareContent == null) {
        break missingId;
      }

      id = R.id.llyt_spare_name;
      LinearLayout llytSpareName = ViewBindings.findChildViewById(rootView, id);
      if (llytSpareName == null) {
        break missingId;
      }

      id = R.id.llyt_spare_qty;
      LinearLayout llytSpareQty = ViewBindings.findChildViewById(rootView, id);
      if (llytSpareQty == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the view passed to bind to
      // be the LinearLayout root of the layout.
      return new DialogAddSpareBinding((LinearLayout) rootView, btnAddSpareCancel,
          btnAddSpareSubmit, edtSpareName, edtSpareQuantity, llytAddSpareContent, llytSpareName,
          llytSpareQty);
    }
    // The numeric id becomes its full resource name, so the NullPointerException message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
