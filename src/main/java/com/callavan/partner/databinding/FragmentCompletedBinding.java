/*
 * Inflates the completed-orders layout and resolves its four required child views into public
 * final fields, with a RelativeLayout as the root. The three-argument inflate inflates without
 * attaching, adds the root to the parent when asked, and then calls bind. bind looks up each id in
 * order and either returns the holder or throws an exception naming the first id it could not
 * find.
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

public final class FragmentCompletedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final RecyclerView rcvCompletedOrders;

  @NonNull
  public final AppCompatTextView tvNoOrders;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every argument
   * has already been checked as non-null.
   */
  private FragmentCompletedBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull ProgressBar pbMain, @NonNull RecyclerView rcvCompletedOrders,
      @NonNull AppCompatTextView tvNoOrders) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.pbMain = pbMain;
    this.rcvCompletedOrders = rcvCompletedOrders;
    this.tvNoOrders = tvNoOrders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root rather than the parent;
    // attachToParent with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.fragment_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompletedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if btnRetry is absent, the block exits on the very first lookup, and the error
    // names btnRetry even if later views are also missing.
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.pbMain;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.rcvCompletedOrders;
      RecyclerView rcvCompletedOrders = ViewBindings.findChildViewById(rootView, id);
      if (rcvCompletedOrders == null) {
        break missingId;
      }

      id = R.id.tvNoOrders;
      AppCompatTextView tvNoOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOrders == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws a ClassCastException
      // before the holder is built.
      return new FragmentCompletedBinding((RelativeLayout) rootView, btnRetry, pbMain,
          rcvCompletedOrders, tvNoOrders);
    }
    // This is reached only through a break. getResourceName converts the failing id into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
