/*
 * Binds the item_document layout, which has a LinearLayout root holding an ImageView, a
 * ProgressBar, a RelativeLayout and an AppCompatTextView. Both inflate overloads lead to bind.
 * bind finds the four children by id and throws, naming the first one it cannot find.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class ItemDocumentBinding implements ViewBinding {
  /**
   * A LinearLayout, so getRoot here returns LinearLayout and bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ProgressBar pbDelete;

  @NonNull
  public final RelativeLayout rlytDelete;

  @NonNull
  public final AppCompatTextView txtDocument;

  private ItemDocumentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ProgressBar pbDelete, @NonNull RelativeLayout rlytDelete,
      @NonNull AppCompatTextView txtDocument) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.pbDelete = pbDelete;
    this.rlytDelete = rlytDelete;
    this.txtDocument = txtDocument;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the item_document root rather than parent.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If rlyt_delete is absent, img_delete and pb_delete are found, the break leaves id at
    // R.id.rlyt_delete, and txt_document is skipped.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.pb_delete;
      ProgressBar pbDelete = ViewBindings.findChildViewById(rootView, id);
      if (pbDelete == null) {
        break missingId;
      }

      id = R.id.rlyt_delete;
      RelativeLayout rlytDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlytDelete == null) {
        break missingId;
      }

      id = R.id.txt_document;
      AppCompatTextView txtDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtDocument == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout makes this cast throw ClassCastException.
      return new ItemDocumentBinding((LinearLayout) rootView, imgDelete, pbDelete, rlytDelete,
          txtDocument);
    }
    // The id is converted to a name only here, on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
