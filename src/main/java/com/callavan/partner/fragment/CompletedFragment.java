/*
 * Fetches the signed-in partner's completed orders from the REST service and shows them in a
 * vertical list. If the server reports any status other than success, it shows "No Completed
 * Orders!" instead. onCreateView runs initViews before apiCall because the asynchronous callback
 * writes to both bound views. A loading dialog covers the request and is closed on every callback
 * path through dismissQuietly. Tapping a row stores that order's ids in app preferences and opens
 * SubActivity.
 */
package com.callavan.partner.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.callavan.partner.R;
import com.callavan.partner.activity.SubActivity;
import com.callavan.partner.adapter.CompletedOrderAdapter;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.model.completedOrder.CompletedOrderData;
import com.callavan.partner.model.completedOrder.Datum;
import com.callavan.partner.model.upcomingID.UpcomingOrdersDetails;
import com.callavan.partner.utils.Utils;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompletedFragment extends Fragment {

    private View rootView;
    private RecyclerView rvUpcoming;
    private AppCompatTextView tvNoOrders;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void apiCall() {
        // The request body holds the stored user's id and an empty second argument.
        UpcomingOrdersDetails details = new UpcomingOrdersDetails(ObjectFactory.getInstance().getAppPreference(getContext()).getUserData().getData().getId(),"");
        Dialog dialog = Utils.showLoadingDialog(getContext());
        dialog.show();
        // The call is enqueued with a fixed Basic authorization value, the stored auth key and a
        // JSON content type. Retrofit on Android runs the callback on the main thread, so it may
        // touch views.
        ObjectFactory.getInstance().getRestClient(getContext()).getApiService().getCompleted("Basic <BASIC_AUTH_CREDENTIALS>", ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), "application/json", details).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissQuietly(dialog);
                // The reply can arrive after the fragment's view is destroyed. Returning when
                // getView() is null keeps the callback away from views that no longer exist.
                if (getView() == null) {
                    return;
                }
                // Retrofit leaves body() null for non-2xx responses, so those only close the
                // dialog.
                if (response.body() != null) {
                    try {
                        String resultStr = new String(response.body().bytes());
                        JSONObject jsonObject = new JSONObject(resultStr);
                        String status = jsonObject.getString("status");
                        // matches compares the whole string against a pattern with no special
                        // characters, so it acts as exact equality. For example, "success" passes,
                        // while "Success" falls to the else branch.
                        if (status.matches("success")) {
                            Gson gson = new Gson();
                            CompletedOrderData orders = gson.fromJson(resultStr, CompletedOrderData.class);
                            // A success reply without a data array leaves the list empty and the
                            // message hidden.
                            if (orders.getData() != null) {
                                setOrderHistory(orders.getData());
                            }

                        } else {
                            tvNoOrders.setVisibility(View.VISIBLE);
                            tvNoOrders.setText("No Completed Orders!");

                        }
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissQuietly(dialog);
            }
        });
    }

    /**
     * Dismisses the dialog only while it is showing. It swallows the IllegalArgumentException that
     * dismiss can throw once the dialog's window is detached.
     */
    private static void dismissQuietly(Dialog dialog) {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private void setOrderHistory(List<Datum> data) {
        CompletedOrderAdapter orderAdapter = new CompletedOrderAdapter(getContext(), data);
        rvUpcoming.setAdapter(orderAdapter);
        orderAdapter.setOnClickListener(new CompletedOrderAdapter.ProductClickListner() {
            @Override
            public void onClicked(int position, View view) {
                // position comes from an adapter built on this same list, so it selects the tapped
                // row. Both ids are saved before SubActivity starts.
                ObjectFactory.getInstance().getAppPreference(getContext()).setOrderId(data.get(position).getOrderReqId());
                ObjectFactory.getInstance().getAppPreference(getContext()).setOrderName(data.get(position).getOrderRegNo());
                Intent getStart = new Intent(getActivity(), SubActivity.class);
                getStart.putExtra("id", 3);
                startActivity(getStart);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_completed, container, false);
        initViews();
        apiCall();
        return rootView;
    }

    private void initViews() {
        tvNoOrders = rootView.findViewById(R.id.tvNoOrders);
        rvUpcoming = rootView.findViewById(R.id.rvUpcoming);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvUpcoming.setLayoutManager(manager);
    }
}
