/*
 * Binds the custom_taxi_push layout, a LinearLayout root holding a Button, actionButton, and two
 * TextViews, notificationMessage and notificationTitle. inflate inflates the layout, and bind
 * resolves the three children by id. bind returns a binding with all fields set, or throws on the
 * first child that is absent. Callers then use the fields directly and getRoot for the whole tree.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class CustomTaxiPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final TextView notificationTitle;

  private CustomTaxiPushBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull TextView notificationMessage, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.notificationMessage = notificationMessage;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTaxiPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent LayoutParams for the root. The caller is responsible for
    // any container it later places getRoot into.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTaxiPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the inflated root, not parent, is
    // what bind receives.
    View root = inflater.inflate(R.layout.custom_taxi_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTaxiPushBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The order is action_button, notification_message, notification_title. If both text views
    // were missing, the error would name notification_message.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.notification_message;
      TextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or it throws ClassCastException.
      return new CustomTaxiPushBinding((LinearLayout) rootView, actionButton, notificationMessage,
          notificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
