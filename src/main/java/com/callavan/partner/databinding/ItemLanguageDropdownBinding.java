/*
 * Wraps the single text view of the item_language_dropdown row layout. inflate creates the layout
 * and passes its root to bind, or callers pass an existing row view to bind themselves. bind
 * returns an instance only when txt_language_name_ddwn is found beneath the root, and otherwise
 * throws with that resource name.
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

public final class ItemLanguageDropdownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView txtLanguageNameDdwn;

  private ItemLanguageDropdownBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView txtLanguageNameDdwn) {
    // Both references are final and set only here, so a binding keeps pointing at the views it was
    // built from.
    this.rootView = rootView;
    this.txtLanguageNameDdwn = txtLanguageNameDdwn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row itself; attaching happens below
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_language_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageDropdownBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.txt_language_name_ddwn;
      FontTextView txtLanguageNameDdwn = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageNameDdwn == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemLanguageDropdownBinding((RelativeLayout) rootView, txtLanguageNameDdwn);
    }
    // id can only hold txt_language_name_ddwn here, as that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
