/*
 * Binds the fragment_terms_and_conditions layout, rooted at a RelativeLayout, to typed fields for
 * a Button, a LinearLayout and a WebView. The inflate overloads build the tree and pass its root
 * to bind, which looks the three views up in order. It passes them to the private constructor only
 * when none is null, and the first missing ID ends bind with a NullPointerException naming that
 * resource.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class FragmentTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTerms;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final WebView tvTermsAndConditions;

  /**
   * Being private, the constructor means every instance comes from bind with all three fields
   * non-null.
   */
  private FragmentTermsAndConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTerms, @NonNull LinearLayout llBottom,
      @NonNull WebView tvTermsAndConditions) {
    this.rootView = rootView;
    this.btnTerms = btnTerms;
    this.llBottom = llBottom;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false returns the layout root rather than the parent, and when
    // attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order btnTerms, llBottom, tv_terms_and_conditions, with id updated
    // before each. So if btnTerms is present and llBottom is absent, the message names llBottom
    // and the WebView is never searched for.
    missingId: {
      id = R.id.btnTerms;
      Button btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_conditions;
      WebView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, and any other root type throws a
      // ClassCastException.
      return new FragmentTermsAndConditionsBinding((RelativeLayout) rootView, btnTerms, llBottom,
          tvTermsAndConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
