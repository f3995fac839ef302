/*
 * Inflates the history-page layout and resolves a tab layout and a view pager into public final
 * fields under a LinearLayout root. The three-argument inflate inflates without attaching, adds
 * the root to the parent when asked, and then calls bind. bind looks up both ids in order and
 * either builds the holder or throws an exception naming the first id it could not find. Linking
 * the tabs to the pager is left to the code that uses this holder.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callavan.partner.R;

public final class FragmentHistoryPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlHistory;

  @NonNull
  public final ViewPager vpHistory;

  private FragmentHistoryPageBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlHistory, @NonNull ViewPager vpHistory) {
    this.rootView = rootView;
    this.tlHistory = tlHistory;
    this.vpHistory = vpHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root, not the parent; any
    // attach happens through addView below.
    View root = inflater.inflate(R.layout.fragment_history_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryPageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if tlHistory is absent, the block exits before vpHistory is looked up, so the error
    // names tlHistory alone.
    missingId: {
      id = R.id.tlHistory;
      TabLayout tlHistory = ViewBindings.findChildViewById(rootView, id);
      if (tlHistory == null) {
        break missingId;
      }

      id = R.id.vpHistory;
      ViewPager vpHistory = ViewBindings.findChildViewById(rootView, id);
      if (vpHistory == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new FragmentHistoryPageBinding((LinearLayout) rootView, tlHistory, vpHistory);
    }
    // This is reached only through a break. The numeric id is converted to its resource name so
    // the exception message identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
