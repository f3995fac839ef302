/*
 * Binds one service row: an option image, a container and a service text. inflate creates
 * R.layout.item_service and passes its root to bind, or callers bind an existing row view
 * themselves. bind looks up the three children in a fixed order and creates the binding only when
 * all are present. Otherwise it throws with the resource name of the first missing one.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOptionService;

  @NonNull
  public final LinearLayout llytItemService;

  /**
   * Typed AppCompatTextView, so the view with id txt_service must be that class or a subclass, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView txtService;

  private ItemServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgOptionService, @NonNull LinearLayout llytItemService,
      @NonNull AppCompatTextView txtService) {
    // Stores references that bind already verified; the constructor is private, so bind is the
    // only caller.
    this.rootView = rootView;
    this.imgOptionService = imgOptionService;
    this.llytItemService = llytItemService;
    this.txtService = txtService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the row itself; when attachToParent is true,
    // addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The order is img_option_service, llyt_item_service, txt_service; if only the last two are
    // absent, the message names llyt_item_service.
    missingId: {
      id = R.id.img_option_service;
      ImageView imgOptionService = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionService == null) {
        break missingId;
      }

      id = R.id.llyt_item_service;
      LinearLayout llytItemService = ViewBindings.findChildViewById(rootView, id);
      if (llytItemService == null) {
        break missingId;
      }

      id = R.id.txt_service;
      AppCompatTextView txtService = ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the layout's outermost view must be a
      // RelativeLayout for the cast.
      return new ItemServiceBinding((RelativeLayout) rootView, imgOptionService, llytItemService,
          txtService);
    }
    // id holds the lookup that failed, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
