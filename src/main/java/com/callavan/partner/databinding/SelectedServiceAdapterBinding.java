/*
 * Wraps the selected_service_adapter layout: a LinearLayout root with one required
 * AppCompatTextView, tvSelectedService. The inflate overloads produce the view tree and funnel it
 * into bind. bind verifies the child exists and packages root and child, so the field is never
 * null once a binding is returned.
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

public final class SelectedServiceAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvSelectedService;

  private SelectedServiceAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvSelectedService) {
    this.rootView = rootView;
    this.tvSelectedService = tvSelectedService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedServiceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedServiceAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; parent only supplies layout params. The explicit
    // addView follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.selected_service_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedServiceAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out here; the rest of the block, including the return, is skipped.
    missingId: {
      id = R.id.tvSelectedService;
      AppCompatTextView tvSelectedService = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedService == null) {
        break missingId;
      }

      return new SelectedServiceAdapterBinding((LinearLayout) rootView, tvSelectedService);
    }
    // id keeps the value from the lookup that failed, so this resolves that exact view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
