/*
 * Wraps a row built from the upcoming_orders_adapter layout and exposes its five
 * AppCompatTextViews as final fields. inflate creates the row and hands it to bind, which looks up
 * each child once so callers can fill the row without further lookups. A binding is built only
 * when all five ids are found under a LinearLayout root.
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

public final class UpcomingOrdersAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvOrderID;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvStatusHome;

  @NonNull
  public final AppCompatTextView tvTime;

  private UpcomingOrdersAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvOrderID,
      @NonNull AppCompatTextView tvServiceName, @NonNull AppCompatTextView tvStatusHome,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvOrderID = tvOrderID;
    this.tvServiceName = tvServiceName;
    this.tvStatusHome = tvStatusHome;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingOrdersAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingOrdersAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it while false defers attaching;
    // when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.upcoming_orders_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingOrdersAdapterBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvOrderID;
      AppCompatTextView tvOrderID = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderID == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvStatusHome;
      AppCompatTextView tvStatusHome = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHome == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new UpcomingOrdersAdapterBinding((LinearLayout) rootView, tvDate, tvOrderID,
          tvServiceName, tvStatusHome, tvTime);
    }
    // Turns the failed id into its package-qualified resource name, such as
    // com.callavan.partner:id/tvTime when tvTime is absent, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
