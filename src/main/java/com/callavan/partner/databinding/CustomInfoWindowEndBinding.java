/*
 * Exposes the custom_info_window_end layout: a RelativeLayout root with the LinearLayout
 * llytItemEnd, the FontTextView txtPlaceDataEnd and the FontBoldTextView txtPlaceDataTitleEnd. Its
 * structure matches the start and plain info-window bindings except for the layout and ids it
 * resolves. inflate builds the view tree and calls bind. bind resolves the three children once and
 * returns them in final fields, throwing when any is absent.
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

public final class CustomInfoWindowEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llytItemEnd;

  @NonNull
  public final FontTextView txtPlaceDataEnd;

  @NonNull
  public final FontBoldTextView txtPlaceDataTitleEnd;

  private CustomInfoWindowEndBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llytItemEnd, @NonNull FontTextView txtPlaceDataEnd,
      @NonNull FontBoldTextView txtPlaceDataTitleEnd) {
    this.rootView = rootView;
    this.llytItemEnd = llytItemEnd;
    this.txtPlaceDataEnd = txtPlaceDataEnd;
    this.txtPlaceDataTitleEnd = txtPlaceDataTitleEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoWindowEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoWindowEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately so the inflater returns the root for bind. A supplied
    // parent still provides the root's LayoutParams.
    View root = inflater.inflate(R.layout.custom_info_window_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoWindowEndBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Lookups run llyt_item_end, txt_place_data_end, txt_place_data_title_end. The first null
    // stops the sequence, and that id is reported.
    missingId: {
      id = R.id.llyt_item_end;
      LinearLayout llytItemEnd = ViewBindings.findChildViewById(rootView, id);
      if (llytItemEnd == null) {
        break missingId;
      }

      id = R.id.txt_place_data_end;
      FontTextView txtPlaceDataEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceDataEnd == null) {
        break missingId;
      }

      id = R.id.txt_place_data_title_end;
      FontBoldTextView txtPlaceDataTitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceDataTitleEnd == null) {
        break missingId;
      }

      // Reached only when all three children are non-null. The cast demands a RelativeLayout root
      // and throws ClassCastException otherwise.
      return new CustomInfoWindowEndBinding((RelativeLayout) rootView, llytItemEnd, txtPlaceDataEnd,
          txtPlaceDataTitleEnd);
    }
    // The message carries the qualified resource name, for example one ending in
    // id/txt_place_data_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
