/*
 * Shows the signed-in partner's profile and lets the user change the profile picture, the service
 * location and the subscription. On create, the cached profile from preferences fills the avatar
 * while apiCall fetches a fresh profile. apiCall stores the reply back in preferences and then
 * hands it to setData. If the request fails, the cached copy is shown instead. setData picks one
 * of two layouts by user type and, for subscribers, starts a second request for the credit
 * balance. The picture upload, the map result and the document result all end by calling apiCall
 * again, so the screen is always redrawn from a fresh server copy.
 */
package com.callavan.partner.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.callavan.partner.R;
import com.callavan.partner.activity.MainActivity;
import com.callavan.partner.activity.ProfileActivity;
import com.callavan.partner.activity.SubActivity;
import com.callavan.partner.activity.addsubscription.view.AddSubscriptionActivity;
import com.callavan.partner.activity.points.view.PointListViewActivity;
import com.callavan.partner.activity.selectaddress.view.SelectAddressMapActivity;
import com.callavan.partner.activity.transactionlist.view.SubscriptionTransactionListActivity;
import com.callavan.partner.adapter.CoveredCityAdapterFlow;
import com.callavan.partner.adapter.SelectedDocumentsAdapterFlow;
import com.callavan.partner.adapter.SelectedServiceAdapterFlow;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.model.UserTypeEnum;
import com.callavan.partner.model.profile.ProviderLocation;
import com.callavan.partner.model.providerDetails.ProviderProfileDetails;
import com.callavan.partner.model.providerProfile.Data;
import com.callavan.partner.model.providerProfile.Document;
import com.callavan.partner.model.providerProfile.ProviderProfile;
import com.callavan.partner.model.transactionlist.TotalCredits;
import com.callavan.partner.model.transactionlist.TotalCreditsRequest;
import com.callavan.partner.repository.UserRepository;
import com.callavan.partner.utils.RealPathUtil;
import com.callavan.partner.utils.Utils;
import com.callavan.partner.utils.ViewUtilsKt;
import com.permissionx.guolindev.PermissionX;
import com.xiaofeng.flowlayoutmanager.Alignment;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Routes clicks for seven views registered in initViews through onClick, while onStart attaches
 * lambdas to the rest. All view fields are bound in initViews before any network call, because
 * every callback writes to them. profileModelUser holds whatever setData last rendered, and the
 * later click handlers read it.
 */
