/*
 * Wraps the custom_info_window layout: a RelativeLayout root containing the LinearLayout llytItem,
 * the FontTextView txtPlaceData and the FontBoldTextView txtPlaceDataTitle. Both inflate overloads
 * funnel into bind, which finds the three children in order and builds the binding only when all
 * are present, so every public field is non-null. If one is missing, bind throws a
 * NullPointerException naming it.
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

public final class CustomInfoWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llytItem;

  @NonNull
  public final FontTextView txtPlaceData;

  @NonNull
  public final FontBoldTextView txtPlaceDataTitle;

  private CustomInfoWindowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llytItem,
      @NonNull FontTextView txtPlaceData, @NonNull FontBoldTextView txtPlaceDataTitle) {
    this.rootView = rootView;
    this.llytItem = llytItem;
    this.txtPlaceData = txtPlaceData;
    this.txtPlaceDataTitle = txtPlaceDataTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means the inflater returns the root, which bind requires. Attaching,
    // when requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoWindowBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // id tracks the current lookup, so breaking out leaves it at the child that was not found. For
    // example, if llytItem exists but txt_place_data does not, txt_place_data is reported.
    missingId: {
      id = R.id.llytItem;
      LinearLayout llytItem = ViewBindings.findChildViewById(rootView, id);
      if (llytItem == null) {
        break missingId;
      }

      id = R.id.txt_place_data;
      FontTextView txtPlaceData = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceData == null) {
        break missingId;
      }

      id = R.id.txt_place_data_title;
      // If txt_place_data_title resolves to a view that is not a FontBoldTextView, the assignment
      // throws ClassCastException rather than the missing-view error.
      FontBoldTextView txtPlaceDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceDataTitle == null) {
        break missingId;
      }

      return new CustomInfoWindowBinding((RelativeLayout) rootView, llytItem, txtPlaceData,
          txtPlaceDataTitle);
    }
    // The message carries the qualified resource name, ending in id/ followed by the missing
    // child's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
