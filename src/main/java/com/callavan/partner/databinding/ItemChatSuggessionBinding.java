/*
 * Wraps the item_chat_suggession layout, a RelativeLayout root holding one FontTextView, as a
 * ViewBinding. inflate produces the root and bind fetches the single text view, throwing if it is
 * not there.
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

public final class ItemChatSuggessionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView txtSuggession;

  private ItemChatSuggessionBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView txtSuggession) {
    this.rootView = rootView;
    this.txtSuggession = txtSuggession;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSuggessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSuggessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the root itself; parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_chat_suggession, parent, false);
    // A null parent with true here throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSuggessionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only txt_suggession can be missing, so a failure here always reports that id.
    missingId: {
      id = R.id.txt_suggession;
      FontTextView txtSuggession = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggession == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemChatSuggessionBinding((RelativeLayout) rootView, txtSuggession);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
