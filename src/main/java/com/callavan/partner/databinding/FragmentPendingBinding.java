/*
 * Wraps the fragment_pending view tree, holding a retry button, a progress bar, a RecyclerView of
 * pending items and a text view under a RelativeLayout root. inflate produces the tree and bind
 * fills the fields, throwing for the first required view it cannot find.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class FragmentPendingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final RecyclerView rcvPending;

  @NonNull
  public final AppCompatTextView tvNoOrders;

  /**
   * Only bind constructs instances, and only once every lookup has returned non-null.
   */
  private FragmentPendingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull ProgressBar pbMain, @NonNull RecyclerView rcvPending,
      @NonNull AppCompatTextView tvNoOrders) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.pbMain = pbMain;
    this.rcvPending = rcvPending;
    this.tvNoOrders = tvNoOrders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the view is added
    // below, and a null parent would throw there.
    View root = inflater.inflate(R.layout.fragment_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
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

      // If rcv_pending is missing, tv_no_orders is never checked, because the break leaves the
      // block at once.
      id = R.id.rcv_pending;
      RecyclerView rcvPending = ViewBindings.findChildViewById(rootView, id);
      if (rcvPending == null) {
        break missingId;
      }

      id = R.id.tv_no_orders;
      AppCompatTextView tvNoOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOrders == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws before any binding exists.
      return new FragmentPendingBinding((RelativeLayout) rootView, btnRetry, pbMain, rcvPending,
          tvNoOrders);
    }
    // getResourceName maps id to a readable package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
