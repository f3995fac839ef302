/*
 * Gives typed access to one item_work_report_product row: six LinearLayout containers and eight
 * text views under a RelativeLayout root. Both inflate overloads end in bind. bind looks up every
 * required child by id, throws at the first one that is absent, and otherwise builds the holder. A
 * holder's references are fixed at construction, so each instance stays tied to the one view tree
 * it was bound to. Callers reach the row's widgets through the public fields and use getRoot to
 * place the row in a container.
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
 * Every public view field is final and non-null once an instance exists, because the only
 * constructor is private and bind calls it only after all fourteen lookups have succeeded.
 */
public final class ItemWorkReportProductBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns exactly the RelativeLayout that
   * bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llytProductBarcodeNoAdded;

  @NonNull
  public final LinearLayout llytProductCapacityAdded;

  @NonNull
  public final LinearLayout llytProductLocationAdded;

  @NonNull
  public final LinearLayout llytProductMakeAdded;

  @NonNull
  public final LinearLayout llytProductModelAdded;

  @NonNull
  public final LinearLayout llytProductSerialNoAdded;

  @NonNull
  public final FontBoldTextView txtProductBarcodeNo;

  @NonNull
  public final FontBoldTextView txtProductCapacity;

  @NonNull
  public final FontBoldTextView txtProductLocation;

  @NonNull
  public final FontBoldTextView txtProductMake;

  @NonNull
  public final FontBoldTextView txtProductModel;

  @NonNull
  public final FontBoldTextView txtProductNo;

  @NonNull
  public final FontTextView txtProductRemove;

  @NonNull
  public final FontBoldTextView txtProductSerialNo;

  /**
   * Stores the references exactly as given and does no checks of its own, since bind has already
   * ruled out every null.
   */
  private ItemWorkReportProductBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llytProductBarcodeNoAdded, @NonNull LinearLayout llytProductCapacityAdded,
      @NonNull LinearLayout llytProductLocationAdded, @NonNull LinearLayout llytProductMakeAdded,
      @NonNull LinearLayout llytProductModelAdded, @NonNull LinearLayout llytProductSerialNoAdded,
      @NonNull FontBoldTextView txtProductBarcodeNo, @NonNull FontBoldTextView txtProductCapacity,
      @NonNull FontBoldTextView txtProductLocation, @NonNull FontBoldTextView txtProductMake,
      @NonNull FontBoldTextView txtProductModel, @NonNull FontBoldTextView txtProductNo,
      @NonNull FontTextView txtProductRemove, @NonNull FontBoldTextView txtProductSerialNo) {
    this.rootView = rootView;
    this.llytProductBarcodeNoAdded = llytProductBarcodeNoAdded;
    this.llytProductCapacityAdded = llytProductCapacityAdded;
    this.llytProductLocationAdded = llytProductLocationAdded;
    this.llytProductMakeAdded = llytProductMakeAdded;
    this.llytProductModelAdded = llytProductModelAdded;
    this.llytProductSerialNoAdded = llytProductSerialNoAdded;
    this.txtProductBarcodeNo = txtProductBarcodeNo;
    this.txtProductCapacity = txtProductCapacity;
    this.txtProductLocation = txtProductLocation;
    this.txtProductMake = txtProductMake;
    this.txtProductModel = txtProductModel;
    this.txtProductNo = txtProductNo;
    this.txtProductRemove = txtProductRemove;
    this.txtProductSerialNo = txtProductSerialNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater has no container
   * from which to build the root's layout parameters.
   */
  @NonNull
  public static ItemWorkReportProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkReportProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. This lets the inflater derive layout
    // parameters from the parent while still returning the row itself rather than the parent.
    // Attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.item_work_report_product, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that holds the expected ids, whether it came from inflate or from elsewhere.
   * The root must also be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ItemWorkReportProductBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id always holds the id last tried, so after a break
      // it names the first missing view. Example: if both llyt_product_make_added and
      // txt_product_no are absent, only the make container is reported, because it is checked
      // earlier.
      id = R.id.llyt_product_barcode_no_added;
      LinearLayout llytProductBarcodeNoAdded = ViewBindings.findChildViewById(rootView, id);
      if (llytProductBarcodeNoAdded == null) {
        break missingId;
      }

      id = R.id.llyt_product_capacity_added;
      LinearLayout llytProductCapacityAdded = ViewBindings.findChildViewById(rootView, id);
      if (llytProductCapacityAdded == null) {
        break missingId;
      }

      id = R.id.llyt_product_location_added;
      LinearLayout llytProductLocationAdded = ViewBindings.findChildViewById(rootView, id);
      if (llytProductLocationAdded == null) {
        break missingId;
      }

      id = R.id.llyt_product_make_added;
      LinearLayout llytProductMakeAdded = ViewBindings.findChildViewById(rootView, id);
      if (llytProductMakeAdded == null) {
        break missingId;
      }

      id = R.id.llyt_product_model_added;
      LinearLayout llytProductModelAdded = ViewBindings.findChildViewById(rootView, id);
      if (llytProductModelAdded == null) {
        break missingId;
      }

      id = R.id.llyt_product_serial_no_added;
      LinearLayout llytProductSerialNoAdded = ViewBindings.findChildViewById(rootView, id);
      if (llytProductSerialNoAdded == null) {
        break missingId;
      }

      id = R.id.txt_product_barcode_no;
      FontBoldTextView txtProductBarcodeNo = ViewBindings.findChildViewById(rootView, id);
      if (txtProductBarcodeNo == null) {
        break missingId;
      }

      id = R.id.txt_product_capacity;
      FontBoldTextView txtProductCapacity = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCapacity == null) {
        break missingId;
      }

      id = R.id.txt_product_location;
      FontBoldTextView txtProductLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtProductLocation == null) {
        break missingId;
      }

      id = R.id.txt_product_make;
      FontBoldTextView txtProductMake = ViewBindings.findChildViewById(rootView, id);
      if (txtProductMake == null) {
        break missingId;
      }

      id = R.id.txt_product_model;
      FontBoldTextView txtProductModel = ViewBindings.findChildViewById(rootView, id);
      if (txtProductModel == null) {
        break missingId;
      }

      id = R.id.txt_product_no;
      FontBoldTextView txtProductNo = ViewBindings.findChildViewById(rootView, id);
      if (txtProductNo == null) {
        break missingId;
      }

      id = R.id.txt_product_remove;
      FontTextView txtProductRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtProductRemove == null) {
        break missingId;
      }

      id = R.id.txt_product_serial_no;
      FontBoldTextView txtProductSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (txtProductSerialNo == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups found a view. The cast throws ClassCastException
      // if the bound root is not a RelativeLayout.
      return new ItemWorkReportProductBinding((RelativeLayout) rootView, llytProductBarcodeNoAdded,
          llytProductCapacityAdded, llytProductLocationAdded, llytProductMakeAdded,
          llytProductModelAdded, llytProductSerialNoAdded, txtProductBarcodeNo, txtProductCapacity,
          txtProductLocation, txtProductMake, txtProductModel, txtProductNo, txtProductRemove,
          txtProductSerialNo);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with the
    // missing id's entry name. It throws Resources.NotFoundException if the id is not known to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
