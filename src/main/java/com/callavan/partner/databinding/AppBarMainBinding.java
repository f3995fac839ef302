/*
 * Exposes the app_bar_main layout as seventeen typed child views under a RelativeLayout root: an
 * AppBarLayout, a Toolbar, a BottomNavigationBar, a SwitchButton, an ImageView, six LinearLayouts
 * and six AppCompatTextViews. The two inflate overloads inflate the layout and hand its root to
 * bind. bind resolves each child once, in a fixed order, and passes them to the private
 * constructor, whose final public fields then let callers use the views directly. Resolution is
 * all-or-nothing: one absent id makes bind throw, so no instance with a null field is ever built.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.callavan.partner.R;
import com.callavan.partner.utils.bottomnavigationbar.BottomNavigationBar;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Holds nothing but the root and the seventeen child references captured by bind. It creates no
 * views and has no mutable state.
 */
public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomNavigationBar bottomBar;

  @NonNull
  public final ImageView imgCallavanLogo;

  @NonNull
  public final LinearLayout llAvailable;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llytHeaderData;

  @NonNull
  public final LinearLayout llytSettlementAmount;

  @NonNull
  public final LinearLayout llytSubscriptionBalance;

  @NonNull
  public final LinearLayout llytUserBalance;

  @NonNull
  public final SwitchButton sbUserStatus;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvMyStatus;

  @NonNull
  public final AppCompatTextView tvOffline;

  @NonNull
  public final AppCompatTextView txtCurrency;

  @NonNull
  public final AppCompatTextView txtSettlementAmount;

  @NonNull
  public final AppCompatTextView txtSubscriptionBalance;

  @NonNull
  public final AppCompatTextView txtSubscriptionCurrency;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * and cast it to its declared type.
   */
  private AppBarMainBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BottomNavigationBar bottomBar, @NonNull ImageView imgCallavanLogo,
      @NonNull LinearLayout llAvailable, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llytHeaderData, @NonNull LinearLayout llytSettlementAmount,
      @NonNull LinearLayout llytSubscriptionBalance, @NonNull LinearLayout llytUserBalance,
      @NonNull SwitchButton sbUserStatus, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvMyStatus, @NonNull AppCompatTextView tvOffline,
      @NonNull AppCompatTextView txtCurrency, @NonNull AppCompatTextView txtSettlementAmount,
      @NonNull AppCompatTextView txtSubscriptionBalance,
      @NonNull AppCompatTextView txtSubscriptionCurrency) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomBar = bottomBar;
    this.imgCallavanLogo = imgCallavanLogo;
    this.llAvailable = llAvailable;
    this.llContainer = llContainer;
    this.llytHeaderData = llytHeaderData;
    this.llytSettlementAmount = llytSettlementAmount;
    this.llytSubscriptionBalance = llytSubscriptionBalance;
    this.llytUserBalance = llytUserBalance;
    this.sbUserStatus = sbUserStatus;
    this.toolbar = toolbar;
    this.tvMyStatus = tvMyStatus;
    this.tvOffline = tvOffline;
    this.txtCurrency = txtCurrency;
    this.txtSettlementAmount = txtSettlementAmount;
    this.txtSubscriptionBalance = txtSubscriptionBalance;
    this.txtSubscriptionCurrency = txtSubscriptionCurrency;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams, so whoever later adds getRoot to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. Passing false lets parent shape the root's LayoutParams
    // while the inflater returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      // Adding the view here keeps the return value this binding rather than the parent. This
      // branch needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The seventeen lookups run in the order below, and any null breaks out of this block,
    // skipping the constructor call. id is left at the failed lookup, so if toolbar and tvOffline
    // were both absent, only toolbar would be named.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing has the id. A view that has the id but a different class fails the assignment
      // with a ClassCastException rather than being treated as missing.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      BottomNavigationBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.img_callavan_logo;
      ImageView imgCallavanLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCallavanLogo == null) {
        break missingId;
      }

      id = R.id.llAvailable;
      LinearLayout llAvailable = ViewBindings.findChildViewById(rootView, id);
      if (llAvailable == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llyt_header_data;
      LinearLayout llytHeaderData = ViewBindings.findChildViewById(rootView, id);
      if (llytHeaderData == null) {
        break missingId;
      }

      id = R.id.llyt_settlement_amount;
      LinearLayout llytSettlementAmount = ViewBindings.findChildViewById(rootView, id);
      if (llytSettlementAmount == null) {
        break missingId;
      }

      id = R.id.llyt_subscription_balance;
      LinearLayout llytSubscriptionBalance = ViewBindings.findChildViewById(rootView, id);
      if (llytSubscriptionBalance == null) {
        break missingId;
      }

      id = R.id.llyt_user_balance;
      LinearLayout llytUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (llytUserBalance == null) {
        break missingId;
      }

      id = R.id.sbUserStatus;
      SwitchButton sbUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (sbUserStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMyStatus;
      AppCompatTextView tvMyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMyStatus == null) {
        break missingId;
      }

      id = R.id.tvOffline;
      AppCompatTextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.txt_currency;
      AppCompatTextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txt_settlement_amount;
      AppCompatTextView txtSettlementAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSettlementAmount == null) {
        break missingId;
      }

      id = R.id.txt_subscription_balance;
      AppCompatTextView txtSubscriptionBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionBalance == null) {
        break missingId;
      }

      id = R.id.txt_subscription_currency;
      AppCompatTextView txtSubscriptionCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionCurrency == null) {
        break missingId;
      }

      // Every child has been found by this point. The cast requires the layout's root to be a
      // RelativeLayout; any other root type throws ClassCastException.
      return new AppBarMainBinding((RelativeLayout) rootView, appbar, bottomBar, imgCallavanLogo,
          llAvailable, llContainer, llytHeaderData, llytSettlementAmount, llytSubscriptionBalance,
          llytUserBalance, sbUserStatus, toolbar, tvMyStatus, tvOffline, txtCurrency,
          txtSettlementAmount, txtSubscriptionBalance, txtSubscriptionCurrency);
    }
    // getResourceName returns the qualified name, so a missing sbUserStatus yields a message
    // ending in id/sbUserStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
