/*
 * Binds the fragment_add_service_city layout: a LinearLayout root with a SearchableSpinner, an
 * AppCompatButton and an AppCompatTextView. Both inflate overloads turn the layout into a view
 * tree and pass it to bind. bind finds the three children by id, in the order SelectCity,
 * btnSignup, tvServices, and either builds the binding or throws a NullPointerException naming the
 * first id with no matching view.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.searchablespinner.SearchableSpinner;

public final class FragmentAddServiceCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * SearchableSpinner comes from this app's own utils package. bind casts the found view to it, so
   * the layout must declare that exact class or a subclass for this id.
   */
  @NonNull
  public final SearchableSpinner SelectCity;

  @NonNull
  public final AppCompatButton btnSignup;

  @NonNull
  public final AppCompatTextView tvServices;

  private FragmentAddServiceCityBinding(@NonNull LinearLayout rootView,
      @NonNull SearchableSpinner SelectCity, @NonNull AppCompatButton btnSignup,
      @NonNull AppCompatTextView tvServices) {
    this.rootView = rootView;
    this.SelectCity = SelectCity;
    this.btnSignup = btnSignup;
    this.tvServices = tvServices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddServiceCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddServiceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than parent because attachToRoot is false; attaching is
    // done below, so both overloads get the same kind of result.
    View root = inflater.inflate(R.layout.fragment_add_service_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddServiceCityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.SelectCity;
      SearchableSpinner SelectCity = ViewBindings.findChildViewById(rootView, id);
      if (SelectCity == null) {
        break missingId;
      }

      id = R.id.btnSignup;
      AppCompatButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.tvServices;
      AppCompatTextView tvServices = ViewBindings.findChildViewById(rootView, id);
      if (tvServices == null) {
        break missingId;
      }

      return new FragmentAddServiceCityBinding((LinearLayout) rootView, SelectCity, btnSignup,
          tvServices);
    }
    // The message joins the fixed prefix with the full resource name, for instance the name of
    // R.id.tvServices when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
