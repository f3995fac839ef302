/*
 * Binds one selected-service row, made of a remove icon and a service-name text. inflate creates
 * R.layout.item_selected_services and passes its root to bind, or callers call bind with an
 * existing row. bind returns a binding only when both children are found beneath the root.
 * Otherwise it throws with the name of the first missing id.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontBoldTextView;

public final class ItemSelectedServicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final FontBoldTextView txtServiceName;

  private ItemSelectedServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRemove, @NonNull FontBoldTextView txtServiceName) {
    // Set once here from references bind has already checked, so neither public field can be null.
    this.rootView = rootView;
    this.imgRemove = imgRemove;
    this.txtServiceName = txtServiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the row detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row itself; if attachToParent is true, the
    // addView below attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.item_selected_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedServicesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // img_remove is checked before txt_serviceName, so when both are missing the message names
    // img_remove.
    missingId: {
      id = R.id.img_remove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.txt_serviceName;
      FontBoldTextView txtServiceName = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceName == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout.
      return new ItemSelectedServicesBinding((RelativeLayout) rootView, imgRemove, txtServiceName);
    }
    // Looks up the resource name of the failed id to make the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
