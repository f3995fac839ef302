/*
 * Wraps the spinner_document_type layout, whose root view is itself the only TextView. inflate
 * creates it and calls bind. bind rejects null, casts the root and stores it as both rootView and
 * text1, so both fields refer to one view.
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

public final class SpinnerDocumentTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SpinnerDocumentTypeBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDocumentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The explicit addView that follows needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_document_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDocumentTypeBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case given a named NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as text1. A layout whose root is not a TextView fails here with
    // ClassCastException.
    TextView text1 = (TextView) rootView;

    // Both constructor arguments are the same object, so getRoot and text1 return the same view.
    return new SpinnerDocumentTypeBinding((TextView) rootView, text1);
  }
}
