/*
 * Binds the views of the fragment_upcoming_order_details layout to typed, final fields, so callers
 * can reach each view without their own findViewById calls and casts. Control enters through one
 * of the two inflate methods, which inflate the layout and pass its root to bind, or through bind
 * directly when a root view already exists. bind looks up every required view under that root in a
 * fixed order. It then either builds an instance through the private constructor or throws a
 * NullPointerException naming the first id it could not find. Once built, an instance does not
 * change: every field is final and is set exactly once.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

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
import com.callavan.partner.ui.SwipeButton;
import com.callavan.partner.utils.customviews.FontBoldButton;
import com.callavan.partner.utils.customviews.FontBoldTextView;
import com.callavan.partner.utils.customviews.FontButton;
import com.callavan.partner.utils.customviews.FontTextView;

import nl.invissvenska.pulsatingripple.PulsatingLayout;

/**
 * One instance holds a reference to each required view of a single inflated layout. The views
 * belong to that layout's hierarchy; the binding creates none of them and only points at them. The
 * constructor is private, so bind is the only way to get an instance, and bind builds one only
 * after every lookup has succeeded. Each inflation produces a new hierarchy and therefore needs
 * its own binding, because the final fields of an earlier binding keep pointing at the earlier
 * views.
 */
public final class FragmentUpcomingOrderDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind passes this same object in as
   * rlytContent too, so both fields name one view, and a change made to the root through either
   * field shows up through the other.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every field marked NonNull holds a view that bind actually found, because bind breaks out
   * before construction on the first null lookup. This field comes from id btn_add_work_report and
   * is typed as the custom FontBoldButton, the same type used for btnRateRider, btnTripAccept and
   * btnTripReject.
   */
  @NonNull
  public final FontBoldButton btnAddWorkReport;

  /**
   * Comes from id btn_assign_job. Unlike the other button fields it is an AppCompatButton, so the
   * layout element with this id must be that class or a subclass, or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnAssignJob;

  /**
   * Comes from id btn_navigate and is the plain framework Button, the only field of exactly that
   * type in this binding.
   */
  @NonNull
  public final Button btnNavigate;

  /**
   * Comes from id btn_navigate_to_pickup. It is typed as FontBoldTextView rather than as a button
   * class, so code using it can rely only on text view and general View behaviour, such as click
   * listeners.
   */
  @NonNull
  public final FontBoldTextView btnNavigateToPickup;

  /**
   * Comes from id btn_rate_rider. It is a different view from rbRider, the RatingBar found under
   * rb_rider.
   */
  @NonNull
  public final FontBoldButton btnRateRider;

  /**
   * Comes from id btn_retry and is the only FontButton field; the other button fields are
   * FontBoldButton, AppCompatButton or Button.
   */
  @NonNull
  public final FontButton btnRetry;

  /**
   * btnTripAccept and btnTripReject come from btn_trip_accept and btn_trip_reject. Their
   * container, if the layout nests them, is not implied here; llytTripAcceptReject is its own
   * field, looked up under llyt_trip_accept_reject.
   */
  @NonNull
  public final FontBoldButton btnTripAccept;

  @NonNull
  public final FontBoldButton btnTripReject;

  /**
   * The card view ids use two naming styles. cv_call, cv_job_assign, cv_map, cv_message,
   * cv_recenter and cv_ride_details use underscores, while cvClosedOrder, cvInvoice and cvLocation
   * match the field names. If an id changes in the layout, the matching R.id reference in bind no
   * longer exists and must change with it.
   */
  @NonNull
  public final CardView cvCall;

  /**
   * Comes from the camel-case id cvClosedOrder; it is held only as a CardView, so only CardView
   * and View methods are available through it.
   */
  @NonNull
  public final CardView cvClosedOrder;

  /**
   * Comes from id cvInvoice. tvInVoice, found under the id tvInVoice, is a separate text view with
   * different letter case.
   */
  @NonNull
  public final CardView cvInvoice;

  @NonNull
  public final CardView cvJobAssign;

  @NonNull
  public final CardView cvLocation;

  /**
   * Comes from id cv_map. cvRecenter, from cv_recenter, is a different card view with its own id
   * and is not nested inside this field's type in any way the binding knows about.
   */
  @NonNull
  public final CardView cvMap;

  @NonNull
  public final CardView cvMessage;

  @NonNull
  public final CardView cvRecenter;

  /**
   * Comes from id cv_ride_details, the last card view that bind looks up before the image views.
   */
  @NonNull
  public final CardView cvRideDetails;

  /**
   * imgBack is found under the camel-case id imgBack, while the other img fields use underscored
   * ids: img_call, img_call_affiliate, img_customer and img_message.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCall;

  /**
   * Comes from id img_call_affiliate. It is distinct from imgCall, found under img_call; the two
   * are separate ImageViews.
   */
  @NonNull
  public final ImageView imgCallAffiliate;

  @NonNull
  public final ImageView imgCustomer;

  @NonNull
  public final ImageView imgMessage;

  /**
   * The iv fields are looked up under ids identical to their field names. The numbered pairs
   * ivDetails and ivDetails1, ivLocation and ivLocation1, and ivNoDetails and ivNoDetails1 are
   * each two distinct views under two distinct ids.
   */
  @NonNull
  public final ImageView ivAddBeforeImage;

  @NonNull
  public final ImageView ivCompleteWork;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final ImageView ivDetails1;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLocation1;

  @NonNull
  public final ImageView ivNoDetails;

  @NonNull
  public final ImageView ivNoDetails1;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivStartWork;

  /**
   * The ll fields are found under ids identical to their names. llstartTravelling keeps its
   * lower-case s in both the field and the id, so code must use that exact spelling.
   */
  @NonNull
  public final LinearLayout llCallCustomer;

  @NonNull
  public final LinearLayout llCashReceived;

  @NonNull
  public final LinearLayout llCompleteWork;

  @NonNull
  public final LinearLayout llDeliveryLocation;

  @NonNull
  public final LinearLayout llInspectionOnly;

  @NonNull
  public final LinearLayout llJobCompleted;

  @NonNull
  public final LinearLayout llJobDetails;

  @NonNull
  public final LinearLayout llLocations;

  @NonNull
  public final LinearLayout llPauseWork;

  @NonNull
  public final LinearLayout llPickUpLocation;

  @NonNull
  public final LinearLayout llStartWork;

  @NonNull
  public final LinearLayout llstartTravelling;

  /**
   * The llyt fields come from underscored ids. This one comes from llyt_activity_and_image_upload,
   * and the rest follow the same pattern, for example llyt_advance_data for llytAdvanceData and
   * llyt_work_images for llytWorkImages.
   */
  @NonNull
  public final LinearLayout llytActivityAndImageUpload;

  @NonNull
  public final LinearLayout llytAdvanceData;

  @NonNull
  public final LinearLayout llytAffiliateDetails;

  @NonNull
  public final LinearLayout llytAfterImages;

  @NonNull
  public final LinearLayout llytBeforeImages;

  @NonNull
  public final LinearLayout llytCollectCash;

  /**
   * The field and its id, llyt_inspction_activities, share the same spelling, and code that refers
   * to either must match it exactly.
   */
  @NonNull
  public final LinearLayout llytInspctionActivities;

  @NonNull
  public final LinearLayout llytMobilityHeader;

  @NonNull
  public final LinearLayout llytMobilityServiceDetails;

  /**
   * Comes from id llyt_naviagate. llytNavigateToDestination and llytNavigateToPickup are different
   * views, found under llyt_navigate_to_destination and llyt_navigate_to_pickup.
   */
  @NonNull
  public final LinearLayout llytNaviagate;

  @NonNull
  public final LinearLayout llytNavigateToDestination;

  @NonNull
  public final LinearLayout llytNavigateToPickup;

  @NonNull
  public final LinearLayout llytNonMobilityServiceDetails;

  @NonNull
  public final LinearLayout llytRateCustomer;

  /**
   * Comes from id llyt_remainting_data_to_pickup, spelled the same way as the field.
   */
  @NonNull
  public final LinearLayout llytRemaintingDataToPickup;

  @NonNull
  public final LinearLayout llytRideCurrentData;

  @NonNull
  public final LinearLayout llytTopContent;

  @NonNull
  public final LinearLayout llytTripAcceptReject;

  @NonNull
  public final LinearLayout llytTripEnd;

  @NonNull
  public final LinearLayout llytTripStart;

  @NonNull
  public final LinearLayout llytWorkActivities;

  @NonNull
  public final LinearLayout llytWorkImages;

  /**
   * Comes from id nsvMain. Because bind finds it below the root, this scroll view is a descendant
   * of the RelativeLayout root, not the root itself.
   */
  @NonNull
  public final NestedScrollView nsvMain;

  /**
   * Comes from id rb_rider. The binding only stores the RatingBar and sets no rating or listener
   * on it.
   */
  @NonNull
  public final RatingBar rbRider;

  /**
   * rcvAfterImages and rcvBeforeImages come from rcv_after_images and rcv_before_images. The
   * binding only finds these RecyclerViews; no adapter or layout manager is attached here, so the
   * code that uses them supplies both.
   */
  @NonNull
  public final RecyclerView rcvAfterImages;

  @NonNull
  public final RecyclerView rcvBeforeImages;

  /**
   * Comes from id ripple and is typed as the library's PulsatingLayout, so the layout element with
   * this id must be that class or a subclass.
   */
  @NonNull
  public final PulsatingLayout ripple;

  /**
   * Comes from id rlyt_add_image. It is one of three RelativeLayout fields besides rootView; only
   * rlytContent is the root itself.
   */
  @NonNull
  public final RelativeLayout rlytAddImage;

  /**
   * Not looked up. bind assigns the root view itself here, so rlytContent, rootView and getRoot()
   * all refer to the same object.
   */
  @NonNull
  public final RelativeLayout rlytContent;

  /**
   * Comes from id rlyt_order, found by searching below the root.
   */
  @NonNull
  public final RelativeLayout rlytOrder;

  /**
   * The five SwipeButton fields come from swb_trip_cash_collect, swb_trip_end,
   * swb_trip_going_to_pickup, swb_trip_reached_pickup and swb_trip_start. The binding only stores
   * them and attaches no behaviour.
   */
  @NonNull
  public final SwipeButton swbTripCashCollect;

  @NonNull
  public final SwipeButton swbTripEnd;

  @NonNull
  public final SwipeButton swbTripGoingToPickup;

  @NonNull
  public final SwipeButton swbTripReachedPickup;

  @NonNull
  public final SwipeButton swbTripStart;

  /**
   * Comes from id transparent_image; it is held as a plain ImageView with nothing set on it here.
   */
  @NonNull
  public final ImageView transparentImage;

  /**
   * The tv fields are found under ids identical to their names, except tvPickupLocationHeading,
   * whose id is tvPickupLocation_heading.
   */
  @NonNull
  public final AppCompatTextView tvAssignedTo;

  @NonNull
  public final AppCompatTextView tvBeforeImage;

  @NonNull
  public final AppCompatTextView tvCancellationCharge;

  @NonNull
  public final AppCompatTextView tvCompleteWork;

  /**
   * tvCustomerName1 and tvDiscount1 have no unnumbered counterpart in this binding, unlike pairs
   * such as tvDate and tvDate1 or tvJob and tvJob1. Each numbered field is its own view under its
   * own id.
   */
  @NonNull
  public final AppCompatTextView tvCustomerName1;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDate1;

  @NonNull
  public final AppCompatTextView tvDeliveryLocation;

  @NonNull
  public final AppCompatTextView tvDiscount1;

  @NonNull
  public final AppCompatTextView tvInVoice;

  @NonNull
  public final AppCompatTextView tvJob;

  @NonNull
  public final AppCompatTextView tvJob1;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocation1;

  /**
   * tvLocation, tvLocation1 and tvLocation11 are three separate views under three ids with those
   * exact names.
   */
  @NonNull
  public final AppCompatTextView tvLocation11;

  @NonNull
  public final AppCompatTextView tvMaterialCost;

  @NonNull
  public final AppCompatTextView tvNetAmount;

  @NonNull
  public final AppCompatTextView tvOtherCharge;

  @NonNull
  public final AppCompatTextView tvPause;

  @NonNull
  public final AppCompatTextView tvPickupLocation;

  @NonNull
  public final AppCompatTextView tvPickupLocationHeading;

  @NonNull
  public final AppCompatTextView tvRedeemCoins;

  @NonNull
  public final AppCompatTextView tvRestart;

  @NonNull
  public final AppCompatTextView tvServiceCharge;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServiceName1;

  @NonNull
  public final AppCompatTextView tvStartWork;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatus1;

  @NonNull
  public final AppCompatTextView tvTax;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTime1;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  /**
   * The txt fields come from underscored ids, such as txt_advance_amount here. Their types vary:
   * most are AppCompatTextView and some are the custom FontBoldTextView or FontTextView, and the
   * layout element with each id must match its field's type.
   */
  @NonNull
  public final AppCompatTextView txtAdvanceAmount;

  @NonNull
  public final AppCompatTextView txtAffiliateName;

  @NonNull
  public final AppCompatTextView txtAfterImages;

  @NonNull
  public final AppCompatTextView txtAmountReceivable;

  @NonNull
  public final AppCompatTextView txtAmountToBeCollected;

  @NonNull
  public final AppCompatTextView txtAmountToBeCollectedCurrency;

  @NonNull
  public final AppCompatTextView txtBeforeImages;

  @NonNull
  public final AppCompatTextView txtCustomerNameTitle;

  @NonNull
  public final AppCompatTextView txtCustomerNameTitleColumn;

  /**
   * Comes from txt_estimate as a FontBoldTextView. txtEstimateCurrency, next, comes from
   * txt_estimate_currency as a FontTextView.
   */
  @NonNull
  public final FontBoldTextView txtEstimate;

  @NonNull
  public final FontTextView txtEstimateCurrency;

  @NonNull
  public final AppCompatTextView txtInfo;

  @NonNull
  public final AppCompatTextView txtInfoKm;

  @NonNull
  public final AppCompatTextView txtInfoTime;

  @NonNull
  public final FontBoldTextView txtRider;

  @NonNull
  public final AppCompatTextView txtRiderDetails;

  @NonNull
  public final FontBoldTextView txtServiceEndMsg;

  @NonNull
  public final AppCompatTextView txtServiceNameTitle;

  @NonNull
  public final AppCompatTextView txtServiceNameTitleColumn;

  @NonNull
  public final FontBoldTextView txtTripCustomerName;

  @NonNull
  public final FontBoldTextView txtTripCustomerRating;

  @NonNull
  public final FontBoldTextView txtTripFromStart;

  @NonNull
  public final AppCompatTextView txtTripInfo;

  @NonNull
  public final AppCompatTextView txtTripRemainingDistance;

  /**
   * Comes from txt_trip_remaining_distance_to_pickup as a FontBoldTextView. The matching time
   * field, txtTripRemainingTimeToPickup, is a FontTextView, so the two need different layout
   * classes.
   */
  @NonNull
  public final FontBoldTextView txtTripRemainingDistanceToPickup;

  @NonNull
  public final AppCompatTextView txtTripRemainingTime;

  @NonNull
  public final FontTextView txtTripRemainingTimeToPickup;

  @NonNull
  public final FontBoldTextView txtTripRiderStart;

  @NonNull
  public final FontBoldTextView txtTripToStart;

  @NonNull
  public final FontTextView txtUserRating;

  /**
   * Last field, and the target of the last lookup in bind. The id txt_username is checked last, so
   * it can be reported as missing only when every earlier view was found.
   */
  @NonNull
  public final FontTextView txtUsername;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view. The parameters
   * are positional and many share a type, such as the dozens of AppCompatTextView and LinearLayout
   * arguments. Two of them swapped in the call in bind would still compile but would wire fields
   * to the wrong views, so the call and this parameter list must stay in the same order.
   */
  private FragmentUpcomingOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FontBoldButton btnAddWorkReport, @NonNull AppCompatButton btnAssignJob,
      @NonNull Button btnNavigate, @NonNull FontBoldTextView btnNavigateToPickup,
      @NonNull FontBoldButton btnRateRider, @NonNull FontButton btnRetry,
      @NonNull FontBoldButton btnTripAccept, @NonNull FontBoldButton btnTripReject,
      @NonNull CardView cvCall, @NonNull CardView cvClosedOrder, @NonNull CardView cvInvoice,
      @NonNull CardView cvJobAssign, @NonNull CardView cvLocation, @NonNull CardView cvMap,
      @NonNull CardView cvMessage, @NonNull CardView cvRecenter, @NonNull CardView cvRideDetails,
      @NonNull ImageView imgBack, @NonNull ImageView imgCall, @NonNull ImageView imgCallAffiliate,
      @NonNull ImageView imgCustomer, @NonNull ImageView imgMessage,
      @NonNull ImageView ivAddBeforeImage, @NonNull ImageView ivCompleteWork,
      @NonNull ImageView ivDetails, @NonNull ImageView ivDetails1, @NonNull ImageView ivLocation,
      @NonNull ImageView ivLocation1, @NonNull ImageView ivNoDetails,
      @NonNull ImageView ivNoDetails1, @NonNull ImageView ivPause, @NonNull ImageView ivStartWork,
      @NonNull LinearLayout llCallCustomer, @NonNull LinearLayout llCashReceived,
      @NonNull LinearLayout llCompleteWork, @NonNull LinearLayout llDeliveryLocation,
      @NonNull LinearLayout llInspectionOnly, @NonNull LinearLayout llJobCompleted,
      @NonNull LinearLayout llJobDetails, @NonNull LinearLayout llLocations,
      @NonNull LinearLayout llPauseWork, @NonNull LinearLayout llPickUpLocation,
      @NonNull LinearLayout llStartWork, @NonNull LinearLayout llstartTravelling,
      @NonNull LinearLayout llytActivityAndImageUpload, @NonNull LinearLayout llytAdvanceData,
      @NonNull LinearLayout llytAffiliateDetails, @NonNull LinearLayout llytAfterImages,
      @NonNull LinearLayout llytBeforeImages, @NonNull LinearLayout llytCollectCash,
      @NonNull LinearLayout llytInspctionActivities, @NonNull LinearLayout llytMobilityHeader,
      @NonNull LinearLayout llytMobilityServiceDetails, @NonNull LinearLayout llytNaviagate,
      @NonNull LinearLayout llytNavigateToDestination, @NonNull LinearLayout llytNavigateToPickup,
      @NonNull LinearLayout llytNonMobilityServiceDetails, @NonNull LinearLayout llytRateCustomer,
      @NonNull LinearLayout llytRemaintingDataToPickup, @NonNull LinearLayout llytRideCurrentData,
      @NonNull LinearLayout llytTopContent, @NonNull LinearLayout llytTripAcceptReject,
      @NonNull LinearLayout llytTripEnd, @NonNull LinearLayout llytTripStart,
      @NonNull LinearLayout llytWorkActivities, @NonNull LinearLayout llytWorkImages,
      @NonNull NestedScrollView nsvMain, @NonNull RatingBar rbRider,
      @NonNull RecyclerView rcvAfterImages, @NonNull RecyclerView rcvBeforeImages,
      @NonNull PulsatingLayout ripple, @NonNull RelativeLayout rlytAddImage,
      @NonNull RelativeLayout rlytContent, @NonNull RelativeLayout rlytOrder,
      @NonNull SwipeButton swbTripCashCollect, @NonNull SwipeButton swbTripEnd,
      @NonNull SwipeButton swbTripGoingToPickup, @NonNull SwipeButton swbTripReachedPickup,
      @NonNull SwipeButton swbTripStart, @NonNull ImageView transparentImage,
      @NonNull AppCompatTextView tvAssignedTo, @NonNull AppCompatTextView tvBeforeImage,
      @NonNull AppCompatTextView tvCancellationCharge, @NonNull AppCompatTextView tvCompleteWork,
      @NonNull AppCompatTextView tvCustomerName1, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDate1, @NonNull AppCompatTextView tvDeliveryLocation,
      @NonNull AppCompatTextView tvDiscount1, @NonNull AppCompatTextView tvInVoice,
      @NonNull AppCompatTextView tvJob, @NonNull AppCompatTextView tvJob1,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvLocation1,
      @NonNull AppCompatTextView tvLocation11, @NonNull AppCompatTextView tvMaterialCost,
      @NonNull AppCompatTextView tvNetAmount, @NonNull AppCompatTextView tvOtherCharge,
      @NonNull AppCompatTextView tvPause, @NonNull AppCompatTextView tvPickupLocation,
      @NonNull AppCompatTextView tvPickupLocationHeading, @NonNull AppCompatTextView tvRedeemCoins,
      @NonNull AppCompatTextView tvRestart, @NonNull AppCompatTextView tvServiceCharge,
      @NonNull AppCompatTextView tvServiceName, @NonNull AppCompatTextView tvServiceName1,
      @NonNull AppCompatTextView tvStartWork, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvStatus1, @NonNull AppCompatTextView tvTax,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTime1,
      @NonNull AppCompatTextView tvTotalAmount, @NonNull AppCompatTextView txtAdvanceAmount,
      @NonNull AppCompatTextView txtAffiliateName, @NonNull AppCompatTextView txtAfterImages,
      @NonNull AppCompatTextView txtAmountReceivable,
      @NonNull AppCompatTextView txtAmountToBeCollected,
      @NonNull AppCompatTextView txtAmountToBeCollectedCurrency,
      @NonNull AppCompatTextView txtBeforeImages,
      @NonNull AppCompatTextView txtCustomerNameTitle,
      @NonNull AppCompatTextView txtCustomerNameTitleColumn, @NonNull FontBoldTextView txtEstimate,
      @NonNull FontTextView txtEstimateCurrency, @NonNull AppCompatTextView txtInfo,
      @NonNull AppCompatTextView txtInfoKm, @NonNull AppCompatTextView txtInfoTime,
      @NonNull FontBoldTextView txtRider, @NonNull AppCompatTextView txtRiderDetails,
      @NonNull FontBoldTextView txtServiceEndMsg, @NonNull AppCompatTextView txtServiceNameTitle,
      @NonNull AppCompatTextView txtServiceNameTitleColumn,
      @NonNull FontBoldTextView txtTripCustomerName,
      @NonNull FontBoldTextView txtTripCustomerRating, @NonNull FontBoldTextView txtTripFromStart,
      @NonNull AppCompatTextView txtTripInfo, @NonNull AppCompatTextView txtTripRemainingDistance,
      @NonNull FontBoldTextView txtTripRemainingDistanceToPickup,
      @NonNull AppCompatTextView txtTripRemainingTime,
      @NonNull FontTextView txtTripRemainingTimeToPickup,
      @NonNull FontBoldTextView txtTripRiderStart, @NonNull FontBoldTextView txtTripToStart,
      @NonNull FontTextView txtUserRating, @NonNull FontTextView txtUsername) {
    // Plain one-to-one assignments with no checks of their own. The non-null guarantee on every
    // field comes entirely from the lookups in bind.
    this.rootView = rootView;
    this.btnAddWorkReport = btnAddWorkReport;
    this.btnAssignJob = btnAssignJob;
    this.btnNavigate = btnNavigate;
    this.btnNavigateToPickup = btnNavigateToPickup;
    this.btnRateRider = btnRateRider;
    this.btnRetry = btnRetry;
    this.btnTripAccept = btnTripAccept;
    this.btnTripReject = btnTripReject;
    this.cvCall = cvCall;
    this.cvClosedOrder = cvClosedOrder;
    this.cvInvoice = cvInvoice;
    this.cvJobAssign = cvJobAssign;
    this.cvLocation = cvLocation;
    this.cvMap = cvMap;
    this.cvMessage = cvMessage;
    this.cvRecenter = cvRecenter;
    this.cvRideDetails = cvRideDetails;
    this.imgBack = imgBack;
    this.imgCall = imgCall;
    this.imgCallAffiliate = imgCallAffiliate;
    this.imgCustomer = imgCustomer;
    this.imgMessage = imgMessage;
    this.ivAddBeforeImage = ivAddBeforeImage;
    this.ivCompleteWork = ivCompleteWork;
    this.ivDetails = ivDetails;
    this.ivDetails1 = ivDetails1;
    this.ivLocation = ivLocation;
    this.ivLocation1 = ivLocation1;
    this.ivNoDetails = ivNoDetails;
    this.ivNoDetails1 = ivNoDetails1;
    this.ivPause = ivPause;
    this.ivStartWork = ivStartWork;
    this.llCallCustomer = llCallCustomer;
    this.llCashReceived = llCashReceived;
    this.llCompleteWork = llCompleteWork;
    this.llDeliveryLocation = llDeliveryLocation;
    this.llInspectionOnly = llInspectionOnly;
    this.llJobCompleted = llJobCompleted;
    this.llJobDetails = llJobDetails;
    this.llLocations = llLocations;
    this.llPauseWork = llPauseWork;
    this.llPickUpLocation = llPickUpLocation;
    this.llStartWork = llStartWork;
    this.llstartTravelling = llstartTravelling;
    this.llytActivityAndImageUpload = llytActivityAndImageUpload;
    this.llytAdvanceData = llytAdvanceData;
    this.llytAffiliateDetails = llytAffiliateDetails;
    this.llytAfterImages = llytAfterImages;
    this.llytBeforeImages = llytBeforeImages;
    this.llytCollectCash = llytCollectCash;
    this.llytInspctionActivities = llytInspctionActivities;
    this.llytMobilityHeader = llytMobilityHeader;
    this.llytMobilityServiceDetails = llytMobilityServiceDetails;
    this.llytNaviagate = llytNaviagate;
    this.llytNavigateToDestination = llytNavigateToDestination;
    this.llytNavigateToPickup = llytNavigateToPickup;
    this.llytNonMobilityServiceDetails = llytNonMobilityServiceDetails;
    this.llytRateCustomer = llytRateCustomer;
    this.llytRemaintingDataToPickup = llytRemaintingDataToPickup;
    this.llytRideCurrentData = llytRideCurrentData;
    this.llytTopContent = llytTopContent;
    this.llytTripAcceptReject = llytTripAcceptReject;
    this.llytTripEnd = llytTripEnd;
    this.llytTripStart = llytTripStart;
    this.llytWorkActivities = llytWorkActivities;
    this.llytWorkImages = llytWorkImages;
    this.nsvMain = nsvMain;
    this.rbRider = rbRider;
    this.rcvAfterImages = rcvAfterImages;
    this.rcvBeforeImages = rcvBeforeImages;
    this.ripple = ripple;
    this.rlytAddImage = rlytAddImage;
    this.rlytContent = rlytContent;
    this.rlytOrder = rlytOrder;
    this.swbTripCashCollect = swbTripCashCollect;
    this.swbTripEnd = swbTripEnd;
    this.swbTripGoingToPickup = swbTripGoingToPickup;
    this.swbTripReachedPickup = swbTripReachedPickup;
    this.swbTripStart = swbTripStart;
    this.transparentImage = transparentImage;
    this.tvAssignedTo = tvAssignedTo;
    this.tvBeforeImage = tvBeforeImage;
    this.tvCancellationCharge = tvCancellationCharge;
    this.tvCompleteWork = tvCompleteWork;
    this.tvCustomerName1 = tvCustomerName1;
    this.tvDate = tvDate;
    this.tvDate1 = tvDate1;
    this.tvDeliveryLocation = tvDeliveryLocation;
    this.tvDiscount1 = tvDiscount1;
    this.tvInVoice = tvInVoice;
    this.tvJob = tvJob;
    this.tvJob1 = tvJob1;
    this.tvLocation = tvLocation;
    this.tvLocation1 = tvLocation1;
    this.tvLocation11 = tvLocation11;
    this.tvMaterialCost = tvMaterialCost;
    this.tvNetAmount = tvNetAmount;
    this.tvOtherCharge = tvOtherCharge;
    this.tvPause = tvPause;
    this.tvPickupLocation = tvPickupLocation;
    this.tvPickupLocationHeading = tvPickupLocationHeading;
    this.tvRedeemCoins = tvRedeemCoins;
    this.tvRestart = tvRestart;
    this.tvServiceCharge = tvServiceCharge;
    this.tvServiceName = tvServiceName;
    this.tvServiceName1 = tvServiceName1;
    this.tvStartWork = tvStartWork;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvTax = tvTax;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTotalAmount = tvTotalAmount;
    this.txtAdvanceAmount = txtAdvanceAmount;
    this.txtAffiliateName = txtAffiliateName;
    this.txtAfterImages = txtAfterImages;
    this.txtAmountReceivable = txtAmountReceivable;
    this.txtAmountToBeCollected = txtAmountToBeCollected;
    this.txtAmountToBeCollectedCurrency = txtAmountToBeCollectedCurrency;
    this.txtBeforeImages = txtBeforeImages;
    this.txtCustomerNameTitle = txtCustomerNameTitle;
    this.txtCustomerNameTitleColumn = txtCustomerNameTitleColumn;
    this.txtEstimate = txtEstimate;
    this.txtEstimateCurrency = txtEstimateCurrency;
    this.txtInfo = txtInfo;
    this.txtInfoKm = txtInfoKm;
    this.txtInfoTime = txtInfoTime;
    this.txtRider = txtRider;
    this.txtRiderDetails = txtRiderDetails;
    this.txtServiceEndMsg = txtServiceEndMsg;
    this.txtServiceNameTitle = txtServiceNameTitle;
    this.txtServiceNameTitleColumn = txtServiceNameTitleColumn;
    this.txtTripCustomerName = txtTripCustomerName;
    this.txtTripCustomerRating = txtTripCustomerRating;
    this.txtTripFromStart = txtTripFromStart;
    this.txtTripInfo = txtTripInfo;
    this.txtTripRemainingDistance = txtTripRemainingDistance;
    this.txtTripRemainingDistanceToPickup = txtTripRemainingDistanceToPickup;
    this.txtTripRemainingTime = txtTripRemainingTime;
    this.txtTripRemainingTimeToPickup = txtTripRemainingTimeToPickup;
    this.txtTripRiderStart = txtTripRiderStart;
    this.txtTripToStart = txtTripToStart;
    this.txtUserRating = txtUserRating;
    this.txtUsername = txtUsername;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout. The returned object is the same one
   * stored in rlytContent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root then gets no layout parameters from a container and is
   * attached nowhere, and the caller places getRoot() into a hierarchy itself.
   */
  @NonNull
  public static FragmentUpcomingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the three-argument form never
    // reaches parent.addView on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_upcoming_order_details and binds it. parent may be null only when
   * attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentUpcomingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here, even when attaching is requested. With
    // true, LayoutInflater would return the parent instead of the layout's own root, and bind
    // needs the root. A non-null parent still supplies the layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_upcoming_order_details, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if a required view is missing, the exception is
      // thrown after the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated hierarchy whose root is a RelativeLayout and which contains every id
   * below. For example, if the layout had every view except cv_map, the thirteen lookups from
   * btn_add_work_report through cvLocation would succeed. id would then hold R.id.cv_map, that
   * lookup would return null, and the method would throw with a message naming cv_map.
   */
  @NonNull
  public static FragmentUpcomingOrderDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // break missingId leaves only this labeled block and lands on the lines after it. The block
    // ends in a return, so reaching those lines always means a lookup failed.
    missingId: {
      // id is set before each lookup rather than after it, because the value left in id at the
      // break is the one the error message reports.
      id = R.id.btn_add_work_report;
      // findChildViewById searches below rootView and returns null, rather than throwing, when no
      // view has this id. The declared variable type fixes the cast, so a view of an unrelated
      // class under this id fails with a ClassCastException instead of taking the break. If
      // several views share an id, only the first one found is bound.
      FontBoldButton btnAddWorkReport = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWorkReport == null) {
        break missingId;
      }

      id = R.id.btn_assign_job;
      // The result must be an AppCompatButton or a subclass. A plain Button under btn_assign_job
      // would pass the lookup but fail at this assignment.
      AppCompatButton btnAssignJob = ViewBindings.findChildViewById(rootView, id);
      if (btnAssignJob == null) {
        break missingId;
      }

      id = R.id.btn_navigate;
      Button btnNavigate = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.btn_navigate_to_pickup;
      // Looked up as a FontBoldTextView; a button class under btn_navigate_to_pickup works only if
      // it extends that type.
      FontBoldTextView btnNavigateToPickup = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigateToPickup == null) {
        break missingId;
      }

      id = R.id.btn_rate_rider;
      FontBoldButton btnRateRider = ViewBindings.findChildViewById(rootView, id);
      if (btnRateRider == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      FontButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btn_trip_accept;
      FontBoldButton btnTripAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnTripAccept == null) {
        break missingId;
      }

      id = R.id.btn_trip_reject;
      FontBoldButton btnTripReject = ViewBindings.findChildViewById(rootView, id);
      if (btnTripReject == null) {
        break missingId;
      }

      id = R.id.cv_call;
      CardView cvCall = ViewBindings.findChildViewById(rootView, id);
      if (cvCall == null) {
        break missingId;
      }

      // This id is the camel-case cvClosedOrder, unlike the underscored cv_call above, and each
      // style must match the layout exactly.
      id = R.id.cvClosedOrder;
      CardView cvClosedOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvClosedOrder == null) {
        break missingId;
      }

      id = R.id.cvInvoice;
      CardView cvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (cvInvoice == null) {
        break missingId;
      }

      id = R.id.cv_job_assign;
      CardView cvJobAssign = ViewBindings.findChildViewById(rootView, id);
      if (cvJobAssign == null) {
        break missingId;
      }

      id = R.id.cvLocation;
      CardView cvLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvLocation == null) {
        break missingId;
      }

      id = R.id.cv_map;
      CardView cvMap = ViewBindings.findChildViewById(rootView, id);
      if (cvMap == null) {
        break missingId;
      }

      id = R.id.cv_message;
      CardView cvMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvMessage == null) {
        break missingId;
      }

      id = R.id.cv_recenter;
      CardView cvRecenter = ViewBindings.findChildViewById(rootView, id);
      if (cvRecenter == null) {
        break missingId;
      }

      id = R.id.cv_ride_details;
      CardView cvRideDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvRideDetails == null) {
        break missingId;
      }

      // imgBack is looked up by a camel-case id, while the img lookups that follow use
      // underscores.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_call_affiliate;
      ImageView imgCallAffiliate = ViewBindings.findChildViewById(rootView, id);
      if (imgCallAffiliate == null) {
        break missingId;
      }

      id = R.id.img_customer;
      ImageView imgCustomer = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomer == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.ivAddBeforeImage;
      ImageView ivAddBeforeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBeforeImage == null) {
        break missingId;
      }

      id = R.id.ivCompleteWork;
      ImageView ivCompleteWork = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteWork == null) {
        break missingId;
      }

      id = R.id.ivDetails;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.ivDetails1;
      ImageView ivDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails1 == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivLocation1;
      ImageView ivLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation1 == null) {
        break missingId;
      }

      id = R.id.ivNoDetails;
      ImageView ivNoDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDetails == null) {
        break missingId;
      }

      id = R.id.ivNoDetails1;
      ImageView ivNoDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDetails1 == null) {
        break missingId;
      }

      id = R.id.ivPause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.ivStartWork;
      ImageView ivStartWork = ViewBindings.findChildViewById(rootView, id);
      if (ivStartWork == null) {
        break missingId;
      }

      id = R.id.llCallCustomer;
      LinearLayout llCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCallCustomer == null) {
        break missingId;
      }

      id = R.id.llCashReceived;
      LinearLayout llCashReceived = ViewBindings.findChildViewById(rootView, id);
      if (llCashReceived == null) {
        break missingId;
      }

      id = R.id.llCompleteWork;
      LinearLayout llCompleteWork = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteWork == null) {
        break missingId;
      }

      id = R.id.llDeliveryLocation;
      LinearLayout llDeliveryLocation = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryLocation == null) {
        break missingId;
      }

      id = R.id.llInspectionOnly;
      LinearLayout llInspectionOnly = ViewBindings.findChildViewById(rootView, id);
      if (llInspectionOnly == null) {
        break missingId;
      }

      id = R.id.llJobCompleted;
      LinearLayout llJobCompleted = ViewBindings.findChildViewById(rootView, id);
      if (llJobCompleted == null) {
        break missingId;
      }

      id = R.id.llJobDetails;
      LinearLayout llJobDetails = ViewBindings.findChildViewById(rootView, id);
      if (llJobDetails == null) {
        break missingId;
      }

      id = R.id.llLocations;
      LinearLayout llLocations = ViewBindings.findChildViewById(rootView, id);
      if (llLocations == null) {
        break missingId;
      }

      id = R.id.llPauseWork;
      LinearLayout llPauseWork = ViewBindings.findChildViewById(rootView, id);
      if (llPauseWork == null) {
        break missingId;
      }

      id = R.id.llPickUpLocation;
      LinearLayout llPickUpLocation = ViewBindings.findChildViewById(rootView, id);
      if (llPickUpLocation == null) {
        break missingId;
      }

      id = R.id.llStartWork;
      LinearLayout llStartWork = ViewBindings.findChildViewById(rootView, id);
      if (llStartWork == null) {
        break missingId;
      }

      // The id llstartTravelling has a lower-case s after ll, the same as the field.
      id = R.id.llstartTravelling;
      LinearLayout llstartTravelling = ViewBindings.findChildViewById(rootView, id);
      if (llstartTravelling == null) {
        break missingId;
      }

      id = R.id.llyt_activity_and_image_upload;
      LinearLayout llytActivityAndImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (llytActivityAndImageUpload == null) {
        break missingId;
      }

      id = R.id.llyt_advance_data;
      LinearLayout llytAdvanceData = ViewBindings.findChildViewById(rootView, id);
      if (llytAdvanceData == null) {
        break missingId;
      }

      id = R.id.llyt_affiliate_details;
      LinearLayout llytAffiliateDetails = ViewBindings.findChildViewById(rootView, id);
      if (llytAffiliateDetails == null) {
        break missingId;
      }

      id = R.id.llyt_after_images;
      LinearLayout llytAfterImages = ViewBindings.findChildViewById(rootView, id);
      if (llytAfterImages == null) {
        break missingId;
      }

      id = R.id.llyt_before_images;
      LinearLayout llytBeforeImages = ViewBindings.findChildViewById(rootView, id);
      if (llytBeforeImages == null) {
        break missingId;
      }

      id = R.id.llyt_collect_cash;
      LinearLayout llytCollectCash = ViewBindings.findChildViewById(rootView, id);
      if (llytCollectCash == null) {
        break missingId;
      }

      // The id is spelled llyt_inspction_activities here, the same as in the layout reference that
      // R.id exposes.
      id = R.id.llyt_inspction_activities;
      LinearLayout llytInspctionActivities = ViewBindings.findChildViewById(rootView, id);
      if (llytInspctionActivities == null) {
        break missingId;
      }

      id = R.id.llyt_mobility_header;
      LinearLayout llytMobilityHeader = ViewBindings.findChildViewById(rootView, id);
      if (llytMobilityHeader == null) {
        break missingId;
      }

      id = R.id.llyt_mobility_service_details;
      LinearLayout llytMobilityServiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (llytMobilityServiceDetails == null) {
        break missingId;
      }

      // The id llyt_naviagate is distinct from llyt_navigate_to_destination and
      // llyt_navigate_to_pickup, which are looked up just after it.
      id = R.id.llyt_naviagate;
      LinearLayout llytNaviagate = ViewBindings.findChildViewById(rootView, id);
      if (llytNaviagate == null) {
        break missingId;
      }

      id = R.id.llyt_navigate_to_destination;
      LinearLayout llytNavigateToDestination = ViewBindings.findChildViewById(rootView, id);
      if (llytNavigateToDestination == null) {
        break missingId;
      }

      id = R.id.llyt_navigate_to_pickup;
      LinearLayout llytNavigateToPickup = ViewBindings.findChildViewById(rootView, id);
      if (llytNavigateToPickup == null) {
        break missingId;
      }

      id = R.id.llyt_non_mobility_service_details;
      LinearLayout llytNonMobilityServiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (llytNonMobilityServiceDetails == null) {
        break missingId;
      }

      id = R.id.llyt_rate_customer;
      LinearLayout llytRateCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llytRateCustomer == null) {
        break missingId;
      }

      id = R.id.llyt_remainting_data_to_pickup;
      LinearLayout llytRemaintingDataToPickup = ViewBindings.findChildViewById(rootView, id);
      if (llytRemaintingDataToPickup == null) {
        break missingId;
      }

      id = R.id.llyt_ride_current_data;
      LinearLayout llytRideCurrentData = ViewBindings.findChildViewById(rootView, id);
      if (llytRideCurrentData == null) {
        break missingId;
      }

      id = R.id.llyt_top_content;
      LinearLayout llytTopContent = ViewBindings.findChildViewById(rootView, id);
      if (llytTopContent == null) {
        break missingId;
      }

      id = R.id.llyt_trip_accept_reject;
      LinearLayout llytTripAcceptReject = ViewBindings.findChildViewById(rootView, id);
      if (llytTripAcceptReject == null) {
        break missingId;
      }

      id = R.id.llyt_trip_end;
      LinearLayout llytTripEnd = ViewBindings.findChildViewById(rootView, id);
      if (llytTripEnd == null) {
        break missingId;
      }

      id = R.id.llyt_trip_start;
      LinearLayout llytTripStart = ViewBindings.findChildViewById(rootView, id);
      if (llytTripStart == null) {
        break missingId;
      }

      id = R.id.llyt_work_activities;
      LinearLayout llytWorkActivities = ViewBindings.findChildViewById(rootView, id);
      if (llytWorkActivities == null) {
        break missingId;
      }

      id = R.id.llyt_work_images;
      LinearLayout llytWorkImages = ViewBindings.findChildViewById(rootView, id);
      if (llytWorkImages == null) {
        break missingId;
      }

      // nsvMain is searched for below the root. Its lookup fails like any other if the scroll view
      // is the root itself, since the root's own id is never searched.
      id = R.id.nsvMain;
      NestedScrollView nsvMain = ViewBindings.findChildViewById(rootView, id);
      if (nsvMain == null) {
        break missingId;
      }

      // The element under rb_rider must be a RatingBar or a subclass for this assignment to
      // succeed.
      id = R.id.rb_rider;
      RatingBar rbRider = ViewBindings.findChildViewById(rootView, id);
      if (rbRider == null) {
        break missingId;
      }

      id = R.id.rcv_after_images;
      RecyclerView rcvAfterImages = ViewBindings.findChildViewById(rootView, id);
      if (rcvAfterImages == null) {
        break missingId;
      }

      id = R.id.rcv_before_images;
      RecyclerView rcvBeforeImages = ViewBindings.findChildViewById(rootView, id);
      if (rcvBeforeImages == null) {
        break missingId;
      }

      // Cast to the library PulsatingLayout type. A different layout class under ripple would
      // throw a ClassCastException here rather than a missing-view error.
      id = R.id.ripple;
      PulsatingLayout ripple = ViewBindings.findChildViewById(rootView, id);
      if (ripple == null) {
        break missingId;
      }

      id = R.id.rlyt_add_image;
      RelativeLayout rlytAddImage = ViewBindings.findChildViewById(rootView, id);
      if (rlytAddImage == null) {
        break missingId;
      }

      // The root itself is not searched for; it is cast and reused as rlytContent. A root that is
      // not a RelativeLayout fails here first, with a ClassCastException instead of the
      // missing-view exception, and only after every earlier lookup has passed.
      RelativeLayout rlytContent = (RelativeLayout) rootView;

      id = R.id.rlyt_order;
      RelativeLayout rlytOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlytOrder == null) {
        break missingId;
      }

      // The SwipeButton lookups run in the order cash collect, end, going to pickup, reached
      // pickup, start, so that is the order in which their absence would be reported.
      id = R.id.swb_trip_cash_collect;
      SwipeButton swbTripCashCollect = ViewBindings.findChildViewById(rootView, id);
      if (swbTripCashCollect == null) {
        break missingId;
      }

      id = R.id.swb_trip_end;
      SwipeButton swbTripEnd = ViewBindings.findChildViewById(rootView, id);
      if (swbTripEnd == null) {
        break missingId;
      }

      id = R.id.swb_trip_going_to_pickup;
      SwipeButton swbTripGoingToPickup = ViewBindings.findChildViewById(rootView, id);
      if (swbTripGoingToPickup == null) {
        break missingId;
      }

      id = R.id.swb_trip_reached_pickup;
      SwipeButton swbTripReachedPickup = ViewBindings.findChildViewById(rootView, id);
      if (swbTripReachedPickup == null) {
        break missingId;
      }

      id = R.id.swb_trip_start;
      SwipeButton swbTripStart = ViewBindings.findChildViewById(rootView, id);
      if (swbTripStart == null) {
        break missingId;
      }

      id = R.id.transparent_image;
      ImageView transparentImage = ViewBindings.findChildViewById(rootView, id);
      if (transparentImage == null) {
        break missingId;
      }

      id = R.id.tvAssignedTo;
      AppCompatTextView tvAssignedTo = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedTo == null) {
        break missingId;
      }

      id = R.id.tvBeforeImage;
      AppCompatTextView tvBeforeImage = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeImage == null) {
        break missingId;
      }

      id = R.id.tvCancellationCharge;
      AppCompatTextView tvCancellationCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationCharge == null) {
        break missingId;
      }

      id = R.id.tvCompleteWork;
      AppCompatTextView tvCompleteWork = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteWork == null) {
        break missingId;
      }

      id = R.id.tvCustomerName1;
      AppCompatTextView tvCustomerName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName1 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDate1;
      AppCompatTextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tvDeliveryLocation;
      AppCompatTextView tvDeliveryLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryLocation == null) {
        break missingId;
      }

      id = R.id.tvDiscount1;
      AppCompatTextView tvDiscount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount1 == null) {
        break missingId;
      }

      id = R.id.tvInVoice;
      AppCompatTextView tvInVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInVoice == null) {
        break missingId;
      }

      id = R.id.tvJob;
      AppCompatTextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tvJob1;
      AppCompatTextView tvJob1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJob1 == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocation1;
      AppCompatTextView tvLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation1 == null) {
        break missingId;
      }

      id = R.id.tvLocation11;
      AppCompatTextView tvLocation11 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation11 == null) {
        break missingId;
      }

      id = R.id.tvMaterialCost;
      AppCompatTextView tvMaterialCost = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialCost == null) {
        break missingId;
      }

      id = R.id.tvNetAmount;
      AppCompatTextView tvNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAmount == null) {
        break missingId;
      }

      id = R.id.tvOtherCharge;
      AppCompatTextView tvOtherCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCharge == null) {
        break missingId;
      }

      id = R.id.tvPause;
      AppCompatTextView tvPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPause == null) {
        break missingId;
      }

      id = R.id.tvPickupLocation;
      AppCompatTextView tvPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupLocation == null) {
        break missingId;
      }

      // The id mixes styles as tvPickupLocation_heading, while the field name drops the
      // underscore.
      id = R.id.tvPickupLocation_heading;
      AppCompatTextView tvPickupLocationHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupLocationHeading == null) {
        break missingId;
      }

      id = R.id.tvRedeemCoins;
      AppCompatTextView tvRedeemCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemCoins == null) {
        break missingId;
      }

      id = R.id.tvRestart;
      AppCompatTextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tvServiceCharge;
      AppCompatTextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServiceName1;
      AppCompatTextView tvServiceName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName1 == null) {
        break missingId;
      }

      id = R.id.tvStartWork;
      AppCompatTextView tvStartWork = ViewBindings.findChildViewById(rootView, id);
      if (tvStartWork == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus1;
      AppCompatTextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tvTax;
      AppCompatTextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      AppCompatTextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.txt_advance_amount;
      AppCompatTextView txtAdvanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvanceAmount == null) {
        break missingId;
      }

      id = R.id.txt_affiliate_name;
      AppCompatTextView txtAffiliateName = ViewBindings.findChildViewById(rootView, id);
      if (txtAffiliateName == null) {
        break missingId;
      }

      id = R.id.txt_after_images;
      AppCompatTextView txtAfterImages = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterImages == null) {
        break missingId;
      }

      id = R.id.txt_amount_receivable;
      AppCompatTextView txtAmountReceivable = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountReceivable == null) {
        break missingId;
      }

      id = R.id.txt_amount_to_be_collected;
      AppCompatTextView txtAmountToBeCollected = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountToBeCollected == null) {
        break missingId;
      }

      id = R.id.txt_amount_to_be_collected_currency;
      AppCompatTextView txtAmountToBeCollectedCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountToBeCollectedCurrency == null) {
        break missingId;
      }

      id = R.id.txt_before_images;
      AppCompatTextView txtBeforeImages = ViewBindings.findChildViewById(rootView, id);
      if (txtBeforeImages == null) {
        break missingId;
      }

      id = R.id.txt_customer_name_title;
      AppCompatTextView txtCustomerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerNameTitle == null) {
        break missingId;
      }

      id = R.id.txt_customer_name_title_column;
      AppCompatTextView txtCustomerNameTitleColumn = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerNameTitleColumn == null) {
        break missingId;
      }

      // Looked up as FontBoldTextView, while the next lookup, txt_estimate_currency, expects a
      // FontTextView.
      id = R.id.txt_estimate;
      FontBoldTextView txtEstimate = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimate == null) {
        break missingId;
      }

      id = R.id.txt_estimate_currency;
      FontTextView txtEstimateCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimateCurrency == null) {
        break missingId;
      }

      id = R.id.txt_info;
      AppCompatTextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_info_km;
      AppCompatTextView txtInfoKm = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoKm == null) {
        break missingId;
      }

      id = R.id.txt_info_time;
      AppCompatTextView txtInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoTime == null) {
        break missingId;
      }

      id = R.id.txt_rider;
      FontBoldTextView txtRider = ViewBindings.findChildViewById(rootView, id);
      if (txtRider == null) {
        break missingId;
      }

      id = R.id.txt_rider_details;
      AppCompatTextView txtRiderDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtRiderDetails == null) {
        break missingId;
      }

      id = R.id.txt_service_end_msg;
      FontBoldTextView txtServiceEndMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceEndMsg == null) {
        break missingId;
      }

      id = R.id.txt_service_name_title;
      AppCompatTextView txtServiceNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceNameTitle == null) {
        break missingId;
      }

      id = R.id.txt_service_name_title_column;
      AppCompatTextView txtServiceNameTitleColumn = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceNameTitleColumn == null) {
        break missingId;
      }

      id = R.id.txt_trip_customer_name;
      FontBoldTextView txtTripCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtTripCustomerName == null) {
        break missingId;
      }

      id = R.id.txt_trip_customer_rating;
      FontBoldTextView txtTripCustomerRating = ViewBindings.findChildViewById(rootView, id);
      if (txtTripCustomerRating == null) {
        break missingId;
      }

      id = R.id.txt_trip_from_start;
      FontBoldTextView txtTripFromStart = ViewBindings.findChildViewById(rootView, id);
      if (txtTripFromStart == null) {
        break missingId;
      }

      id = R.id.txt_trip_info;
      AppCompatTextView txtTripInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtTripInfo == null) {
        break missingId;
      }

      id = R.id.txt_trip_remaining_distance;
      AppCompatTextView txtTripRemainingDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtTripRemainingDistance == null) {
        break missingId;
      }

      id = R.id.txt_trip_remaining_distance_to_pickup;
      FontBoldTextView txtTripRemainingDistanceToPickup = ViewBindings.findChildViewById(rootView, id);
      if (txtTripRemainingDistanceToPickup == null) {
        break missingId;
      }

      id = R.id.txt_trip_remaining_time;
      AppCompatTextView txtTripRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTripRemainingTime == null) {
        break missingId;
      }

      // Expects a FontTextView under txt_trip_remaining_time_to_pickup, unlike the
      // FontBoldTextView expected for the distance just above.
      id = R.id.txt_trip_remaining_time_to_pickup;
      FontTextView txtTripRemainingTimeToPickup = ViewBindings.findChildViewById(rootView, id);
      if (txtTripRemainingTimeToPickup == null) {
        break missingId;
      }

      id = R.id.txt_trip_rider_start;
      FontBoldTextView txtTripRiderStart = ViewBindings.findChildViewById(rootView, id);
      if (txtTripRiderStart == null) {
        break missingId;
      }

      id = R.id.txt_trip_to_start;
      FontBoldTextView txtTripToStart = ViewBindings.findChildViewById(rootView, id);
      if (txtTripToStart == null) {
        break missingId;
      }

      id = R.id.txt_user_rating;
      FontTextView txtUserRating = ViewBindings.findChildViewById(rootView, id);
      if (txtUserRating == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means all required views were found, and the instance
      // is built below.
      id = R.id.txt_username;
      FontTextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout again here for the rootView field, so it and
      // rlytContent end up as the same object. The argument order must match the constructor's
      // parameter list exactly.
      return new FragmentUpcomingOrderDetailsBinding((RelativeLayout) rootView, btnAddWorkReport,
          btnAssignJob, btnNavigate, btnNavigateToPickup, btnRateRider, btnRetry, btnTripAccept,
          btnTripReject, cvCall, cvClosedOrder, cvInvoice, cvJobAssign, cvLocation, cvMap,
          cvMessage, cvRecenter, cvRideDetails, imgBack, imgCall, imgCallAffiliate, imgCustomer,
          imgMessage, ivAddBeforeImage, ivCompleteWork, ivDetails, ivDetails1, ivLocation,
          ivLocation1, ivNoDetails, ivNoDetails1, ivPause, ivStartWork, llCallCustomer,
          llCashReceived, llCompleteWork, llDeliveryLocation, llInspectionOnly, llJobCompleted,
          llJobDetails, llLocations, llPauseWork, llPickUpLocation, llStartWork, llstartTravelling,
          llytActivityAndImageUpload, llytAdvanceData, llytAffiliateDetails, llytAfterImages,
          llytBeforeImages, llytCollectCash, llytInspctionActivities, llytMobilityHeader,
          llytMobilityServiceDetails, llytNaviagate, llytNavigateToDestination,
          llytNavigateToPickup, llytNonMobilityServiceDetails, llytRateCustomer,
          llytRemaintingDataToPickup, llytRideCurrentData, llytTopContent, llytTripAcceptReject,
          llytTripEnd, llytTripStart, llytWorkActivities, llytWorkImages, nsvMain, rbRider,
          rcvAfterImages, rcvBeforeImages, ripple, rlytAddImage, rlytContent, rlytOrder,
          swbTripCashCollect, swbTripEnd, swbTripGoingToPickup, swbTripReachedPickup, swbTripStart,
          transparentImage, tvAssignedTo, tvBeforeImage, tvCancellationCharge, tvCompleteWork,
          tvCustomerName1, tvDate, tvDate1, tvDeliveryLocation, tvDiscount1, tvInVoice, tvJob,
          tvJob1, tvLocation, tvLocation1, tvLocation11, tvMaterialCost, tvNetAmount, tvOtherCharge,
          tvPause, tvPickupLocation, tvPickupLocationHeading, tvRedeemCoins, tvRestart,
          tvServiceCharge, tvServiceName, tvServiceName1, tvStartWork, tvStatus, tvStatus1, tvTax,
          tvTime, tvTime1, tvTotalAmount, txtAdvanceAmount, txtAffiliateName, txtAfterImages,
          txtAmountReceivable, txtAmountToBeCollected, txtAmountToBeCollectedCurrency,
          txtBeforeImages, txtCustomerNameTitle, txtCustomerNameTitleColumn, txtEstimate,
          txtEstimateCurrency, txtInfo, txtInfoKm, txtInfoTime, txtRider, txtRiderDetails,
          txtServiceEndMsg, txtServiceNameTitle, txtServiceNameTitleColumn, txtTripCustomerName,
          txtTripCustomerRating, txtTripFromStart, txtTripInfo, txtTripRemainingDistance,
          txtTripRemainingDistanceToPickup, txtTripRemainingTime, txtTripRemainingTimeToPickup,
          txtTripRiderStart, txtTripToStart, txtUserRating, txtUsername);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, of the form package:id/entry, so the message names the layout id, such as one ending
    // in id/cv_map, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that a required view is absent. Callers never get a partial
    // binding, because no instance is built on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
