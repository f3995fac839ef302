/*
 * Holds typed references to the root LinearLayout and 39 child views of the
 * fragment_update_profile_old layout, so fragment code can use them as fields instead of repeating
 * lookups. Callers either inflate the layout through one of the two inflate methods, which pass
 * the new root to bind, or hand an already inflated root straight to bind. bind resolves every
 * required id under that root and only then calls the private constructor, so a returned object
 * never carries a missing view. If a view is absent, bind throws a NullPointerException naming
 * that view's resource. An instance keeps no state beyond these final references.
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
 * Instances cannot change after construction, and the private constructor leaves bind, called
 * directly or through inflate, as the only way to obtain one.
 */
public final class FragmentUpdateProfileOldBinding implements ViewBinding {
  /**
   * bind casts the root it is given to LinearLayout, so the layout's top element must be a
   * LinearLayout. Otherwise a ClassCastException is thrown, and only after all 39 child lookups
   * have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddLocation;

  /**
   * FontBoldButton comes from the project's custom views package; the element with this id must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FontBoldButton btnAddSubscription;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnUploadImage;

  /**
   * Declared as a CircleImageView, the same type as imgProPic, so a swap of these two in the
   * constructor call would still compile.
   */
  @NonNull
  public final CircleImageView cvProPicBg;

  @NonNull
  public final CardView cvProviderLocation;

  @NonNull
  public final FrameLayout flytAddAddress;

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
  public final LinearLayout llytCallCustomerSupport;

  @NonNull
  public final LinearLayout llytSavingAddressMsg;

  @NonNull
  public final LinearLayout llytShowMap;

  @NonNull
  public final NestedScrollView nsvMain;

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
  public final AppCompatTextView tvCity;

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
  public final AppCompatTextView tvServiceNames;

  @NonNull
  public final AppCompatTextView txtProviderLocation;

  @NonNull
  public final AppCompatTextView txtProviderLocationInfo;

  /**
   * Like btnAddSubscription, this field uses a custom view class from the project, so the layout
   * element must be a FontBoldTextView or a subclass for bind to succeed.
   */
  @NonNull
  public final FontBoldTextView txtRating;

  /**
   * Typed as a plain TextView, unlike the AppCompatTextView fields around it, so callers only get
   * TextView methods without a cast.
   */
  @NonNull
  public final TextView txtSavingAddressMsg;

  @NonNull
  public final AppCompatTextView txtServiceDistance;

