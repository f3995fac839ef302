/*
 * Wraps the one language-name text view of a language row. inflate builds R.layout.item_language
 * and passes the root to bind; callers holding an existing row view can call bind directly. bind
 * returns an instance only when that text view is found, and otherwise throws naming its id.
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

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView txtLanguageName;

  private ItemLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView txtLanguageName) {
    this.rootView = rootView;
    this.txtLanguageName = txtLanguageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so that root refers to it and not to the parent; the addView
    // below attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.txt_language_name;
      // The search covers the views beneath rootView; the generic result is cast to FontTextView
      // on assignment, so a view of another type under this id throws ClassCastException.
      FontTextView txtLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageName == null) {
        break missingId;
      }

      // The outermost view of the layout must be a RelativeLayout for this cast to succeed.
      return new ItemLanguageBinding((RelativeLayout) rootView, txtLanguageName);
    }
    // Only one lookup exists, so the message always names txt_language_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
