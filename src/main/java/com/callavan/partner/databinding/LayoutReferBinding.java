/*
 * Wraps the layout_refer layout: a RelativeLayout root holding a CardView and an ImageView.
 * Inflating hands the view to bind. bind requires both children in order and reports the first one
 * missing by resource name.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class LayoutReferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvRefer;

  @NonNull
  public final ImageView imgArwRefer;

  /**
   * Receives references that bind has already checked to be non-null.
   */
  private LayoutReferBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvRefer,
      @NonNull ImageView imgArwRefer) {
    this.rootView = rootView;
    this.cvRefer = cvRefer;
    this.imgArwRefer = imgArwRefer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach is false, so the returned view is the
    // RelativeLayout. Attaching on the next lines needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReferBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The CardView is checked before the ImageView. If both are absent, only cv_refer appears in
      // the exception.
      id = R.id.cv_refer;
      CardView cvRefer = ViewBindings.findChildViewById(rootView, id);
      if (cvRefer == null) {
        break missingId;
      }

      id = R.id.img_arw_refer;
      ImageView imgArwRefer = ViewBindings.findChildViewById(rootView, id);
      if (imgArwRefer == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded. The cast fails with ClassCastException if the root
      // is not a RelativeLayout.
      return new LayoutReferBinding((RelativeLayout) rootView, cvRefer, imgArwRefer);
    }
    // Converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
