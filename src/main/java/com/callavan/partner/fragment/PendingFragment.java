/*
 * Retrieves the partner's pending orders from the REST service and displays them in a vertical
 * list. If the returned status is not success, it shows "No Pending orders!". onCreateView must
 * call initViews before apiCall, since the callback writes to rvUpcomingOrders or tvNoOrders. A
 * loading dialog is shown when the request starts and dismissed in whichever callback runs.
 * Choosing an order records its request id and registration number in app preferences and opens
 * SubActivity with extra "id" of 3.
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
import com.callavan.partner.adapter.PendingOrderAdapter;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.model.pendingOrderList.Datum;
import com.callavan.partner.model.pendingOrderList.PendingOrderList;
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

public class PendingFragment extends Fragment {

    private View rootView;
    private RecyclerView rvUpcomingOrders;
    private AppCompatTextView tvNoOrders;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_pending, container, false);

        initViews();
        apiCall();

        return rootView;
    }

    private void apiCall() {
        // The request details combine the stored user's id with an empty second argument.
        UpcomingOrdersDetails details = new UpcomingOrdersDetails(ObjectFactory.getInstance().getAppPreference(getContext()).getUserData().getData().getId(),"");
        Dialog dialog = Utils.showLoadingDialog(getContext());
        dialog.show();
        // The request is sent asynchronously with a fixed Basic authorization value, the saved
        // auth key and a JSON content type. Retrofit on Android runs the callback on the main
        // thread, so views can be updated there.
        ObjectFactory.getInstance().getRestClient(getContext()).getApiService().getPendingOrder("Basic <BASIC_AUTH_CREDENTIALS>", ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), "application/json", details).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Dismissing before parsing means an exception below still leaves the dialog
                // closed.
                dialog.dismiss();
                // Retrofit sets body() to null for non-2xx responses, so those stop after the
                // dismissal.
                if (response.body() != null) {
                    try {
                        String resultStr = new String(response.body().bytes());
                        JSONObject jsonObject = new JSONObject(resultStr);
                        String status = jsonObject.getString("status");
                        // With no special characters in the pattern, matches is a whole-string
                        // equality test. For example, "success" shows the list, while "fail" shows
                        // the message.
                        if (status.matches("success")) {
                            Gson gson = new Gson();
                            PendingOrderList orders = gson.fromJson(resultStr, PendingOrderList.class);
                            // A success response carrying null data leaves both the list and the
                            // message empty.
                            if (orders.getData() != null) {

                                setOrderHistory(orders.getData());
                            }
                        } else {
                            tvNoOrders.setVisibility(View.VISIBLE);
                            tvNoOrders.setText("No Pending orders!");

                        }
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failed call closes the dialog without showing any message.
                dialog.dismiss();
            }
        });
    }

    private void setOrderHistory(List<Datum> data) {
        PendingOrderAdapter orderAdapter = new PendingOrderAdapter(getContext(), data);
        rvUpcomingOrders.setAdapter(orderAdapter);
        orderAdapter.setOnClickListener(new PendingOrderAdapter.ProductClickListner() {
            @Override
            public void onClicked(int position, View view) {
                // The position indexes the same list given to the adapter, so it selects the
                // tapped order. Both ids are saved before SubActivity is launched.
                ObjectFactory.getInstance().getAppPreference(getContext()).setOrderId(data.get(position).getOrderReqId());
                ObjectFactory.getInstance().getAppPreference(getContext()).setOrderName(data.get(position).getOrderRegNo());
                Intent getStart = new Intent(getActivity(), SubActivity.class);
                getStart.putExtra("id", 3);
                startActivity(getStart);
            }
        });
    }

    private void initViews() {
        tvNoOrders = rootView.findViewById(R.id.tvNoOrders);
        rvUpcomingOrders = rootView.findViewById(R.id.rvUpcomingOrders);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvUpcomingOrders.setLayoutManager(manager);
    }
}
