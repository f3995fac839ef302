/*
 * Wraps the selected_service_adapter_flow layout, a LinearLayout root with one required
 * AppCompatTextView. Both inflate paths go through bind, which finds tvSelectedService under the
 * given root. bind either returns a binding with root and child set, or throws with the missing
 * view's resource name.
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

public final class SelectedServiceAdapterFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvSelectedService;

  private SelectedServiceAdapterFlowBinding(@NonNull LinearLayout rootView,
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
  public static SelectedServiceAdapterFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedServiceAdapterFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so only layout params come from parent. With
    // attachToParent true, the view is added below, and parent must not be null.
    View root = inflater.inflate(R.layout.selected_service_adapter_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedServiceAdapterFlowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking from this labeled block is the only way to reach the exception after it.
    missingId: {
      id = R.id.tvSelectedService;
      AppCompatTextView tvSelectedService = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedService == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout or this cast throws ClassCastException.
      return new SelectedServiceAdapterFlowBinding((LinearLayout) rootView, tvSelectedService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
