/*
 * Binds one points-history row: a container plus date, details and point text views. inflate
 * creates R.layout.item_point_item and hands the root to bind, and callers can also call bind on a
 * recycled or existing row. bind looks up the four children in a fixed order and builds the
 * binding only if all are present. If any is missing, it throws with the name of the first missing
 * one.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontTextView;

public final class ItemPointItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llytItem;

  @NonNull
  public final FontTextView txtDate;

  @NonNull
  public final FontTextView txtDetails;

  @NonNull
  public final FontTextView txtPoint;

  private ItemPointItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llytItem,
      @NonNull FontTextView txtDate, @NonNull FontTextView txtDetails,
      @NonNull FontTextView txtPoint) {
    // The private constructor only stores what bind already verified, so no field of a returned
    // binding is null.
    this.rootView = rootView;
    this.llytItem = llytItem;
    this.txtDate = txtDate;
    this.txtDetails = txtDetails;
    this.txtPoint = txtPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the row, not the parent; attaching, when asked, is done
    // separately and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // id is updated before each search. If llyt_item exists but txt_date and txt_point do not, the
    // loop stops at txt_date, and that is the id reported.
    missingId: {
      id = R.id.llyt_item;
      LinearLayout llytItem = ViewBindings.findChildViewById(rootView, id);
      if (llytItem == null) {
        break missingId;
      }

      id = R.id.txt_date;
      FontTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_details;
      FontTextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txt_point;
      FontTextView txtPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires a RelativeLayout at the
      // top of the layout.
      return new ItemPointItemBinding((RelativeLayout) rootView, llytItem, txtDate, txtDetails,
          txtPoint);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
