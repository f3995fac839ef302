/*
 * Wraps a view tree inflated from R.layout.dialog_add_product, or any view handed to bind, in an
 * object whose final fields point at its two FontBoldButton views, six FontEditText views and
 * seven LinearLayout containers. Both inflate overloads end in bind. bind looks up all fifteen ids
 * in a fixed order, then either builds the object through the private constructor or throws on the
 * first id it cannot find. Once built, the fields never change, so every reference stays tied to
 * the one tree whose root getRoot returns.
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

public final class DialogAddProductBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, already cast to LinearLayout, and getRoot hands it out
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontBoldButton btnAddProductCancel;

  @NonNull
  public final FontBoldButton btnAddProductSubmit;

  @NonNull
  public final FontEditText edtProductBarcodeNo;

  @NonNull
  public final FontEditText edtProductCapacity;

  @NonNull
  public final FontEditText edtProductLocation;

  @NonNull
  public final FontEditText edtProductMake;

  @NonNull
  public final FontEditText edtProductModel;

  @NonNull
  public final FontEditText edtProductSerialNo;

  @NonNull
  public final LinearLayout llytAddProductContent;

  @NonNull
  public final LinearLayout llytProductBarcodeNo;

  @NonNull
  public final LinearLayout llytProductCapacity;

  @NonNull
  public final LinearLayout llytProductLocation;

  @NonNull
  public final LinearLayout llytProductMake;

  @NonNull
  public final LinearLayout llytProductModel;

  @NonNull
  public final LinearLayout llytProductSerialNo;

  /**
   * Private so that every instance comes out of bind, which has already checked each argument for
   * null; the body only copies references.
   */
  private DialogAddProductBinding(@NonNull LinearLayout rootView,
      @NonNull FontBoldButton btnAddProductCancel, @NonNull FontBoldButton btnAddProductSubmit,
      @NonNull FontEditText edtProductBarcodeNo, @NonNull FontEditText edtProductCapacity,
      @NonNull FontEditText edtProductLocation, @NonNull FontEditText edtProductMake,
      @NonNull FontEditText edtProductModel, @NonNull FontEditText edtProductSerialNo,
      @NonNull LinearLayout llytAddProductContent, @NonNull LinearLayout llytProductBarcodeNo,
      @NonNull LinearLayout llytProductCapacity, @NonNull LinearLayout llytProductLocation,
      @NonNull LinearLayout llytProductMake, @NonNull LinearLayout llytProductModel,
      @NonNull LinearLayout llytProductSerialNo) {
    this.rootView = rootView;
    this.btnAddProductCancel = btnAddProductCancel;
    this.btnAddProductSubmit = btnAddProductSubmit;
    this.edtProductBarcodeNo = edtProductBarcodeNo;
    this.edtProductCapacity = edtProductCapacity;
    this.edtProductLocation = edtProductLocation;
    this.edtProductMake = edtProductMake;
    this.edtProductModel = edtProductModel;
    this.edtProductSerialNo = edtProductSerialNo;
    this.llytAddProductContent = llytAddProductContent;
    this.llytProductBarcodeNo = llytProductBarcodeNo;
    this.llytProductCapacity = llytProductCapacity;
    this.llytProductLocation = llytProductLocation;
    this.llytProductMake = llytProductMake;
    this.llytProductModel = llytProductModel;
    this.llytProductSerialNo = llytProductSerialNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root comes back detached and must be added to a
    // container or dialog by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself. The parent, when given,
    // only supplies layout parameters for the root, and the step below attaches it only on
    // request.
    View root = inflater.inflate(R.layout.dialog_add_product, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout lacking any required id fails here with
    // the same exception bind throws.
    return bind(root);
  }

  @NonNull
  public static DialogAddProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order below, which decides the reported id when several are absent: if
    // both edt_product_make and llyt_product_make are missing, edt_product_make is checked first
    // and is the one named.
    missingId: {
      id = R.id.btnAddProductCancel;
      // Each lookup searches the views under rootView for the id and yields null when none
      // matches. A view that has the id but another class fails the cast with ClassCastException
      // instead of taking the break.
      FontBoldButton btnAddProductCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProductCancel == null) {
        break missingId;
      }

      id = R.id.btnAddProductSubmit;
      FontBoldButton btnAddProductSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProductSubmit == null) {
        break missingId;
      }

      id = R.id.edt_product_barcode_no;
      FontEditText edtProductBarcodeNo = ViewBindings.findChildViewById(rootView, id);
      if (edtProductBarcodeNo == null) {
        break missingId;
      }

      id = R.id.edt_product_capacity;
      FontEditText edtProductCapacity = ViewBindings.findChildViewById(rootView, id);
      if (edtProductCapacity == null) {
        break missingId;
      }

      id = R.id.edt_product_location;
      FontEditText edtProductLocation = ViewBindings.findChildViewById(rootView, id);
      if (edtProductLocation == null) {
        break missingId;
      }

      id = R.id.edt_product_make;
      FontEditText edtProductMake = ViewBindings.findChildViewById(rootView, id);
      if (edtProductMake == null) {
        break missingId;
      }

      id = R.id.edt_product_model;
      FontEditText edtProductModel = ViewBindings.findChildViewById(rootView, id);
      if (edtProductModel == null) {
        break missingId;
      }

      id = R.id.edt_product_serial_no;
      FontEditText edtProductSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (edtProductSerialNo == null) {
        break missingId;
      }

      id = R.id.llyt_add_product_content;
      LinearLayout llytAddProductContent = ViewBindings.findChildViewById(rootView, id);
      if (llytAddProductContent == null) {
        break missingId;
      }

      id = R.id.llyt_product_barcode_no;
      LinearLayout llytProductBarcodeNo = ViewBindings.findChildViewById(rootView, id);
      if (llytProductBarcodeNo == null) {
        break missingId;
      }

      id = R.id.llyt_product_capacity;
      LinearLayout llytProductCapacity = ViewBindings.findChildViewById(rootView, id);
      if (llytProductCapacity == null) {
        break missingId;
      }

      id = R.id.llyt_product_location;
      LinearLayout llytProductLocation = ViewBindings.findChildViewById(rootView, id);
      if (llytProductLocation == null) {
        break missingId;
      }

      id = R.id.llyt_product_make;
      LinearLayout llytProductMake = ViewBindings.findChildViewById(rootView, id);
      if (llytProductMake == null) {
        break missingId;
      }

      id = R.id.llyt_product_model;
      LinearLayout llytProductModel = ViewBindings.findChildViewById(rootView, id);
      if (llytProductModel == null) {
        break missingId;
      }

      id = R.id.llyt_product_serial_no;
      LinearLayout llytProductSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (llytProductSerialNo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The cast needs the view given to bind
      // to be a LinearLayout and throws ClassCastException otherwise, for example when it is an
      // inner child rather than the layout's root.
      return new DialogAddProductBinding((LinearLayout) rootView, btnAddProductCancel,
          btnAddProductSubmit, edtProductBarcodeNo, edtProductCapacity, edtProductLocation,
          edtProductMake, edtProductModel, edtProductSerialNo, llytAddProductContent,
          llytProductBarcodeNo, llytProductCapacity, llytProductLocation, llytProductMake,
          llytProductModel, llytProductSerialNo);
    }
    // getResourceName turns the numeric id into its full package:type/name string, so the message
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is constructed on this path, so a caller that catches the exception has nothing
    // to use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
