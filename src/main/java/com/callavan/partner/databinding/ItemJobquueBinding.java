/*
 * Binds the item_jobquue layout: a RelativeLayout root with a FontBoldButton and three
 * FontTextViews. inflate builds the tree and passes it to bind. bind looks up the four views by id
 * and throws on the first one that is absent, naming it, so the public fields are never null after
 * a successful bind.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontBoldButton;
import com.callavan.partner.utils.customviews.FontTextView;

public final class ItemJobquueBinding implements ViewBinding {
  /**
   * Same instance getRoot hands out; cast to RelativeLayout in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontBoldButton btnAccept;

  @NonNull
  public final FontTextView txtJob;

  @NonNull
  public final FontTextView txtLocation;

  @NonNull
  public final FontTextView txtServiceDate;

  private ItemJobquueBinding(@NonNull RelativeLayout rootView, @NonNull FontBoldButton btnAccept,
      @NonNull FontTextView txtJob, @NonNull FontTextView txtLocation,
      @NonNull FontTextView txtServiceDate) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.txtJob = txtJob;
    this.txtLocation = txtLocation;
    this.txtServiceDate = txtServiceDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobquueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobquueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind gets the layout root; attaching inside inflate would make it return
    // parent.
    View root = inflater.inflate(R.layout.item_jobquue, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobquueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is btn_accept, txt_job, txt_location, txt_serviceDate; e.g. a missing txt_location
    // leaves id at R.id.txt_location and txt_serviceDate is never searched.
    missingId: {
      id = R.id.btn_accept;
      FontBoldButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.txt_job;
      FontTextView txtJob = ViewBindings.findChildViewById(rootView, id);
      if (txtJob == null) {
        break missingId;
      }

      id = R.id.txt_location;
      FontTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_serviceDate;
      FontTextView txtServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceDate == null) {
        break missingId;
      }

      return new ItemJobquueBinding((RelativeLayout) rootView, btnAccept, txtJob, txtLocation,
          txtServiceDate);
    }
    // Failure path only: the numeric id becomes its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
