/*
 * Gives typed access to the filter_fragment layout: a RelativeLayout root containing a Spinner, a
 * Button, an ImageView, two LinearLayouts, a RecyclerView and four TextViews. Callers either
 * inflate the layout through one of the inflate overloads or pass an already inflated root to
 * bind. Both paths end in bind, which resolves all ten ids in a fixed order. The private
 * constructor runs only when every lookup succeeds, so a returned binding never holds a null view,
 * and the failure path reports the first id that could not be found.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class FilterFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the capitalised name of its view id, and bind looks it up under that same id.
   */
  @NonNull
  public final Spinner FilterListSpinner;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSelectStatus;

  @NonNull
  public final TextView tvToDate;

  /**
   * Four parameters are TextViews and two are LinearLayouts, so the argument order in bind is what
   * ties each field to the right view. Reordering only one side still compiles.
   */
  private FilterFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner FilterListSpinner, @NonNull Button btnFilter, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llData,
      @NonNull RecyclerView rvFilter, @NonNull TextView tvFromDate, @NonNull TextView tvNoData,
      @NonNull TextView tvSelectStatus, @NonNull TextView tvToDate) {
    this.rootView = rootView;
    this.FilterListSpinner = FilterListSpinner;
    this.btnFilter = btnFilter;
    this.ivStatus = ivStatus;
    this.llBottom = llBottom;
    this.llData = llData;
    this.rvFilter = rvFilter;
    this.tvFromDate = tvFromDate;
    this.tvNoData = tvNoData;
    this.tvSelectStatus = tvSelectStatus;
    this.tvToDate = tvToDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_fragment, parent, false);
    if (attachToParent) {
      // Never reached with attachToParent false, so a null parent is accepted in that case; with
      // true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // If this first lookup fails, id is R.id.FilterListSpinner when the error is built, and no
      // later lookup runs.
      id = R.id.FilterListSpinner;
      Spinner FilterListSpinner = ViewBindings.findChildViewById(rootView, id);
      if (FilterListSpinner == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      Button btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      // The result is cast to RecyclerView on assignment, so a view with this id of another class
      // throws ClassCastException rather than taking the missing-view path.
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSelectStatus;
      TextView tvSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStatus == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      return new FilterFragmentBinding((RelativeLayout) rootView, FilterListSpinner, btnFilter,
          ivStatus, llBottom, llData, rvFilter, tvFromDate, tvNoData, tvSelectStatus, tvToDate);
    }
    // For example, with llData absent but the four ids before it present, id equals R.id.llData
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
