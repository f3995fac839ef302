/*
 * Binds the dialog_select_category layout: bind finds btnOk and llDialogCate under the given root,
 * and both inflate overloads route through it, so every instance holds non-null references to the
 * root and both children.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class DialogSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final LinearLayout llDialogCate;

  private DialogSelectCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull LinearLayout llDialogCate) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llDialogCate = llDialogCate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_category, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCategoryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Checked first, so a layout missing both children reports btn_ok.
      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ll_dialog_cate;
      LinearLayout llDialogCate = ViewBindings.findChildViewById(rootView, id);
      if (llDialogCate == null) {
        break missingId;
      }

      return new DialogSelectCategoryBinding((LinearLayout) rootView, btnOk, llDialogCate);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. For example,
    // if btn_ok is found but ll_dialog_cate is not, the message ends with ll_dialog_cate's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
