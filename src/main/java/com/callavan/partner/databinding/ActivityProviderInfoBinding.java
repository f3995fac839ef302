/*
 * Holds typed references to the views of the activity_provider_info layout: a root LinearLayout
 * plus five required child views. Callers get an instance in one of two ways. They can call either
 * inflate method, both of which end in bind, or they can pass an already inflated root to bind
 * directly. bind looks up each id in turn and builds the binding only when all five are found;
 * otherwise it throws. All fields are final and set once in the private constructor, so a binding
 * always points at the tree it was bound to.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.NonSwipableViewPager;

public final class ActivityProviderInfoBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout's root element must be a LinearLayout
   * or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytAccountVerified;

  @NonNull
  public final LinearLayout llytAcountVerificationPendingMsg;

  @NonNull
  public final Toolbar tbMain;

  @NonNull
  public final TabLayout tbProviderInfo;

  @NonNull
  public final NonSwipableViewPager vpProviderInfo;

  /**
   * Private so that bind is the only way to build an instance, and bind passes a found, non-null
   * view for every argument.
   */
  private ActivityProviderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llytAccountVerified,
      @NonNull LinearLayout llytAcountVerificationPendingMsg, @NonNull Toolbar tbMain,
      @NonNull TabLayout tbProviderInfo, @NonNull NonSwipableViewPager vpProviderInfo) {
    this.rootView = rootView;
    this.llytAccountVerified = llytAccountVerified;
    this.llytAcountVerificationPendingMsg = llytAcountVerificationPendingMsg;
    this.tbMain = tbMain;
    this.tbProviderInfo = tbProviderInfo;
    this.vpProviderInfo = vpProviderInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProviderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout params from a container and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProviderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so that parent only supplies layout
    // params; the explicit addView below does the attaching. Passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_provider_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProviderInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.llytAccountVerified;
      LinearLayout llytAccountVerified = ViewBindings.findChildViewById(rootView, id);
      if (llytAccountVerified == null) {
        break missingId;
      }

      id = R.id.llytAcountVerificationPendingMsg;
      LinearLayout llytAcountVerificationPendingMsg = ViewBindings.findChildViewById(rootView, id);
      if (llytAcountVerificationPendingMsg == null) {
        break missingId;
      }

      id = R.id.tbMain;
      Toolbar tbMain = ViewBindings.findChildViewById(rootView, id);
      if (tbMain == null) {
        break missingId;
      }

      id = R.id.tbProviderInfo;
      TabLayout tbProviderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tbProviderInfo == null) {
        break missingId;
      }

      id = R.id.vpProviderInfo;
      NonSwipableViewPager vpProviderInfo = ViewBindings.findChildViewById(rootView, id);
      if (vpProviderInfo == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view, which is why every field can be
      // declared non-null.
      return new ActivityProviderInfoBinding((LinearLayout) rootView, llytAccountVerified,
          llytAcountVerificationPendingMsg, tbMain, tbProviderInfo, vpProviderInfo);
    }
    // id still holds the last id tried. If the toolbar were absent it would be R.id.tbMain, and
    // getResourceName would give a name of the form package:id/tbMain for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
