/*
 * Binds the country_selection_adapter layout, a LinearLayout root with an AppCompatImageView,
 * ivCityImage, and an AppCompatTextView, ivCityName. inflate inflates the layout and passes its
 * root to bind. bind resolves both children by id and returns a binding whose final fields
 * reference them, or throws if either is absent.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class CountrySelectionAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCityImage;

  @NonNull
  public final AppCompatTextView ivCityName;

  private CountrySelectionAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCityImage, @NonNull AppCompatTextView ivCityName) {
    this.rootView = rootView;
    this.ivCityImage = ivCityImage;
    this.ivCityName = ivCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySelectionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySelectionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attachToParent false, the parent only shapes the root's LayoutParams, and
    // the view is left for the caller to add.
    View root = inflater.inflate(R.layout.country_selection_adapter, parent, false);
    if (attachToParent) {
      // parent must be non-null here. Adding the view manually keeps the returned value the item
      // root rather than parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySelectionAdapterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ivCityImage;
      AppCompatImageView ivCityImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCityImage == null) {
        break missingId;
      }

      id = R.id.ivCityName;
      // The assigned type matters: a view with id ivCityName that is not an AppCompatTextView
      // raises ClassCastException instead of the missing-view error.
      AppCompatTextView ivCityName = ViewBindings.findChildViewById(rootView, id);
      if (ivCityName == null) {
        break missingId;
      }

      return new CountrySelectionAdapterBinding((LinearLayout) rootView, ivCityImage, ivCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
