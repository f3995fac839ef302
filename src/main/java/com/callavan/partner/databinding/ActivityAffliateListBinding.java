/*
 * Exposes the views of the activity_affliate_list layout as ten final fields under a
 * RelativeLayout root. Callers go through inflate, which builds the tree and forwards its root to
 * bind, or call bind on an existing root. bind resolves the ids in order and either constructs the
 * binding or throws with the name of the first id it could not find.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class ActivityAffliateListBinding implements ViewBinding {
  /**
   * Only getRoot exposes this, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both buttons are typed as AppCompatButton, so bind throws ClassCastException for a layout
   * whose view under either id is not an AppCompatButton.
   */
  @NonNull
  public final AppCompatButton btnAddAffiliate;

  @NonNull
  public final AppCompatButton btnAssignJob;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final FrameLayout flytAssignJob;

  @NonNull
  public final LinearLayout llytAssignJobProgress;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final RecyclerView rcvAffliates;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNoAffiliates;

  /**
   * Private and unchecked; it relies on bind having already null-checked all ten views.
   */
  private ActivityAffliateListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAddAffiliate, @NonNull AppCompatButton btnAssignJob,
      @NonNull Button btnRetry, @NonNull FrameLayout flytAssignJob,
      @NonNull LinearLayout llytAssignJobProgress, @NonNull LinearLayout llytMain,
      @NonNull ProgressBar pbMain, @NonNull RecyclerView rcvAffliates, @NonNull Toolbar toolbar,
      @NonNull TextView txtNoAffiliates) {
    this.rootView = rootView;
    this.btnAddAffiliate = btnAddAffiliate;
    this.btnAssignJob = btnAssignJob;
    this.btnRetry = btnRetry;
    this.flytAssignJob = flytAssignJob;
    this.llytAssignJobProgress = llytAssignJobProgress;
    this.llytMain = llytMain;
    this.pbMain = pbMain;
    this.rcvAffliates = rcvAffliates;
    this.toolbar = toolbar;
    this.txtNoAffiliates = txtNoAffiliates;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAffliateListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is free-standing and has no LayoutParams
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAffliateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so inflate returns the layout root for bind. A non-null parent still
    // supplies LayoutParams, and the addView call below does the attaching.
    View root = inflater.inflate(R.layout.activity_affliate_list, parent, false);
    // A true attachToParent assumes parent is not null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAffliateListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break exits to the error path with id still set to the failed lookup. Example: if
    // llyt_main is missing, the first five views resolved and the exception names llyt_main.
    missingId: {
      id = R.id.btn_add_affiliate;
      // Searched among rootView's descendants only, taking the first match in child order, then
      // cast to AppCompatButton on assignment.
      AppCompatButton btnAddAffiliate = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAffiliate == null) {
        break missingId;
      }

      id = R.id.btn_assign_job;
      AppCompatButton btnAssignJob = ViewBindings.findChildViewById(rootView, id);
      if (btnAssignJob == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.flyt_assign_job;
      FrameLayout flytAssignJob = ViewBindings.findChildViewById(rootView, id);
      if (flytAssignJob == null) {
        break missingId;
      }

      id = R.id.llyt_assign_job_progress;
      LinearLayout llytAssignJobProgress = ViewBindings.findChildViewById(rootView, id);
      if (llytAssignJobProgress == null) {
        break missingId;
      }

      id = R.id.llyt_main;
      LinearLayout llytMain = ViewBindings.findChildViewById(rootView, id);
      if (llytMain == null) {
        break missingId;
      }

      id = R.id.pb_main;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.rcv_affliates;
      RecyclerView rcvAffliates = ViewBindings.findChildViewById(rootView, id);
      if (rcvAffliates == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_no_affiliates;
      // Declared as TextView, so any TextView subclass under this id is accepted.
      TextView txtNoAffiliates = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAffiliates == null) {
        break missingId;
      }

      // Casting rootView needs a RelativeLayout root, and the arguments keep the constructor's
      // parameter order.
      return new ActivityAffliateListBinding((RelativeLayout) rootView, btnAddAffiliate,
          btnAssignJob, btnRetry, flytAssignJob, llytAssignJobProgress, llytMain, pbMain,
          rcvAffliates, toolbar, txtNoAffiliates);
    }
    // Only reached by a break; getResourceName gives a readable name for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
