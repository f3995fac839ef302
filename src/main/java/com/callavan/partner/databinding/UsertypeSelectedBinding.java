/*
 * Wraps the usertype_selected layout, a RelativeLayout with one AppCompatTextView, giving typed
 * access to that text view. inflate creates the view and delegates to bind, which rejects any root
 * lacking txtValueSelected.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class UsertypeSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView txtValueSelected;

  private UsertypeSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView txtValueSelected) {
    this.rootView = rootView;
    this.txtValueSelected = txtValueSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsertypeSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsertypeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false lets the layout params come from parent; the
    // explicit addView then attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.usertype_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsertypeSelectedBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view the labeled block breaks only when txtValueSelected is absent,
    // and the message then names it.
    missingId: {
      id = R.id.txtValueSelected;
      AppCompatTextView txtValueSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtValueSelected == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException.
      return new UsertypeSelectedBinding((RelativeLayout) rootView, txtValueSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
