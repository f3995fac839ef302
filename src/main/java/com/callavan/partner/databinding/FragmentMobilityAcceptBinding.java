/*
 * Wraps the view tree of the fragment_mobility_accept layout and exposes its RelativeLayout root
 * and fourteen child views as typed, final fields. Both inflate overloads build the tree and pass
 * it to bind. bind looks up each child by id and either returns a binding with every field set or
 * throws, naming the first id it could not find. An instance never changes after construction, so
 * callers read the views through getRoot and the public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontBoldButton;
import com.callavan.partner.utils.customviews.FontBoldTextView;
import com.callavan.partner.utils.customviews.FontTextView;

public final class FragmentMobilityAcceptBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it holds the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field below is final and assigned once in the constructor, so a binding
   * keeps pointing at the views found when bind ran.
   */
  @NonNull
  public final FontBoldButton btnTripAccept;

  @NonNull
  public final FontBoldButton btnTripReject;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCustomer;

  @NonNull
  public final LinearLayout llytAcceptReject;

  @NonNull
  public final LinearLayout llytMobilityHeader;

  @NonNull
  public final LinearLayout llytTripAcceptReject;

  @NonNull
  public final ProgressBar pbAcceptReject;

  @NonNull
  public final FontTextView txtDistance;

  @NonNull
  public final FontBoldTextView txtEstimate;

  @NonNull
  public final FontBoldTextView txtEstimateCurrency;

  @NonNull
  public final FontBoldTextView txtTripFrom;

  @NonNull
  public final FontBoldTextView txtTripTo;

  private FragmentMobilityAcceptBinding(@NonNull RelativeLayout rootView,
      @NonNull FontBoldButton btnTripAccept, @NonNull FontBoldButton btnTripReject,
      @NonNull ImageView imgBack, @NonNull ImageView imgClose, @NonNull ImageView imgCustomer,
      @NonNull LinearLayout llytAcceptReject, @NonNull LinearLayout llytMobilityHeader,
      @NonNull LinearLayout llytTripAcceptReject, @NonNull ProgressBar pbAcceptReject,
      @NonNull FontTextView txtDistance, @NonNull FontBoldTextView txtEstimate,
      @NonNull FontBoldTextView txtEstimateCurrency, @NonNull FontBoldTextView txtTripFrom,
      @NonNull FontBoldTextView txtTripTo) {
    this.rootView = rootView;
    this.btnTripAccept = btnTripAccept;
    this.btnTripReject = btnTripReject;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.imgCustomer = imgCustomer;
    this.llytAcceptReject = llytAcceptReject;
    this.llytMobilityHeader = llytMobilityHeader;
    this.llytTripAcceptReject = llytTripAcceptReject;
    this.pbAcceptReject = pbAcceptReject;
    this.txtDistance = txtDistance;
    this.txtEstimate = txtEstimate;
    this.txtEstimateCurrency = txtEstimateCurrency;
    this.txtTripFrom = txtTripFrom;
    this.txtTripTo = txtTripTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobilityAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the view unattached, and with no parent the inflater has no
    // container to resolve the root's layout_ attributes against until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobilityAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the addView
    // below does any attaching; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mobility_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup runs after attaching, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Checks the ids in field order and stops at the first null lookup, so if both img_back and
   * txt_trip_to were absent only img_back would be reported.
   */
  @NonNull
  public static FragmentMobilityAcceptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.btn_trip_accept;
      FontBoldButton btnTripAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnTripAccept == null) {
        break missingId;
      }

      id = R.id.btn_trip_reject;
      FontBoldButton btnTripReject = ViewBindings.findChildViewById(rootView, id);
      if (btnTripReject == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_customer;
      ImageView imgCustomer = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomer == null) {
        break missingId;
      }

      id = R.id.llyt_accept_reject;
      LinearLayout llytAcceptReject = ViewBindings.findChildViewById(rootView, id);
      if (llytAcceptReject == null) {
        break missingId;
      }

      id = R.id.llyt_mobility_header;
      LinearLayout llytMobilityHeader = ViewBindings.findChildViewById(rootView, id);
      if (llytMobilityHeader == null) {
        break missingId;
      }

      id = R.id.llyt_trip_accept_reject;
      LinearLayout llytTripAcceptReject = ViewBindings.findChildViewById(rootView, id);
      if (llytTripAcceptReject == null) {
        break missingId;
      }

      id = R.id.pb_accept_reject;
      ProgressBar pbAcceptReject = ViewBindings.findChildViewById(rootView, id);
      if (pbAcceptReject == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      FontTextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_estimate;
      FontBoldTextView txtEstimate = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimate == null) {
        break missingId;
      }

      id = R.id.txt_estimate_currency;
      FontBoldTextView txtEstimateCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimateCurrency == null) {
        break missingId;
      }

      id = R.id.txt_trip_from;
      FontBoldTextView txtTripFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtTripFrom == null) {
        break missingId;
      }

      id = R.id.txt_trip_to;
      FontBoldTextView txtTripTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTripTo == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException
      // instead of the missing-view error if rootView is not a RelativeLayout.
      return new FragmentMobilityAcceptBinding((RelativeLayout) rootView, btnTripAccept,
          btnTripReject, imgBack, imgClose, imgCustomer, llytAcceptReject, llytMobilityHeader,
          llytTripAcceptReject, pbAcceptReject, txtDistance, txtEstimate, txtEstimateCurrency,
          txtTripFrom, txtTripTo);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing txt_trip_to
    // gives a message ending in id/txt_trip_to.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
