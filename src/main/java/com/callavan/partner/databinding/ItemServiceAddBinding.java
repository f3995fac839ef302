/*
 * Binds a service-add row: a container holding a Spinner. inflate creates
 * R.layout.item_service_add and passes its root to bind, or callers bind an existing row view
 * directly. bind finds the container first and then the spinner, and returns a binding only when
 * both exist. Otherwise it throws naming the first id it could not find.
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

public final class ItemServiceAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llytItemServiceAdd;

  @NonNull
  public final Spinner spnrServiceAdd;

  private ItemServiceAddBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llytItemServiceAdd, @NonNull Spinner spnrServiceAdd) {
    // Stored once from references bind has checked, so both public fields are non-null on every
    // instance.
    this.rootView = rootView;
    this.llytItemServiceAdd = llytItemServiceAdd;
    this.spnrServiceAdd = spnrServiceAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the row; attaching is done separately below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_service_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceAddBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // llyt_item_service_add is checked before spnr_service_add, so when both are missing the
    // message names the container.
    missingId: {
      id = R.id.llyt_item_service_add;
      LinearLayout llytItemServiceAdd = ViewBindings.findChildViewById(rootView, id);
      if (llytItemServiceAdd == null) {
        break missingId;
      }

      id = R.id.spnr_service_add;
      // The generic result is cast to Spinner on assignment, so a different view type under this
      // id throws ClassCastException before the null check.
      Spinner spnrServiceAdd = ViewBindings.findChildViewById(rootView, id);
      if (spnrServiceAdd == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout.
      return new ItemServiceAddBinding((RelativeLayout) rootView, llytItemServiceAdd,
          spnrServiceAdd);
    }
    // Turns the failing numeric id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
