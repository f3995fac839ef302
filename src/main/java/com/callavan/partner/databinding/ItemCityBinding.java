/*
 * Binds the item_city layout, whose RelativeLayout root contains an ImageView, a LinearLayout and
 * an AppCompatTextView. Callers inflate through either inflate overload, or call bind on an
 * existing root. bind looks up the three children in order and fails on the first missing one with
 * a NullPointerException carrying its resource name.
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

public final class ItemCityBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOptionCity;

  @NonNull
  public final LinearLayout llytItemCity;

  @NonNull
  public final AppCompatTextView txtCity;

  private ItemCityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgOptionCity,
      @NonNull LinearLayout llytItemCity, @NonNull AppCompatTextView txtCity) {
    this.rootView = rootView;
    this.imgOptionCity = imgOptionCity;
    this.llytItemCity = llytItemCity;
    this.txtCity = txtCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the returned View the layout
    // root.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    // True with a null parent ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if img_option_city and txt_city both exist but llyt_item_city does not, id is
    // R.id.llyt_item_city and txt_city is not searched.
    missingId: {
      id = R.id.img_option_city;
      ImageView imgOptionCity = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionCity == null) {
        break missingId;
      }

      id = R.id.llyt_item_city;
      LinearLayout llytItemCity = ViewBindings.findChildViewById(rootView, id);
      if (llytItemCity == null) {
        break missingId;
      }

      id = R.id.txt_city;
      AppCompatTextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      return new ItemCityBinding((RelativeLayout) rootView, imgOptionCity, llytItemCity, txtCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
