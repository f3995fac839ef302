/*
 * Wraps the spinner_filter_item layout, a lone TextView that is also the root. bind checks the
 * root for null and casts it once for each field. It returns a binding where text1 and getRoot
 * refer to the same view.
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

public final class SpinnerFilterItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SpinnerFilterItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. Attaching below requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.spinner_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerFilterItemBinding bind(@NonNull View rootView) {
    // There are no ids to look up, so the only failure checked by name is a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is involved: the root is cast directly, so the layout's top element must be
    // a TextView.
    TextView text1 = (TextView) rootView;

    // rootView and text1 receive the same instance, so any change through one shows on the other.
    return new SpinnerFilterItemBinding((TextView) rootView, text1);
  }
}
