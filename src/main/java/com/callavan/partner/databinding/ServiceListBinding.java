/*
 * Wraps the service_list layout: a LinearLayout root holding a search row with a FontEditText and
 * a clear ImageView, plus a RecyclerView for the service items. inflate builds the tree and hands
 * it to bind. bind looks up the four required children in a fixed order and builds the binding
 * only if all are present. Callers then reach every view through the public fields without further
 * lookups.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontEditText;

public final class ServiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontEditText edtSearch;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout llytSearch;

  @NonNull
  public final RecyclerView rcvServices;

  private ServiceListBinding(@NonNull LinearLayout rootView, @NonNull FontEditText edtSearch,
      @NonNull ImageView imgClear, @NonNull LinearLayout llytSearch,
      @NonNull RecyclerView rcvServices) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgClear = imgClear;
    this.llytSearch = llytSearch;
    this.rcvServices = rcvServices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent and never attaches. If attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, and the first null one breaks out of this block. For
    // example, if both img_clear and rcvServices are absent, the lookup stops at img_clear and the
    // message names img_clear.
    missingId: {
      id = R.id.edtSearch;
      FontEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // The resource id is img_clear while the field is imgClear, so searching the layout for the
      // field name will not find this view.
      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.llytSearch;
      LinearLayout llytSearch = ViewBindings.findChildViewById(rootView, id);
      if (llytSearch == null) {
        break missingId;
      }

      id = R.id.rcvServices;
      RecyclerView rcvServices = ViewBindings.findChildViewById(rootView, id);
      if (rcvServices == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed, and the root cast needs a
      // LinearLayout root.
      return new ServiceListBinding((LinearLayout) rootView, edtSearch, imgClear, llytSearch,
          rcvServices);
    }
    // id holds whichever of the four ids failed last, which is the one this message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
