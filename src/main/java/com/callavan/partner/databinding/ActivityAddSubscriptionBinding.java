/*
 * Binds the activity_add_subscription layout, whose root is a LinearLayout, to six typed final
 * fields. inflate builds the tree and calls bind, which checks each child id in turn and either
 * returns a binding or throws with the first absent id.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontTextView;

public final class ActivityAddSubscriptionBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final RecyclerView rcvPackages;

  /**
   * A RelativeLayout found below the root, so it is a different view from rootView even though
   * both are containers.
   */
  @NonNull
  public final RelativeLayout rlytContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView txtNoPackagesFound;

  /**
   * Private; bind is the only caller and passes views it has already found to be non-null.
   */
  private ActivityAddSubscriptionBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull ProgressBar pbMain, @NonNull RecyclerView rcvPackages,
      @NonNull RelativeLayout rlytContent, @NonNull Toolbar toolbar,
      @NonNull FontTextView txtNoPackagesFound) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.pbMain = pbMain;
    this.rcvPackages = rcvPackages;
    this.rlytContent = rlytContent;
    this.toolbar = toolbar;
    this.txtNoPackagesFound = txtNoPackagesFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams here, and attaching is done by hand so that bind receives
    // the layout root rather than parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each break leaves id at the failed lookup. If rcv_packages is absent, btn_retry and pb_main
    // were found and the message names rcv_packages.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.pb_main;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.rcv_packages;
      // The match comes from the root's descendants and is cast to RecyclerView on assignment, so
      // a view of another class under this id throws.
      RecyclerView rcvPackages = ViewBindings.findChildViewById(rootView, id);
      if (rcvPackages == null) {
        break missingId;
      }

      id = R.id.rlyt_content;
      RelativeLayout rlytContent = ViewBindings.findChildViewById(rootView, id);
      if (rlytContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_no_packages_found;
      FontTextView txtNoPackagesFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoPackagesFound == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new ActivityAddSubscriptionBinding((LinearLayout) rootView, btnRetry, pbMain,
          rcvPackages, rlytContent, toolbar, txtNoPackagesFound);
    }
    // Converts the failed numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
