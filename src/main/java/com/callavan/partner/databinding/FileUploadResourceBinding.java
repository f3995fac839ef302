/*
 * Binds the file_upload_resource layout, a RelativeLayout with two FontBoldTextViews, vwCamera and
 * vwGallery. The inflate overloads load the layout detached, attach it to parent only on request,
 * and delegate to bind. bind requires both children and throws, naming the first missing one.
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
import com.callavan.partner.utils.customviews.FontBoldTextView;

public final class FileUploadResourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public and final, so callers read it directly; the private constructor ensures it is never
   * null.
   */
  @NonNull
  public final FontBoldTextView vwCamera;

  @NonNull
  public final FontBoldTextView vwGallery;

  private FileUploadResourceBinding(@NonNull RelativeLayout rootView,
      @NonNull FontBoldTextView vwCamera, @NonNull FontBoldTextView vwGallery) {
    this.rootView = rootView;
    this.vwCamera = vwCamera;
    this.vwGallery = vwGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileUploadResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileUploadResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater return the layout root rather than
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.file_upload_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileUploadResourceBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.vwCamera;
      FontBoldTextView vwCamera = ViewBindings.findChildViewById(rootView, id);
      if (vwCamera == null) {
        break missingId;
      }

      id = R.id.vwGallery;
      FontBoldTextView vwGallery = ViewBindings.findChildViewById(rootView, id);
      if (vwGallery == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; the RelativeLayout cast throws if the layout's
      // root is changed to another type.
      return new FileUploadResourceBinding((RelativeLayout) rootView, vwCamera, vwGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
