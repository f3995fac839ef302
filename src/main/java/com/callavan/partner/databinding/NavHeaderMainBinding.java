/*
 * Holds typed references to the nav_header_main views under a LinearLayout root. The layout
 * includes two CircleImageView images, a RatingBar, three bold text views, three LinearLayout
 * sections, nine AppCompatTextView entries and one plain View. The inflate overloads create the
 * layout and pass it to bind. bind checks all nineteen children in a fixed order and throws at the
 * first one absent. Fields are final, so every reference stays tied to the one tree they were
 * bound from.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances exist only after bind has found all nineteen children, because the constructor is
 * private.
 */
public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids, so capitalized ids such as OrderList and SettlementList
   * keep their leading capital here.
   */
  @NonNull
  public final AppCompatTextView OrderList;

  @NonNull
  public final AppCompatTextView SettlementList;

  /**
   * Bound from R.id.Subscription_Transactions_List, with the underscores dropped from the field
   * name.
   */
  @NonNull
  public final AppCompatTextView SubscriptionTransactionsList;

  /**
   * Both image fields use CircleImageView from the de.hdodenhof library, and bind looks them up
   * with that type.
   */
  @NonNull
  public final CircleImageView cvUserImageBg;

  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final LinearLayout llReportList;

  @NonNull
  public final LinearLayout llytAffiliateOption;

  @NonNull
  public final LinearLayout llytProfile;

  @NonNull
  public final AppCompatTextView navAboutUs;

  @NonNull
  public final AppCompatTextView navAffliates;

  @NonNull
  public final AppCompatTextView navCallus;

  @NonNull
  public final AppCompatTextView navNotifications;

  @NonNull
  public final AppCompatTextView navSignOut;

  @NonNull
  public final AppCompatTextView navTandC;

  @NonNull
  public final RatingBar rbProvider;

  @NonNull
  public final FontBoldTextView tvMobileNumber;

  @NonNull
  public final FontBoldTextView tvName;

  @NonNull
  public final FontBoldTextView txtRating;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vwAffiliationOption;

  /**
   * Stores the nineteen references unchanged, and bind has already ensured none is null.
   */
  private NavHeaderMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView OrderList, @NonNull AppCompatTextView SettlementList,
      @NonNull AppCompatTextView SubscriptionTransactionsList,
      @NonNull CircleImageView cvUserImageBg, @NonNull CircleImageView ivUserImage,
      @NonNull LinearLayout llReportList, @NonNull LinearLayout llytAffiliateOption,
      @NonNull LinearLayout llytProfile, @NonNull AppCompatTextView navAboutUs,
      @NonNull AppCompatTextView navAffliates, @NonNull AppCompatTextView navCallus,
      @NonNull AppCompatTextView navNotifications, @NonNull AppCompatTextView navSignOut,
      @NonNull AppCompatTextView navTandC, @NonNull RatingBar rbProvider,
      @NonNull FontBoldTextView tvMobileNumber, @NonNull FontBoldTextView tvName,
      @NonNull FontBoldTextView txtRating, @NonNull View vwAffiliationOption) {
    this.rootView = rootView;
    this.OrderList = OrderList;
    this.SettlementList = SettlementList;
    this.SubscriptionTransactionsList = SubscriptionTransactionsList;
    this.cvUserImageBg = cvUserImageBg;
    this.ivUserImage = ivUserImage;
    this.llReportList = llReportList;
    this.llytAffiliateOption = llytAffiliateOption;
    this.llytProfile = llytProfile;
    this.navAboutUs = navAboutUs;
    this.navAffliates = navAffliates;
    this.navCallus = navCallus;
    this.navNotifications = navNotifications;
    this.navSignOut = navSignOut;
    this.navTandC = navTandC;
    this.rbProvider = rbProvider;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
    this.txtRating = txtRating;
    this.vwAffiliationOption = vwAffiliationOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the LinearLayout itself, while the parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout containing all nineteen ids, or this method throws.
   */
  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming the view that failed.
      // Example: if both navCallus and txt_rating are missing, only navCallus is reported, because
      // it is checked first.
      id = R.id.OrderList;
      AppCompatTextView OrderList = ViewBindings.findChildViewById(rootView, id);
      if (OrderList == null) {
        break missingId;
      }

      id = R.id.SettlementList;
      AppCompatTextView SettlementList = ViewBindings.findChildViewById(rootView, id);
      if (SettlementList == null) {
        break missingId;
      }

      id = R.id.Subscription_Transactions_List;
      AppCompatTextView SubscriptionTransactionsList = ViewBindings.findChildViewById(rootView, id);
      if (SubscriptionTransactionsList == null) {
        break missingId;
      }

      // Bound from R.id.cv_UserImageBg, with the underscore dropped and the casing otherwise kept.
      id = R.id.cv_UserImageBg;
      CircleImageView cvUserImageBg = ViewBindings.findChildViewById(rootView, id);
      if (cvUserImageBg == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      CircleImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.llReportList;
      LinearLayout llReportList = ViewBindings.findChildViewById(rootView, id);
      if (llReportList == null) {
        break missingId;
      }

      id = R.id.llyt_affiliate_option;
      LinearLayout llytAffiliateOption = ViewBindings.findChildViewById(rootView, id);
      if (llytAffiliateOption == null) {
        break missingId;
      }

      id = R.id.llyt_profile;
      LinearLayout llytProfile = ViewBindings.findChildViewById(rootView, id);
      if (llytProfile == null) {
        break missingId;
      }

      id = R.id.navAboutUs;
      AppCompatTextView navAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (navAboutUs == null) {
        break missingId;
      }

      id = R.id.navAffliates;
      AppCompatTextView navAffliates = ViewBindings.findChildViewById(rootView, id);
      if (navAffliates == null) {
        break missingId;
      }

      id = R.id.navCallus;
      AppCompatTextView navCallus = ViewBindings.findChildViewById(rootView, id);
      if (navCallus == null) {
        break missingId;
      }

      id = R.id.navNotifications;
      AppCompatTextView navNotifications = ViewBindings.findChildViewById(rootView, id);
      if (navNotifications == null) {
        break missingId;
      }

      id = R.id.navSignOut;
      AppCompatTextView navSignOut = ViewBindings.findChildViewById(rootView, id);
      if (navSignOut == null) {
        break missingId;
      }

      id = R.id.navTandC;
      AppCompatTextView navTandC = ViewBindings.findChildViewById(rootView, id);
      if (navTandC == null) {
        break missingId;
      }

      id = R.id.rb_provider;
      RatingBar rbProvider = ViewBindings.findChildViewById(rootView, id);
      if (rbProvider == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      FontBoldTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      FontBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      FontBoldTextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.vw_affiliation_option;
      View vwAffiliationOption = ViewBindings.findChildViewById(rootView, id);
      if (vwAffiliationOption == null) {
        break missingId;
      }

      // Reached only after every lookup found its view. A root that is not a LinearLayout throws
      // ClassCastException.
      return new NavHeaderMainBinding((LinearLayout) rootView, OrderList, SettlementList,
          SubscriptionTransactionsList, cvUserImageBg, ivUserImage, llReportList,
          llytAffiliateOption, llytProfile, navAboutUs, navAffliates, navCallus, navNotifications,
          navSignOut, navTandC, rbProvider, tvMobileNumber, tvName, txtRating, vwAffiliationOption);
    }
    // Produces the full resource name of the first missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
