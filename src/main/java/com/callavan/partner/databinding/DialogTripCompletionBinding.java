/*
 * Holds typed references to the dialog_trip_completion layout: a RelativeLayout root with a
 * FontBoldButton, a RatingBar, one FontBoldTextView and five FontTextViews. Both inflate overloads
 * load the layout without attaching it, optionally add it to the parent, and pass it to bind. bind
 * walks the eight ids in declaration order and builds the binding only when every one resolves;
 * otherwise it throws with the resource name of the first id whose view is absent. Once built, the
 * object never changes, so the views it hands out all come from that single inflation.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontBoldButton;
import com.callavan.partner.utils.customviews.FontBoldTextView;
import com.callavan.partner.utils.customviews.FontTextView;

public final class DialogTripCompletionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontBoldButton btnRateRider;

  @NonNull
  public final RatingBar rbRider;

  @NonNull
  public final FontTextView txtAmount;

  @NonNull
  public final FontTextView txtDistance;

  @NonNull
  public final FontBoldTextView txtRider;

  @NonNull
  public final FontTextView txtTime;

  @NonNull
  public final FontTextView txtUserRating;

  @NonNull
  public final FontTextView txtUsername;

  /**
   * Parameter order must match the argument order in bind. Several parameters share the type
   * FontTextView, so a swap would still compile but tie fields to the wrong views.
   */
  private DialogTripCompletionBinding(@NonNull RelativeLayout rootView,
      @NonNull FontBoldButton btnRateRider, @NonNull RatingBar rbRider,
      @NonNull FontTextView txtAmount, @NonNull FontTextView txtDistance,
      @NonNull FontBoldTextView txtRider, @NonNull FontTextView txtTime,
      @NonNull FontTextView txtUserRating, @NonNull FontTextView txtUsername) {
    this.rootView = rootView;
    this.btnRateRider = btnRateRider;
    this.rbRider = rbRider;
    this.txtAmount = txtAmount;
    this.txtDistance = txtDistance;
    this.txtRider = txtRider;
    this.txtTime = txtTime;
    this.txtUserRating = txtUserRating;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTripCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTripCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it is only dereferenced when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_trip_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTripCompletionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // The eight lookups run in this order and stop at the first null, so with both txt_amount
      // and txt_time absent, only txt_amount is named in the exception.
      id = R.id.btn_rate_rider;
      FontBoldButton btnRateRider = ViewBindings.findChildViewById(rootView, id);
      if (btnRateRider == null) {
        break missingId;
      }

      id = R.id.rb_rider;
      RatingBar rbRider = ViewBindings.findChildViewById(rootView, id);
      if (rbRider == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      FontTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      FontTextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_rider;
      FontBoldTextView txtRider = ViewBindings.findChildViewById(rootView, id);
      if (txtRider == null) {
        break missingId;
      }

      id = R.id.txt_time;
      FontTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_user_rating;
      FontTextView txtUserRating = ViewBindings.findChildViewById(rootView, id);
      if (txtUserRating == null) {
        break missingId;
      }

      id = R.id.txt_username;
      FontTextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; given any other root type,
      // bind throws ClassCastException even if all eight children exist.
      return new DialogTripCompletionBinding((RelativeLayout) rootView, btnRateRider, rbRider,
          txtAmount, txtDistance, txtRider, txtTime, txtUserRating, txtUsername);
    }
    // getResourceName turns the numeric id into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
