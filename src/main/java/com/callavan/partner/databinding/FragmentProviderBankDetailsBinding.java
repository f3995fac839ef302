/*
 * Wraps the fragment_provider_bank_details view tree: a save button, four edit fields for account
 * number, bank name, branch name and IFSC code, a container for each of those fields, a
 * save-progress container and an IFSC title, all under a RelativeLayout root. Both inflate
 * overloads end in bind. bind resolves the eleven children in a fixed order and either returns a
 * binding with every field set or throws for the first missing id. The fields are final, so a
 * binding always refers to the views found when it was built.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontBoldButton;
import com.callavan.partner.utils.customviews.FontEditText;
import com.callavan.partner.utils.customviews.FontTextView;

public final class FragmentProviderBankDetailsBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and non-null once the constructor runs, since only bind calls it
   * and bind checks each view first.
   */
  @NonNull
  public final FontBoldButton btnSave;

  @NonNull
  public final FontEditText edtAccountNumber;

  @NonNull
  public final FontEditText edtBankName;

  @NonNull
  public final FontEditText edtBranchName;

  @NonNull
  public final FontEditText edtIfscCode;

  @NonNull
  public final LinearLayout llytAccountNumber;

  @NonNull
  public final LinearLayout llytBankName;

  @NonNull
  public final LinearLayout llytBranchName;

  @NonNull
  public final LinearLayout llytIfscCode;

  @NonNull
  public final LinearLayout llytSaveProgress;

  @NonNull
  public final FontTextView txtIfscTitle;

  /**
   * Arguments are stored in the order bind passes them; bind passes each view in the slot of the
   * matching field, such as edtIfscCode to edtIfscCode.
   */
  private FragmentProviderBankDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FontBoldButton btnSave, @NonNull FontEditText edtAccountNumber,
      @NonNull FontEditText edtBankName, @NonNull FontEditText edtBranchName,
      @NonNull FontEditText edtIfscCode, @NonNull LinearLayout llytAccountNumber,
      @NonNull LinearLayout llytBankName, @NonNull LinearLayout llytBranchName,
      @NonNull LinearLayout llytIfscCode, @NonNull LinearLayout llytSaveProgress,
      @NonNull FontTextView txtIfscTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtAccountNumber = edtAccountNumber;
    this.edtBankName = edtBankName;
    this.edtBranchName = edtBranchName;
    this.edtIfscCode = edtIfscCode;
    this.llytAccountNumber = llytAccountNumber;
    this.llytBankName = llytBankName;
    this.llytBranchName = llytBranchName;
    this.llytIfscCode = llytIfscCode;
    this.llytSaveProgress = llytSaveProgress;
    this.txtIfscTitle = txtIfscTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The result is not attached to any container, and the root's layout_ attributes have no parent
   * to resolve against until the caller adds it.
   */
  @NonNull
  public static FragmentProviderBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProviderBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; a true attachToParent with a
    // null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_provider_bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is added, so a missing child still leaves the root inside parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentProviderBankDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Lookups run in field order: the button, then the four edit fields, then the five
      // containers, then the title, and the first failure stops the rest.
      id = R.id.btn_save;
      FontBoldButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_account_number;
      FontEditText edtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountNumber == null) {
        break missingId;
      }

      id = R.id.edt_bank_name;
      FontEditText edtBankName = ViewBindings.findChildViewById(rootView, id);
      if (edtBankName == null) {
        break missingId;
      }

      id = R.id.edt_branch_name;
      FontEditText edtBranchName = ViewBindings.findChildViewById(rootView, id);
      if (edtBranchName == null) {
        break missingId;
      }

      id = R.id.edt_ifsc_code;
      FontEditText edtIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (edtIfscCode == null) {
        break missingId;
      }

      id = R.id.llyt_account_number;
      LinearLayout llytAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (llytAccountNumber == null) {
        break missingId;
      }

      id = R.id.llyt_bank_name;
      LinearLayout llytBankName = ViewBindings.findChildViewById(rootView, id);
      if (llytBankName == null) {
        break missingId;
      }

      id = R.id.llyt_branch_name;
      LinearLayout llytBranchName = ViewBindings.findChildViewById(rootView, id);
      if (llytBranchName == null) {
        break missingId;
      }

      id = R.id.llyt_ifsc_code;
      LinearLayout llytIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (llytIfscCode == null) {
        break missingId;
      }

      // If llyt_save_progress is missing, txt_ifsc_title is never looked up, and the message names
      // only llyt_save_progress.
      id = R.id.llyt_save_progress;
      LinearLayout llytSaveProgress = ViewBindings.findChildViewById(rootView, id);
      if (llytSaveProgress == null) {
        break missingId;
      }

      id = R.id.txt_ifsc_title;
      FontTextView txtIfscTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtIfscTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new FragmentProviderBankDetailsBinding((RelativeLayout) rootView, btnSave,
          edtAccountNumber, edtBankName, edtBranchName, edtIfscCode, llytAccountNumber,
          llytBankName, llytBranchName, llytIfscCode, llytSaveProgress, txtIfscTitle);
    }
    // getResourceName gives the package:id/entry form, so a missing edt_bank_name produces a
    // message ending in id/edt_bank_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means no caller can hold a binding with an unset
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
