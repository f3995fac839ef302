/*
 * Wraps the selected_cities_flow layout, a LinearLayout root with one required AppCompatTextView.
 * It works the same way as the other single-text bindings: inflate creates the views and always
 * delegates to bind. bind resolves the child by id, or throws naming the missing id, and returns
 * an object exposing tvSelectedcities and the root.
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

public final class SelectedCitiesFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvSelectedcities;

  private SelectedCitiesFlowBinding(@NonNull LinearLayout rootView,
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
  public static SelectedCitiesFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedCitiesFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params. A null
    // parent is only valid when attachToParent is false, because addView below would otherwise
    // fail.
    View root = inflater.inflate(R.layout.selected_cities_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedCitiesFlowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips construction and falls through to the exception.
    missingId: {
      id = R.id.tvSelectedcities;
      AppCompatTextView tvSelectedcities = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedcities == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new SelectedCitiesFlowBinding((LinearLayout) rootView, tvSelectedcities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
