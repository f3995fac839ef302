/*
 * Holds typed references to the views of the home fragment layout, so callers do not need to look
 * views up by id. Both inflate overloads end in bind. bind looks for fifteen views beneath the
 * root in a fixed order and calls the constructor only when every one is found. The first id that
 * cannot be found stops the search and raises a NullPointerException that names that id. The
 * fields are final and set once, so each binding instance describes exactly one inflated view
 * tree.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontButton;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is returned by getRoot, which meets the
   * ViewBinding contract with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontButton btnRetry;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llytJobQueue;

  @NonNull
  public final LinearLayout llytQuotations;

  @NonNull
  public final LinearLayout llytTodaysOrder;

  @NonNull
  public final LinearLayout llytUpcoming;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final RecyclerView rcvJobQueue;

  @NonNull
  public final RecyclerView rcvQuotations;

  @NonNull
  public final RecyclerView rcvUpcoming;

  @NonNull
  public final RecyclerView rvUpcomingOrders;

  @NonNull
  public final AppCompatTextView tvNoOrders;

  @NonNull
  public final AppCompatTextView txtTodaySOrderTitle;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null. The argument order must match the call in bind: many parameters share a type, and
   * swapping two of them would still compile but bind the wrong views.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull FontButton btnRetry,
      @NonNull ImageView ivAdd, @NonNull LinearLayout llBottom, @NonNull LinearLayout llytJobQueue,
      @NonNull LinearLayout llytQuotations, @NonNull LinearLayout llytTodaysOrder,
      @NonNull LinearLayout llytUpcoming, @NonNull NestedScrollView nsvMain,
      @NonNull ProgressBar pbMain, @NonNull RecyclerView rcvJobQueue,
      @NonNull RecyclerView rcvQuotations, @NonNull RecyclerView rcvUpcoming,
      @NonNull RecyclerView rvUpcomingOrders, @NonNull AppCompatTextView tvNoOrders,
      @NonNull AppCompatTextView txtTodaySOrderTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivAdd = ivAdd;
    this.llBottom = llBottom;
    this.llytJobQueue = llytJobQueue;
    this.llytQuotations = llytQuotations;
    this.llytTodaysOrder = llytTodaysOrder;
    this.llytUpcoming = llytUpcoming;
    this.nsvMain = nsvMain;
    this.pbMain = pbMain;
    this.rcvJobQueue = rcvJobQueue;
    this.rcvQuotations = rcvQuotations;
    this.rcvUpcoming = rcvUpcoming;
    this.rvUpcomingOrders = rvUpcomingOrders;
    this.tvNoOrders = tvNoOrders;
    this.txtTodaySOrderTitle = txtTodaySOrderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes from the XML are not resolved against
    // any container. Use the three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards. The parent still supplies
    // layout params, and bind receives the layout's own root rather than the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path below. The block can only be left through a break, because its last statement
    // returns.
    missingId: {
      id = R.id.btnRetry;
      FontButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // Example: if btnRetry is found but ivAdd is not, id still holds R.id.ivAdd when the break
      // runs. The exception then names ivAdd, and the remaining thirteen lookups never run.
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llyt_job_queue;
      LinearLayout llytJobQueue = ViewBindings.findChildViewById(rootView, id);
      if (llytJobQueue == null) {
        break missingId;
      }

      id = R.id.llyt_quotations;
      LinearLayout llytQuotations = ViewBindings.findChildViewById(rootView, id);
      if (llytQuotations == null) {
        break missingId;
      }

      id = R.id.llyt_todays_order;
      LinearLayout llytTodaysOrder = ViewBindings.findChildViewById(rootView, id);
      if (llytTodaysOrder == null) {
        break missingId;
      }

      id = R.id.llyt_upcoming;
      LinearLayout llytUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (llytUpcoming == null) {
        break missingId;
      }

      id = R.id.nsvMain;
      NestedScrollView nsvMain = ViewBindings.findChildViewById(rootView, id);
      if (nsvMain == null) {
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

      id = R.id.rcvQuotations;
      RecyclerView rcvQuotations = ViewBindings.findChildViewById(rootView, id);
      if (rcvQuotations == null) {
        break missingId;
      }

      id = R.id.rcv_upcoming;
      RecyclerView rcvUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (rcvUpcoming == null) {
        break missingId;
      }

      id = R.id.rv_upcoming_orders;
      RecyclerView rvUpcomingOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvUpcomingOrders == null) {
        break missingId;
      }

      id = R.id.tvNoOrders;
      AppCompatTextView tvNoOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOrders == null) {
        break missingId;
      }

      id = R.id.txt_today_s_order_title;
      AppCompatTextView txtTodaySOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTodaySOrderTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type fails here with
      // a ClassCastException, even after all fifteen lookups succeed.
      return new FragmentHomeBinding((RelativeLayout) rootView, btnRetry, ivAdd, llBottom,
          llytJobQueue, llytQuotations, llytTodaysOrder, llytUpcoming, nsvMain, pbMain,
          rcvJobQueue, rcvQuotations, rcvUpcoming, rvUpcomingOrders, tvNoOrders,
          txtTodaySOrderTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
