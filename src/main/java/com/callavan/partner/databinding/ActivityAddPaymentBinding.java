/*
 * Collects the views of the activity_add_payment layout into one object with a final field per
 * view, several of them typed as the app's Font custom views. inflate creates the tree from the
 * layout and hands its root to bind. bind fetches seventeen child ids one after another and
 * returns a binding only if every lookup succeeds; otherwise it throws with the first absent id.
 * The root has to be a RelativeLayout, and the binding keeps no state beyond these references.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontBoldButton;
import com.callavan.partner.utils.customviews.FontBoldTextView;
import com.callavan.partner.utils.customviews.FontEditText;
import com.callavan.partner.utils.customviews.FontTextView;

public final class ActivityAddPaymentBinding implements ViewBinding {
  /**
   * Held privately and exposed by getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the custom FontBoldButton, so bind only accepts a layout whose btn_pay view is
   * that class or a subclass; any other class fails with ClassCastException during lookup.
   */
  @NonNull
  public final FontBoldButton btnPay;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final FontEditText edtCustomAmount;

  @NonNull
  public final LinearLayout llytCustomAmount;

  @NonNull
  public final LinearLayout llytFullAmount;

  @NonNull
  public final LinearLayout llytMinAmount;

  @NonNull
  public final LinearLayout llytPaymentProgress;

  @NonNull
  public final ProgressBar pbMain;

  /**
   * The three radio buttons are stored as independent references; nothing in this binding links
   * them or enforces that only one is checked.
   */
  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbFull;

  @NonNull
  public final RadioButton rbMin;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontBoldTextView txtBalance;

  @NonNull
  public final FontBoldTextView txtCurrency;

  @NonNull
  public final FontTextView txtFullAmount;

  @NonNull
  public final FontTextView txtMinAmount;

  /**
   * Reachable only from bind, which has already confirmed that every argument is present; the
   * constructor just copies them in order.
   */
  private ActivityAddPaymentBinding(@NonNull RelativeLayout rootView, @NonNull FontBoldButton btnPay,
      @NonNull Button btnRetry, @NonNull FontEditText edtCustomAmount,
      @NonNull LinearLayout llytCustomAmount, @NonNull LinearLayout llytFullAmount,
      @NonNull LinearLayout llytMinAmount, @NonNull LinearLayout llytPaymentProgress,
      @NonNull ProgressBar pbMain, @NonNull RadioButton rbCustom, @NonNull RadioButton rbFull,
      @NonNull RadioButton rbMin, @NonNull ScrollView svMain, @NonNull Toolbar toolbar,
      @NonNull FontBoldTextView txtBalance, @NonNull FontBoldTextView txtCurrency,
      @NonNull FontTextView txtFullAmount, @NonNull FontTextView txtMinAmount) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnRetry = btnRetry;
    this.edtCustomAmount = edtCustomAmount;
    this.llytCustomAmount = llytCustomAmount;
    this.llytFullAmount = llytFullAmount;
    this.llytMinAmount = llytMinAmount;
    this.llytPaymentProgress = llytPaymentProgress;
    this.pbMain = pbMain;
    this.rbCustom = rbCustom;
    this.rbFull = rbFull;
    this.rbMin = rbMin;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.txtBalance = txtBalance;
    this.txtCurrency = txtCurrency;
    this.txtFullAmount = txtFullAmount;
    this.txtMinAmount = txtMinAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attaching, so the returned root is detached
    // and has no LayoutParams taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. That way inflate returns the layout's own
    // root, which bind must receive, while a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_add_payment, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPaymentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break anywhere in this block skips the return and lands on the error path, with id holding
    // the failed lookup. For instance, if rb_full is missing, the first nine views were found and
    // id is left at R.id.rb_full.
    missingId: {
      id = R.id.btn_pay;
      // findChildViewById looks only among the root's descendants and returns the first match in
      // child order; the generic result is cast to FontBoldButton at this assignment.
      FontBoldButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.edt_custom_amount;
      FontEditText edtCustomAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtCustomAmount == null) {
        break missingId;
      }

      id = R.id.llyt_custom_amount;
      LinearLayout llytCustomAmount = ViewBindings.findChildViewById(rootView, id);
      if (llytCustomAmount == null) {
        break missingId;
      }

      id = R.id.llyt_full_amount;
      LinearLayout llytFullAmount = ViewBindings.findChildViewById(rootView, id);
      if (llytFullAmount == null) {
        break missingId;
      }

      id = R.id.llyt_min_amount;
      LinearLayout llytMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (llytMinAmount == null) {
        break missingId;
      }

      id = R.id.llyt_payment_progress;
      LinearLayout llytPaymentProgress = ViewBindings.findChildViewById(rootView, id);
      if (llytPaymentProgress == null) {
        break missingId;
      }

      id = R.id.pb_main;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.rb_custom;
      RadioButton rbCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.rb_full;
      RadioButton rbFull = ViewBindings.findChildViewById(rootView, id);
      if (rbFull == null) {
        break missingId;
      }

      id = R.id.rb_min;
      RadioButton rbMin = ViewBindings.findChildViewById(rootView, id);
      if (rbMin == null) {
        break missingId;
      }

      // Typed as ScrollView, so a layout that declares a different, unrelated scrolling container
      // under sv_main fails this lookup's cast.
      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      FontBoldTextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txt_currency;
      FontBoldTextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txt_full_amount;
      FontTextView txtFullAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtFullAmount == null) {
        break missingId;
      }

      id = R.id.txt_min_amount;
      FontTextView txtMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtMinAmount == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and the argument order must match the
      // constructor's eighteen parameters.
      return new ActivityAddPaymentBinding((RelativeLayout) rootView, btnPay, btnRetry,
          edtCustomAmount, llytCustomAmount, llytFullAmount, llytMinAmount, llytPaymentProgress,
          pbMain, rbCustom, rbFull, rbMin, svMain, toolbar, txtBalance, txtCurrency, txtFullAmount,
          txtMinAmount);
    }
    // Reached only by a break; using the resource name of the failed id makes the message readable
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the @NonNull contract of bind, so no field of a returned binding is ever
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
