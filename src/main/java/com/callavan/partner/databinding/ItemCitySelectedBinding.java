/*
 * Provides the views of the item_city_selected layout as final fields: an ImageView, a
 * LinearLayout and an AppCompatTextView under a RelativeLayout root. inflate creates the hierarchy
 * and delegates to bind. bind resolves each child by id and throws if any is missing, so callers
 * can use the fields without null checks.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class ItemCitySelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOptionSelected;

  @NonNull
  public final LinearLayout llytItemCitySelected;

  @NonNull
  public final AppCompatTextView txtCitySelected;

  /**
   * Only invoked by bind once all three children are known to exist.
   */
  private ItemCitySelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgOptionSelected, @NonNull LinearLayout llytItemCitySelected,
      @NonNull AppCompatTextView txtCitySelected) {
    this.rootView = rootView;
    this.imgOptionSelected = imgOptionSelected;
    this.llytItemCitySelected = llytItemCitySelected;
    this.txtCitySelected = txtCitySelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitySelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only provides layout params; attaching is done by hand below so inflate
    // returns the root.
    View root = inflater.inflate(R.layout.item_city_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitySelectedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run img_option_selected, llyt_item_city_selected, txt_city_selected; the first miss
    // stops the chain and leaves id at that view.
    missingId: {
      id = R.id.img_option_selected;
      ImageView imgOptionSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionSelected == null) {
        break missingId;
      }

      id = R.id.llyt_item_city_selected;
      LinearLayout llytItemCitySelected = ViewBindings.findChildViewById(rootView, id);
      if (llytItemCitySelected == null) {
        break missingId;
      }

      id = R.id.txt_city_selected;
      AppCompatTextView txtCitySelected = ViewBindings.findChildViewById(rootView, id);
      if (txtCitySelected == null) {
        break missingId;
      }

      return new ItemCitySelectedBinding((RelativeLayout) rootView, imgOptionSelected,
          llytItemCitySelected, txtCitySelected);
    }
    // Only reached after a break, when id names the absent view; the NullPointerException message
    // carries its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
