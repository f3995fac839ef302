/*
 * Gives typed references into the custom_info_window_start layout: a RelativeLayout root, the
 * LinearLayout llytItemStart, the FontTextView txtPlaceDataStart and the FontBoldTextView
 * txtPlaceDataTitleStart. inflate hands the inflated root to bind. bind searches the root's
 * descendants for each id in turn and constructs the binding only if all three are found, so
 * callers never see a null field.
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

public final class CustomInfoWindowStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llytItemStart;

  @NonNull
  public final FontTextView txtPlaceDataStart;

  @NonNull
  public final FontBoldTextView txtPlaceDataTitleStart;

  private CustomInfoWindowStartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llytItemStart, @NonNull FontTextView txtPlaceDataStart,
      @NonNull FontBoldTextView txtPlaceDataTitleStart) {
    this.rootView = rootView;
    this.llytItemStart = llytItemStart;
    this.txtPlaceDataStart = txtPlaceDataStart;
    this.txtPlaceDataTitleStart = txtPlaceDataTitleStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoWindowStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent: the root's layout_ attributes are not converted into
    // LayoutParams, so a container adding getRoot later must set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoWindowStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the root itself. Attachment, if requested,
    // follows and requires parent to be non-null.
    View root = inflater.inflate(R.layout.custom_info_window_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoWindowStartBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Any null lookup jumps past the return to the throw, with id naming that child. When several
    // children are missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.llyt_item_start;
      LinearLayout llytItemStart = ViewBindings.findChildViewById(rootView, id);
      if (llytItemStart == null) {
        break missingId;
      }

      id = R.id.txt_place_data_start;
      FontTextView txtPlaceDataStart = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceDataStart == null) {
        break missingId;
      }

      id = R.id.txt_place_data_title_start;
      FontBoldTextView txtPlaceDataTitleStart = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceDataTitleStart == null) {
        break missingId;
      }

      return new CustomInfoWindowStartBinding((RelativeLayout) rootView, llytItemStart,
          txtPlaceDataStart, txtPlaceDataTitleStart);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
