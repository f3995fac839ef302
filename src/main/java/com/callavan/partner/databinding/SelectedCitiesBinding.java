/*
 * Wraps the selected_cities layout, whose root is a LinearLayout holding one required
 * AppCompatTextView. Both inflate overloads build the view tree and pass it to bind, which finds
 * that text view and returns an object holding the root and the child. Callers then write to
 * tvSelectedcities and use getRoot as the view to show or attach.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class SelectedCitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvSelectedcities;

  private SelectedCitiesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvSelectedcities) {
    this.rootView = rootView;
    this.tvSelectedcities = tvSelectedcities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is always
    // left to the step below. So parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.selected_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedCitiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // below.
    missingId: {
      id = R.id.tvSelectedcities;
      AppCompatTextView tvSelectedcities = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedcities == null) {
        break missingId;
      }

      return new SelectedCitiesBinding((LinearLayout) rootView, tvSelectedcities);
    }
    // id still holds the resource id of the lookup that failed, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
