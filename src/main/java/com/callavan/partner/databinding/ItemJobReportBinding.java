/*
 * Exposes the seven child views of the item_job_report layout (a card, a linear layout, four
 * TextViews and an AppCompatTextView) as final fields on a RelativeLayout root. The inflate
 * overloads produce the root and hand it to bind, which searches the children by id in declaration
 * order. The first one not found ends the search and raises a NullPointerException naming its
 * resource, so a returned binding has every field set.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class ItemJobReportBinding implements ViewBinding {
  /**
   * Set once from bind's argument and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final LinearLayout llytItem;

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
   * Private; bind is the only caller, passing views it has already checked.
   */
  private ItemJobReportBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvItem,
      @NonNull LinearLayout llytItem, @NonNull TextView tvDate, @NonNull TextView tvMonth,
      @NonNull TextView tvOrderID, @NonNull TextView tvSchduleTime,
      @NonNull AppCompatTextView tvServiceName) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.llytItem = llytItem;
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
  public static ItemJobReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; the view is added to parent
    // below only when asked.
    View root = inflater.inflate(R.layout.item_job_report, parent, false);
    // With a null parent this throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if tv_month is missing, cv_item, llyt_item and tv_date are found, id becomes
    // R.id.tv_month, and the last three lookups never run.
    missingId: {
      id = R.id.cv_item;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.llyt_item;
      LinearLayout llytItem = ViewBindings.findChildViewById(rootView, id);
      if (llytItem == null) {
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

      // All seven found; the cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemJobReportBinding((RelativeLayout) rootView, cvItem, llytItem, tvDate,
          tvMonth, tvOrderID, tvSchduleTime, tvServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
