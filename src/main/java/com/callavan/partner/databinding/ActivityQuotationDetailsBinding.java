/*
 * Holds typed references to the 39 required child views of the activity_quotation_details layout,
 * plus its root LinearLayout. An instance comes from inflate, which inflates the layout and hands
 * its root to bind, or from bind called directly on a root that was already inflated. bind looks
 * up the ids one after another in a fixed order and stops at the first one that is missing. In
 * that case nothing is built and a NullPointerException names that id. Once built, each field is
 * final and points at the same view for the binding's lifetime. Callers therefore read and change
 * views through these fields and never look ids up themselves.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class ActivityQuotationDetailsBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts whatever root it receives to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddAmount;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final CardView cvJobDetails;

  @NonNull
  public final CardView cvLocation;

  /**
   * Declared as EditText, so the layout element with id edtAmount must be an EditText or a
   * subclass, or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final FrameLayout flytAddAmount;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final ImageView ivLocation;

  /**
   * Bound from its own id, ivLocation1, which is separate from ivLocation; the two fields refer to
   * different views.
   */
  @NonNull
  public final ImageView ivLocation1;

  @NonNull
  public final LinearLayout llCallCustomer;

  @NonNull
  public final LinearLayout llDeliveryLocation;

  @NonNull
  public final LinearLayout llJobDetails;

  @NonNull
  public final LinearLayout llLocations;

  @NonNull
  public final LinearLayout llPickUpLocation;

  @NonNull
  public final LinearLayout llytAddAmount;

  @NonNull
  public final LinearLayout llytAddedAmount;

  @NonNull
  public final LinearLayout llytAddingAmount;

  @NonNull
  public final LinearLayout llytShowMap;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDeliveryLocation;

  /**
   * Bound from the id tvDeliveryLocation_title; the underscore part of the id becomes camel case
   * in the field name.
   */
  @NonNull
  public final AppCompatTextView tvDeliveryLocationTitle;

  @NonNull
  public final AppCompatTextView tvJob;

  @NonNull
  public final AppCompatTextView tvJobDetails;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvPickupLocation;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Bound from the id txt_add_amount, not from an id spelled txtAddAmount; the same mapping
   * applies to the other txt_ fields below.
   */
  @NonNull
  public final AppCompatTextView txtAddAmount;

  @NonNull
  public final AppCompatTextView txtAmountAdded;

  @NonNull
  public final AppCompatTextView txtCustomerNameTitle;

  @NonNull
  public final AppCompatTextView txtCustomerNameTitleColumn;

  /**
   * Typed as a plain TextView, unlike most text fields here. The layout element only needs to be a
   * TextView, so either a plain or an AppCompat one satisfies the lookup.
   */
  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final AppCompatTextView txtServiceNameTitle;

  @NonNull
  public final AppCompatTextView txtServiceNameTitleColumn;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that bind is the only caller. The arguments come in the same order as the lookups
   * in bind, and a wrong order between two views of the same type would still compile while wiring
   * the wrong view.
   */
  private ActivityQuotationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddAmount, @NonNull Button btnRetry, @NonNull CardView cvJobDetails,
      @NonNull CardView cvLocation, @NonNull EditText edtAmount,
      @NonNull FrameLayout flytAddAmount, @NonNull ImageView ivDetails,
      @NonNull ImageView ivLocation, @NonNull ImageView ivLocation1,
      @NonNull LinearLayout llCallCustomer, @NonNull LinearLayout llDeliveryLocation,
      @NonNull LinearLayout llJobDetails, @NonNull LinearLayout llLocations,
      @NonNull LinearLayout llPickUpLocation, @NonNull LinearLayout llytAddAmount,
      @NonNull LinearLayout llytAddedAmount, @NonNull LinearLayout llytAddingAmount,
      @NonNull LinearLayout llytShowMap, @NonNull ProgressBar pbMain, @NonNull ScrollView svMain,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvCustomerName,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDeliveryLocation,
      @NonNull AppCompatTextView tvDeliveryLocationTitle, @NonNull AppCompatTextView tvJob,
      @NonNull AppCompatTextView tvJobDetails, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvPickupLocation, @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView txtAddAmount,
      @NonNull AppCompatTextView txtAmountAdded,
      @NonNull AppCompatTextView txtCustomerNameTitle,
      @NonNull AppCompatTextView txtCustomerNameTitleColumn, @NonNull TextView txtNoData,
      @NonNull AppCompatTextView txtServiceNameTitle,
      @NonNull AppCompatTextView txtServiceNameTitleColumn, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAddAmount = btnAddAmount;
    this.btnRetry = btnRetry;
    this.cvJobDetails = cvJobDetails;
    this.cvLocation = cvLocation;
    this.edtAmount = edtAmount;
    this.flytAddAmount = flytAddAmount;
    this.ivDetails = ivDetails;
    this.ivLocation = ivLocation;
    this.ivLocation1 = ivLocation1;
    this.llCallCustomer = llCallCustomer;
    this.llDeliveryLocation = llDeliveryLocation;
    this.llJobDetails = llJobDetails;
    this.llLocations = llLocations;
    this.llPickUpLocation = llPickUpLocation;
    this.llytAddAmount = llytAddAmount;
    this.llytAddedAmount = llytAddedAmount;
    this.llytAddingAmount = llytAddingAmount;
    this.llytShowMap = llytShowMap;
    this.pbMain = pbMain;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.tvCustomerName = tvCustomerName;
    this.tvDate = tvDate;
    this.tvDeliveryLocation = tvDeliveryLocation;
    this.tvDeliveryLocationTitle = tvDeliveryLocationTitle;
    this.tvJob = tvJob;
    this.tvJobDetails = tvJobDetails;
    this.tvLocation = tvLocation;
    this.tvPickupLocation = tvPickupLocation;
    this.tvServiceName = tvServiceName;
    this.tvTime = tvTime;
    this.txtAddAmount = txtAddAmount;
    this.txtAmountAdded = txtAmountAdded;
    this.txtCustomerNameTitle = txtCustomerNameTitle;
    this.txtCustomerNameTitleColumn = txtCustomerNameTitleColumn;
    this.txtNoData = txtNoData;
    this.txtServiceNameTitle = txtServiceNameTitle;
    this.txtServiceNameTitleColumn = txtServiceNameTitleColumn;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is what a caller passes to
    // setContentView or adds to a container.
    return rootView;
  }

  @NonNull
  public static ActivityQuotationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuotationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. parent is used only to build layout params, and the addView below
    // attaches the view when asked. Calling with attachToParent true and a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_quotation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view is reported even if the root was already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQuotationDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups follow the order of the fields. When several views are missing, only the first
      // one in this order is named in the error.
      id = R.id.btnAddAmount;
      Button btnAddAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAmount == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cvJobDetails;
      CardView cvJobDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvJobDetails == null) {
        break missingId;
      }

      id = R.id.cvLocation;
      CardView cvLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvLocation == null) {
        break missingId;
      }

      // The lookup's generic return type is cast to the declared type at this assignment, so a
      // layout element of a different class fails here rather than at the null check.
      id = R.id.edtAmount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.flytAddAmount;
      FrameLayout flytAddAmount = ViewBindings.findChildViewById(rootView, id);
      if (flytAddAmount == null) {
        break missingId;
      }

      id = R.id.ivDetails;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivLocation1;
      ImageView ivLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation1 == null) {
        break missingId;
      }

      id = R.id.llCallCustomer;
      LinearLayout llCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCallCustomer == null) {
        break missingId;
      }

      id = R.id.llDeliveryLocation;
      LinearLayout llDeliveryLocation = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryLocation == null) {
        break missingId;
      }

      id = R.id.llJobDetails;
      LinearLayout llJobDetails = ViewBindings.findChildViewById(rootView, id);
      if (llJobDetails == null) {
        break missingId;
      }

      id = R.id.llLocations;
      LinearLayout llLocations = ViewBindings.findChildViewById(rootView, id);
      if (llLocations == null) {
        break missingId;
      }

      id = R.id.llPickUpLocation;
      LinearLayout llPickUpLocation = ViewBindings.findChildViewById(rootView, id);
      if (llPickUpLocation == null) {
        break missingId;
      }

      id = R.id.llytAddAmount;
      LinearLayout llytAddAmount = ViewBindings.findChildViewById(rootView, id);
      if (llytAddAmount == null) {
        break missingId;
      }

      id = R.id.llytAddedAmount;
      LinearLayout llytAddedAmount = ViewBindings.findChildViewById(rootView, id);
      if (llytAddedAmount == null) {
        break missingId;
      }

      id = R.id.llytAddingAmount;
      LinearLayout llytAddingAmount = ViewBindings.findChildViewById(rootView, id);
      if (llytAddingAmount == null) {
        break missingId;
      }

      id = R.id.llytShowMap;
      LinearLayout llytShowMap = ViewBindings.findChildViewById(rootView, id);
      if (llytShowMap == null) {
        break missingId;
      }

      // Each of these views is required. A layout variant that left out, for example, pbMain would
      // make bind throw even though the views before it were found.
      id = R.id.pbMain;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.svMain;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      // The id is toolbar here, while the other screen's binding uses tbMain, so code shared
      // between the two screens cannot use one field name for both.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      AppCompatTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDeliveryLocation;
      AppCompatTextView tvDeliveryLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryLocation == null) {
        break missingId;
      }

      // This id mixes camel case and an underscore; keep it exactly as written in the layout,
      // since R.id only holds the names declared there.
      id = R.id.tvDeliveryLocation_title;
      AppCompatTextView tvDeliveryLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvJob;
      AppCompatTextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tvJobDetails;
      AppCompatTextView tvJobDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDetails == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPickupLocation;
      AppCompatTextView tvPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupLocation == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The following ids switch to underscore spelling while their fields use camel case.
      // Renaming an id in the layout changes both the R.id constant and this lookup.
      id = R.id.txt_add_amount;
      AppCompatTextView txtAddAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAmount == null) {
        break missingId;
      }

      id = R.id.txtAmountAdded;
      AppCompatTextView txtAmountAdded = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountAdded == null) {
        break missingId;
      }

      id = R.id.txt_customer_name_title;
      AppCompatTextView txtCustomerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerNameTitle == null) {
        break missingId;
      }

      id = R.id.txt_customer_name_title_column;
      AppCompatTextView txtCustomerNameTitleColumn = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerNameTitleColumn == null) {
        break missingId;
      }

      // The second of the two lookups typed as a plain TextView; the other is txtTitle, the last
      // lookup.
      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txt_service_name_title;
      AppCompatTextView txtServiceNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceNameTitle == null) {
        break missingId;
      }

      id = R.id.txt_service_name_title_column;
      AppCompatTextView txtServiceNameTitleColumn = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceNameTitleColumn == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all 39 lookups returned a view. A root that is not a LinearLayout
      // throws a ClassCastException here even when every child was found.
      return new ActivityQuotationDetailsBinding((LinearLayout) rootView, btnAddAmount, btnRetry,
          cvJobDetails, cvLocation, edtAmount, flytAddAmount, ivDetails, ivLocation, ivLocation1,
          llCallCustomer, llDeliveryLocation, llJobDetails, llLocations, llPickUpLocation,
          llytAddAmount, llytAddedAmount, llytAddingAmount, llytShowMap, pbMain, svMain, toolbar,
          tvCustomerName, tvDate, tvDeliveryLocation, tvDeliveryLocationTitle, tvJob, tvJobDetails,
          tvLocation, tvPickupLocation, tvServiceName, tvTime, txtAddAmount, txtAmountAdded,
          txtCustomerNameTitle, txtCustomerNameTitleColumn, txtNoData, txtServiceNameTitle,
          txtServiceNameTitleColumn, txtTitle);
    }
    // id holds the first id whose lookup returned null. If tvDate were missing, id would be
    // R.id.tvDate and the name would look like package:id/tvDate. The local String reuses the
    // label's name, which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching it must catch that type. Only the
    // first missing id is reported, so fixing one may reveal the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
