/*
 * Exposes twenty-one child views of the activity_work_report layout, along with its LinearLayout
 * root, as typed final fields. The inflate overloads create the tree and hand the root to bind,
 * which walks the ids in alphabetical order of field name. bind stops at the first child that
 * cannot be found and throws with its resource name; otherwise it passes every reference to the
 * private constructor. The class holds no state beyond those references and reads no input from
 * the edit texts or spinners.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontBoldButton;
import com.callavan.partner.utils.customviews.FontBoldEditText;

public final class ActivityWorkReportBinding implements ViewBinding {
  /**
   * The root as passed to bind. getRoot returns it, and it contains every other field's view,
   * since each was found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontBoldButton btnAddProduct;

  @NonNull
  public final FontBoldButton btnAddSpare;

  /**
   * Unlike the three FontBoldButton fields, this is a plain Button. The matching layout view must
   * be a Button or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final FontBoldButton btnSubmit;

  /**
   * The three FontBoldEditText fields are only references; the binding never reads or writes their
   * text.
   */
  @NonNull
  public final FontBoldEditText edtActionTaken;

  @NonNull
  public final FontBoldEditText edtComplaintDetails;

  @NonNull
  public final FontBoldEditText edtTechnicianName;

  @NonNull
  public final LinearLayout llytComplaintDetails;

  @NonNull
  public final LinearLayout llytContent;

  @NonNull
  public final LinearLayout llytProductDetails;

  @NonNull
  public final LinearLayout llytProductList;

  @NonNull
  public final LinearLayout llytServiceType;

  @NonNull
  public final LinearLayout llytSpareDetails;

  @NonNull
  public final LinearLayout llytSpareList;

  @NonNull
  public final LinearLayout llytSubmitProgress;

  @NonNull
  public final LinearLayout llytTechnicianDetails;

  @NonNull
  public final ProgressBar pbMain;

  /**
   * Neither spinner gets an adapter or selection here; both are bound as they come out of the
   * layout.
   */
  @NonNull
  public final Spinner spnrServiceType;

  @NonNull
  public final Spinner spnrWarrantyType;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nine LinearLayout parameters sit side by side, so the argument order in bind's constructor
   * call is the only thing that puts each container on its matching field. A swap compiles without
   * warning.
   */
  private ActivityWorkReportBinding(@NonNull LinearLayout rootView,
      @NonNull FontBoldButton btnAddProduct, @NonNull FontBoldButton btnAddSpare,
      @NonNull Button btnRetry, @NonNull FontBoldButton btnSubmit,
      @NonNull FontBoldEditText edtActionTaken, @NonNull FontBoldEditText edtComplaintDetails,
      @NonNull FontBoldEditText edtTechnicianName, @NonNull LinearLayout llytComplaintDetails,
      @NonNull LinearLayout llytContent, @NonNull LinearLayout llytProductDetails,
      @NonNull LinearLayout llytProductList, @NonNull LinearLayout llytServiceType,
      @NonNull LinearLayout llytSpareDetails, @NonNull LinearLayout llytSpareList,
      @NonNull LinearLayout llytSubmitProgress, @NonNull LinearLayout llytTechnicianDetails,
      @NonNull ProgressBar pbMain, @NonNull Spinner spnrServiceType,
      @NonNull Spinner spnrWarrantyType, @NonNull ScrollView svMain, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAddProduct = btnAddProduct;
    this.btnAddSpare = btnAddSpare;
    this.btnRetry = btnRetry;
    this.btnSubmit = btnSubmit;
    this.edtActionTaken = edtActionTaken;
    this.edtComplaintDetails = edtComplaintDetails;
    this.edtTechnicianName = edtTechnicianName;
    this.llytComplaintDetails = llytComplaintDetails;
    this.llytContent = llytContent;
    this.llytProductDetails = llytProductDetails;
    this.llytProductList = llytProductList;
    this.llytServiceType = llytServiceType;
    this.llytSpareDetails = llytSpareDetails;
    this.llytSpareList = llytSpareList;
    this.llytSubmitProgress = llytSubmitProgress;
    this.llytTechnicianDetails = llytTechnicianDetails;
    this.pbMain = pbMain;
    this.spnrServiceType = spnrServiceType;
    this.spnrWarrantyType = spnrWarrantyType;
    this.svMain = svMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: null parent and no attaching, so the root's layout_ attributes have no
    // parent to be turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants attaching. A true value would make inflate
    // return parent, and bind would then look for these ids under the parent and cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_work_report, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, so callers asking
      // to attach must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If several views are absent, only the earliest in this sequence is reported. With
    // llytSpareList and toolbar both missing, the break after llytSpareList leaves id at
    // R.id.llytSpareList, and toolbar is never looked up.
    missingId: {
      id = R.id.btnAddProduct;
      FontBoldButton btnAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProduct == null) {
        break missingId;
      }

      id = R.id.btnAddSpare;
      FontBoldButton btnAddSpare = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSpare == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      FontBoldButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtActionTaken;
      FontBoldEditText edtActionTaken = ViewBindings.findChildViewById(rootView, id);
      if (edtActionTaken == null) {
        break missingId;
      }

      id = R.id.edtComplaintDetails;
      FontBoldEditText edtComplaintDetails = ViewBindings.findChildViewById(rootView, id);
      if (edtComplaintDetails == null) {
        break missingId;
      }

      id = R.id.edtTechnicianName;
      FontBoldEditText edtTechnicianName = ViewBindings.findChildViewById(rootView, id);
      if (edtTechnicianName == null) {
        break missingId;
      }

      // Snake-case resource ids map to camel-case fields, so an error for this view names
      // llyt_complaint_details, not llytComplaintDetails.
      id = R.id.llyt_complaint_details;
      LinearLayout llytComplaintDetails = ViewBindings.findChildViewById(rootView, id);
      if (llytComplaintDetails == null) {
        break missingId;
      }

      id = R.id.llytContent;
      LinearLayout llytContent = ViewBindings.findChildViewById(rootView, id);
      if (llytContent == null) {
        break missingId;
      }

      id = R.id.llyt_product_details;
      LinearLayout llytProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (llytProductDetails == null) {
        break missingId;
      }

      id = R.id.llytProductList;
      LinearLayout llytProductList = ViewBindings.findChildViewById(rootView, id);
      if (llytProductList == null) {
        break missingId;
      }

      id = R.id.llyt_service_type;
      LinearLayout llytServiceType = ViewBindings.findChildViewById(rootView, id);
      if (llytServiceType == null) {
        break missingId;
      }

      id = R.id.llyt_spare_details;
      LinearLayout llytSpareDetails = ViewBindings.findChildViewById(rootView, id);
      if (llytSpareDetails == null) {
        break missingId;
      }

      id = R.id.llytSpareList;
      LinearLayout llytSpareList = ViewBindings.findChildViewById(rootView, id);
      if (llytSpareList == null) {
        break missingId;
      }

      id = R.id.llytSubmitProgress;
      LinearLayout llytSubmitProgress = ViewBindings.findChildViewById(rootView, id);
      if (llytSubmitProgress == null) {
        break missingId;
      }

      id = R.id.llyt_technician_details;
      LinearLayout llytTechnicianDetails = ViewBindings.findChildViewById(rootView, id);
      if (llytTechnicianDetails == null) {
        break missingId;
      }

      id = R.id.pbMain;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.spnrServiceType;
      Spinner spnrServiceType = ViewBindings.findChildViewById(rootView, id);
      if (spnrServiceType == null) {
        break missingId;
      }

      id = R.id.spnrWarrantyType;
      Spinner spnrWarrantyType = ViewBindings.findChildViewById(rootView, id);
      if (spnrWarrantyType == null) {
        break missingId;
      }

      id = R.id.svMain;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The cast requires the root itself to be
      // a LinearLayout, or ClassCastException is thrown even though every child exists.
      return new ActivityWorkReportBinding((LinearLayout) rootView, btnAddProduct, btnAddSpare,
          btnRetry, btnSubmit, edtActionTaken, edtComplaintDetails, edtTechnicianName,
          llytComplaintDetails, llytContent, llytProductDetails, llytProductList, llytServiceType,
          llytSpareDetails, llytSpareList, llytSubmitProgress, llytTechnicianDetails, pbMain,
          spnrServiceType, spnrWarrantyType, svMain, toolbar);
    }
    // Only reached through a break, so id is always the id of the child just found missing; the
    // resource name gives the XML id in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate need no try
    // block. A layout lacking any of these ids fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
