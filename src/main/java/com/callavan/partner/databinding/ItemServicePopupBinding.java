/*
 * Wraps the item_service_popup layout. inflate builds the view tree from the resource and hands
 * its root to bind. bind resolves the two required children once and keeps them in final fields
 * next to the root, so callers reach the views through these fields instead of searching the tree
 * again.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontTextView;

public final class ItemServicePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llytServiceAdd;

  @NonNull
  public final FontTextView txtServiceName;

  private ItemServicePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llytServiceAdd, @NonNull FontTextView txtServiceName) {
    this.rootView = rootView;
    this.llytServiceAdd = llytServiceAdd;
    this.txtServiceName = txtServiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent, when given, only supplies layout
    // parameters, and attaching is done below. Passing attachToParent true with a null parent
    // fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_service_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicePopupBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.llyt_service_add;
      RelativeLayout llytServiceAdd = ViewBindings.findChildViewById(rootView, id);
      if (llytServiceAdd == null) {
        break missingId;
      }

      id = R.id.txt_service_name;
      FontTextView txtServiceName = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a RelativeLayout.
      return new ItemServicePopupBinding((RelativeLayout) rootView, llytServiceAdd,
          txtServiceName);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
