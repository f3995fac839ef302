/*
 * Gives typed, named access to the views of the fragment_update_profile layout, whose root is a
 * LinearLayout. Callers get an instance from one of the two inflate methods, which build the view
 * tree from R.layout.fragment_update_profile, or from bind, which wraps a tree that already
 * exists. Both inflate methods end in bind. bind looks up each view id below the root and hands
 * all of the found views, in field order, to the private constructor. All fields are final, so an
 * instance stays tied to the one view tree it was built from. If any view is absent, bind throws
 * instead of returning a partly filled object.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontBoldButton;
import com.callavan.partner.utils.customviews.FontBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so that generic code can reach the top view through getRoot. Every other
 * view is a public final field, so callers read the views directly and never reassign them.
 */
public final class FragmentUpdateProfileBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to LinearLayout. It is private and is read only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain Button, so callers get only Button methods on it. findChildViewById
   * returns a generic type, and the cast is applied where bind assigns the result. If the layout
   * gives btn_add_location a view of an unrelated class, bind fails there with a
   * ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final Button btnAddLocation;

  /**
   * Typed as the app's own FontBoldButton class from utils.customviews, so the layout entry for
   * btn_add_subscription must be that class or a subclass of it.
   */
  @NonNull
  public final FontBoldButton btnAddSubscription;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnUploadImage;

  /**
   * A CircleImageView from the hdodenhof library. cvProviderLocation below starts with the same
   * prefix but is a CardView. The declared type, not the prefix, decides which methods callers can
   * use.
   */
  @NonNull
  public final CircleImageView cvProPicBg;

  @NonNull
  public final CardView cvProviderLocation;

  @NonNull
  public final FrameLayout flytAddAddress;

  /**
   * A RecyclerView despite its gv prefix. Like rvCoveredCity and rvDocuments, it shows nothing
   * until a caller gives it a layout manager and an adapter, because this class sets neither.
   */
  @NonNull
  public final RecyclerView gvSelectServices;

  @NonNull
  public final CircleImageView imgProPic;

  @NonNull
  public final ImageView ivBackPressed;

  @NonNull
  public final ImageView ivCoveredCity;

  @NonNull
  public final ImageView ivDocuments;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout llytAddress1;

  @NonNull
  public final LinearLayout llytAddress2;

  @NonNull
  public final LinearLayout llytAdhar;

  @NonNull
  public final LinearLayout llytAffiliateData;

  @NonNull
  public final LinearLayout llytCallCustomerSupport;

  @NonNull
  public final LinearLayout llytCity;

  @NonNull
  public final LinearLayout llytDateOfJoin;

  @NonNull
  public final LinearLayout llytDob;

  @NonNull
  public final LinearLayout llytEmail;

  @NonNull
  public final LinearLayout llytGender;

  @NonNull
  public final LinearLayout llytGuardian;

  @NonNull
  public final LinearLayout llytCallavanData;

  @NonNull
  public final LinearLayout llytMobile;

  @NonNull
  public final LinearLayout llytName;

  @NonNull
  public final LinearLayout llytPan;

  @NonNull
  public final LinearLayout llytPincode;

  @NonNull
  public final LinearLayout llytSalutation;

  @NonNull
  public final LinearLayout llytSavingAddressMsg;

  @NonNull
  public final LinearLayout llytServices;

  @NonNull
  public final LinearLayout llytShowMap;

  @NonNull
  public final LinearLayout llytSubscriptionBalance;

  @NonNull
  public final LinearLayout llytTotalPoints;

  @NonNull
  public final LinearLayout llytType;

  /**
   * The NestedScrollView stored here is one of the views found below the root, not the root
   * itself. bind does not check the root's own id, so code that needs the scroll container must
   * use this field rather than getRoot.
   */
  @NonNull
  public final NestedScrollView nsvMain;

  /**
   * A framework RatingBar. Its rating is set by whatever code uses this binding; nothing here sets
   * it.
   */
  @NonNull
  public final RatingBar rbProvider;

  @NonNull
  public final RecyclerView rvCoveredCity;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final AppCompatTextView tvAttachFile;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvCities;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvDocuments;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNoDocuments;

  @NonNull
  public final AppCompatTextView tvServiceNames;

  @NonNull
  public final AppCompatTextView txtAddress1;

  @NonNull
  public final AppCompatTextView txtAddress2;

  @NonNull
  public final AppCompatTextView txtAdhar;

  @NonNull
  public final AppCompatTextView txtCity;

  @NonNull
  public final AppCompatTextView txtDateOfJoin;

  @NonNull
  public final AppCompatTextView txtDob;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtGender;

  @NonNull
  public final AppCompatTextView txtGuardian;

  @NonNull
  public final AppCompatTextView txtMobile;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPan;

  @NonNull
  public final AppCompatTextView txtPincode;

  @NonNull
  public final AppCompatTextView txtProviderLocation;

  @NonNull
  public final AppCompatTextView txtProviderLocationInfo;

  /**
   * Typed as the app's FontBoldTextView, which sets it apart from the AppCompatTextView fields
   * around it. The layout entry for txt_rating must match that class.
   */
  @NonNull
  public final FontBoldTextView txtRating;

  @NonNull
  public final AppCompatTextView txtSalutation;

  /**
   * The only text field declared as a plain TextView rather than AppCompatTextView, so callers get
   * only TextView methods on it.
   */
  @NonNull
  public final TextView txtSavingAddressMsg;

  @NonNull
  public final AppCompatTextView txtServiceDistance;

  @NonNull
  public final AppCompatTextView txtServices;

  @NonNull
  public final AppCompatTextView txtSubscriptionBalance;

  @NonNull
  public final AppCompatTextView txtTotalPoints;

  @NonNull
  public final AppCompatTextView txtType;

  /**
   * Private, so the only way to build an instance is through bind. Parameters are positional and
   * many of them share a type. Swapping two LinearLayout or AppCompatTextView arguments would
   * still compile but would store each view in the wrong field. Any new view must be added here,
   * in the field list, and in bind's final call in the same position.
   */
  private FragmentUpdateProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddLocation,
      @NonNull FontBoldButton btnAddSubscription, @NonNull AppCompatButton btnContinue,
      @NonNull AppCompatButton btnUploadImage, @NonNull CircleImageView cvProPicBg,
      @NonNull CardView cvProviderLocation, @NonNull FrameLayout flytAddAddress,
      @NonNull RecyclerView gvSelectServices, @NonNull CircleImageView imgProPic,
      @NonNull ImageView ivBackPressed, @NonNull ImageView ivCoveredCity,
      @NonNull ImageView ivDocuments, @NonNull ImageView ivLocation, @NonNull ImageView ivService,
      @NonNull LinearLayout llytAddress1, @NonNull LinearLayout llytAddress2,
      @NonNull LinearLayout llytAdhar, @NonNull LinearLayout llytAffiliateData,
      @NonNull LinearLayout llytCallCustomerSupport, @NonNull LinearLayout llytCity,
      @NonNull LinearLayout llytDateOfJoin, @NonNull LinearLayout llytDob,
      @NonNull LinearLayout llytEmail, @NonNull LinearLayout llytGender,
      @NonNull LinearLayout llytGuardian, @NonNull LinearLayout llytCallavanData,
      @NonNull LinearLayout llytMobile, @NonNull LinearLayout llytName, @NonNull LinearLayout llytPan,
      @NonNull LinearLayout llytPincode, @NonNull LinearLayout llytSalutation,
      @NonNull LinearLayout llytSavingAddressMsg, @NonNull LinearLayout llytServices,
      @NonNull LinearLayout llytShowMap, @NonNull LinearLayout llytSubscriptionBalance,
      @NonNull LinearLayout llytTotalPoints, @NonNull LinearLayout llytType,
      @NonNull NestedScrollView nsvMain, @NonNull RatingBar rbProvider,
      @NonNull RecyclerView rvCoveredCity, @NonNull RecyclerView rvDocuments,
      @NonNull AppCompatTextView tvAttachFile, @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvCities, @NonNull AppCompatTextView tvCountryCode,
      @NonNull AppCompatTextView tvDocuments, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvMobile, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNoDocuments, @NonNull AppCompatTextView tvServiceNames,
      @NonNull AppCompatTextView txtAddress1, @NonNull AppCompatTextView txtAddress2,
      @NonNull AppCompatTextView txtAdhar, @NonNull AppCompatTextView txtCity,
      @NonNull AppCompatTextView txtDateOfJoin, @NonNull AppCompatTextView txtDob,
      @NonNull AppCompatTextView txtEmail, @NonNull AppCompatTextView txtGender,
      @NonNull AppCompatTextView txtGuardian, @NonNull AppCompatTextView txtMobile,
      @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtPan,
      @NonNull AppCompatTextView txtPincode, @NonNull AppCompatTextView txtProviderLocation,
      @NonNull AppCompatTextView txtProviderLocationInfo, @NonNull FontBoldTextView txtRating,
      @NonNull AppCompatTextView txtSalutation, @NonNull TextView txtSavingAddressMsg,
      @NonNull AppCompatTextView txtServiceDistance, @NonNull AppCompatTextView txtServices,
      @NonNull AppCompatTextView txtSubscriptionBalance, @NonNull AppCompatTextView txtTotalPoints,
      @NonNull AppCompatTextView txtType) {
    // Each parameter is stored unchanged in the field of the same name. No view is copied or
    // changed.
    this.rootView = rootView;
    this.btnAddLocation = btnAddLocation;
    this.btnAddSubscription = btnAddSubscription;
    this.btnContinue = btnContinue;
    this.btnUploadImage = btnUploadImage;
    this.cvProPicBg = cvProPicBg;
    this.cvProviderLocation = cvProviderLocation;
    this.flytAddAddress = flytAddAddress;
    this.gvSelectServices = gvSelectServices;
    this.imgProPic = imgProPic;
    this.ivBackPressed = ivBackPressed;
    this.ivCoveredCity = ivCoveredCity;
    this.ivDocuments = ivDocuments;
    this.ivLocation = ivLocation;
    this.ivService = ivService;
    this.llytAddress1 = llytAddress1;
    this.llytAddress2 = llytAddress2;
    this.llytAdhar = llytAdhar;
    this.llytAffiliateData = llytAffiliateData;
    this.llytCallCustomerSupport = llytCallCustomerSupport;
    this.llytCity = llytCity;
    this.llytDateOfJoin = llytDateOfJoin;
    this.llytDob = llytDob;
    this.llytEmail = llytEmail;
    this.llytGender = llytGender;
    this.llytGuardian = llytGuardian;
    this.llytCallavanData = llytCallavanData;
    this.llytMobile = llytMobile;
    this.llytName = llytName;
    this.llytPan = llytPan;
    this.llytPincode = llytPincode;
    this.llytSalutation = llytSalutation;
    this.llytSavingAddressMsg = llytSavingAddressMsg;
    this.llytServices = llytServices;
    this.llytShowMap = llytShowMap;
    this.llytSubscriptionBalance = llytSubscriptionBalance;
    this.llytTotalPoints = llytTotalPoints;
    this.llytType = llytType;
    this.nsvMain = nsvMain;
    this.rbProvider = rbProvider;
    this.rvCoveredCity = rvCoveredCity;
    this.rvDocuments = rvDocuments;
    this.tvAttachFile = tvAttachFile;
    this.tvCategory = tvCategory;
    this.tvCities = tvCities;
    this.tvCountryCode = tvCountryCode;
    this.tvDocuments = tvDocuments;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNoDocuments = tvNoDocuments;
    this.tvServiceNames = tvServiceNames;
    this.txtAddress1 = txtAddress1;
    this.txtAddress2 = txtAddress2;
    this.txtAdhar = txtAdhar;
    this.txtCity = txtCity;
    this.txtDateOfJoin = txtDateOfJoin;
    this.txtDob = txtDob;
    this.txtEmail = txtEmail;
    this.txtGender = txtGender;
    this.txtGuardian = txtGuardian;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
    this.txtPan = txtPan;
    this.txtPincode = txtPincode;
    this.txtProviderLocation = txtProviderLocation;
    this.txtProviderLocationInfo = txtProviderLocationInfo;
    this.txtRating = txtRating;
    this.txtSalutation = txtSalutation;
    this.txtSavingAddressMsg = txtSavingAddressMsg;
    this.txtServiceDistance = txtServiceDistance;
    this.txtServices = txtServices;
    this.txtSubscriptionBalance = txtSubscriptionBalance;
    this.txtTotalPoints = txtTotalPoints;
    this.txtType = txtType;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods without a cast. It returns the object bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. Without a parent, LayoutInflater cannot turn the root
   * element's layout_ attributes into LayoutParams, so the root has none until something adds it
   * to a parent.
   */
  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets LayoutParams suited to that parent. Whether the root
   * is added to it is controlled separately by attachToParent.
   */
  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. With true, LayoutInflater would return the parent rather
    // than the layout's own root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_update_profile, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call below throws a
    // NullPointerException before any lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a view is missing, the exception is thrown while
    // the root is already attached to the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a LinearLayout. Its children are searched
   * for every id, and it is cast to LinearLayout only after all lookups succeed. Any view with an
   * id not checked below is simply not exposed.
   */
  @NonNull
  public static FragmentUpdateProfileBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // A labeled block. Every failed check breaks out of it to the error path after the block,
    // while full success returns from inside it. Java keeps label names apart from variable names,
    // so the String declared after the block can reuse the name missingId.
    missingId: {
      // Checks run in the same order as the fields. Only the first missing view is reported, so if
      // two views are absent, the second shows up only after the first is restored.
      id = R.id.btn_add_location;
      Button btnAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLocation == null) {
        break missingId;
      }

      // A find by id succeeds even if the view has a different class. The cast to FontBoldButton
      // on this assignment decides whether bind fails here with a ClassCastException.
      id = R.id.btn_add_subscription;
      FontBoldButton btnAddSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSubscription == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnUploadImage;
      AppCompatButton btnUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadImage == null) {
        break missingId;
      }

      // Only non-null is checked. A view that is present but hidden or empty still counts as
      // found.
      id = R.id.cv_ProPicBg;
      CircleImageView cvProPicBg = ViewBindings.findChildViewById(rootView, id);
      if (cvProPicBg == null) {
        break missingId;
      }

      id = R.id.cv_provider_location;
      CardView cvProviderLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvProviderLocation == null) {
        break missingId;
      }

      id = R.id.flyt_add_address;
      FrameLayout flytAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (flytAddAddress == null) {
        break missingId;
      }

      // The id is gvSelectServices in camelCase, while neighbouring ids use underscores. The field
      // name is the same either way, but the id string must match the layout exactly.
      id = R.id.gvSelectServices;
      RecyclerView gvSelectServices = ViewBindings.findChildViewById(rootView, id);
      if (gvSelectServices == null) {
        break missingId;
      }

      id = R.id.imgProPic;
      CircleImageView imgProPic = ViewBindings.findChildViewById(rootView, id);
      if (imgProPic == null) {
        break missingId;
      }

      id = R.id.ivBackPressed;
      ImageView ivBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPressed == null) {
        break missingId;
      }

      id = R.id.ivCoveredCity;
      ImageView ivCoveredCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCoveredCity == null) {
        break missingId;
      }

      id = R.id.ivDocuments;
      ImageView ivDocuments = ViewBindings.findChildViewById(rootView, id);
      if (ivDocuments == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivService;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      // The search covers the root's whole subtree. An id that appears twice in the layout
      // resolves to whichever match the search reaches first.
      id = R.id.llyt_address_1;
      LinearLayout llytAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (llytAddress1 == null) {
        break missingId;
      }

      id = R.id.llyt_address_2;
      LinearLayout llytAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (llytAddress2 == null) {
        break missingId;
      }

      id = R.id.llyt_adhar;
      LinearLayout llytAdhar = ViewBindings.findChildViewById(rootView, id);
      if (llytAdhar == null) {
        break missingId;
      }

      id = R.id.llyt_affiliate_data;
      LinearLayout llytAffiliateData = ViewBindings.findChildViewById(rootView, id);
      if (llytAffiliateData == null) {
        break missingId;
      }

      id = R.id.llyt_call_customer_support;
      LinearLayout llytCallCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (llytCallCustomerSupport == null) {
        break missingId;
      }

      id = R.id.llyt_city;
      LinearLayout llytCity = ViewBindings.findChildViewById(rootView, id);
      if (llytCity == null) {
        break missingId;
      }

      id = R.id.llyt_date_of_join;
      LinearLayout llytDateOfJoin = ViewBindings.findChildViewById(rootView, id);
      if (llytDateOfJoin == null) {
        break missingId;
      }

      id = R.id.llyt_dob;
      LinearLayout llytDob = ViewBindings.findChildViewById(rootView, id);
      if (llytDob == null) {
        break missingId;
      }

      id = R.id.llyt_email;
      LinearLayout llytEmail = ViewBindings.findChildViewById(rootView, id);
      if (llytEmail == null) {
        break missingId;
      }

      id = R.id.llyt_gender;
      LinearLayout llytGender = ViewBindings.findChildViewById(rootView, id);
      if (llytGender == null) {
        break missingId;
      }

      id = R.id.llyt_guardian;
      LinearLayout llytGuardian = ViewBindings.findChildViewById(rootView, id);
      if (llytGuardian == null) {
        break missingId;
      }

      // Each check is independent. Removing one view from the layout, however deep it sits, makes
      // the whole bind fail.
      id = R.id.llyt_callavan_data;
      LinearLayout llytCallavanData = ViewBindings.findChildViewById(rootView, id);
      if (llytCallavanData == null) {
        break missingId;
      }

      id = R.id.llyt_mobile;
      LinearLayout llytMobile = ViewBindings.findChildViewById(rootView, id);
      if (llytMobile == null) {
        break missingId;
      }

      id = R.id.llyt_name;
      LinearLayout llytName = ViewBindings.findChildViewById(rootView, id);
      if (llytName == null) {
        break missingId;
      }

      id = R.id.llyt_pan;
      LinearLayout llytPan = ViewBindings.findChildViewById(rootView, id);
      if (llytPan == null) {
        break missingId;
      }

      id = R.id.llyt_pincode;
      LinearLayout llytPincode = ViewBindings.findChildViewById(rootView, id);
      if (llytPincode == null) {
        break missingId;
      }

      id = R.id.llyt_salutation;
      LinearLayout llytSalutation = ViewBindings.findChildViewById(rootView, id);
      if (llytSalutation == null) {
        break missingId;
      }

      id = R.id.llyt_saving_address_msg;
      LinearLayout llytSavingAddressMsg = ViewBindings.findChildViewById(rootView, id);
      if (llytSavingAddressMsg == null) {
        break missingId;
      }

      id = R.id.llyt_services;
      LinearLayout llytServices = ViewBindings.findChildViewById(rootView, id);
      if (llytServices == null) {
        break missingId;
      }

      id = R.id.llyt_show_map;
      LinearLayout llytShowMap = ViewBindings.findChildViewById(rootView, id);
      if (llytShowMap == null) {
        break missingId;
      }

      id = R.id.llyt_subscription_balance;
      LinearLayout llytSubscriptionBalance = ViewBindings.findChildViewById(rootView, id);
      if (llytSubscriptionBalance == null) {
        break missingId;
      }

      id = R.id.llyt_total_points;
      LinearLayout llytTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (llytTotalPoints == null) {
        break missingId;
      }

      id = R.id.llyt_type;
      LinearLayout llytType = ViewBindings.findChildViewById(rootView, id);
      if (llytType == null) {
        break missingId;
      }

      // Looked up like any other view. The scroll container is required to sit below the root, not
      // to be the root.
      id = R.id.nsvMain;
      NestedScrollView nsvMain = ViewBindings.findChildViewById(rootView, id);
      if (nsvMain == null) {
        break missingId;
      }

      id = R.id.rb_provider;
      RatingBar rbProvider = ViewBindings.findChildViewById(rootView, id);
      if (rbProvider == null) {
        break missingId;
      }

      id = R.id.rvCoveredCity;
      RecyclerView rvCoveredCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCoveredCity == null) {
        break missingId;
      }

      id = R.id.rvDocuments;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.tvAttachFile;
      AppCompatTextView tvAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachFile == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCities;
      AppCompatTextView tvCities = ViewBindings.findChildViewById(rootView, id);
      if (tvCities == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvDocuments;
      AppCompatTextView tvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoDocuments;
      AppCompatTextView tvNoDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDocuments == null) {
        break missingId;
      }

      id = R.id.tvServiceNames;
      AppCompatTextView tvServiceNames = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNames == null) {
        break missingId;
      }

      id = R.id.txt_address_1;
      AppCompatTextView txtAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress1 == null) {
        break missingId;
      }

      id = R.id.txt_address_2;
      AppCompatTextView txtAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress2 == null) {
        break missingId;
      }

      id = R.id.txt_adhar;
      AppCompatTextView txtAdhar = ViewBindings.findChildViewById(rootView, id);
      if (txtAdhar == null) {
        break missingId;
      }

      id = R.id.txt_city;
      AppCompatTextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_date_of_join;
      AppCompatTextView txtDateOfJoin = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOfJoin == null) {
        break missingId;
      }

      id = R.id.txt_dob;
      AppCompatTextView txtDob = ViewBindings.findChildViewById(rootView, id);
      if (txtDob == null) {
        break missingId;
      }

      id = R.id.txt_email;
      AppCompatTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      AppCompatTextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txt_guardian;
      AppCompatTextView txtGuardian = ViewBindings.findChildViewById(rootView, id);
      if (txtGuardian == null) {
        break missingId;
      }

      id = R.id.txt_mobile;
      AppCompatTextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_pan;
      AppCompatTextView txtPan = ViewBindings.findChildViewById(rootView, id);
      if (txtPan == null) {
        break missingId;
      }

      id = R.id.txt_pincode;
      AppCompatTextView txtPincode = ViewBindings.findChildViewById(rootView, id);
      if (txtPincode == null) {
        break missingId;
      }

      id = R.id.txt_provider_location;
      AppCompatTextView txtProviderLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtProviderLocation == null) {
        break missingId;
      }

      id = R.id.txt_provider_location_info;
      AppCompatTextView txtProviderLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtProviderLocationInfo == null) {
        break missingId;
      }

      // As with btn_add_subscription, the cast to the app's FontBoldTextView happens on this
      // assignment.
      id = R.id.txt_rating;
      FontBoldTextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_salutation;
      AppCompatTextView txtSalutation = ViewBindings.findChildViewById(rootView, id);
      if (txtSalutation == null) {
        break missingId;
      }

      // Assigned to a TextView, so an AppCompatTextView in the layout would also pass this cast,
      // since it is a subclass.
      id = R.id.txt_saving_address_msg;
      TextView txtSavingAddressMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtSavingAddressMsg == null) {
        break missingId;
      }

      id = R.id.txt_service_distance;
      AppCompatTextView txtServiceDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceDistance == null) {
        break missingId;
      }

      id = R.id.txt_services;
      AppCompatTextView txtServices = ViewBindings.findChildViewById(rootView, id);
      if (txtServices == null) {
        break missingId;
      }

      id = R.id.txt_subscription_balance;
      AppCompatTextView txtSubscriptionBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionBalance == null) {
        break missingId;
      }

      id = R.id.txt_total_points;
      AppCompatTextView txtTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPoints == null) {
        break missingId;
      }

      // The last check. Reaching the return below means every one of the lookups above found a
      // non-null view.
      id = R.id.txt_type;
      AppCompatTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout throws a
      // ClassCastException at this point, not the missing-view exception.
      return new FragmentUpdateProfileBinding((LinearLayout) rootView, btnAddLocation,
          btnAddSubscription, btnContinue, btnUploadImage, cvProPicBg, cvProviderLocation,
          flytAddAddress, gvSelectServices, imgProPic, ivBackPressed, ivCoveredCity, ivDocuments,
          ivLocation, ivService, llytAddress1, llytAddress2, llytAdhar, llytAffiliateData,
          llytCallCustomerSupport, llytCity, llytDateOfJoin, llytDob, llytEmail, llytGender,
          llytGuardian, llytCallavanData, llytMobile, llytName, llytPan, llytPincode, llytSalutation,
          llytSavingAddressMsg, llytServices, llytShowMap, llytSubscriptionBalance, llytTotalPoints,
          llytType, nsvMain, rbProvider, rvCoveredCity, rvDocuments, tvAttachFile, tvCategory,
          tvCities, tvCountryCode, tvDocuments, tvEmail, tvMobile, tvName, tvNoDocuments,
          tvServiceNames, txtAddress1, txtAddress2, txtAdhar, txtCity, txtDateOfJoin, txtDob,
          txtEmail, txtGender, txtGuardian, txtMobile, txtName, txtPan, txtPincode,
          txtProviderLocation, txtProviderLocationInfo, txtRating, txtSalutation,
          txtSavingAddressMsg, txtServiceDistance, txtServices, txtSubscriptionBalance,
          txtTotalPoints, txtType);
    }
    // Reached only through a break. getResourceName turns the saved id into its full
    // package:type/entry name, for example com.callavan.partner:id/txt_type when the last check
    // failed, so the message names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull return of bind and of both inflate methods
    // holds for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
