/*
 * Holds typed references to eight views of the job-queue order fragment layout, whose root is a
 * RelativeLayout. Both inflate overloads hand the inflated root to bind. bind searches for the
 * views in a fixed order, builds the binding only when every view is present, and otherwise
 * reports the first missing id through a NullPointerException.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontTextView;

public final class FragmentJobQueueOrderBinding implements ViewBinding {
  /**
   * Returned through getRoot; private so that callers reach the root only through the ViewBinding
   * contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final RecyclerView rcvJobQueue;

  @NonNull
  public final FontTextView txtJob;

  @NonNull
  public final FontTextView txtLocation;

  @NonNull
  public final AppCompatTextView txtNoJobQueue;

  @NonNull
  public final FontTextView txtServiceDate;

  /**
   * Reached only from bind once all views are non-null. Three parameters are FontTextViews, so
   * swapping their order in the bind call would still compile but bind the wrong text fields.
   */
  private FragmentJobQueueOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull LinearLayout llytMain, @NonNull ProgressBar pbMain,
      @NonNull RecyclerView rcvJobQueue, @NonNull FontTextView txtJob,
      @NonNull FontTextView txtLocation, @NonNull AppCompatTextView txtNoJobQueue,
      @NonNull FontTextView txtServiceDate) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.llytMain = llytMain;
    this.pbMain = pbMain;
    this.rcvJobQueue = rcvJobQueue;
    this.txtJob = txtJob;
    this.txtLocation = txtLocation;
    this.txtNoJobQueue = txtNoJobQueue;
    this.txtServiceDate = txtServiceDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobQueueOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobQueueOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; when a parent is given, it
    // still provides layout params.
    View root = inflater.inflate(R.layout.fragment_job_queue_order, parent, false);
    // Passing true here with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobQueueOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block past the constructor, and id keeps the value of the
    // view that was not found.
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.llytMain;
      LinearLayout llytMain = ViewBindings.findChildViewById(rootView, id);
      if (llytMain == null) {
        break missingId;
      }

      id = R.id.pbMain;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.rcvJobQueue;
      RecyclerView rcvJobQueue = ViewBindings.findChildViewById(rootView, id);
      if (rcvJobQueue == null) {
        break missingId;
      }

      id = R.id.txtJob;
      FontTextView txtJob = ViewBindings.findChildViewById(rootView, id);
      if (txtJob == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      FontTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      // Example: if the first six views are found and txtNoJobQueue is not, the break leaves id at
      // R.id.txtNoJobQueue, so txtServiceDate is never searched for and the message names
      // txtNoJobQueue.
      id = R.id.txtNoJobQueue;
      AppCompatTextView txtNoJobQueue = ViewBindings.findChildViewById(rootView, id);
      if (txtNoJobQueue == null) {
        break missingId;
      }

      id = R.id.txtServiceDate;
      FontTextView txtServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceDate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws a
      // ClassCastException after all lookups succeed.
      return new FragmentJobQueueOrderBinding((RelativeLayout) rootView, btnRetry, llytMain,
          pbMain, rcvJobQueue, txtJob, txtLocation, txtNoJobQueue, txtServiceDate);
    }
    // getResourceName gives the package:type/entry form of the failing id, making the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
