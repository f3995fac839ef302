/*
 * Holds typed references to the views of the inprogress_adpter layout. Both inflate overloads
 * funnel into bind, which can also be called on a root inflated elsewhere. bind looks up nine
 * child views by id in a fixed order and throws at the first one it cannot find, so a returned
 * instance never carries a null view field.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontButton;

public final class InprogressAdpterBinding implements ViewBinding {
  /**
   * The root given to bind, cast to RelativeLayout; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontButton btnCancel;

  @NonNull
  public final CardView cvSettlement;

  @NonNull
  public final ProgressBar pbCancel;

  @NonNull
  public final RelativeLayout rlytCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOrderID;

  @NonNull
  public final TextView tvSchduleTime;

  @NonNull
  public final AppCompatTextView tvServiceName;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private InprogressAdpterBinding(@NonNull RelativeLayout rootView, @NonNull FontButton btnCancel,
      @NonNull CardView cvSettlement, @NonNull ProgressBar pbCancel,
      @NonNull RelativeLayout rlytCancel, @NonNull TextView tvDate, @NonNull TextView tvMonth,
      @NonNull TextView tvOrderID, @NonNull TextView tvSchduleTime,
      @NonNull AppCompatTextView tvServiceName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cvSettlement = cvSettlement;
    this.pbCancel = pbCancel;
    this.rlytCancel = rlytCancel;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvOrderID = tvOrderID;
    this.tvSchduleTime = tvSchduleTime;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InprogressAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InprogressAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; with true, inflate would return
    // parent, which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.inprogress_adpter, parent, false);
    // A true flag needs a non-null parent, or addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InprogressAdpterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if tvDate is absent, the search stops after rlytCancel with id equal to
    // R.id.tv_date, and tvMonth through tvServiceName are never looked up.
    missingId: {
      id = R.id.btn_cancel;
      FontButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cvSettlement;
      CardView cvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (cvSettlement == null) {
        break missingId;
      }

      id = R.id.pb_cancel;
      ProgressBar pbCancel = ViewBindings.findChildViewById(rootView, id);
      if (pbCancel == null) {
        break missingId;
      }

      id = R.id.rlyt_cancel;
      RelativeLayout rlytCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlytCancel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvOrderID;
      TextView tvOrderID = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderID == null) {
        break missingId;
      }

      id = R.id.tv_schduleTime;
      TextView tvSchduleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSchduleTime == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new InprogressAdpterBinding((RelativeLayout) rootView, btnCancel, cvSettlement,
          pbCancel, rlytCancel, tvDate, tvMonth, tvOrderID, tvSchduleTime, tvServiceName);
    }
    // getResourceName gives the package:id/entry form, so the message names the layout id rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
