/*
 * Wraps the item_service_type_dropdown layout: a RelativeLayout root around one FontBoldTextView.
 * inflate builds the tree from the resource and hands it to bind, which finds that child by id
 * once and stores both views. Later callers then read txtServiceTypeOption without searching the
 * hierarchy.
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

public final class ItemServiceTypeDropdownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontBoldTextView txtServiceTypeOption;

  private ItemServiceTypeDropdownBinding(@NonNull RelativeLayout rootView,
      @NonNull FontBoldTextView txtServiceTypeOption) {
    this.rootView = rootView;
    this.txtServiceTypeOption = txtServiceTypeOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTypeDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTypeDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_service_type_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTypeDropdownBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.txt_service_type_option;
      FontBoldTextView txtServiceTypeOption = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceTypeOption == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemServiceTypeDropdownBinding((RelativeLayout) rootView,
          txtServiceTypeOption);
    }
    // Converts the failing id to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
