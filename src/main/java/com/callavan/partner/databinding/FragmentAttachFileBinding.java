/*
 * Inflates the attach-file layout and resolves its four required child views into public final
 * fields. The three-argument inflate inflates without attaching, adds the root to the parent when
 * asked, and then calls bind. bind looks up the ids in order and either builds the holder or
 * throws an exception naming the first id it could not find. getRoot returns the root
 * LinearLayout.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class FragmentAttachFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name matches its view id exactly, including the leading capital, because each field
   * mirrors an id in R.id.
   */
  @NonNull
  public final AppCompatSpinner SelectDocumentType;

  @NonNull
  public final AppCompatButton btnUpload;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final AppCompatTextView tvFileUpload;

  private FragmentAttachFileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner SelectDocumentType, @NonNull AppCompatButton btnUpload,
      @NonNull LinearLayout llUpload, @NonNull AppCompatTextView tvFileUpload) {
    this.rootView = rootView;
    this.SelectDocumentType = SelectDocumentType;
    this.btnUpload = btnUpload;
    this.llUpload = llUpload;
    this.tvFileUpload = tvFileUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that LayoutInflater returns the layout root rather than the
    // parent; a null parent is only acceptable when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_attach_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachFileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if only tvFileUpload is absent, three lookups succeed, and id still holds
    // R.id.tvFileUpload when the break reaches the error path.
    missingId: {
      id = R.id.SelectDocumentType;
      AppCompatSpinner SelectDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (SelectDocumentType == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      AppCompatButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.llUpload;
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.tvFileUpload;
      AppCompatTextView tvFileUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvFileUpload == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type throws a
      // ClassCastException.
      return new FragmentAttachFileBinding((LinearLayout) rootView, SelectDocumentType, btnUpload,
          llUpload, tvFileUpload);
    }
    // This is reached only through a break. The numeric id is converted to its resource name so
    // the message identifies the view, and an id with no name makes getResourceName throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