  /**
   * Typed only as View, so any view class carrying this id satisfies the lookup; view2 and view3
   * behave the same way.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Stores the references without checking them. bind is the only caller and passes only views it
   * has already found to be non-null.
   */
  private FragmentUpdateProfileOldBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddLocation, @NonNull FontBoldButton btnAddSubscription,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnUploadImage,
      @NonNull CircleImageView cvProPicBg, @NonNull CardView cvProviderLocation,
      @NonNull FrameLayout flytAddAddress, @NonNull RecyclerView gvSelectServices,
      @NonNull CircleImageView imgProPic, @NonNull ImageView ivBackPressed,
      @NonNull ImageView ivCoveredCity, @NonNull ImageView ivDocuments, @NonNull ImageView ivLocation,
      @NonNull ImageView ivService, @NonNull LinearLayout llytCallCustomerSupport,
      @NonNull LinearLayout llytSavingAddressMsg, @NonNull LinearLayout llytShowMap,
      @NonNull NestedScrollView nsvMain, @NonNull RatingBar rbProvider,
      @NonNull RecyclerView rvCoveredCity, @NonNull RecyclerView rvDocuments,
      @NonNull AppCompatTextView tvAttachFile, @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvCities, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView tvCountryCode, @NonNull AppCompatTextView tvDocuments,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvMobile,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvServiceNames,
      @NonNull AppCompatTextView txtProviderLocation,
      @NonNull AppCompatTextView txtProviderLocationInfo, @NonNull FontBoldTextView txtRating,
      @NonNull TextView txtSavingAddressMsg, @NonNull AppCompatTextView txtServiceDistance,
      @NonNull View view, @NonNull View view2, @NonNull View view3) {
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
    this.llytCallCustomerSupport = llytCallCustomerSupport;
    this.llytSavingAddressMsg = llytSavingAddressMsg;
    this.llytShowMap = llytShowMap;
    this.nsvMain = nsvMain;
    this.rbProvider = rbProvider;
    this.rvCoveredCity = rvCoveredCity;
    this.rvDocuments = rvDocuments;
    this.tvAttachFile = tvAttachFile;
    this.tvCategory = tvCategory;
    this.tvCities = tvCities;
    this.tvCity = tvCity;
    this.tvCountryCode = tvCountryCode;
    this.tvDocuments = tvDocuments;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvServiceNames = tvServiceNames;
    this.txtProviderLocation = txtProviderLocation;
    this.txtProviderLocationInfo = txtProviderLocationInfo;
    this.txtRating = txtRating;
    this.txtSavingAddressMsg = txtSavingAddressMsg;
    this.txtServiceDistance = txtServiceDistance;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root element are not resolved
   * against any container; the returned tree is detached.
   */
  @NonNull
  public static FragmentUpdateProfileOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateProfileOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If it were true, inflate would return the parent instead
    // of the new root, and bind would then search and cast the wrong view. A non-null parent still
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_update_profile_old, parent, false);
    // A true attachToParent requires a non-null parent, because calling addView on a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Each call searches the tree again and returns a new object; nothing is cached between calls.
   * Lookups run in a fixed order, and that order decides which id is reported: with btn_continue
   * and view3 both absent, the block is left at btn_continue and view3 is never searched for.
   */
  @NonNull
  public static FragmentUpdateProfileOldBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // The labeled block gives every lookup one shared exit. A full pass returns from inside the
    // block, so the code after it runs only after a break.
    missingId: {
      // id is written before each lookup, so a break leaves it holding exactly the id that was
      // just searched for and not found.
      id = R.id.btn_add_location;
      // findChildViewById searches the descendants of rootView. Its result is cast to the declared
      // local type, so a view of an unexpected class ends bind with a ClassCastException rather
      // than a null.
      Button btnAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLocation == null) {
        break missingId;
      }

      id = R.id.btn_add_subscription;
      FontBoldButton btnAddSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSubscription == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnUploadImage;
      AppCompatButton btnUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadImage == null) {
        break missingId;
      }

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

      id = R.id.llyt_call_customer_support;
      LinearLayout llytCallCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (llytCallCustomerSupport == null) {
        break missingId;
      }

      id = R.id.llyt_saving_address_msg;
      LinearLayout llytSavingAddressMsg = ViewBindings.findChildViewById(rootView, id);
      if (llytSavingAddressMsg == null) {
        break missingId;
      }

      id = R.id.llytShowMap;
      LinearLayout llytShowMap = ViewBindings.findChildViewById(rootView, id);
      if (llytShowMap == null) {
        break missingId;
      }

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

      id = R.id.tvCity;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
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

      id = R.id.tvServiceNames;
      AppCompatTextView tvServiceNames = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNames == null) {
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

      id = R.id.txt_rating;
      FontBoldTextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_saving_address_msg;
      TextView txtSavingAddressMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtSavingAddressMsg == null) {
        break missingId;
      }

      id = R.id.txtServiceDistance;
      AppCompatTextView txtServiceDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceDistance == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after every lookup. The arguments are positional
      // and must follow the constructor's parameter order; since many share the type
      // AppCompatTextView, swapping two of them would compile and silently bind each field to the
      // other's view.
      return new FragmentUpdateProfileOldBinding((LinearLayout) rootView, btnAddLocation,
          btnAddSubscription, btnContinue, btnUploadImage, cvProPicBg, cvProviderLocation,
          flytAddAddress, gvSelectServices, imgProPic, ivBackPressed, ivCoveredCity, ivDocuments,
          ivLocation, ivService, llytCallCustomerSupport, llytSavingAddressMsg, llytShowMap,
          nsvMain, rbProvider, rvCoveredCity, rvDocuments, tvAttachFile, tvCategory, tvCities,
          tvCity, tvCountryCode, tvDocuments, tvEmail, tvMobile, tvName, tvServiceNames,
          txtProviderLocation, txtProviderLocationInfo, txtRating, txtSavingAddressMsg,
          txtServiceDistance, view, view2, view3);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // message, and it throws Resources.NotFoundException if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
