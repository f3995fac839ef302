/*
 * Binds the fragment_terms_and_condition_new layout, whose root is a LinearLayout, to a class
 * holding that root and one WebView found by the tv_terms_and_conditions ID. The inflate overloads
 * inflate the layout and pass its root to bind, which throws a NullPointerException naming that ID
 * if the WebView is absent.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class FragmentTermsAndConditionNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is never null on a built instance, because bind constructs only after the lookup
   * returned a view.
   */
  @NonNull
  public final WebView tvTermsAndConditions;

  private FragmentTermsAndConditionNewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView tvTermsAndConditions) {
    this.rootView = rootView;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the returned view the layout root that bind needs, and
    // the attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_terms_and_condition_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_terms_and_conditions;
      WebView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      return new FragmentTermsAndConditionNewBinding((LinearLayout) rootView,
          tvTermsAndConditions);
    }
    // There is only one lookup, so id still holds tv_terms_and_conditions here, and that is the
    // name put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
