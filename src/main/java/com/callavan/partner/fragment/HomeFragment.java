/*
 * Loads and shows the partner home screen: today's work, quotations, the job queue and upcoming
 * orders, plus settlement and subscription amounts shown by the host MainActivity. A load is a
 * chain of Retrofit callbacks, each starting the next and handing its lists on: order history,
 * then job queue, then a second order-history request, after which setOrderHistory caches and
 * renders all four lists. A fully successful load continues to the subscription balance and the
 * profile and, on a fast network, a background prefetch that caches more order lists. Failures
 * fall back to cached home data, and a timing-based slow flag decides whether that cache is shown
 * at once.
 */
package com.callavan.partner.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callavan.partner.R;
import com.callavan.partner.activity.MainActivity;
import com.callavan.partner.activity.ProfileActivity;
import com.callavan.partner.activity.SubActivity;
import com.callavan.partner.activity.quotationdetails.view.QuotationDetailActivity;
import com.callavan.partner.adapter.AdapterClickListenerWithPos;
import com.callavan.partner.adapter.UpcomingOrdersAdapter;
import com.callavan.partner.fragment.jobqueue.JobQueueAdapter;
import com.callavan.partner.fragment.quotations.view.QuotationListAdapter;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.model.SettlementBalance;
import com.callavan.partner.model.jobqueue.AcceptJobQueueRequest;
import com.callavan.partner.model.jobqueue.JobQueueItem;
import com.callavan.partner.model.jobqueue.JobQueueRequest;
import com.callavan.partner.model.jobqueue.RejectJobQueueRequest;
import com.callavan.partner.model.providerDetails.ProviderProfileDetails;
import com.callavan.partner.model.providerProfile.ProviderProfile;
import com.callavan.partner.model.quotation.Quotation;
import com.callavan.partner.model.transactionlist.TotalCredits;
import com.callavan.partner.model.transactionlist.TotalCreditsRequest;
import com.callavan.partner.model.upcomingID.UpcomingOrdersDetails;
import com.callavan.partner.model.upcomingOrders.Datum;
import com.callavan.partner.model.upcomingOrders.UpcomingOrders;
import com.callavan.partner.network.RestResponse;
import com.callavan.partner.network.dataloadstatus.DataLoadError;
import com.callavan.partner.network.dataloadstatus.DataLoadStatus;
import com.callavan.partner.repository.UserRepository;
import com.callavan.partner.utils.Constants;
import com.callavan.partner.utils.ViewUtilsKt;
import com.callavan.partner.utils.customviews.FontButton;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {
    /**
     * Request code for the quotation detail screen; onActivityResult reloads the home lists only
     * for a result carrying this code together with RESULT_OK.
     */
    private static final int RC_QUOTATION_DETAIL = 676;
    private RecyclerView rvUpcomingOrders;
    private LinearLayout llyt_upcoming;
    private RecyclerView rcv_upcoming;
    /**
     * Running number of home loads in this fragment instance, increased on each apiCallTodaysWork
     * and written to the log.
     */
    int count = 0;
    /**
     * Provider profile used by referToOthers; set from the offline cache in
     * calculateAndShowHomeOfflineData or from the profile response in apiLoadProfile. While it is
     * null the referral card does nothing.
     */
    private ProviderProfile profileModel;
    private RecyclerView rcv_quotations;
    private View rootView;
    private AppCompatTextView txt_today_s_order_title;
    private LinearLayout llyt_quotations;
    private NestedScrollView nsv_main;
    private FontButton btn_retry;
    private ProgressBar pb_main;
    private LinearLayout llyt_job_queue;
    private RecyclerView rcv_job_queue;
    private LinearLayout llyt_todays_order;
    private CardView cv_refer;
    /**
     * Holds the most recent confirmation dialog from showAcceptJobConfirmation or
     * showRejectJobConfirmation; each new dialog replaces the reference.
     */
    private AlertDialog alertDialog = null;
    private AppCompatTextView tvNoOrders;
    /**
     * Wall-clock bounds of the first order-history request in apiCallTodaysWork; their difference
     * decides the stored slow-network flag.
     */
    private long apistarttime = 0;
    private long apiendtime = 0;

    /**
     * Starts a home load. With isClear false the cache is kept and, if an earlier request was
     * measured as slow, cached data is painted before this request returns; with isClear true the
     * cached home lists are wiped first, as after a job action, an OK quotation result or the
     * job-queue broadcast. In both cases every section is hidden and the progress bar shown until
     * a callback renders data or the retry button.
     */
    private void apiCallTodaysWork(boolean isClear) {

        // The request body carries the provider id from the stored user data and an empty second
        // value; apiCallUpcoming and the open, in-progress, pending and completed prefetch calls
        // build the same shape.
        UpcomingOrdersDetails upcomingOrdersDetails = new UpcomingOrdersDetails(ObjectFactory.getInstance().getAppPreference(getContext()).getUserData().getData().getId(), "");

        // Hiding every section here means a section reappears only when its setter runs;
        // setTodaysWork shows its own section even for an empty list, while the other three stay
        // hidden for null or empty lists.
        nsv_main.setVisibility(View.GONE);
        pb_main.setVisibility(View.VISIBLE);
        btn_retry.setVisibility(View.GONE);

        llyt_job_queue.setVisibility(View.GONE);
        llyt_quotations.setVisibility(View.GONE);
        llyt_todays_order.setVisibility(View.GONE);
        tvNoOrders.setVisibility(View.GONE);
        llyt_upcoming.setVisibility(View.GONE);
        count++;
        Log.d("HOME_PAGE_CALLED", "" + count);
        if (getContext() != null) {
            // The slow flag read here was stored by an earlier request's timing in onResponse
            // below. When it is set, calculateAndShowHomeOfflineData(true) renders the cache if
            // all seven cached pieces exist and hides the progress bar, while the request below
            // still runs and later replaces the lists.
            if(!isClear) {
                UserRepository repository = new UserRepository();
                if (repository.isNetworkSlow(getContext())) {
                    calculateAndShowHomeOfflineData(true);
                }
            }else {
                UserRepository repository = new UserRepository();
                // Clearing happens before the request is sent, so if that request then fails,
                // showOfflineDataOrRetryView looks for a complete cache after clearHomeListData
                // has run.
                repository.clearHomeListData(getContext());
            }
        }
        // Timing starts right before enqueue and stops in onResponse after the body has been read
        // and turned into a JSONObject, so the measured span includes the download and that parse.
        apistarttime = System.currentTimeMillis();
        // enqueue runs the call off the main thread, and Retrofit on Android delivers onResponse
        // and onFailure on the main thread, which is why these callbacks can change views
        // directly.
        ObjectFactory.getInstance().getRestClient(getContext()).getApiService().getOrderHistory("Basic YOUR_BASIC_AUTH_CREDENTIALS", ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), upcomingOrdersDetails).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit leaves body() null for non-2xx HTTP responses, so an HTTP error lands
                // in the else branch and shows the retry button instead of the cache; only
                // transport-level failures reach onFailure and the offline fallback.
                if (response.body() != null) {
                    try {
                        // bytes() reads the whole body into memory and closes it; the same text is
                        // then parsed twice, once as a JSONObject to read status and once by Gson
                        // into UpcomingOrders.
                        String str = new String(response.body().bytes());
                        JSONObject jsonObject = new JSONObject(str);
                        apiendtime = System.currentTimeMillis();
                        if (getContext() != null) {
                            UserRepository repository = new UserRepository();
                            // Example: a start of 10,000 ms and an end of 13,500 ms give 3,500 ms,
                            // and the flag becomes true only if that exceeds
                            // Constants.API_FAST_MAX_DELAY. The flag is stored through
                            // UserRepository, so it outlasts this fragment and steers the next
                            // apiCallTodaysWork(false) and each link of the prefetch chain.
                            repository.setNetworkSlow(getContext(), apiendtime - apistarttime > Constants.API_FAST_MAX_DELAY);
                        }
                        Gson gson = new Gson();
                        UpcomingOrders upcomingOrders = gson.fromJson(str, UpcomingOrders.class);
                        // String.matches needs the whole status to match, so only exactly
                        // "success" passes. Any other status still continues the chain with an
                        // empty today's-work list, keeping whatever quotations Gson found in the
                        // body.
                        if (jsonObject.getString("status").matches("success")) {
                            if (upcomingOrders.getData() != null) {

                                // The settlement amount is shown and cached only when the host is
                                // MainActivity and data is non-null. The saved balance is one of
                                // the seven pieces the offline view requires, and this is the only
                                // place in the fragment that saves it.
                                if (getActivity() != null && getActivity() instanceof MainActivity) {
                                    ((MainActivity) getActivity()).showSettlementAmount(upcomingOrders.isReceivableAmount(), upcomingOrders.getCurrency(), upcomingOrders.getBalanceamount());


                                    UserRepository repository = new UserRepository();
                                    repository.saveHomeSettlementBalanceToOffline(getActivity(), new SettlementBalance(upcomingOrders.getBalanceamount(), upcomingOrders.getCurrency(), upcomingOrders.getType()));
                                }
                                // Today's work and quotations from this response travel down the
                                // chain as arguments; they are cached and drawn only when the
                                // third request finishes, in setOrderHistory.
                                apiCallJobQueue(upcomingOrders.getData(), upcomingOrders.getQuotations());
                            } else {
                                // A success status with null data keeps the chain going with no
                                // today's work, so the job queue, quotations and upcoming orders
                                // can still appear.
                                apiCallJobQueue(new ArrayList<>(), upcomingOrders.getQuotations());


                            }
                        } else {

                            apiCallJobQueue(new ArrayList<>(), upcomingOrders.getQuotations());

                        }
                    } catch (IOException e) {
                        // Read or parse errors end the chain here with the retry button and no
                        // cache fallback; the button calls apiCallTodaysWork(false) again.
                        pb_main.setVisibility(View.GONE);
                        nsv_main.setVisibility(View.GONE);
                        btn_retry.setVisibility(View.VISIBLE);
                        e.printStackTrace();
                    } catch (JSONException e) {
                        pb_main.setVisibility(View.GONE);
                        nsv_main.setVisibility(View.GONE);
                        btn_retry.setVisibility(View.VISIBLE);
                        e.printStackTrace();
                    }
                } else {
                    // Non-2xx HTTP status: progress ends and only the retry button is shown.
                    pb_main.setVisibility(View.GONE);
                    nsv_main.setVisibility(View.GONE);
                    btn_retry.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failure such as no connection or a timeout: cached data is shown if
                // complete, otherwise the retry button.
                showOfflineDataOrRetryView();
            }
        });
    }


    /**
     * Offline fallback shared by the onFailure of all three chain requests. It shows the cache
     * when all seven cached pieces exist, otherwise the retry button, and in both cases asks
     * MainActivity to show its offline state. Any exception in here, including from the cast to
     * MainActivity, is caught and only logged.
     */
    void showOfflineDataOrRetryView() {
        try {
            // The first call with false only checks that the cache is complete; the second reads
            // it again and renders it.
            if (calculateAndShowHomeOfflineData(false)) {
                calculateAndShowHomeOfflineData(true);
            } else {
                pb_main.setVisibility(View.GONE);
                nsv_main.setVisibility(View.GONE);
                btn_retry.setVisibility(View.VISIBLE);
            }
            // The offline state shown here is cleared by hideOffline in apiCallUpcoming once a
            // later load gets a third response with a body.
            if(getActivity()!=null) {
                ((MainActivity) getActivity()).showOffline();
            }
        } catch (Exception ex) {
            Log.d("Exception", "Occured");
            Log.d("Exception", "Occured");
        }
    }

    /**
     * Reads seven cached items: four home lists, settlement balance, subscription credits and
     * provider profile. Returns true only when none is null; with flag true it also renders them,
     * sets the header amounts on MainActivity and restores profileModel. Empty lists count as
     * available, so a cached but empty home still renders, with today's section showing its
     * no-orders message.
     */
    private boolean calculateAndShowHomeOfflineData(Boolean flag) {
        ArrayList<JobQueueItem> job_queues_from_offline = new UserRepository().getHomeJobQueuesFromOffline(getContext());
        ArrayList<Datum> todays_works_from_offline = new UserRepository().getHomeTodaysWorkFromOffline(getContext());
        ArrayList<Quotation> quotations_from_offline = new UserRepository().getHomeQuotationsFromOffline(getContext());
        ArrayList<Datum> upcoming_orders_from_offline = new UserRepository().getHomeUpcomingOrdersFromOffline(getContext());
        SettlementBalance settlementBalance = new UserRepository().getHomeSettlementBalanceFromOffline(getContext());
        TotalCredits totalcredits = new UserRepository().getHomeSubscriptionBalanceFromOffline(getContext());
        ProviderProfile profileData = new UserRepository().getHomeProfileFromOffline(getContext());

        boolean isDataAvailable = true;
        if (job_queues_from_offline == null || todays_works_from_offline == null || quotations_from_offline == null || upcoming_orders_from_offline == null ||
                settlementBalance == null || totalcredits == null || profileData == null) {
            isDataAvailable = false;
        }
        // pb_main is hidden here; nsv_main becomes visible through the setters that follow, each
        // of which sets it.
        if (isDataAvailable && flag) {
            pb_main.setVisibility(View.GONE);
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showSettlementAmount(settlementBalance.isReceivableAmount(), settlementBalance.getCurrency(), settlementBalance.getBalanceamount());
                ((MainActivity) getActivity()).showSubscriptionAmount(totalcredits);
            }
            setJobQueues(job_queues_from_offline);
            setTodaysWork(todays_works_from_offline);
            setQuotations(quotations_from_offline);
            setUpcomingOrders(upcoming_orders_from_offline);
            // Restoring the profile lets the referral card work from cached data.
            this.profileModel = profileData;
        }
        return isDataAvailable;
    }


    /**
     * Second link: fetches the job queue and passes it, together with the lists from the first
     * response, to apiCallUpcoming. A non-success status or null data continues with an empty
     * queue so the later sections still render; read or parse errors and HTTP errors show the
     * retry button instead.
     */
    private void apiCallJobQueue(List<Datum> todays_work, ArrayList<Quotation> quotations) {
        JobQueueRequest request = new JobQueueRequest(ObjectFactory.getInstance().getAppPreference(getContext()).getUserData().getData().getId());
        ObjectFactory.getInstance().getRestClient(getContext()).getApiService().getJobQueuesWithCallback("Basic YOUR_BASIC_AUTH_CREDENTIALS",
                        ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(),
                        request)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.body() != null) {
                            try {
                                String str = new String(response.body().bytes());
                                JSONObject jsonObject = new JSONObject(str);
                                if (jsonObject.getString("status").matches("success")) {
                                    Gson gson = new Gson();




                                    // The anonymous TypeToken subclass keeps the nested generic
                                    // type RestResponse<ArrayList<JobQueueItem>> available at
                                    // runtime, which Gson needs to build JobQueueItem objects for
                                    // the list.
                                    Type listType = new TypeToken<RestResponse<ArrayList<JobQueueItem>>>() {
                                    }.getType();
                                    RestResponse<ArrayList<JobQueueItem>> restResponse = gson.fromJson(str, listType);

                                    if (restResponse.getData() != null) {
                                        apiCallUpcoming(todays_work, quotations, restResponse.getData());
                                    } else {

                                        apiCallUpcoming(todays_work, quotations, new ArrayList<>());

                                    }
                                } else {
                                    apiCallUpcoming(todays_work, quotations, new ArrayList<JobQueueItem>());
                                }
                            } catch (IOException e) {
                                pb_main.setVisibility(View.GONE);
                                nsv_main.setVisibility(View.GONE);
                                btn_retry.setVisibility(View.VISIBLE);
                                e.printStackTrace();
                            } catch (JSONException e) {
                                pb_main.setVisibility(View.GONE);
                                nsv_main.setVisibility(View.GONE);
                                btn_retry.setVisibility(View.VISIBLE);
                                e.printStackTrace();
                            }
                        } else {
                            pb_main.setVisibility(View.GONE);
                            nsv_main.setVisibility(View.GONE);
                            btn_retry.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Same offline fallback as the first request, so a failure at any of the
                        // three links behaves alike.
                        showOfflineDataOrRetryView();
                    }
                });
    }


    /**
     * Third link: a second order-history request whose data becomes the upcoming-orders list. Any
     * response with a body ends the loading state and clears MainActivity's offline state before
     * the status is checked; setOrderHistory then caches and renders all four lists. Only the
     * success-with-data path goes on to the subscription balance, profile and prefetch. Exceptions
     * while building or enqueuing the call are caught and logged.
     */
    private void apiCallUpcoming(List<Datum> todays_work, ArrayList<Quotation> quotations, ArrayList<JobQueueItem> job_queue_item) {
        try {
            UpcomingOrdersDetails upcomingOrdersDetails = new UpcomingOrdersDetails(ObjectFactory.getInstance().getAppPreference(getContext()).getUserData().getData().getId(), "");
            ObjectFactory.getInstance().getRestClient(getContext()).getApiService().getOrderHistory2("Basic YOUR_BASIC_AUTH_CREDENTIALS", ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), upcomingOrdersDetails).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.body() != null) {
                        try {
                            String str = new String(response.body().bytes());
                            JSONObject jsonObject = new JSONObject(str);
                            // The progress bar is hidden as soon as the body parses, before the
                            // status decides which lists to render.
                            pb_main.setVisibility(View.GONE);

                            if(getActivity()!=null) {
                                ((MainActivity) getActivity()).hideOffline();
                            }

                            if (jsonObject.getString("status").matches("success")) {
                                Gson gson = new Gson();
                                UpcomingOrders upcomingOrders2 = gson.fromJson(str, UpcomingOrders.class);
                                if (upcomingOrders2.getData() != null) {
                                    setOrderHistory(job_queue_item, todays_work, quotations, upcomingOrders2.getData());

                                    //Call Subscription Balance
                                    apiCallSubscriptionBalance();

                                } else {
                                    // Success without data still caches and renders the first
                                    // three lists, with an empty upcoming list that hides its
                                    // section, but the subscription and profile calls are not
                                    // made.
                                    setOrderHistory(job_queue_item, todays_work, quotations, new ArrayList<>());


                                }
                            } else {
                                setOrderHistory(job_queue_item, todays_work, quotations, new ArrayList<>());

                            }
                        } catch (IOException e) {
                            pb_main.setVisibility(View.GONE);
                            nsv_main.setVisibility(View.GONE);
                            btn_retry.setVisibility(View.VISIBLE);
                            e.printStackTrace();
                        } catch (JSONException e) {
                            pb_main.setVisibility(View.GONE);
                            nsv_main.setVisibility(View.GONE);
                            btn_retry.setVisibility(View.VISIBLE);
                            e.printStackTrace();
                        }
                    } else {
                        pb_main.setVisibility(View.GONE);
                        nsv_main.setVisibility(View.GONE);
                        btn_retry.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showOfflineDataOrRetryView();
                }
            });
        } catch (Exception e) {
            Log.d("Exception", "Occured");
        }
    }

    /**
     * Saves the four lists to the offline cache while a context is attached, then renders them.
     * todays_work and upcoming_orders are copied into new ArrayLists because the save methods take
     * ArrayList while these parameters are typed as List. Exceptions from either step are printed
     * and not rethrown.
     */
    private void setOrderHistory(ArrayList<JobQueueItem> job_queue_items, List<Datum> todays_work, ArrayList<Quotation> quotations, List<Datum> upcoming_orders) {


        try {
            if (getContext() != null) {
                // These four saves cover only the lists; the other three cached pieces the offline
                // view needs come from the settlement, subscription and profile steps.
                new UserRepository().saveHomeJobQueuesToOffline(getContext(), job_queue_items);
                new UserRepository().saveHomeTodaysWorkToOffline(getContext(), new ArrayList<>(todays_work));
                new UserRepository().saveHomeQuotationsToOffline(getContext(), quotations);
                new UserRepository().saveHomeUpcomingOrdersToOffline(getContext(), new ArrayList<>(upcoming_orders));
            }
            setJobQueues(job_queue_items);
            setTodaysWork(todays_work);
            setQuotations(quotations);
            setUpcomingOrders(upcoming_orders);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the job-queue section only for a non-empty list and binds a new JobQueueAdapter on
     * each render, so the adapter the job* helpers read back from rcv_job_queue is the one from
     * the latest render. Row taps carry a view type: 1 accept, 2 reject, 3 details.
     */
    private void setJobQueues(ArrayList<JobQueueItem> job_queue_items) {
        try {
            nsv_main.setVisibility(View.VISIBLE);
            if (job_queue_items == null) {
                llyt_job_queue.setVisibility(View.GONE);
            } else if (job_queue_items.isEmpty()) {
                llyt_job_queue.setVisibility(View.GONE);
            } else {
                llyt_job_queue.setVisibility(View.VISIBLE);

                rcv_job_queue.setAdapter(new JobQueueAdapter(job_queue_items, new AdapterClickListenerWithPos<JobQueueItem>() {
                    @Override
                    public void clickedOnItem(int viewtype, int position, JobQueueItem data) {
                        // 1 = accept, 2 = reject, 3 = details
                        if (viewtype == 1) {
                            // Account gate used for every row action here and in the other list
                            // listeners: providerActive "1" disables MainActivity's toggle and
                            // shows the approval-pending toast; otherwise a not-approved provider
                            // is sent to ProfileActivity; only providerActive "0" lets the action
                            // go ahead, and other values do nothing. Example: "0" with
                            // isProviderNotApproved() true opens ProfileActivity, because that
                            // check comes first.
                            if (ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile().getProviderActive().equals("1")) {
                                if (getActivity() instanceof MainActivity) {
                                    ((MainActivity) getActivity()).setEnableToggleButon(false);
                                }

                                if (getContext() != null) {
                                    ViewUtilsKt.toastAdminApprovalPending(getContext());
                                }
                            } else {
                                if (ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile().isProviderNotApproved()) {
                                    Intent intent = new Intent(HomeFragment.this.getActivity(), ProfileActivity.class);
                                    startActivity(intent);
                                } else if (ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile().getProviderActive().equals("0")) {
                                    // Accepting goes through a confirmation dialog, whose confirm
                                    // button calls acceptJob with this row position.
                                    showAcceptJobConfirmation(position, data);
                                }
                            }
                        } else if (viewtype == 2) {
                            if (ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile().getProviderActive().equals("1")) {
                                if (getActivity() instanceof MainActivity) {
                                    ((MainActivity) getActivity()).setEnableToggleButon(false);
                                }
                                if (getContext() != null) {
                                    ViewUtilsKt.toastAdminApprovalPending(getContext());
                                }
                            } else {
                                if (ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile().isProviderNotApproved()) {
                                    Intent intent = new Intent(HomeFragment.this.getActivity(), ProfileActivity.class);
                                    startActivity(intent);
                                } else if (ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile().getProviderActive().equals("0")) {
                                    // Rejecting is confirmed the same way and then calls
                                    // rejectJob.
                                    showRejectJobConfirmation(position, data);
                                }
                            }
                        } else if (viewtype == 3) {
                            if (ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile().getProviderActive().equals("1")) {
                                if (getActivity() instanceof MainActivity) {
                                    ((MainActivity) getActivity()).setEnableToggleButon(false);
                                }
                                if (getContext() != null) {
                                    ViewUtilsKt.toastAdminApprovalPending(getContext());
                                }
                            } else {
                                if (ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile().isProviderNotApproved()) {
                                    Intent intent = new Intent(HomeFragment.this.getActivity(), ProfileActivity.class);
                                    startActivity(intent);
                                } else if (ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile().getProviderActive().equals("0")) {
                                    // The details view gets the whole JobQueueItem through
                                    // preferences before SubActivity is opened with screen code 8.
                                    ObjectFactory.getInstance().getAppPreference(getContext()).setJobQueue(getContext(), data);
                                    startActivity(SubActivity.newIntent(getContext(), 8));
                                }
                            }

                        }
                    }
                }));
            }
        } catch (Exception ex) {


        }
    }

    /**
     * Unlike the other sections, today's section stays visible when empty, swapping its title for
     * the no-orders message and hiding the list. A tap passes the account gate and, for
     * providerActive "0", stores that order's request id and registration number in preferences
     * before opening SubActivity with code 3.
     */
    private void setTodaysWork(List<Datum> upcoming_orders) {
        try {
            nsv_main.setVisibility(View.VISIBLE);
            if (upcoming_orders.size() == 0) {
                llyt_todays_order.setVisibility(View.VISIBLE);
                txt_today_s_order_title.setText(getString(R.string.no_order_today_msg));
                rvUpcomingOrders.setVisibility(View.GONE);
            } else {
                llyt_todays_order.setVisibility(View.VISIBLE);
                txt_today_s_order_title.setText(getString(R.string.today_s_order));
                rvUpcomingOrders.setVisibility(View.VISIBLE);

                UpcomingOrdersAdapter myAdapter = new UpcomingOrdersAdapter(getContext(), upcoming_orders);
                rvUpcomingOrders.setAdapter(myAdapter);
                myAdapter.setOnClickListener((pos, view) -> {
                    if (ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile().getProviderActive().equals("1")) {
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).setEnableToggleButon(false);
                        }

                        if (getContext() != null) {
                            ViewUtilsKt.toastAdminApprovalPending(getContext());
                        }
                    } else {
                        if (ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile().isProviderNotApproved()) {
                            Intent intent = new Intent(HomeFragment.this.getActivity(), ProfileActivity.class);
                            startActivity(intent);
                        } else if (ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile().getProviderActive().equals("0")) {
                            // The listener captures upcoming_orders, so pos indexes the list this
                            // adapter was built with.
                            ObjectFactory.getInstance().getAppPreference(getContext()).setOrderId(getContext(), upcoming_orders.get(pos).getOrderReqId());
                            ObjectFactory.getInstance().getAppPreference(getContext()).setOrderName(getContext(), upcoming_orders.get(pos).getOrderRegNo());
                            startActivity(SubActivity.newIntent(HomeFragment.this.getActivity(), 3));
                        }
                    }
                });
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Hidden for a null or empty list; otherwise each row tap is handled by showQuotationDetails.
     */
    private void setQuotations(ArrayList<Quotation> quotations) {
        try {
            nsv_main.setVisibility(View.VISIBLE);
            if (quotations == null) {
                llyt_quotations.setVisibility(View.GONE);
            } else if (quotations.isEmpty()) {
                llyt_quotations.setVisibility(View.GONE);
            } else {
                llyt_quotations.setVisibility(View.VISIBLE);
                rcv_quotations.setAdapter(new QuotationListAdapter(quotations, (position, quotation) -> {
                    showQuotationDetails(quotation);
                }));
            }
        } catch (Exception ex) {
        }

    }

    /**
     * Follows the visibility rule of setJobQueues and the tap handling of today's work: the
     * account gate, then order request id and registration number to preferences and SubActivity
     * code 3.
     */
    private void setUpcomingOrders(List<Datum> data) {
        try {
            nsv_main.setVisibility(View.VISIBLE);
            if (data == null) {
                llyt_upcoming.setVisibility(View.GONE);
            } else if (data.isEmpty()) {
                llyt_upcoming.setVisibility(View.GONE);
            } else {
                llyt_upcoming.setVisibility(View.VISIBLE);
                // Today's work and upcoming orders use the same adapter class but separate
                // RecyclerViews and separate lists.
                UpcomingOrdersAdapter myAdapter = new UpcomingOrdersAdapter(getContext(), data);
                rcv_upcoming.setAdapter(myAdapter);
                myAdapter.setOnClickListener((pos, view) -> {
                    if (ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile().getProviderActive().equals("1")) {
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).setEnableToggleButon(false);
                        }
                        if (getContext() != null) {
                            ViewUtilsKt.toastAdminApprovalPending(getContext());
                        }
                    } else {
                        if (ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile().isProviderNotApproved()) {
                            Intent intent = new Intent(HomeFragment.this.getActivity(), ProfileActivity.class);
                            startActivity(intent);
                        } else if (ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile().getProviderActive().equals("0")) {
                            ObjectFactory.getInstance().getAppPreference(getContext()).setOrderId(getContext(), data.get(pos).getOrderReqId());
                            ObjectFactory.getInstance().getAppPreference(getContext()).setOrderName(getContext(), data.get(pos).getOrderRegNo());
                            startActivity(SubActivity.newIntent(HomeFragment.this.getActivity(), 3));
                        }
                    }
                });
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Fourth link, reached only after a fully successful load: fetches subscription credits. A
     * missing user record ends it quietly through the catch. On success with a MainActivity host,
     * the credits are cached, shown in the header, and the profile load follows; a
     * non-MainActivity host, non-success status, HTTP error or transport failure ends the chain
     * without visible change.
     */
    private void apiCallSubscriptionBalance() {
        String member_id = "";
        try {
            member_id = ObjectFactory.getInstance().getAppPreference(getContext()).getUserData().getData().getId();
        } catch (Exception ex) {
            return;
        }
        TotalCreditsRequest request = new TotalCreditsRequest(member_id);
        ObjectFactory.getInstance().getRestClient(getContext()).getApiService().getTotalCredits("Basic YOUR_BASIC_AUTH_CREDENTIALS", ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        String str = new String(response.body().bytes());
                        JSONObject jsonObject = new JSONObject(str);
                        if (jsonObject.getString("status").matches("success")) {
                            Gson gson = new Gson();
                            TotalCredits userTransactionHistory = gson.fromJson(str, TotalCredits.class);
                            if (getActivity() != null && getActivity() instanceof MainActivity) {
                                UserRepository userRepository = new UserRepository();
                                // These saved credits are one of the seven pieces the offline view
                                // requires, and this is the only place in the fragment that saves
                                // them.
                                userRepository.saveHomeSubscriptionBalanceToOffline(getActivity(), userTransactionHistory);
                                ((MainActivity)getActivity()).showSubscriptionAmount(userTransactionHistory);
                                //Load provider profile
                            apiLoadProfile();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A failure here is ignored, so the profile and prefetch steps do not run for this
            // load.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });

    }

    /**
     * Fifth link: fetches the provider profile, caches it and keeps it in profileModel for the
     * referral card. When the network is not marked slow and the history-loaded flag is still
     * false, it starts the background prefetch chain. Read and parse errors are printed; a
     * transport failure is only logged.
     */
    private void apiLoadProfile() {
        try {
            ProviderProfileDetails providerProfileDetails = new ProviderProfileDetails(ObjectFactory.getInstance().getAppPreference(getContext()).getUserData().getData().getId());
            ObjectFactory.getInstance().getRestClient(getActivity()).getApiService().getProfile("Basic YOUR_BASIC_AUTH_CREDENTIALS",
                    ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), "application/json", providerProfileDetails).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.body() != null) {
                        try {
                            String str = new String(response.body().bytes());
                            // An empty body stops here before JSON parsing, so it neither updates
                            // the profile nor starts the prefetch.
                            if (TextUtils.isEmpty(str)) {
                                return;
                            }
                            JSONObject jsonObject = new JSONObject(str);
                            if (jsonObject.getString("status").matches("success")) {
                                Gson gson = new Gson();
                                ProviderProfile providerProfile = gson.fromJson(str, ProviderProfile.class);
                                if (getContext() != null) {
                                    new UserRepository().saveHomeProfileToOffline(getContext(), providerProfile);
                                }
                                profileModel = providerProfile;

                                UserRepository repository = new UserRepository();
                                // The history-loaded flag is set only by apiLoadQuotationJobs at
                                // the end of the prefetch chain, so a chain that stops early
                                // leaves it false and the next profile load starts the prefetch
                                // again from the job queue. Once it is true, later home loads skip
                                // the prefetch.
                                if (!repository.isNetworkSlow(getContext())) {
                                    boolean isHomeDataLoaded = new UserRepository().isHistoryDataLoadedInHome(getContext());
                                    if (!isHomeDataLoaded) {
                                        apiLoadJobQueue();
                                    }

                                }


                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.d("Message", "Failed to Load");
                }
            });
        } catch (Exception ex) {
        }

    }


    /**
     * Opens a quotation's details after the account gate. startActivityForResult with
     * RC_QUOTATION_DETAIL lets an OK result from that screen trigger a reload with the cache
     * cleared.
     */
    private void showQuotationDetails(Quotation quotation) {
        if (ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile().getProviderActive().equals("1")) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).setEnableToggleButon(false);
            }

            if (getContext() != null) {
                ViewUtilsKt.toastAdminApprovalPending(getContext());
            }
        } else {
            if (ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile().isProviderNotApproved()) {
                Intent intent = new Intent(HomeFragment.this.getActivity(), ProfileActivity.class);
                startActivity(intent);
            } else if (ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile().getProviderActive().equals("0")) {
                startActivityForResult(QuotationDetailActivity.Companion.newIntent(getContext(), quotation.getOrderReqId(), quotation.getOrderRegNo()), RC_QUOTATION_DETAIL);

            }
        }
    }


    /**
     * Inflates without attaching to the container, which the fragment framework does itself, and
     * binds the view fields at once so they are set before onStart and onResume use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        initViews();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Binds every view field that the load, render and click methods use; rootView has to be
     * inflated before this runs.
     */
    private void initViews() {
        tvNoOrders = rootView.findViewById(R.id.tv_no_orders);
        rvUpcomingOrders = rootView.findViewById(R.id.rv_upcoming_orders);
        txt_today_s_order_title = rootView.findViewById(R.id.txt_today_s_order_title);
        llyt_quotations = rootView.findViewById(R.id.llyt_quotations);
        rcv_quotations = rootView.findViewById(R.id.rcv_quotations);
        nsv_main = rootView.findViewById(R.id.nsv_main);
        btn_retry = rootView.findViewById(R.id.btn_retry);
        pb_main = rootView.findViewById(R.id.pb_main);
        llyt_job_queue = rootView.findViewById(R.id.llyt_job_queue);
        rcv_job_queue = rootView.findViewById(R.id.rcv_job_queue);
        llyt_todays_order = rootView.findViewById(R.id.llyt_todays_order);
        llyt_upcoming = rootView.findViewById(R.id.llyt_upcoming);
        rcv_upcoming = rootView.findViewById(R.id.rcv_upcoming);
        cv_refer = rootView.findViewById(R.id.cv_refer);
        // A vertical, non-reversed LinearLayoutManager is attached to the today's-work list here.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvUpcomingOrders.setLayoutManager(linearLayoutManager);

    }

    /**
     * Runs a home load each time the fragment resumes, keeping the cache, and registers the
     * job-queue receiver. onPause unregisters it, so job-queue broadcasts lead to reloads only
     * while the fragment is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The load starts before the receiver is registered, so a broadcast arriving in between
        // does not trigger a reload.
        apiCallTodaysWork(false);
        IntentFilter intentFilter = new IntentFilter("app.callavan.jobqueue");


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // Android 13 or higher
            if (getActivity() != null) {
                LocalBroadcastManager.getInstance(getActivity()).registerReceiver(jobqueueeventreceiver, intentFilter);

            }
        } else {
            if (getActivity() != null) {
                LocalBroadcastManager.getInstance(getActivity()).registerReceiver(jobqueueeventreceiver, intentFilter);

            }

        }
    }

    /**
     * Only an OK result for RC_QUOTATION_DETAIL causes a reload with the cache cleared; other
     * request codes and results change nothing here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_QUOTATION_DETAIL && resultCode == Activity.RESULT_OK) {
            //Reload Home
            apiCallTodaysWork(true);
        }
    }

    /**
     * Listeners are set in onStart, after onCreateView has bound the views. Retry reloads while
     * keeping the cache; the referral card calls referToOthers.
     */
    @Override
    public void onStart() {
        super.onStart();
        btn_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                apiCallTodaysWork(false);
            }
        });
        cv_refer.setOnClickListener(v -> referToOthers());
    }

    /**
     * Removes the receiver registered in onResume; any exception from the removal is caught and
     * ignored.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(jobqueueeventreceiver);
        } catch (Exception ex) {
        }
    }

    /**
     * method to show accept dialog
     */
    private void showAcceptJobConfirmation(int pos, JobQueueItem data) {
        // Builds and shows the dialog only while a context is attached. The confirm button calls
        // acceptJob before dismissing, and cancel only dismisses; the dialog is kept in
        // alertDialog.
        if (getContext() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                    .setMessage(getString(R.string.accept_job_msg));
            builder.setTitle(getString(R.string.accept_job));
            builder.setPositiveButton(
                    getString(R.string.confirm_first_caps),
                    (dialog, id) -> {
                        acceptJob(pos, data);
                        dialog.dismiss();
                    });

            builder.setNegativeButton(
                    getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(
                                DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });

            alertDialog = builder.create();
            if (alertDialog != null) {
                alertDialog.show();
            }
        }
    }

    /**
     * method to show reject dialog
     */
    private void showRejectJobConfirmation(int pos, JobQueueItem data) {
        // Same layout as the accept dialog, with the reject texts, and the confirm button calls
        // rejectJob.
        if (getContext() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                    .setMessage(getString(R.string.reject_job_msg));
            builder.setTitle(getString(R.string.reject_job));
            builder.setPositiveButton(
                    getString(R.string.confirm_first_caps),
                    new DialogInterface.OnClickListener() {
                        public void onClick(
                                DialogInterface dialog, int id) {
                            rejectJob(pos, data);
                            dialog.dismiss();
                        }
                    });

            builder.setNegativeButton(
                    getString(R.string.cancel),
                    (dialog, id) -> dialog.dismiss());

            alertDialog = builder.create();
            alertDialog.show();
        }
    }

    /**
     * method to accept job
     *
     * @param pos  position of the job in the list
     * @param data job to be accepted
     */
    private void acceptJob(int pos, JobQueueItem data) {
        // Marks the row busy through jobAcceptStarted before the request, then sends the provider
        // id and the order request id. Only a success status together with
        // isJobAcceptedOrRejected() true reaches jobAcceptSuccess; a false flag, another status,
        // an exception, a null body or a transport failure all go to jobAcceptFailed with the
        // server message or "". Either path schedules a reload 750 ms later.
        if (getContext() != null) {
            jobAcceptStarted(pos);
            String providerId = ObjectFactory.getInstance().getAppPreference(getContext()).getUserData().getData().getId();
            AcceptJobQueueRequest request = new AcceptJobQueueRequest(providerId, data.getOrderReqId());
            ObjectFactory.getInstance().getRestClient(getContext()).getApiService().acceptJobFromJobQueueWithCallback("Basic YOUR_BASIC_AUTH_CREDENTIALS", ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), request).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.body() != null) {
                        try {
                            String str = new String(response.body().bytes());
                            // The response is mapped into RestResponse<String> through a TypeToken
                            // so the generic type is kept for Gson.
                            Type listType = new TypeToken<RestResponse<String>>() {
                            }.getType();
                            Gson gson = new Gson();
                            RestResponse<String> restResponse = gson.fromJson(str, listType);
                            if (restResponse.getStatus().matches("success")) {
                                if (restResponse.isJobAcceptedOrRejected()) {
                                    // A null message becomes "", which jobAcceptSuccess replaces
                                    // with its default text; the order ids come from the tapped
                                    // item, not from the response.
                                    jobAcceptSuccess(restResponse.getMessage() == null ? "" : restResponse.getMessage(), pos, data.getOrderReqId(), data.getOrderRegNo());
                                } else {
                                    DataLoadStatus status = DataLoadStatus.Companion.fail(restResponse.getMessage() == null ? "" : restResponse.getMessage(), pos, 0);
                                    jobAcceptFailed(status.getError(), pos);
                                }
                            } else {
                                DataLoadStatus status = DataLoadStatus.Companion.fail(restResponse.getMessage() == null ? "" : restResponse.getMessage(), pos, 0);
                                jobAcceptFailed(status.getError(), pos);
                            }
                        } catch (Exception ex) {
                            // This catch also covers a null status, since matches is then called
                            // on null; the empty message makes jobAcceptFailed use its default
                            // text.
                            DataLoadStatus status = DataLoadStatus.Companion.fail("", pos, 0);
                            jobAcceptFailed(status.getError(), pos);
                        }
                    } else {
                        DataLoadStatus status = DataLoadStatus.Companion.fail("", pos, 0);
                        jobAcceptFailed(status.getError(), pos);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    DataLoadStatus status = DataLoadStatus.Companion.fail("", pos, 0);
                    jobAcceptFailed(status.getError(), pos);
                }
            });
        }
    }

    /**
     * method to reject job
     *
     * @param pos  position of the job in the list
     * @param data job to be rejected
     */
    private void rejectJob(int pos, JobQueueItem data) {
        // Mirrors acceptJob through rejectJobFromJobQueueWithCallback and the reject helpers.
        // Success passes only the message and position, because no order screen opens after a
        // rejection.
        if (getContext() != null) {
            jobRejectStarted(pos);
            String providerId = ObjectFactory.getInstance().getAppPreference(getContext()).getUserData().getData().getId();
            RejectJobQueueRequest request = new RejectJobQueueRequest(providerId, data.getOrderReqId());
            ObjectFactory.getInstance().getRestClient(getContext()).getApiService().rejectJobFromJobQueueWithCallback("Basic YOUR_BASIC_AUTH_CREDENTIALS", ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), request).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.body() != null) {
                        try {
                            String str = new String(response.body().bytes());
                            Type listType = new TypeToken<RestResponse<String>>() {
                            }.getType();
                            Gson gson = new Gson();
                            RestResponse<String> restResponse = gson.fromJson(str, listType);
                            if (restResponse.getStatus().matches("success")) {
                                if (restResponse.isJobAcceptedOrRejected()) {
                                    jobRejectSuccess(restResponse.getMessage() == null ? "" : restResponse.getMessage(), pos);
                                } else {
                                    DataLoadStatus status = DataLoadStatus.Companion.fail(restResponse.getMessage() == null ? "" : restResponse.getMessage(), pos, 0);
                                    jobRejectFailed(status.getError(), pos);
                                }
                            } else {
                                DataLoadStatus status = DataLoadStatus.Companion.fail(restResponse.getMessage() == null ? "" : restResponse.getMessage(), pos, 0);
                                jobRejectFailed(status.getError(), pos);
                            }
                        } catch (Exception ex) {
                            DataLoadStatus status = DataLoadStatus.Companion.fail("", pos, 0);
                            jobRejectFailed(status.getError(), pos);
                        }
                    } else {
                        DataLoadStatus status = DataLoadStatus.Companion.fail("", pos, 0);
                        jobRejectFailed(status.getError(), pos);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    DataLoadStatus status = DataLoadStatus.Companion.fail("", pos, 0);
                    jobRejectFailed(status.getError(), pos);
                }
            });
        }
    }

    private void jobAcceptIdle() {


    }

    /**
     * Reads the adapter back from the RecyclerView; when the queue was never rendered the adapter
     * is null and the row update is skipped.
     */
    private void jobAcceptStarted(int pos) {
        JobQueueAdapter adapter = (JobQueueAdapter) rcv_job_queue.getAdapter();
        if (adapter != null) {
            adapter.startedAcceptingJob(pos);
        }
    }

    /**
     * Updates the row and toasts the server message or R.string.job_accepted, but only when both
     * the adapter and the activity exist. Then, 750 ms later on the main looper, it reloads with
     * the cache cleared and opens the accepted order's details. The reload rebinds every list with
     * new adapters, so the delay gives the updated row and the toast time on screen first.
     */
    private void jobAcceptSuccess(String message, int pos, String orderReqId, String orderRegNo) {
        JobQueueAdapter adapter = (JobQueueAdapter) rcv_job_queue.getAdapter();
        if (adapter != null) {
            adapter.acceptedJob(pos);
            if (getActivity() != null) {
                // acceptJob already turns a null message into "", so the isEmpty branch is the one
                // that picks the default text for its calls.
                if (message == null) {
                    message = getString(R.string.job_accepted);
                } else if (message.isEmpty()) {
                    message = getString(R.string.job_accepted);

                }
                ViewUtilsKt.toast(getActivity(), message);
            }
        }
        try {
            final Handler handd = new Handler(Looper.getMainLooper());
            // Runs even when the adapter is gone, so the reload and navigation still happen, but
            // not once the user has left this screen.
            handd.postDelayed(() -> {
                if (getActivity() != null) {
                    apiCallTodaysWork(true);
                    showOrderDetails(orderReqId, orderRegNo);
                }
            }, 750);
        } catch (Exception ex) {

        }

    }

    /**
     * Applies the same account gate as the list taps, then stores the order request id and
     * registration number and opens SubActivity with code 3; it is called from the delayed task
     * after an accept.
     */
    private void showOrderDetails(String orderReqId, String orderRegNo) {
        if (ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile().getProviderActive().equals("1")) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).setEnableToggleButon(false);
            }
            if (getContext() != null) {
                ViewUtilsKt.toastAdminApprovalPending(getContext());
            }
        } else {
            if (ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile().isProviderNotApproved()) {
                Intent intent = new Intent(HomeFragment.this.getActivity(), ProfileActivity.class);
                startActivity(intent);
            } else if (ObjectFactory.getInstance().getAppPreference(getContext()).getProviderProfile().getProviderActive().equals("0")) {
                ObjectFactory.getInstance().getAppPreference(getContext()).setOrderId(getContext(), orderReqId);
                ObjectFactory.getInstance().getAppPreference(getContext()).setOrderName(getContext(), orderRegNo);
                startActivity(SubActivity.newIntent(getActivity(), 3));
            }
        }
    }


    /**
     * Resets the row through the adapter and toasts the error's message or, when the error is null
     * or its message empty, R.string.job_accept_failed. A reload with the cache cleared follows
     * 750 ms later to fetch the queue again.
     */
    private void jobAcceptFailed(DataLoadError error, int pos) {

        JobQueueAdapter adapter = (JobQueueAdapter) rcv_job_queue.getAdapter();
        if (adapter != null) {
            adapter.acceptJobFailed(pos);
            if (getActivity() != null) {
                String msg = "";
                if (error == null) {
                    msg = getString(R.string.job_accept_failed);
                } else if (error.getMessage().isEmpty()) {
                    msg = getString(R.string.job_accept_failed);

                } else {
                    msg = error.getMessage();
                }
                ViewUtilsKt.toast(getActivity(), msg);
            }
        }
        try {
            final Handler handd = new Handler(android.os.Looper.getMainLooper());
            handd.postDelayed(() -> {
                apiCallTodaysWork(true);
            }, 750);
        } catch (Exception ex) {

        }


    }

    private void jobRejectIdle() {

    }

    /**
     * Marks the row as rejecting in the current adapter, when one is bound.
     */
    private void jobRejectStarted(int pos) {
        JobQueueAdapter adapter = (JobQueueAdapter) rcv_job_queue.getAdapter();
        if (adapter != null) {
            adapter.startedRejectingJob(pos);
        }
    }

    /**
     * Marks the row rejected, toasts the message or R.string.job_rejected, and reloads with the
     * cache cleared after 750 ms; no navigation follows.
     */
    private void jobRejectSuccess(String message, int pos) {
        JobQueueAdapter adapter = (JobQueueAdapter) rcv_job_queue.getAdapter();
        if (adapter != null) {
            adapter.rejectedJob(pos);
            if (getActivity() != null) {
                if (message == null) {
                    message = getString(R.string.job_rejected);
                } else if (message.isEmpty()) {
                    message = getString(R.string.job_rejected);

                }
                ViewUtilsKt.toast(getActivity(), message);
            }
        }
        try {
            final Handler handd = new Handler(Looper.getMainLooper());
            handd.postDelayed(() -> {
                apiCallTodaysWork(true);
            }, 750);
        } catch (Exception ex) {

        }
    }


    /**
     * Resets the row and toasts the error's message or, when the error is null or its message
     * empty, R.string.job_reject_failed, then reloads with the cache cleared after 750 ms.
     */
    private void jobRejectFailed(DataLoadError error, int pos) {
        JobQueueAdapter adapter = (JobQueueAdapter) rcv_job_queue.getAdapter();
        if (adapter != null) {
            adapter.rejectJobFailed(pos);
            if (getActivity() != null) {
                String msg = "";
                if (error == null) {
                    msg = getString(R.string.job_reject_failed);
                } else if (error.getMessage().isEmpty()) {
                    msg = getString(R.string.job_reject_failed);

                } else {
                    msg = error.getMessage();
                }
                ViewUtilsKt.toast(getActivity(), msg);
            }
        }
        try {
            final Handler handd = new Handler(Looper.getMainLooper());
            handd.postDelayed(() -> {
                apiCallTodaysWork(true);
            }, 750);
        } catch (Exception ex) {

        }
    }

    /**
     * Shares the referral text and link only when profileModel is set and its link passes
     * isValidString; the two are joined by addWithSpace and passed with the current activity to
     * shareToOthers.
     */
    private void referToOthers() {
        if (profileModel != null) {
            if (ViewUtilsKt.isValidString(profileModel.getData().getReferlink())) {
                String share_text = ViewUtilsKt.addWithSpace(profileModel.getData().getRefertext(),
                        profileModel.getData().getReferlink());
                if (getActivity() != null) {
                    ViewUtilsKt.shareToOthers(share_text, getActivity());
                }
            }
        }
    }
    /**
     * Reloads with a cleared cache on each "app.callavan.jobqueue" broadcast. The action check
     * repeats the filter's action, and a null action would throw.
     */
    private final BroadcastReceiver jobqueueeventreceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if(action.equals("app.callavan.jobqueue")){
                HomeFragment.this.apiCallTodaysWork(true);
            }
        }
    };

    /**
     * First link of the background prefetch started from apiLoadProfile: fetches the job queue and
     * stores it through saveJobQueueToOffline, not the home save. Every prefetch link has this
     * shape: it needs a body and a 2xx status, saves the parsed data or an empty list on a
     * non-success status, then calls the next link unless the network is marked slow. Errors and
     * failures end the chain silently.
     */
    private void apiLoadJobQueue() {
        if (getContext() != null) {
            JobQueueRequest jobQueueRequest = new JobQueueRequest(ObjectFactory.getInstance().getAppPreference(getContext()).getUserData().getData().getId());
            ObjectFactory.getInstance().getRestClient(getContext()).getApiService().getJobQueuesWithCallback("Basic YOUR_BASIC_AUTH_CREDENTIALS",
                            ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(),
                            jobQueueRequest)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                if (response.body() != null && response.isSuccessful()) {
                                    String responseStr = new String(response.body().bytes());
                                    JSONObject jsonObject = new JSONObject(responseStr);
                                    if (jsonObject.getString("status").matches("success")) {
                                        ArrayList<JobQueueItem> resultItems = new ArrayList<>();
                                        // getString turns the "data" value, an array here, into
                                        // its JSON text, which Gson then maps with the TypeToken;
                                        // a missing "data" key throws and silently ends the chain.
                                        String result_orders = jsonObject.getString("data");
                                        Gson gson = new Gson();
                                        Type listType = new TypeToken<ArrayList<JobQueueItem>>() {
                                        }.getType();
                                        resultItems = gson.fromJson(result_orders, listType);
                                        new UserRepository().saveJobQueueToOffline(getContext(), resultItems);
                                    } else {
                                        // A non-success status overwrites the cache with an empty
                                        // list rather than leaving earlier entries in place.
                                        new UserRepository().saveJobQueueToOffline(getContext(), new ArrayList<>());
                                    }
                                    UserRepository repository = new UserRepository();
                                    // The slow flag is read again at every link, so a newer home
                                    // load that marks the network slow stops the prefetch after
                                    // the current save.
                                    if (repository.isNetworkSlow(getContext())) {
                                        return;
                                    } else {
                                        apiLoadOpenJobs();
                                    }


                                }
                            } catch (Exception ex) {

                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                        }
                    });

        }
    }


    /**
     * Second prefetch link: open orders, saved through saveOpenOrdersToOffline, then the
     * in-progress link.
     */
    private void apiLoadOpenJobs() {
        if (getContext() != null) {
            String member_id=ObjectFactory.getInstance().getAppPreference(getContext()).getUserData().getData().getId();
            UpcomingOrdersDetails upcomingOrdersDetails=new UpcomingOrdersDetails(member_id,"");


            ObjectFactory.getInstance().getRestClient(getContext()).getApiService().getOpenOrder("Basic YOUR_BASIC_AUTH_CREDENTIALS", ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), "application/json",upcomingOrdersDetails).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.body() != null && response.isSuccessful()) {
                            String responseStr = new String(response.body().bytes());
                            JSONObject jsonObject = new JSONObject(responseStr);
                            if (jsonObject.getString("status").matches("success")) {

                                // This Datum is the open-orders model type, distinct from the
                                // upcoming-orders Datum imported at the top, hence the full name.
                                ArrayList<com.callavan.partner.model.orderDetails.openOrders.Datum> resultItems = new ArrayList<>();
                                String result_orders = jsonObject.getString("data");
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<com.callavan.partner.model.orderDetails.openOrders.Datum>>() {
                                }.getType();
                                resultItems = gson.fromJson(result_orders, listType);
                                new UserRepository().saveOpenOrdersToOffline(getContext(), resultItems);
                            } else {
                                new UserRepository().saveOpenOrdersToOffline(getContext(), new ArrayList<>());
                            }
                            UserRepository repository = new UserRepository();
                            if (repository.isNetworkSlow(getContext())) {
                                return;
                            } else {
                                apiLoadInprogressJobs();
                            }


                        }
                    } catch (Exception ex) {

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });

        }

    }


    /**
     * Third prefetch link: in-progress orders, saved through saveInProgressOrdersToOffline, then
     * the pending link.
     */
    private void apiLoadInprogressJobs() {
        if (getContext() != null) {
            String member_id=ObjectFactory.getInstance().getAppPreference(getContext()).getUserData().getData().getId();
            UpcomingOrdersDetails upcomingOrdersDetails=new UpcomingOrdersDetails(member_id,"");
            ObjectFactory.getInstance().getRestClient(getContext()).getApiService().getInProgressHistory("Basic YOUR_BASIC_AUTH_CREDENTIALS", ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), "application/json",upcomingOrdersDetails).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.body() != null && response.isSuccessful()) {
                            String responseStr = new String(response.body().bytes());
                            JSONObject jsonObject = new JSONObject(responseStr);
                            if (jsonObject.getString("status").matches("success")) {

                                ArrayList<com.callavan.partner.model.inProgress.Datum> resultItems = new ArrayList<>();
                                String result_orders = jsonObject.getString("data");
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<com.callavan.partner.model.inProgress.Datum>>() {
                                }.getType();
                                resultItems = gson.fromJson(result_orders, listType);
                                new UserRepository().saveInProgressOrdersToOffline(getContext(), resultItems);
                            } else {
                                new UserRepository().saveInProgressOrdersToOffline(getContext(), new ArrayList<>());
                            }
                            UserRepository repository = new UserRepository();
                            if (repository.isNetworkSlow(getContext())) {
                                return;
                            } else {
                                apiLoadPendingJobs();

                            }

                        }
                    } catch (Exception ex) {

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });

        }

    }
    /**
     * Fourth prefetch link: pending orders, saved through savePendingOrdersToOffline, then the
     * completed link.
     */
    private void apiLoadPendingJobs() {
        if (getContext() != null) {
            String member_id=ObjectFactory.getInstance().getAppPreference(getContext()).getUserData().getData().getId();
            UpcomingOrdersDetails upcomingOrdersDetails=new UpcomingOrdersDetails(member_id,"");
            ObjectFactory.getInstance().getRestClient(getContext()).getApiService().getPendingOrder("Basic YOUR_BASIC_AUTH_CREDENTIALS", ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), "application/json",upcomingOrdersDetails).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.body() != null && response.isSuccessful()) {
                            String responseStr = new String(response.body().bytes());
                            JSONObject jsonObject = new JSONObject(responseStr);
                            if (jsonObject.getString("status").matches("success")) {
                                ArrayList<com.callavan.partner.model.pendingOrderList.Datum> resultItems = new ArrayList<>();
                                String result_orders = jsonObject.getString("data");
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<com.callavan.partner.model.pendingOrderList.Datum>>() {
                                }.getType();
                                resultItems = gson.fromJson(result_orders, listType);
                                new UserRepository().savePendingOrdersToOffline(getContext(), resultItems);
                            } else {
                                new UserRepository().savePendingOrdersToOffline(getContext(), new ArrayList<>());
                            }
                            UserRepository repository = new UserRepository();
                            if (repository.isNetworkSlow(getContext())) {
                                return;
                            } else {
                                apiLoadCompletedJobs();

                            }

                        }
                    } catch (Exception ex) {

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });

        }

    }

    /**
     * Fifth prefetch link: completed orders, saved through saveCompletedOrdersToOffline, then the
     * quotation link.
     */
    private void apiLoadCompletedJobs() {
        if (getContext() != null) {
            String member_id=ObjectFactory.getInstance().getAppPreference(getContext()).getUserData().getData().getId();
            UpcomingOrdersDetails upcomingOrdersDetails=new UpcomingOrdersDetails(member_id,"");
            ObjectFactory.getInstance().getRestClient(getContext()).getApiService().getCompleted("Basic YOUR_BASIC_AUTH_CREDENTIALS", ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), "application/json",upcomingOrdersDetails).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.body() != null && response.isSuccessful()) {
                            String responseStr = new String(response.body().bytes());
                            JSONObject jsonObject = new JSONObject(responseStr);
                            if (jsonObject.getString("status").matches("success")) {
                                ArrayList<com.callavan.partner.model.completedOrder.Datum> resultItems = new ArrayList<>();
                                String result_orders = jsonObject.getString("data");
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<com.callavan.partner.model.completedOrder.Datum>>() {
                                }.getType();
                                resultItems = gson.fromJson(result_orders, listType);
                                new UserRepository().saveCompletedOrdersToOffline(getContext(), resultItems);
                            } else {
                                new UserRepository().saveCompletedOrdersToOffline(getContext(), new ArrayList<>());
                            }
                            UserRepository repository = new UserRepository();
                            if (repository.isNetworkSlow(getContext())) {
                                return;
                            } else {
                                apiLoadQuotationJobs();
                            }

                        }
                    } catch (Exception ex) {

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });

        }
    }

    /**
     * Last prefetch link: the quotation list for the provider id, saved through
     * saveQuotationListToOffline, after which the history is marked as loaded.
     */
    private void apiLoadQuotationJobs() {
        if (getContext() != null) {
            String providerId=ObjectFactory.getInstance().getAppPreference(getContext()).getUserData().getData().getId();
            ObjectFactory.getInstance().getRestClient(getContext()).getApiService().getQuotationListWithCallback("Basic YOUR_BASIC_AUTH_CREDENTIALS", ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), providerId).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.body() != null && response.isSuccessful()) {
                            String responseStr = new String(response.body().bytes());
                            JSONObject jsonObject = new JSONObject(responseStr);
                            if (jsonObject.getString("status").matches("success")) {
                                ArrayList<Quotation> resultItems = new ArrayList<>();
                                String result_orders = jsonObject.getString("data");
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<Quotation>>() {
                                }.getType();
                                resultItems = gson.fromJson(result_orders, listType);
                                new UserRepository().saveQuotationListToOffline(getContext(), resultItems);
                            } else {
                                new UserRepository().saveQuotationListToOffline(getContext(), new ArrayList<>());
                            }
                            // The flag is set after either save path, so a non-success quotation
                            // response still counts as loaded and apiLoadProfile skips the
                            // prefetch on later loads; a read or parse error before this line
                            // leaves it false.
                            new UserRepository().setIsHistoryDataLoadedInHome(getContext(), true);

                        }
                    } catch (Exception ex) {

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });

        }

    }




}
