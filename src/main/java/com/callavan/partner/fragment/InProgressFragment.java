/*
 * Loads the partner's in-progress orders from the REST service and lists them vertically. If the
 * reply status is anything but success, it shows "No Pending Orders!". onCreateView binds the
 * views in initViews before apiCall, because the response callback fills the list or the message
 * view. A loading dialog is shown for the request and dismissed in both callbacks. Selecting a row
 * saves its registration number and request id in app preferences, then opens SubActivity with
 * extra "id" set to 3.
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
import com.callavan.partner.adapter.InProgressAdapter;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.model.inProgress.Datum;
import com.callavan.partner.model.inProgress.InProgressData;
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

public class InProgressFragment extends Fragment {

    private View rootView;
    private RecyclerView rvUpcoming;
    private AppCompatTextView tvNoOrders;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void apiCall() {
        // The body is built from the stored user's id with an empty second argument.
        UpcomingOrdersDetails details = new UpcomingOrdersDetails(ObjectFactory.getInstance().getAppPreference(getContext()).getUserData().getData().getId(),"");
        Dialog dialog = Utils.showLoadingDialog(getContext());
        dialog.show();
        // The call runs asynchronously with a fixed Basic authorization value, the saved auth key
        // and a JSON content type. Retrofit on Android delivers the result on the main thread.
        ObjectFactory.getInstance().getRestClient(getContext()).getApiService().getInProgressHistory("Basic <BASIC_AUTH_CREDENTIALS>", ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), "application/json", details).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Dismissing first closes the spinner even when the parsing below throws.
                dialog.dismiss();
                // For non-2xx replies Retrofit gives a null body(), so nothing beyond the
                // dismissal happens.
                if (response.body() != null) {
                    try {
                        String resultStr = new String(response.body().bytes());
                        JSONObject jsonObject = new JSONObject(resultStr);
                        String status = jsonObject.getString("status");
                        // The pattern has no regex metacharacters, so this is exact whole-string
                        // equality. For example, "success " with a trailing space is rejected.
                        if (status.matches("success")) {
                            Gson gson = new Gson();
                            InProgressData orders = gson.fromJson(resultStr, InProgressData.class);
                            // A success reply whose data is null shows neither rows nor the
                            // message.
                            if (orders.getData() != null) {
                                setOrderHistory(orders.getData());
                            }

                        } else {
                            tvNoOrders.setVisibility(View.VISIBLE);
                            tvNoOrders.setText("No Pending Orders!");
                        }
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or conversion failures close the dialog and show no message.
                dialog.dismiss();
            }
        });
    }


    private void setOrderHistory(List<Datum> data) {
        InProgressAdapter orderAdapter = new InProgressAdapter(getContext(), data);
        rvUpcoming.setAdapter(orderAdapter);
        orderAdapter.setOnClickListener(new InProgressAdapter.ProductClickListner() {
            @Override
            public void onClicked(int position, View view) {
                // The tapped position indexes the same list handed to the adapter. Both values are
                // stored before the activity starts.
                ObjectFactory.getInstance().getAppPreference(getContext()).setOrderName(data.get(position).getOrderRegNo());
                ObjectFactory.getInstance().getAppPreference(getContext()).setOrderId(data.get(position).getOrderReqId());
                Intent getStart = new Intent(getActivity(), SubActivity.class);
                getStart.putExtra("id", 3);
                startActivity(getStart);
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_in_progress, container, false);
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
