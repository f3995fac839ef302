/*
 * Wraps the spinner_country layout, whose root is itself a TextView with no children to look up.
 * bind checks for null and uses the root directly as text1. The binding therefore holds the same
 * view in both rootView and text1, so text set through text1 shows on the root.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callavan.partner.R;

public final class SpinnerCountryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SpinnerCountryBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent supplied, layout params come from it. Attachment is done only by the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerCountryBinding bind(@NonNull View rootView) {
    // This explicit null check replaces per-id lookups: there are no children to find, so a null
    // root is the only failure reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id search is done; the layout root itself is cast, so the layout must have a TextView as
    // its root or this throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new SpinnerCountryBinding((TextView) rootView, text1);
  }
}
