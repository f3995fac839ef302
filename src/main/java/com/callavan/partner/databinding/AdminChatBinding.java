/*
 * Gives typed access to the admin_chat layout: a RelativeLayout root with two FontTextView
 * children, txtAdminMessage and txtAdminTime. Either inflate overload inflates the layout and
 * passes the root to bind. bind finds both children once and stores them in final fields, so
 * callers reach them without further lookups. If a view is missing, bind throws instead of
 * returning a partial binding.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontTextView;

public final class AdminChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView txtAdminMessage;

  @NonNull
  public final FontTextView txtAdminTime;

  private AdminChatBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView txtAdminMessage, @NonNull FontTextView txtAdminTime) {
    this.rootView = rootView;
    this.txtAdminMessage = txtAdminMessage;
    this.txtAdminTime = txtAdminTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply LayoutParams for the root, while
    // the inflater returns the root itself for bind. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.admin_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminChatBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this block and skips the return below. id still holds the id
    // that was not found, so that id is the one reported.
    missingId: {
      id = R.id.txt_admin_message;
      FontTextView txtAdminMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtAdminMessage == null) {
        break missingId;
      }

      id = R.id.txt_admin_time;
      FontTextView txtAdminTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAdminTime == null) {
        break missingId;
      }

      return new AdminChatBinding((RelativeLayout) rootView, txtAdminMessage, txtAdminTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
