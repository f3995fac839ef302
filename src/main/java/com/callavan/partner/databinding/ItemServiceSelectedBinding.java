/*
 * Wraps the item_service_selected layout, a RelativeLayout root holding a LinearLayout and an
 * AppCompatTextView. inflate builds the tree from the resource and passes the root to bind. bind
 * looks each child up by id once and stores all three views in final fields, which getRoot and the
 * public fields expose.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class ItemServiceSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llytItemServiceSelected;

  @NonNull
  public final AppCompatTextView txtServiceSelected;

  private ItemServiceSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llytItemServiceSelected,
      @NonNull AppCompatTextView txtServiceSelected) {
    this.rootView = rootView;
    this.llytItemServiceSelected = llytItemServiceSelected;
    this.txtServiceSelected = txtServiceSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the inflated root itself. The parent, if
    // any, is used only for layout parameters, and attaching happens in the branch below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSelectedBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.llyt_item_service_selected;
      LinearLayout llytItemServiceSelected = ViewBindings.findChildViewById(rootView, id);
      if (llytItemServiceSelected == null) {
        break missingId;
      }

      id = R.id.txt_service_selected;
      AppCompatTextView txtServiceSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceSelected == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new ItemServiceSelectedBinding((RelativeLayout) rootView, llytItemServiceSelected,
          txtServiceSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
