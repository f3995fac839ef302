/*
 * Holds typed references to thirteen child views of the add_subscription_payment_checking_dialog
 * layout, whose root is a RelativeLayout rather than the LinearLayout used by the other bindings
 * here. Creation always goes through bind, reached directly or via either inflate overload. bind
 * resolves each child by id and stops at the first absent one to throw with its resource name;
 * otherwise it fills every final field through the private constructor.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontBoldButton;
import com.callavan.partner.utils.customviews.FontBoldTextView;
import com.callavan.partner.utils.customviews.FontTextView;

public final class AddSubscriptionPaymentCheckingDialogBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot returns that type and bind's cast requires the inflated root
   * to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontBoldButton btnBack;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout llytOrderId;

  @NonNull
  public final LinearLayout llytPaymentStatus;

  @NonNull
  public final LinearLayout llytTransactionAmount;

  @NonNull
  public final LinearLayout llytTransactionId;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final FontBoldTextView txtOrderId;

  @NonNull
  public final FontBoldTextView txtPaymentStatus;

  /**
   * A FontTextView, unlike the four FontBoldTextView fields; the layout view must match this type
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FontTextView txtPaymentStatusMsg;

  @NonNull
  public final FontBoldTextView txtTxnAmount;

  @NonNull
  public final FontBoldTextView txtTxnId;

  /**
   * Arguments must stay in the order used by bind's call. The four LinearLayout parameters sit
   * adjacent, as do txtOrderId and txtPaymentStatus, so a swap among them compiles unnoticed.
   */
  private AddSubscriptionPaymentCheckingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FontBoldButton btnBack, @NonNull Button btnRetry,
      @NonNull LinearLayout llytOrderId, @NonNull LinearLayout llytPaymentStatus,
      @NonNull LinearLayout llytTransactionAmount, @NonNull LinearLayout llytTransactionId,
      @NonNull NestedScrollView nsvMain, @NonNull ProgressBar pbMain,
      @NonNull FontBoldTextView txtOrderId, @NonNull FontBoldTextView txtPaymentStatus,
      @NonNull FontTextView txtPaymentStatusMsg, @NonNull FontBoldTextView txtTxnAmount,
      @NonNull FontBoldTextView txtTxnId) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRetry = btnRetry;
    this.llytOrderId = llytOrderId;
    this.llytPaymentStatus = llytPaymentStatus;
    this.llytTransactionAmount = llytTransactionAmount;
    this.llytTransactionId = llytTransactionId;
    this.nsvMain = nsvMain;
    this.pbMain = pbMain;
    this.txtOrderId = txtOrderId;
    this.txtPaymentStatus = txtPaymentStatus;
    this.txtPaymentStatusMsg = txtPaymentStatusMsg;
    this.txtTxnAmount = txtTxnAmount;
    this.txtTxnId = txtTxnId;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSubscriptionPaymentCheckingDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached, and its layout_ attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSubscriptionPaymentCheckingDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's result the layout's own root, so bind searches and casts the right
    // view; attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.add_subscription_payment_checking_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, as it is dereferenced without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSubscriptionPaymentCheckingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order runs from btnBack through txtTxnId. If txtPaymentStatusMsg and txtTxnId are both
    // missing, id is left at R.id.txtPaymentStatusMsg, and that is the name reported.
    missingId: {
      id = R.id.btnBack;
      FontBoldButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // The resource id is snake case while the field is camel case, so error messages for this
      // view show llyt_order_id.
      id = R.id.llyt_order_id;
      LinearLayout llytOrderId = ViewBindings.findChildViewById(rootView, id);
      if (llytOrderId == null) {
        break missingId;
      }

      id = R.id.llyt_payment_status;
      LinearLayout llytPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (llytPaymentStatus == null) {
        break missingId;
      }

      id = R.id.llyt_transaction_amount;
      LinearLayout llytTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (llytTransactionAmount == null) {
        break missingId;
      }

      id = R.id.llyt_transaction_id;
      LinearLayout llytTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (llytTransactionId == null) {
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

      id = R.id.txtOrderId;
      FontBoldTextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txtPaymentStatus;
      FontBoldTextView txtPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentStatus == null) {
        break missingId;
      }

      id = R.id.txtPaymentStatusMsg;
      FontTextView txtPaymentStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentStatusMsg == null) {
        break missingId;
      }

      id = R.id.txtTxnAmount;
      FontBoldTextView txtTxnAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTxnAmount == null) {
        break missingId;
      }

      id = R.id.txtTxnId;
      FontBoldTextView txtTxnId = ViewBindings.findChildViewById(rootView, id);
      if (txtTxnId == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; rootView must be a RelativeLayout
      // or the cast throws ClassCastException.
      return new AddSubscriptionPaymentCheckingDialogBinding((RelativeLayout) rootView, btnBack,
          btnRetry, llytOrderId, llytPaymentStatus, llytTransactionAmount, llytTransactionId,
          nsvMain, pbMain, txtOrderId, txtPaymentStatus, txtPaymentStatusMsg, txtTxnAmount,
          txtTxnId);
    }
    // Converts the int id into its package:type/entry resource name so the message identifies the
    // view, e.g. ending in id/llyt_transaction_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