public class UpdateProfileFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    private ImageView ivBackPressed;
    private AppCompatTextView tvDocuments;
    private AppCompatTextView tvServiceNames;
    private ImageView ivService;
    private AppCompatTextView tvCities;
    private ImageView ivCoveredCity;
    private View view;
    private RecyclerView gvSelectServices;
    private RecyclerView rvCoveredCity;
    private RecyclerView rvDocuments;
    private AppCompatTextView tvNoDocuments;
    private ImageView ivDocuments;
    private AppCompatButton btnContinue;
    private CircleImageView imgProPic;
    private AppCompatTextView tvAttachFile, tvCategory, tvName, tvEmail, tvMobile, tvCountryCode;
    /**
     * Request code sent with the SubActivity document screen; onActivityResult matches it and
     * reloads the profile when that screen returns RESULT_OK.
     */
    private static final int RC_UPLOAD = 2372;
    private LinearLayout llyt_show_map;
    private RatingBar rb_provider;
    private TextView txt_rating;
    private AppCompatButton btnUploadImage;
    /**
     * Cached provider profile read from preferences in initViews. It supplies the first avatar in
     * onCreateView and is the fallback model when the profile request fails.
     */
    private Data userdata;
    private CircleImageView cv_ProPicBg;
    private NestedScrollView nsv_main;
    private TextView txt_provider_location_info;
    private TextView txt_provider_location;
    private TextView txt_service_distance;
    private Button btn_add_location;
    private TextView txt_saving_address_msg;
    private LinearLayout llyt_call_customer_support;
    /**
     * Links the CALL_PHONE request made in buildAlertPhone to its branch in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CALL_PERMISSION = 5335;
    /**
     * Request code for the map picker started by openMap; onActivityResult uses it to tell a
     * picked location from a document result.
     */
    private static final int RC_SELECT_FROM_MAP = 400;
    private LinearLayout llyt_saving_address_msg;
    private FrameLayout flyt_add_address;
    private Button btn_add_subscription;
    private LinearLayout llyt_subscription_balance;
    private TextView txt_subscription_balance;
    private CardView cv_refer;
    private LinearLayout llyt_total_points;
    private TextView txt_total_points;
    private LinearLayout llyt_callavan_data;
    private LinearLayout llyt_affiliate_data;
    private TextView txt_name;
    private TextView txt_mobile;
    private TextView txt_email;
    private TextView txt_type;
    private TextView txt_dob;
    private TextView txt_date_of_join;
    private TextView txt_pan;
    private TextView txt_adhar;
    private TextView txt_guardian;
    private TextView txt_salutation;
    private TextView txt_address_1;
    private TextView txt_address_2;
    private TextView txt_pincode;
    private TextView txt_gender;
    private TextView txt_city;
    private TextView txt_services;
    private LinearLayout llyt_name;
    private LinearLayout llyt_mobile;
    private LinearLayout llyt_email;
    private LinearLayout llyt_type;
    private LinearLayout llyt_dob;
    private LinearLayout llyt_date_of_join;
    private LinearLayout llyt_pan;
    private LinearLayout llyt_adhar;
    private LinearLayout llyt_guardian;
    private LinearLayout llyt_salutation;
    private LinearLayout llyt_address_1;
    private LinearLayout llyt_address_2;
    private LinearLayout llyt_pincode;
    private LinearLayout llyt_gender;
    private LinearLayout llyt_city;
    private LinearLayout llyt_services;
    /**
     * Model last passed to setData, whether it came from the server or the cache. It stays null
     * until the first setData, which is why referToOthers checks for null before reading the
     * referral link.
     */
    private Data profileModelUser;
    private Data storesList;

    /**
     * Registered in a field initializer so it exists before the fragment is created; the Activity
     * Result API rejects registration once the fragment has reached the started state. The
     * callback gets a null uri when the user closes the picker without choosing, and then nothing
     * is uploaded.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                if (uri != null) {
                    // Invoked after the user selects a media item in the photo picker.
                    Log.d("PhotoPicker", "Selected URI: " + uri);
                    // The picker returns a content URI, but apiCallUpload needs a File, so
                    // RealPathUtil turns the URI into a filesystem path first.
                    String realPath = RealPathUtil.getRealPath(getContext(), uri);
                    apiCallUpload(new File(realPath));
                }
            });


    /**
     * Asks the server for the full profile of the user id stored in preferences. It hides the
     * scroll view behind a loading dialog until a reply or failure arrives. It runs from
     * onCreateView, after a successful picture upload, after a saved location, after a document
     * result, and from the upload button when no image is pending.
     */
    private void apiCall() {

        ProviderProfileDetails model = new ProviderProfileDetails((ObjectFactory.getInstance().getAppPreference(getContext()).
                getUserData().getData().getId()));

        Dialog loading = Utils.showLoadingDialog(this.getContext());
        nsv_main.setVisibility(View.GONE);
        loading.show();
        // enqueue sends the request in the background, and Retrofit on Android delivers both
        // callbacks on the main thread, so they may touch views directly.
        ObjectFactory.getInstance().getRestClient(getActivity()).getApiService().getProfile("Basic YOUR_BASIC_AUTH_TOKEN", ObjectFactory.getInstance()
                        .getAppPreference(getContext()).getAuthKey(), "application/json", model)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // These views are made visible first.
                            // showProfileDetailsForCallavanProvider may hide them again when its
                            // lists are empty.
                            loading.dismiss();
                            nsv_main.setVisibility(View.VISIBLE);
                            tvDocuments.setVisibility(View.VISIBLE);
                            tvServiceNames.setVisibility(View.VISIBLE);
                            tvCities.setVisibility(View.VISIBLE);
                            if (response.body() != null) {
                                try {
                                    // The body stream can be read only once, so it is copied to a
                                    // String. That String is then parsed twice: as a JSONObject to
                                    // check the status, and by Gson for the full model.
                                    String result = new String(response.body().bytes());
                                    if (!TextUtils.isEmpty(result)) {
                                        JSONObject jsonObject = new JSONObject(result);
                                        String status = jsonObject.getString("status");
                                        // String.matches treats its argument as a regular
                                        // expression that must cover the whole input, so only the
                                        // exact status "success" passes; "successful" does not.
                                        if (status.matches("success")) {
                                            Gson gson = new Gson();
                                            ProviderProfile model = gson.fromJson(result, ProviderProfile.class);

                                            // Services and covered cities are set to empty lists
                                            // before the profile is stored.
                                            // showProfileDetailsForCallavanProvider calls isEmpty()
                                            // on the stored copies.
                                            if (model.getData().getServices()==null){
                                                model.getData().setServices(new ArrayList<>());
                                            }

                                            if (model.getData().getCoveredCities()==null){
                                                model.getData().setCoveredCities(new ArrayList<>());
                                            }



                                            // The profile is saved before setData runs, because
                                            // showProfileDetailsForCallavanProvider reads its list
                                            // checks from preferences, not from the model it is
                                            // given.
                                            ObjectFactory.getInstance().getAppPreference(getContext()).setProviderProfile(model.getData());
                                            // Copies name, image, rating, subscription flag and
                                            // rating colour into the stored user data as well, so
                                            // anything that reads the user record instead of the
                                            // provider profile also sees the fresh values.
                                            ObjectFactory.getInstance().getAppPreference(getContext()).
                                                    updateUserDataWithNameAndImageAndRatingAndSubscriptionRequired(
                                                            model.getData().getName(), model.getData().getImage(), model.getData().getRating(),
                                                            model.getData().getHassubscription(), model.getData().getRatingcolor()
                                                    );
                                            setData(model.getData());
                                        } else {
                                            // A reply whose status is not success hides the whole
                                            // profile rather than leaving stale data visible, and
                                            // shows a generic Snackbar.
                                            nsv_main.setVisibility(View.GONE);
                                            Snackbar.make(getView(), "Fail", Snackbar.LENGTH_LONG).show();
                                        }
                                    }
                                } catch (Exception err) {
                                    nsv_main.setVisibility(View.GONE);
                                    Snackbar.make(getView(), "Fail", Snackbar.LENGTH_LONG).show();
                                    err.printStackTrace();
                                }
                            }
                            // A reply of any kind clears the host's offline state, and onFailure
                            // sets it; both calls only happen when the host is MainActivity.
                            if (getActivity() != null && getActivity() instanceof MainActivity) {
                                ((MainActivity) getActivity()).hideOffline();
                            }
                        } catch (Exception error) {
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // The scroll view is hidden first and shown again only if the cached
                        // profile qualifies. An invalid cache therefore leaves an empty screen
                        // with a Snackbar.
                        try {
                            nsv_main.setVisibility(View.GONE);
                            loading.dismiss();
                            if (userdata.isValidProvider()) {
                                nsv_main.setVisibility(View.VISIBLE);
                                // Same list defaults as the success path. They are written back to
                                // preferences before setData, so the visibility checks that read
                                // preferences see non-null lists.
                                if (userdata.getServices()==null){
                                    userdata.setServices(new ArrayList<>());
                                }

                                if (userdata.getCoveredCities()==null){
                                    userdata.setCoveredCities(new ArrayList<>());
                                }

                                ObjectFactory.getInstance().getAppPreference(getContext()).setProviderProfile(userdata);
                                ObjectFactory.getInstance().getAppPreference(getContext()).
                                        updateUserDataWithNameAndImageAndRatingAndSubscriptionRequired(
                                                userdata.getName(), userdata.getImage(), userdata.getRating(),
                                                userdata.getHassubscription(), userdata.getRatingcolor()
                                        );
                                setData(userdata);
                            } else {
                                Snackbar.make(getView(), "Fail", Snackbar.LENGTH_LONG).show();
                            }
                            if (getActivity() != null && getActivity() instanceof MainActivity) {
                                ((MainActivity) getActivity()).showOffline();
                            }
                        } catch (Exception error) {
                        }
                    }
                });

    }

    /**
     * Stores the model for later handlers, then draws the avatar, the rating colour ring, the
     * layout for the user type, the subscription controls and the point total, in that order. One
     * try block wraps all of it, so a throw at any step silently skips every step after it.
     */
    private void setData(Data model) {
        try {
            this.profileModelUser = model;
            // An empty image string loads the bundled user_icon drawable instead of a URL.
            if (profileModelUser.getImage().isEmpty()){
                Glide.with(getActivity()).load(R.drawable.user_icon).into(imgProPic);
            }else {
                Glide.with(getActivity()).load(profileModelUser.getImage()).into(imgProPic);

            }

            try {
                // Color.parseColor accepts forms like "#RRGGBB", "#AARRGGBB" or a few colour
                // names, so "#FF0000" gives red. An unparseable or null value throws inside the
                // inner try, which leaves the ring's background unchanged without stopping
                // setData.
                int rating_color = Color.parseColor(profileModelUser.getRatingcolor());
                cv_ProPicBg.setBackgroundColor(rating_color);
            } catch (Exception e) {

            }

            UserTypeEnum userTypeEnum = this.profileModelUser.getUsertype();

            // MANAGER and EMPLOYEE share the affiliate layout. CALLAVAN and any other value use the
            // provider layout.
            switch (userTypeEnum) {
                case CALLAVAN:
                    showProfileDetailsForCallavanProvider(this.profileModelUser);
                    break;
                case MANAGER:
                    showProfileDetailsForAffiliatedUser(this.profileModelUser);
                    break;
                case EMPLOYEE:
                    showProfileDetailsForAffiliatedUser(this.profileModelUser);
                    break;
                default:
                    showProfileDetailsForCallavanProvider(this.profileModelUser);
            }
            // When the subscription flag is set, the add button and balance row are shown and the
            // balance is fetched. Otherwise both are hidden and no balance request is made.
            if (profileModelUser.hassubscription()) {
                btn_add_subscription.setVisibility(View.VISIBLE);
                llyt_subscription_balance.setVisibility(View.VISIBLE);
                apiCallSubscriptionBalance();
            } else {
                btn_add_subscription.setVisibility(View.GONE);
                llyt_subscription_balance.setVisibility(View.GONE);
            }

            // Uses the stored points value as returned by toIntOrZero, turned into decimal text.
            txt_total_points.setText(String.valueOf(ViewUtilsKt.toIntOrZero(profileModelUser.getTotalpoints())));

        } catch (Exception e) {
        }
    }

    /**
     * Fetches the credit balance for the stored user id. If reading that id from preferences
     * throws, it returns before any request is sent.
     */
    private void apiCallSubscriptionBalance() {
        String userId;
        try {
            userId = ObjectFactory.getInstance().getAppPreference(getContext()).getUserData().getData().getId();
        } catch (Exception e) {
            return;
        }
        TotalCreditsRequest totalCreditsRequest = new TotalCreditsRequest(userId);

        ObjectFactory.getInstance().getRestClient(getContext()).getApiService().getTotalCredits("Basic YOUR_BASIC_AUTH_TOKEN",
                        ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), totalCreditsRequest)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.body() != null) {
                            try {
                                String result = new String(response.body().bytes());
                                JSONObject jsonObject = new JSONObject(result);
                                String status = jsonObject.getString("status");
                                if (status.matches("success")) {
                                    Gson gson = new Gson();
                                    TotalCredits totalCredits = gson.fromJson(result, TotalCredits.class);
                                    // The reply is saved offline and shown only while the host is
                                    // MainActivity; under any other host it is parsed and then
                                    // dropped.
                                    if (getActivity() != null && getActivity() instanceof MainActivity) {
                                        UserRepository userRepository = new UserRepository();
                                        userRepository.saveHomeSubscriptionBalanceToOffline(getActivity(), totalCredits);
                                        showSubscriptionAmount(totalCredits);
                                    }
                                }
                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // getContext is null once the fragment is detached, so a late failure does
                        // nothing. Otherwise the balance saved by an earlier success is shown, or
                        // the retry text if none was saved.
                        if (getContext() != null) {
                            UserRepository userRepository = new UserRepository();
                            TotalCredits totalCredits = userRepository.getHomeSubscriptionBalanceFromOffline(getContext());
                            if (totalCredits != null) {
                                showSubscriptionAmount(totalCredits);
                            } else {
                                txt_subscription_balance.setText(getString(R.string.retry));
                            }
                        }
                    }
                });
    }

    /**
     * Formats the amount with no decimals using Formatter's half-up rounding, so 149.6 shows as
     * "150". A throw from the model or the view is swallowed and the old text stays.
     */
    public void showSubscriptionAmount(TotalCredits totalCredits) {
        try {
            String amount = String.format("%.0f", ViewUtilsKt.toDoubleOrZero(totalCredits.getAmount()));
            txt_subscription_balance.setText(amount);
        } catch (Exception e) {

        }
    }

    /**
     * Fills the provider layout. The covered-city, service and document sections take their
     * visibility from the profile stored in preferences. The adapters and the text fields use the
     * model passed in. Both are the same data only because apiCall and onFailure store the model
     * before calling setData.
     */
    private void showProfileDetailsForCallavanProvider(Data profileModelUser) {
        try {
            llyt_callavan_data.setVisibility(View.VISIBLE);
            llyt_affiliate_data.setVisibility(View.GONE);

            if (ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile().getCoveredCities().isEmpty()) {
                this.tvCities.setVisibility(View.GONE);
                ivCoveredCity.setVisibility(View.GONE);
                rvCoveredCity.setVisibility(View.GONE);
            } else {
                ivCoveredCity.setVisibility(View.VISIBLE);
                tvCities.setVisibility(View.VISIBLE);
                rvCoveredCity.setVisibility(View.VISIBLE);
            }

            if (ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile().getServices().isEmpty()) {
                this.ivService.setVisibility(View.GONE);
                tvServiceNames.setVisibility(View.GONE);
                gvSelectServices.setVisibility(View.GONE);
            } else {
                ivService.setVisibility(View.VISIBLE);
                tvServiceNames.setVisibility(View.VISIBLE);
                gvSelectServices.setVisibility(View.VISIBLE);
            }

            // The documents header and icon stay visible either way. An empty list swaps the
            // RecyclerView for the tvNoDocuments placeholder.
            if (ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile().getDocument().isEmpty()) {
                ivDocuments.setVisibility(View.VISIBLE);
                this.tvDocuments.setVisibility(View.VISIBLE);
                rvDocuments.setVisibility(View.GONE);
                tvNoDocuments.setVisibility(View.VISIBLE);
            } else {
                ivDocuments.setVisibility(View.VISIBLE);
                tvDocuments.setVisibility(View.VISIBLE);
                rvDocuments.setVisibility(View.VISIBLE);
                tvNoDocuments.setVisibility(View.GONE);
            }

            // Each adapter gets the whole model, not a list. A new adapter replaces the old one on
            // every refresh, so click listeners must be set again each time, as done below.
            SelectedServiceAdapterFlow selectedServiceAdapter = new SelectedServiceAdapterFlow(getActivity(), profileModelUser);
            gvSelectServices.setAdapter(selectedServiceAdapter);

            SelectedDocumentsAdapterFlow selectedDocumentsAdapterFlow = new SelectedDocumentsAdapterFlow(getContext(), profileModelUser);
            rvDocuments.setAdapter(selectedDocumentsAdapterFlow);

            CoveredCityAdapterFlow coveredCityAdapter = new CoveredCityAdapterFlow(getContext(), profileModelUser);
            rvCoveredCity.setAdapter(coveredCityAdapter);
            // City and service chips get empty click handlers, so tapping them does nothing.
            coveredCityAdapter.setOnClickListener((position, listModel) -> {
            });
            {

                // Country code "44" is shown as "+44 -" in front of the mobile number.
                tvCountryCode.setText("+" + profileModelUser.getCountryCode() + " -");
                tvEmail.setText(profileModelUser.getEmailId());
                tvName.setText(profileModelUser.getName());
                tvMobile.setText(profileModelUser.getMobileNumber());
                rb_provider.setRating(profileModelUser.getRatingAsFloat());

                // "%.1f" keeps one decimal with half-up rounding, so a rating of 3.74 shows as
                // "3.7" beside the stars.
                txt_rating.setText(String.format("%.1f", profileModelUser.getRatingAsFloat()));

                // The category prompt, which opens SubActivity in mode 1 through onClick, is shown
                // only when the stored profile has no services.
                if (ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile().getServices().isEmpty()) {
                    this.tvCategory.setVisibility(View.VISIBLE);
                } else {
                    tvCategory.setVisibility(View.GONE);
                }
                if (ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile().getDocument().isEmpty()) {
                    this.tvAttachFile.setVisibility(View.VISIBLE);
                } else {
                    tvAttachFile.setVisibility(View.VISIBLE);
                }

            }
            // The position indexes the same document list the adapter was built from. The
            // document's URL is opened with ACTION_VIEW in whatever app handles that link.
            selectedDocumentsAdapterFlow.setOnClickListener((position, listModel) -> {
                Document document = profileModelUser.getDocument().get(position);
                String url = document.getDocument();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            });
            selectedServiceAdapter.setOnClickListener((position, videoId) -> {
            });
            // A null address and a blank address end the same way: "not added" text, the add
            // wording on the button and message, and a hidden map link. Only a non-blank address
            // shows its text, the update wording and the map link.
            if (profileModelUser.getGoogleaddress() == null) {
                txt_provider_location.setText(getString(R.string.not_added));
                btn_add_location.setText(getString(R.string.add_location));
                txt_saving_address_msg.setText(getString(R.string.adding_location));
                llyt_show_map.setVisibility(View.GONE);
            } else {
                if (profileModelUser.getGoogleaddress().trim().equals("")) {
                    txt_provider_location.setText(getString(R.string.not_added));
                    btn_add_location.setText(getString(R.string.add_location));
                    txt_saving_address_msg.setText(getString(R.string.adding_location));
                    llyt_show_map.setVisibility(View.GONE);
                } else {
                    txt_provider_location.setText(profileModelUser.getGoogleaddress());
                    btn_add_location.setText(getString(R.string.update_location));
                    txt_saving_address_msg.setText(getString(R.string.updating_location));
                    llyt_show_map.setVisibility(View.VISIBLE);
                }
            }
            // A blank service distance hides its line. Otherwise the distance fills the
            // service_distance_info format string.
            String distance = profileModelUser.getServicedistance();
            if (distance.trim().equals("")) {
                txt_service_distance.setVisibility(View.GONE);
            } else {
                txt_service_distance.setVisibility(View.VISIBLE);
                txt_service_distance.setText(getString(R.string.service_distance_info, distance));
            }

            // With approved documents, the info text and customer-support call row appear and the
            // add-address frame is hidden. Without approval, the frame and button are shown, and
            // the saving message is INVISIBLE, so it keeps its layout space for later.
            if (profileModelUser.isProviderDocumentApproved()) {
                txt_provider_location_info.setVisibility(View.VISIBLE);
                flyt_add_address.setVisibility(View.GONE);
                llyt_call_customer_support.setVisibility(View.VISIBLE);
            } else {
                txt_provider_location_info.setVisibility(View.GONE);
                flyt_add_address.setVisibility(View.VISIBLE);
                btn_add_location.setVisibility(View.VISIBLE);
                llyt_saving_address_msg.setVisibility(View.INVISIBLE);
                llyt_call_customer_support.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the affiliate layout from the aff* fields. Each detail row is trimmed and checked with
     * isValidString, and falls back to the not_available string when the check fails. A null field
     * makes trim throw, and the catch at the end then skips every row after it.
     */
    private void showProfileDetailsForAffiliatedUser(Data profileModelUser) {
        try {
            llyt_callavan_data.setVisibility(View.GONE);
            llyt_affiliate_data.setVisibility(View.VISIBLE);

            tvCountryCode.setText("+" + profileModelUser.getCountryCode() + " -");
            tvEmail.setText(profileModelUser.getAffemail());
            tvName.setText(profileModelUser.getAffname());
            tvMobile.setText(profileModelUser.getAffmobile());
            rb_provider.setRating(profileModelUser.getRatingAsFloat());

            txt_rating.setText(String.format("%.1f", profileModelUser.getRatingAsFloat()));

            // The same trim, check and fallback pattern repeats for each of the sixteen detail
            // rows below, in the order the rows appear.
            if (ViewUtilsKt.isValidString(profileModelUser.getAffname().trim())) {
                txt_name.setText(profileModelUser.getAffname().trim());
            } else {
                txt_name.setText(getString(R.string.not_available));
            }

            if (ViewUtilsKt.isValidString(profileModelUser.getAffmobile().trim())) {
                txt_mobile.setText(profileModelUser.getAffmobile().trim());
            } else {
                txt_mobile.setText(getString(R.string.not_available));
            }

            if (ViewUtilsKt.isValidString(profileModelUser.getAffemail().trim())) {
                txt_email.setText(profileModelUser.getAffemail().trim());
            } else {
                txt_email.setText(getString(R.string.not_available));
            }

            if (ViewUtilsKt.isValidString(profileModelUser.getAfftype().trim())) {
                txt_type.setText(profileModelUser.getAfftype().trim());
            } else {
                txt_type.setText(getString(R.string.not_available));
            }

            if (ViewUtilsKt.isValidString(profileModelUser.getAffdob().trim())) {
                txt_dob.setText(profileModelUser.getAffdob().trim());
            } else {
                txt_dob.setText(getString(R.string.not_available));
            }

            if (ViewUtilsKt.isValidString(profileModelUser.getAffdateofjoin().trim())) {
                txt_date_of_join.setText(profileModelUser.getAffdateofjoin().trim());
            } else {
                txt_date_of_join.setText(getString(R.string.not_available));
            }

            if (ViewUtilsKt.isValidString(profileModelUser.getAffpanregno().trim())) {
                txt_pan.setText(profileModelUser.getAffpanregno().trim());
            } else {
                txt_pan.setText(getString(R.string.not_available));
            }

            if (ViewUtilsKt.isValidString(profileModelUser.getAffaadharno().trim())) {
                txt_adhar.setText(profileModelUser.getAffaadharno().trim());
            } else {
                txt_adhar.setText(getString(R.string.not_available));
            }

            if (ViewUtilsKt.isValidString(profileModelUser.getAffguardianname().trim())) {
                txt_guardian.setText(profileModelUser.getAffguardianname().trim());
            } else {
                txt_guardian.setText(getString(R.string.not_available));
            }

            if (ViewUtilsKt.isValidString(profileModelUser.getAffsalutation().trim())) {
                txt_salutation.setText(profileModelUser.getAffsalutation().trim());
            } else {
                txt_salutation.setText(getString(R.string.not_available));
            }

            if (ViewUtilsKt.isValidString(profileModelUser.getAffaddress1().trim())) {
                txt_address_1.setText(profileModelUser.getAffaddress1().trim());
            } else {
                txt_address_1.setText(getString(R.string.not_available));
            }

            if (ViewUtilsKt.isValidString(profileModelUser.getAffaddress2().trim())) {
                txt_address_2.setText(profileModelUser.getAffaddress2().trim());
            } else {
                txt_address_2.setText(getString(R.string.not_available));
            }

            if (ViewUtilsKt.isValidString(profileModelUser.getAffpincode().trim())) {
                txt_pincode.setText(profileModelUser.getAffpincode().trim());
            } else {
                txt_pincode.setText(getString(R.string.not_available));
            }

            if (ViewUtilsKt.isValidString(profileModelUser.getAffgender().trim())) {
                txt_gender.setText(profileModelUser.getAffgender().trim());
            } else {
                txt_gender.setText(getString(R.string.not_available));
            }

            if (ViewUtilsKt.isValidString(profileModelUser.getAffcity().trim())) {
                txt_city.setText(profileModelUser.getAffcity().trim());
            } else {
                txt_city.setText(getString(R.string.not_available));
            }


            if (ViewUtilsKt.isValidString(profileModelUser.getAffservices().trim())) {
                txt_services.setText(profileModelUser.getAffservices().trim());
            } else {
                txt_services.setText(getString(R.string.not_available));
            }

        } catch (Exception e) {
            Log.d("Exception", "Occured");
        }
    }


    /**
     * The order matters. initViews must bind nsv_main and load userdata before apiCall hides the
     * scroll view. The cached avatar is drawn after the request starts so a picture is visible
     * during loading, and setData replaces it when the reply arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_update_profile, container, false);
        initViews();
        apiCall();

        if (userdata.getImage().isEmpty()){
            Glide.with(getActivity()).load(R.drawable.user_icon).into(imgProPic);
        }else {
            Glide.with(getActivity()).load(userdata.getImage()).into(imgProPic);

        }
        return rootView;
    }


    /**
     * Binds every view from rootView and reads the cached profile into userdata. It sends seven
     * views to onClick and gives the three chip lists left-aligned flow layouts that wrap items
     * onto new rows.
     */
    private void initViews() {
        this.ivBackPressed = rootView.findViewById(R.id.ivBackPressed);
        tvCountryCode = rootView.findViewById(R.id.tvCountryCode);
        this.tvDocuments = rootView.findViewById(R.id.tvDocuments);
        tvServiceNames = rootView.findViewById(R.id.tvServiceNames);
        tvCities = rootView.findViewById(R.id.tvCities);
        rvCoveredCity = rootView.findViewById(R.id.rvCoveredCity);
        rvDocuments = rootView.findViewById(R.id.rvDocuments);
        tvNoDocuments = rootView.findViewById(R.id.tvNoDocuments);
        gvSelectServices = rootView.findViewById(R.id.gvSelectServices);
        btnContinue = rootView.findViewById(R.id.btnContinue);
        imgProPic = rootView.findViewById(R.id.imgProPic);
        cv_ProPicBg = rootView.findViewById(R.id.cv_ProPicBg);
        tvAttachFile = rootView.findViewById(R.id.tvAttachFile);
        tvCategory = rootView.findViewById(R.id.tvCategory);
        tvName = rootView.findViewById(R.id.tvName);
        tvEmail = rootView.findViewById(R.id.tvEmail);
        tvMobile = rootView.findViewById(R.id.tvMobile);
        rb_provider = rootView.findViewById(R.id.rb_provider);
        txt_rating = rootView.findViewById(R.id.txt_rating);
        btnUploadImage = rootView.findViewById(R.id.btnUploadImage);
        ivCoveredCity = rootView.findViewById(R.id.ivCoveredCity);
        view = rootView.findViewById(R.id.view);
        ivService = rootView.findViewById(R.id.ivService);
        ivDocuments = rootView.findViewById(R.id.ivDocuments);

        txt_provider_location = rootView.findViewById(R.id.txt_provider_location);
        txt_service_distance = rootView.findViewById(R.id.txt_service_distance);
        txt_provider_location_info = rootView.findViewById(R.id.txt_provider_location_info);
        txt_saving_address_msg = rootView.findViewById(R.id.txt_saving_address_msg);
        btn_add_location = rootView.findViewById(R.id.btn_add_location);
        llyt_call_customer_support = rootView.findViewById(R.id.llyt_call_customer_support);
        llyt_saving_address_msg = rootView.findViewById(R.id.llyt_saving_address_msg);
        flyt_add_address = rootView.findViewById(R.id.flyt_add_address);
        llyt_show_map = rootView.findViewById(R.id.llyt_show_map);
        txt_subscription_balance = rootView.findViewById(R.id.txt_subscription_balance);
        // The stored provider profile is read once per view creation. The fallback in apiCall's
        // onFailure uses this snapshot, not a fresh read.
        userdata = ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile();
        nsv_main = rootView.findViewById(R.id.nsv_main);
        cv_refer = rootView.findViewById(R.id.cv_refer);

        llyt_total_points = rootView.findViewById(R.id.llyt_total_points);    
        txt_total_points = rootView.findViewById(R.id.txt_total_points);

        llyt_callavan_data = rootView.findViewById(R.id.llyt_callavan_data);
        llyt_affiliate_data = rootView.findViewById(R.id.llyt_affiliate_data);

        llyt_name = rootView.findViewById(R.id.llyt_name);
        llyt_mobile = rootView.findViewById(R.id.llyt_mobile);
        llyt_email = rootView.findViewById(R.id.llyt_email);
        llyt_type = rootView.findViewById(R.id.llyt_type);
        llyt_dob = rootView.findViewById(R.id.llyt_dob);
        llyt_date_of_join = rootView.findViewById(R.id.llyt_date_of_join); 
        llyt_pan = rootView.findViewById(R.id.llyt_pan);
        llyt_adhar = rootView.findViewById(R.id.llyt_adhar);
        llyt_guardian = rootView.findViewById(R.id.llyt_guardian);
        llyt_salutation = rootView.findViewById(R.id.llyt_salutation);
        llyt_address_1 = rootView.findViewById(R.id.llyt_address_1);
        llyt_address_2 = rootView.findViewById(R.id.llyt_address_2);
        llyt_pincode = rootView.findViewById(R.id.llyt_pincode);
        llyt_gender = rootView.findViewById(R.id.llyt_gender);
        llyt_city = rootView.findViewById(R.id.llyt_city);
        llyt_services = rootView.findViewById(R.id.llyt_services);

        txt_name = rootView.findViewById(R.id.txt_name);
        txt_mobile = rootView.findViewById(R.id.txt_mobile);
        txt_email = rootView.findViewById(R.id.txt_email);
        txt_type = rootView.findViewById(R.id.txt_type);
        txt_dob = rootView.findViewById(R.id.txt_dob);
        txt_date_of_join = rootView.findViewById(R.id.txt_date_of_join);
        txt_pan = rootView.findViewById(R.id.txt_pan);

        txt_adhar = rootView.findViewById(R.id.txt_adhar);
        txt_guardian = rootView.findViewById(R.id.txt_guardian);
        txt_salutation = rootView.findViewById(R.id.txt_salutation);
        txt_address_1 = rootView.findViewById(R.id.txt_address_1);
        txt_address_2 = rootView.findViewById(R.id.txt_address_2);
        txt_pincode = rootView.findViewById(R.id.txt_pincode);
        txt_gender = rootView.findViewById(R.id.txt_gender);
        txt_city = rootView.findViewById(R.id.txt_city);
        txt_services = rootView.findViewById(R.id.txt_services);


        // These seven views are handled by onClick; the location, support, map, subscription and
        // points views get lambdas in onStart instead.
        tvAttachFile.setOnClickListener(this);
        tvCategory.setOnClickListener(this);
        imgProPic.setOnClickListener(this);
        btnUploadImage.setOnClickListener(this);
        btnContinue.setOnClickListener(this);
        ivBackPressed.setOnClickListener(this);
        cv_refer.setOnClickListener(this);

        // setAutoMeasureEnabled lets each RecyclerView size itself to its wrapped rows, which it
        // needs because it sits inside a NestedScrollView.
        FlowLayoutManager documentsLayoutManager = new FlowLayoutManager();
        rvDocuments.setLayoutManager(documentsLayoutManager);
        documentsLayoutManager.setAutoMeasureEnabled(true);
        documentsLayoutManager.setAlignment(Alignment.LEFT);

        FlowLayoutManager citiesLayoutManager = new FlowLayoutManager();
        citiesLayoutManager.setAutoMeasureEnabled(true);
        citiesLayoutManager.setAlignment(Alignment.LEFT);
        rvCoveredCity.setLayoutManager(citiesLayoutManager);

        FlowLayoutManager servicesLayoutManager = new FlowLayoutManager();
        servicesLayoutManager.setAutoMeasureEnabled(true);
        servicesLayoutManager.setAlignment(Alignment.LEFT);
        gvSelectServices.setLayoutManager(servicesLayoutManager);
        
        // These two are bound last, but still before onStart and before any setData callback,
        // which are the only places that use them.
        btn_add_subscription = rootView.findViewById(R.id.btn_add_subscription);
        llyt_subscription_balance = rootView.findViewById(R.id.llyt_subscription_balance);
    }

    /**
     * btnContinue and ivBackPressed both start MainActivity and finish the host. Only the document
     * screen is started for a result, so returning from it reloads the profile; the category
     * screen is not.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnContinue:
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
                break;
            case R.id.ivBackPressed:
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
                break;
            case R.id.tvAttachFile:
                startActivityForResult(SubActivity.newIntent(getActivity(), 2), RC_UPLOAD);
                break;
            case R.id.tvCategory:
                startActivity(SubActivity.newIntent(getActivity(), 1));
                break;
            case R.id.imgProPic:
                checkPermission();
                break;
            case R.id.btnUploadImage:
                // ProfileActivity.IMG_URL is a static File shared with another screen. When it is
                // set it is uploaded; otherwise the button just reloads the profile.
                if (ProfileActivity.IMG_URL != null) {
                    final File file = ProfileActivity.IMG_URL;
                    apiCallUpload(file);
                } else {
                    apiCall();
                }
                break;

            case R.id.cv_refer:
                referToOthers();
                break;
            default:
                break;
        }
    }

    /**
     * Asks for READ_MEDIA_IMAGES on API 33 and later, and READ_EXTERNAL_STORAGE below that.
     * PermissionX shows the rationale or settings dialog when needed, and the picker opens only
     * when every requested permission is granted. A denial ends with no further action.
     */
    private void checkPermission() {

        ArrayList<String> permissionList = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= 33) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

       PermissionX.init(this).permissions(permissionList)
                .onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, getString(R.string.storage_camera_permission_msg), getString(R.string.allow), getString(R.string.cancel));

                })

                .onForwardToSettings((scope, deniedList) -> {

                    scope.showForwardToSettingsDialog(deniedList, getString(R.string.permission_allow_manually), getString(R.string.ok), getString(R.string.cancel));
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        startCamera();
                    }
                });
    }
    /**
     * Shares the referral text and link joined by addWithSpace. It does nothing until setData has
     * run and the link passes isValidString, or while the fragment is detached.
     */
    private void referToOthers() {
        if (profileModelUser != null && ViewUtilsKt.isValidString(profileModelUser.getReferlink())) {
            String shareText = ViewUtilsKt.addWithSpace(profileModelUser.getRefertext(), profileModelUser.getReferlink());
            if (getActivity() != null) {
                ViewUtilsKt.shareToOthers(shareText, getActivity());
            }
        }
    }

    /**
     * Sends the file as a multipart part named "image" under its own file name, together with the
     * user id as a form field. The loading dialog closes on any reply. Only a success status hides
     * the upload button and calls apiCall, so the new picture arrives through a fresh profile.
     */
    private void apiCallUpload(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);


        // The user id is read from preferences when the upload starts, not from the displayed
        // model.
        RequestBody userId = RequestBody.create(MultipartBody.FORM, ObjectFactory.getInstance().getAppPreference(getContext()).getUserData().getData().getId());

        Dialog loading = Utils.showLoadingDialog(this.getContext());
        loading.show();
        ObjectFactory.getInstance().getRestClient(getActivity()).getApiService().updateProfilePic("Basic YOUR_BASIC_AUTH_TOKEN",
                        ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), userId, body)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        loading.dismiss();
                        if (response.body() != null) {
                            try {
                                String result = new String(response.body().bytes());
                                if (!TextUtils.isEmpty(result)) {
                                    JSONObject jsonObject = new JSONObject(result);
                                    String status = jsonObject.getString("status");
                                    if (status.matches("success")) {
                                        Toast.makeText(getContext(), "Profile Pic updated successfully", Toast.LENGTH_SHORT).show();
                                        btnUploadImage.setVisibility(View.GONE);
                                        apiCall();
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JSONException jsonException) {
                                jsonException.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        try {
                            loading.dismiss();
                            Toast.makeText(getContext(), "Failed to upload", Toast.LENGTH_SHORT).show();
                        } catch (Exception error) {
                        }
                    }
                });
    }


    /**
     * Logs whether WRITE_EXTERNAL_STORAGE is granted but does not gate on it. The picker opens
     * either way.
     */
    private void startCamera() {
        boolean result_storage = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        String permission_result = String.valueOf(result_storage);
        Log.d("Permission result", permission_result);
        openImagePicker();
    }

    /**
     * Limits the system photo picker to images. The chosen item comes back through the pickMedia
     * callback, and a launch that throws is ignored.
     */
    private void openImagePicker() {
        try {
            pickMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } catch (Exception e){
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The picked location comes back in onActivityResult under RC_SELECT_FROM_MAP.
     */
    void openMap() {
        startActivityForResult(SelectAddressMapActivity.Companion.newIntent(getActivity()), RC_SELECT_FROM_MAP);
    }


    /**
     * Only RESULT_OK results are handled. For a map result, missing coordinates default to 0.0,
     * and a null or blank address or a missing provider id returns without any request. The
     * coordinates are sent as strings, so 12.5 becomes "12.5".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RC_SELECT_FROM_MAP) {
                if (data != null) {
                    Double latitude = data.getDoubleExtra(SelectAddressMapActivity.Companion.getRESULT_LATITUDE(), 0.0);
                    Double longitude = data.getDoubleExtra(SelectAddressMapActivity.Companion.getRESULT_LONGITUDE(), 0.0);
                    String address = data.getStringExtra(SelectAddressMapActivity.Companion.getRESULT_ADDRESS());
                    if (address == null || address.trim().equals("")) {
                        return;
                    } else {
                        String providerId = ObjectFactory.getInstance().getAppPreference(getContext()).getUserData().getData().getId();
                        if (providerId == null || providerId.equals(""))
                            return;
                        if (getActivity() != null) {
                            ProviderLocation providerLocationModel = new ProviderLocation(providerId, address, String.valueOf(latitude), String.valueOf(longitude));
                            ObjectFactory.getInstance().getRestClient(getActivity()).getApiService().addProviderLocation("Basic YOUR_BASIC_AUTH_TOKEN",
                                    ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), providerLocationModel
                            ).enqueue(new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    try {
                                        // A successful save shows a toast and calls apiCall, so
                                        // the new address and map link come from the server rather
                                        // than from the local result.
                                        String result = new String(response.body().bytes());
                                        if (!TextUtils.isEmpty(result)) {
                                            JSONObject jsonObject = new JSONObject(result);
                                            String status = jsonObject.getString("status");
                                            if (status.matches("success")) {
                                                Toast.makeText(getContext(), getString(R.string.location_updated), Toast.LENGTH_SHORT).show();
                                                apiCall();
                                            }
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {
                                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong),
                                            Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }
            } else if (requestCode == RC_UPLOAD) {
                // Returning from the document screen reloads the profile so the new document list
                // and its visibility rules apply.
                apiCall();
            }
        }
    }

    /**
     * Runs after onCreateView has bound the views. setOnClickListener replaces the previous
     * listener, so registering again on each start does not stack handlers.
     */
    @Override
    public void onStart() {
        super.onStart();
        btn_add_location.setOnClickListener(view -> {
            openMap();
        });

        llyt_call_customer_support.setOnClickListener(view -> {
            // Without CALL_PHONE, the tap asks for the permission. With it, the support number is
            // dialled directly through ACTION_CALL.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                buildAlertPhone(REQUEST_CALL_PERMISSION);
            } else {
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:+91-5550100200"));
                startActivity(callIntent);
            }
        });

        llyt_show_map.setOnClickListener(view -> {
            // Uses the coordinates from the last rendered model. If either one is null, the tap
            // does nothing.
            if (profileModelUser.getLatitude() != null && profileModelUser.getLongitude() != null) {
                showMapLocation(profileModelUser.getLatitude(), profileModelUser.getLongitude());
            }
        });
        
        // The add-subscription button and the balance row each open their own screen; they are
        // visible only when setData found the subscription flag set.
        btn_add_subscription.setOnClickListener(v -> {
            if (getActivity() != null) {
                startActivity(AddSubscriptionActivity.Companion.newIntent(getActivity()));
            }
        });
        llyt_subscription_balance.setOnClickListener(v -> {
            if (getActivity() != null) {
                startActivity(SubscriptionTransactionListActivity.Companion.newIntent(getActivity()));
            }
        });

        llyt_total_points.setOnClickListener(v -> {
            if (getContext() != null) {
                startActivity(PointListViewActivity.Companion.newIntent(getContext()));
            }
        });

    }

    /**
     * Asks for CALL_PHONE through the fragment's requestPermissions, so the answer comes back to
     * this fragment's onRequestPermissionsResult with the same code.
     */
    private void buildAlertPhone(int requestCode) {
        String[] permissions = {Manifest.permission.CALL_PHONE};
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Checks the live permission state rather than grantResults. When it is still denied, the
        // Snackbar's Allow action asks again if the system would show a rationale, and otherwise
        // opens app settings, because the system no longer shows the request dialog.
        switch (requestCode) {
            case REQUEST_CALL_PERMISSION:
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:+91-5550100200"));
                    startActivity(callIntent);
                } else{
                    Snackbar.make(getView(), getString(R.string.call_permission_needed), Snackbar.LENGTH_SHORT)
                            .setAction(getString(R.string.allow), view -> {
                                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)) {
                                    buildAlertPhone(REQUEST_CALL_PERMISSION);

                                } else {
                                    openAppSettings();

                                }
                            }).show();

                }
                break;
        }
    }

    /**
     * Opens this app's details page in system settings through a "package:" URI built from the
     * package name. Any exception is swallowed.
     */
    void openAppSettings() {
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Utils builds the intent from the two coordinate strings. It is started only if
     * resolveActivity finds an app to handle it, so a device with no maps app ignores the tap.
     */
    void showMapLocation(String latitude, String longitude) {
        Intent intent = Utils.getMapIntentForShowingLocation(getContext(), latitude, longitude);
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
