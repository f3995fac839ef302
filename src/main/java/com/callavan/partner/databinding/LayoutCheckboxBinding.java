/*
 * Wraps the layout_checkbox layout, a LinearLayout root holding one AppCompatCheckBox. Inflating
 * passes the view to bind, which requires that checkbox and throws if it is missing.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class LayoutCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbCategory;

  /**
   * Called only from bind, after the checkbox lookup has succeeded.
   */
  private LayoutCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbCategory) {
    this.rootView = rootView;
    this.cbCategory = cbCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the LinearLayout itself. Any attaching happens on
    // the next lines, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With a single lookup, a break always means cb_category was not found under the root.
      id = R.id.cb_category;
      AppCompatCheckBox cbCategory = ViewBindings.findChildViewById(rootView, id);
      if (cbCategory == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutCheckboxBinding((LinearLayout) rootView, cbCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
