/*
 * Binds the one distance text view of the item_servicable_distance_drop_down row. inflate builds
 * that layout and passes its root to bind, or a caller binds an existing row view directly. bind
 * creates the binding only when txt_serviceDistance_ddwn is found beneath the root. Otherwise it
 * throws naming that id.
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

public final class ItemServicableDistanceDropDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontBoldTextView txtServiceDistanceDdwn;

  private ItemServicableDistanceDropDownBinding(@NonNull RelativeLayout rootView,
      @NonNull FontBoldTextView txtServiceDistanceDdwn) {
    // The private constructor stores references already checked by bind; nothing else creates
    // instances.
    this.rootView = rootView;
    this.txtServiceDistanceDdwn = txtServiceDistanceDdwn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicableDistanceDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated without a parent, so it carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicableDistanceDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the row, not parent; addView below attaches it
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_servicable_distance_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicableDistanceDropDownBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.txt_serviceDistance_ddwn;
      // The result is cast to FontBoldTextView on assignment, so a view of a different type under
      // this id throws rather than returning null.
      FontBoldTextView txtServiceDistanceDdwn = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceDistanceDdwn == null) {
        break missingId;
      }

      // Reached only after the single lookup succeeded; the cast requires a RelativeLayout root.
      return new ItemServicableDistanceDropDownBinding((RelativeLayout) rootView,
          txtServiceDistanceDdwn);
    }
    // id can only be txt_serviceDistance_ddwn here, and it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
