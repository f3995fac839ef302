/*
 * Wraps the selected_document_adapter layout: a LinearLayout root plus one required
 * AppCompatTextView, tvSelectedDocument. The no-parent inflate forwards to the three-argument
 * form, which inflates, optionally attaches and then calls bind. bind checks that the text view
 * exists under the root and returns the binding holding both views. Otherwise it throws with the
 * resource name of the missing id.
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

public final class SelectedDocumentAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvSelectedDocument;

  private SelectedDocumentAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvSelectedDocument) {
    this.rootView = rootView;
    this.tvSelectedDocument = tvSelectedDocument;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedDocumentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedDocumentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with a parent it only derives layout params. Attachment is
    // handled by the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.selected_document_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedDocumentAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first missing view, break leaves this block and the code after it reports that view.
    missingId: {
      id = R.id.tvSelectedDocument;
      AppCompatTextView tvSelectedDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDocument == null) {
        break missingId;
      }

      return new SelectedDocumentAdapterBinding((LinearLayout) rootView, tvSelectedDocument);
    }
    // getResourceName turns the failing numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
