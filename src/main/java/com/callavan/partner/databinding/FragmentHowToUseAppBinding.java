/*
 * Holds typed references to the views of the how-to-use-app fragment layout, including a WebView,
 * a language Spinner and a CheckBox. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up ten views in a fixed order, builds the binding only when all of them exist,
 * and otherwise raises a NullPointerException naming the first missing id.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontBoldButton;
import com.callavan.partner.utils.customviews.FontButton;
import com.callavan.partner.utils.customviews.FontTextView;

public final class FragmentHowToUseAppBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot as a RelativeLayout, as the ViewBinding contract
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontButton btnRetry;

  @NonNull
  public final FontBoldButton btnSubmit;

  @NonNull
  public final CheckBox chbxInstructions;

  @NonNull
  public final LinearLayout llytInstructionsAccepted;

  @NonNull
  public final LinearLayout llytSubmitProgress;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final Spinner spnrLanguages;

  @NonNull
  public final FontTextView txtNoInstructions;

  @NonNull
  public final WebView wbDetails;

  /**
   * Reached only from bind, after every view has been checked for null. Several parameters share a
   * type (two LinearLayouts, for example), so the argument order in bind must match this signature
   * exactly.
   */
  private FragmentHowToUseAppBinding(@NonNull RelativeLayout rootView,
      @NonNull FontButton btnRetry, @NonNull FontBoldButton btnSubmit,
      @NonNull CheckBox chbxInstructions, @NonNull LinearLayout llytInstructionsAccepted,
      @NonNull LinearLayout llytSubmitProgress, @NonNull NestedScrollView nsvMain,
      @NonNull ProgressBar pbMain, @NonNull Spinner spnrLanguages,
      @NonNull FontTextView txtNoInstructions, @NonNull WebView wbDetails) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.btnSubmit = btnSubmit;
    this.chbxInstructions = chbxInstructions;
    this.llytInstructionsAccepted = llytInstructionsAccepted;
    this.llytSubmitProgress = llytSubmitProgress;
    this.nsvMain = nsvMain;
    this.pbMain = pbMain;
    this.spnrLanguages = spnrLanguages;
    this.txtNoInstructions = txtNoInstructions;
    this.wbDetails = wbDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowToUseAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_* attributes are ignored, because
    // there is no container to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToUseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so the parent supplies layout params while bind still
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_how_to_use_app, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToUseAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor, leaving id set to the
    // view that was not found.
    missingId: {
      id = R.id.btnRetry;
      FontButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      FontBoldButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chbxInstructions;
      CheckBox chbxInstructions = ViewBindings.findChildViewById(rootView, id);
      if (chbxInstructions == null) {
        break missingId;
      }

      id = R.id.llytInstructionsAccepted;
      LinearLayout llytInstructionsAccepted = ViewBindings.findChildViewById(rootView, id);
      if (llytInstructionsAccepted == null) {
        break missingId;
      }

      id = R.id.llytSubmitProgress;
      LinearLayout llytSubmitProgress = ViewBindings.findChildViewById(rootView, id);
      if (llytSubmitProgress == null) {
        break missingId;
      }

      id = R.id.nsvMain;
      NestedScrollView nsvMain = ViewBindings.findChildViewById(rootView, id);
      if (nsvMain == null) {
        break missingId;
      }

      id = R.id.pbMain;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.spnr_languages;
      Spinner spnrLanguages = ViewBindings.findChildViewById(rootView, id);
      if (spnrLanguages == null) {
        break missingId;
      }

      id = R.id.txtNoInstructions;
      FontTextView txtNoInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInstructions == null) {
        break missingId;
      }

      // Example: if the first nine views are found but wbDetails is not, id equals R.id.wbDetails
      // at the break, so the message names it. Each lookup also casts to its declared type, so a
      // view with the right id but the wrong class raises a ClassCastException instead.
      id = R.id.wbDetails;
      WebView wbDetails = ViewBindings.findChildViewById(rootView, id);
      if (wbDetails == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentHowToUseAppBinding((RelativeLayout) rootView, btnRetry, btnSubmit,
          chbxInstructions, llytInstructionsAccepted, llytSubmitProgress, nsvMain, pbMain,
          spnrLanguages, txtNoInstructions, wbDetails);
    }
    // Converts the failing id into its resource name, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
