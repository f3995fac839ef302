/*
 * Wraps the single distance text view of the item_servicable_distance row. inflate creates the
 * layout and passes its root to bind, and callers with an existing row view can call bind
 * directly. bind returns an instance only when txt_serviceDistance is found. Otherwise it throws
 * with that id's resource name.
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
import com.callavan.partner.utils.customviews.FontBoldTextView;

public final class ItemServicableDistanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontBoldTextView txtServiceDistance;

  private ItemServicableDistanceBinding(@NonNull RelativeLayout rootView,
      @NonNull FontBoldTextView txtServiceDistance) {
    // Both fields are final and assigned only here, so the binding stays tied to the views passed
    // in.
    this.rootView = rootView;
    this.txtServiceDistance = txtServiceDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicableDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is built detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicableDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so that root is the row; attaching is done afterwards with
    // addView, and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_servicable_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicableDistanceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.txt_serviceDistance;
      FontBoldTextView txtServiceDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceDistance == null) {
        break missingId;
      }

      // The layout's outermost view must be a RelativeLayout for this cast to succeed.
      return new ItemServicableDistanceBinding((RelativeLayout) rootView, txtServiceDistance);
    }
    // With a single lookup, this line is reached only when txt_serviceDistance is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
