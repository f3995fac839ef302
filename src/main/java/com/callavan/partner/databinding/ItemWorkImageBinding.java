/*
 * Wraps the item_work_image layout, a RelativeLayout root containing one required ImageView.
 * inflate creates the tree from the resource and passes it to bind, which finds that ImageView by
 * id once and keeps both views in final fields for callers.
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

public final class ItemWorkImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgWork;

  private ItemWorkImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgWork) {
    this.rootView = rootView;
    this.imgWork = imgWork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the layout root. When attachToParent is true it
    // is added to parent here, which must then be non-null.
    View root = inflater.inflate(R.layout.item_work_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkImageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.img_work;
      ImageView imgWork = ViewBindings.findChildViewById(rootView, id);
      if (imgWork == null) {
        break missingId;
      }

      // Reached only when img_work was found; a root other than RelativeLayout throws
      // ClassCastException here.
      return new ItemWorkImageBinding((RelativeLayout) rootView, imgWork);
    }
    // The exception message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
