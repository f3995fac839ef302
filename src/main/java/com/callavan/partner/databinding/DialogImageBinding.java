/*
 * Wraps a view tree from R.layout.dialog_image, or any view given to bind, in an object with final
 * references to a HorizontalScrollView, two ImageView views, a LinearLayout and an
 * AppCompatTextView. Both inflate overloads end in bind. bind checks the five ids in order and
 * builds the object only when all are found, otherwise throwing for the first missing one.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class DialogImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final AppCompatTextView tvtxt;

  @NonNull
  public final ImageView zooomImageProduct;

  /**
   * Private; only bind calls it, after each argument has been found non-null.
   */
  private DialogImageBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsImage, @NonNull ImageView ivClose,
      @NonNull LinearLayout llImage, @NonNull AppCompatTextView tvtxt,
      @NonNull ImageView zooomImageProduct) {
    this.rootView = rootView;
    this.hsImage = hsImage;
    this.ivClose = ivClose;
    this.llImage = llImage;
    this.tvtxt = tvtxt;
    this.zooomImageProduct = zooomImageProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent and no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below only on request, through addView on parent, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both ivClose and llImage are absent, ivClose is checked first and is the one reported.
    missingId: {
      id = R.id.hsImage;
      HorizontalScrollView hsImage = ViewBindings.findChildViewById(rootView, id);
      if (hsImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.tvtxt;
      AppCompatTextView tvtxt = ViewBindings.findChildViewById(rootView, id);
      if (tvtxt == null) {
        break missingId;
      }

      id = R.id.zooomImageProduct;
      ImageView zooomImageProduct = ViewBindings.findChildViewById(rootView, id);
      if (zooomImageProduct == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout and throws
      // ClassCastException otherwise, even though all five lookups succeeded.
      return new DialogImageBinding((LinearLayout) rootView, hsImage, ivClose, llImage, tvtxt,
          zooomImageProduct);
    }
    // The exception text names the missing view by the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
