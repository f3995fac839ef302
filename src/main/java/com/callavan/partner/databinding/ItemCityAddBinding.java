/*
 * Gives typed access to the item_city_add layout: a RelativeLayout root, a LinearLayout and a
 * Spinner. The inflate overloads build the tree and pass it to bind. bind finds the two children
 * by id and throws, naming the first one that is absent.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class ItemCityAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llytItemCityAdd;

  @NonNull
  public final Spinner spnrCityAdd;

  private ItemCityAddBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llytItemCityAdd, @NonNull Spinner spnrCityAdd) {
    this.rootView = rootView;
    this.llytItemCityAdd = llytItemCityAdd;
    this.spnrCityAdd = spnrCityAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is built but not placed in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so that bind receives the layout's own root, not parent.
    View root = inflater.inflate(R.layout.item_city_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The LinearLayout is checked first, so if both views are absent the error names
    // llyt_item_city_add.
    missingId: {
      id = R.id.llyt_item_city_add;
      LinearLayout llytItemCityAdd = ViewBindings.findChildViewById(rootView, id);
      if (llytItemCityAdd == null) {
        break missingId;
      }

      id = R.id.spnr_city_add;
      Spinner spnrCityAdd = ViewBindings.findChildViewById(rootView, id);
      if (spnrCityAdd == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException for any other root type.
      return new ItemCityAddBinding((RelativeLayout) rootView, llytItemCityAdd, spnrCityAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
