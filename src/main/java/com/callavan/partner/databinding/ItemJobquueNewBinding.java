/*
 * Holds typed references to the views of one job-queue row: its card, accept and reject buttons,
 * location and progress containers, and the job, location, pickup, drop and service-date texts. A
 * caller gets an instance in one of two ways. It can call inflate, which builds
 * R.layout.item_jobquue_new and passes the root to bind, or it can call bind on a row view that
 * already exists. bind resolves every child by id before it calls the private constructor, so an
 * instance is returned only when all thirteen views were found. Otherwise bind throws, naming the
 * first id that failed.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontBoldButton;
import com.callavan.partner.utils.customviews.FontBoldTextView;

public final class ItemJobquueNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontBoldButton btnAccept;

  @NonNull
  public final FontBoldButton btnReject;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final LinearLayout llytAcceptReject;

  @NonNull
  public final LinearLayout llytAcceptRejectProgress;

  @NonNull
  public final LinearLayout llytDropLocation;

  @NonNull
  public final LinearLayout llytFromLocation;

  @NonNull
  public final LinearLayout llytLocation;

  @NonNull
  public final FontBoldTextView txtDropLocation;

  @NonNull
  public final FontBoldTextView txtJob;

  @NonNull
  public final FontBoldTextView txtLocation;

  @NonNull
  public final FontBoldTextView txtPickupLocation;

  @NonNull
  public final FontBoldTextView txtServiceDate;

  /**
   * Private, so bind is the only way to build an instance, and only after every lookup succeeded;
   * the constructor stores the references without checking them again.
   */
  private ItemJobquueNewBinding(@NonNull RelativeLayout rootView, @NonNull FontBoldButton btnAccept,
      @NonNull FontBoldButton btnReject, @NonNull CardView cvItem,
      @NonNull LinearLayout llytAcceptReject, @NonNull LinearLayout llytAcceptRejectProgress,
      @NonNull LinearLayout llytDropLocation, @NonNull LinearLayout llytFromLocation,
      @NonNull LinearLayout llytLocation, @NonNull FontBoldTextView txtDropLocation,
      @NonNull FontBoldTextView txtJob, @NonNull FontBoldTextView txtLocation,
      @NonNull FontBoldTextView txtPickupLocation, @NonNull FontBoldTextView txtServiceDate) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.cvItem = cvItem;
    this.llytAcceptReject = llytAcceptReject;
    this.llytAcceptRejectProgress = llytAcceptRejectProgress;
    this.llytDropLocation = llytDropLocation;
    this.llytFromLocation = llytFromLocation;
    this.llytLocation = llytLocation;
    this.txtDropLocation = txtDropLocation;
    this.txtJob = txtJob;
    this.txtLocation = txtLocation;
    this.txtPickupLocation = txtPickupLocation;
    this.txtServiceDate = txtServiceDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobquueNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobquueNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested, because inflate would
    // otherwise return the parent instead of the row; parent only supplies layout parameters, and
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_jobquue_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a failed lookup throws while the row is already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemJobquueNewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // id is assigned before each search, so when break leaves the block id holds exactly the id
    // that failed. The checks run in field order: if txt_job and txt_location are both absent,
    // only txt_job is reported.
    missingId: {
      id = R.id.btn_accept;
      FontBoldButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      FontBoldButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.cv_item;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.llyt_accept_reject;
      LinearLayout llytAcceptReject = ViewBindings.findChildViewById(rootView, id);
      if (llytAcceptReject == null) {
        break missingId;
      }

      id = R.id.llyt_accept_reject_progress;
      LinearLayout llytAcceptRejectProgress = ViewBindings.findChildViewById(rootView, id);
      if (llytAcceptRejectProgress == null) {
        break missingId;
      }

      id = R.id.llyt_drop_location;
      LinearLayout llytDropLocation = ViewBindings.findChildViewById(rootView, id);
      if (llytDropLocation == null) {
        break missingId;
      }

      id = R.id.llyt_fromLocation;
      LinearLayout llytFromLocation = ViewBindings.findChildViewById(rootView, id);
      if (llytFromLocation == null) {
        break missingId;
      }

      id = R.id.llyt_location;
      LinearLayout llytLocation = ViewBindings.findChildViewById(rootView, id);
      if (llytLocation == null) {
        break missingId;
      }

      id = R.id.txt_drop_location;
      FontBoldTextView txtDropLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtDropLocation == null) {
        break missingId;
      }

      id = R.id.txt_job;
      FontBoldTextView txtJob = ViewBindings.findChildViewById(rootView, id);
      if (txtJob == null) {
        break missingId;
      }

      id = R.id.txt_location;
      FontBoldTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_pickup_location;
      FontBoldTextView txtPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupLocation == null) {
        break missingId;
      }

      id = R.id.txt_serviceDate;
      FontBoldTextView txtServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceDate == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null; the cast requires the layout's
      // outermost view to be a RelativeLayout, or a ClassCastException is thrown here.
      return new ItemJobquueNewBinding((RelativeLayout) rootView, btnAccept, btnReject, cvItem,
          llytAcceptReject, llytAcceptRejectProgress, llytDropLocation, llytFromLocation,
          llytLocation, txtDropLocation, txtJob, txtLocation, txtPickupLocation, txtServiceDate);
    }
    // Converts the numeric id into its full resource name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking an expected view therefore fails at bind time, instead of producing an
    // instance with a null field that would fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
