/*
 * Wraps the user_chat layout, a RelativeLayout holding two FontTextViews, so a chat screen can
 * fill both from one object. inflate produces the view and bind resolves both children, failing
 * with a NullPointerException if either id is absent.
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

public final class UserChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView txtUserMessage;

  @NonNull
  public final FontTextView txtUserTime;

  private UserChatBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView txtUserMessage,
      @NonNull FontTextView txtUserTime) {
    this.rootView = rootView;
    this.txtUserMessage = txtUserMessage;
    this.txtUserTime = txtUserTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first miss; if txtUserMessage is absent, txtUserTime is
    // never searched and the error names txtUserMessage.
    missingId: {
      id = R.id.txtUserMessage;
      FontTextView txtUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtUserMessage == null) {
        break missingId;
      }

      id = R.id.txtUserTime;
      FontTextView txtUserTime = ViewBindings.findChildViewById(rootView, id);
      if (txtUserTime == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException.
      return new UserChatBinding((RelativeLayout) rootView, txtUserMessage, txtUserTime);
    }
    // Reached only through a break, so id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
