/*
 * Wraps the fragment_open_order view tree: a retry button, a progress bar, a RecyclerView and a
 * text view under a RelativeLayout root. inflate builds the tree and hands it to bind, which
 * either returns a fully populated binding or throws for the first missing id.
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

public final class FragmentOpenOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final RecyclerView rvUpcomingOrders;

  @NonNull
  public final AppCompatTextView tvNoOrders;

  /**
   * Only bind calls this, after checking all four views, so no field is ever null.
   */
  private FragmentOpenOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull ProgressBar pbMain, @NonNull RecyclerView rvUpcomingOrders,
      @NonNull AppCompatTextView tvNoOrders) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.pbMain = pbMain;
    this.rvUpcomingOrders = rvUpcomingOrders;
    this.tvNoOrders = tvNoOrders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching happens below and needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_open_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenOrderBinding bind(@NonNull View rootView) {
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

      id = R.id.rv_upcoming_orders;
      RecyclerView rvUpcomingOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvUpcomingOrders == null) {
        break missingId;
      }

      // Checked last, so tv_no_orders is reported only when the retry button, progress bar and
      // list were all found.
      id = R.id.tv_no_orders;
      AppCompatTextView tvNoOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOrders == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentOpenOrderBinding((RelativeLayout) rootView, btnRetry, pbMain,
          rvUpcomingOrders, tvNoOrders);
    }
    // Turns the numeric id into its package:id/entry name so the message shows which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
