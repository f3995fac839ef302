/*
 * Wraps the selected_document_adapter_flow layout, whose LinearLayout root holds one required
 * AppCompatTextView. inflate always ends in bind, and bind returns the binding only when
 * tvSelectedDocument is found under the root. A layout without that id makes bind throw, naming
 * the id, instead of leaving a null field.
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

public final class SelectedDocumentAdapterFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvSelectedDocument;

  private SelectedDocumentAdapterFlowBinding(@NonNull LinearLayout rootView,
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
  public static SelectedDocumentAdapterFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedDocumentAdapterFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps layout params from parent without adding the view
    // yet. When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.selected_document_adapter_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedDocumentAdapterFlowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block has a single exit for success, the return. A break jumps to the error path
    // after the block.
    missingId: {
      id = R.id.tvSelectedDocument;
      AppCompatTextView tvSelectedDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDocument == null) {
        break missingId;
      }

      // rootView must be a LinearLayout itself, or this cast throws ClassCastException.
      return new SelectedDocumentAdapterFlowBinding((LinearLayout) rootView, tvSelectedDocument);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
