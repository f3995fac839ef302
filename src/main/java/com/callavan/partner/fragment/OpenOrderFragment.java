/*
 * Requests the partner's open orders from the REST service and renders them in a vertical
 * RecyclerView. If the server's status is not success, it shows "No Open Orders!". onCreateView
 * calls initViews before apiCall so the views the callback uses are already bound. A loading
 * dialog stays up until the response or failure callback closes it. Tapping an order saves its
 * request id and registration number in app preferences and launches SubActivity with extra "id"
 * equal to 3.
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
import com.callavan.partner.adapter.OpenOrderListAdapter;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.model.openOrders.Datum;
import com.callavan.partner.model.openOrders.OpenOrders;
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

public class OpenOrderFragment extends Fragment {

    private View rootView;
    private RecyclerView rvUpcomingOrders;
    private AppCompatTextView tvNoOrders;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_open_order, container, false);

        initViews();

        apiCall();

        return rootView;
    }

    private void apiCall() {
        // The posted details carry the logged-in user's id read from preferences, plus an empty
        // second argument.
        UpcomingOrdersDetails details = new UpcomingOrdersDetails(ObjectFactory.getInstance().getAppPreference(getContext()).getUserData().getData().getId(), "");
        Dialog dialog = Utils.showLoadingDialog(getContext());
        dialog.show();
        // The call is enqueued with a fixed Basic authorization value, the stored auth key and
        // JSON content type. Retrofit on Android calls back on the main thread, which the view
        // updates below rely on.
        ObjectFactory.getInstance().getRestClient(getContext()).getApiService().getOpenOrder("Basic <BASIC_AUTH_CREDENTIALS>", ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), "application/json", details).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The dialog closes before parsing, so a parse error cannot leave it on screen.
                dialog.dismiss();
                // Retrofit returns a null body() for non-2xx codes, so such replies change nothing
                // else.
                if (response.body() != null) {
                    try {
                        String resultStr = new String(response.body().bytes());
                        JSONObject jsonObject = new JSONObject(resultStr);
                        String status = jsonObject.getString("status");
                        // matches needs the entire status to fit the pattern, and this pattern is
                        // plain text. So only exactly "success" succeeds, while "SUCCESS" shows
                        // the empty message.
                        if (status.matches("success")) {
                            Gson gson = new Gson();
                            OpenOrders orders = gson.fromJson(resultStr, OpenOrders.class);
                            // If data is null on success, the list stays empty and no message
                            // appears.
                            if (orders.getData() != null) {
                                setOrderHistory(orders.getData());
                            }

                        } else {
                            tvNoOrders.setVisibility(View.VISIBLE);
                            tvNoOrders.setText("No Open Orders!");

                        }
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a transport or conversion failure, only the dialog is closed.
                dialog.dismiss();
            }
        });
    }

    private void setOrderHistory(List<Datum> data) {
        OpenOrderListAdapter orderAdapter = new OpenOrderListAdapter(getContext(), data);
        rvUpcomingOrders.setAdapter(orderAdapter);
        orderAdapter.setOnClickListener(new OpenOrderListAdapter.ProductClickListner() {
            @Override
            public void onClicked(int position, View view) {
                // position refers to the list the adapter was built from, so data.get(position) is
                // the tapped order. Preferences are written before SubActivity starts.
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
