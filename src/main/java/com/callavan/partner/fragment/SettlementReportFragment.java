/*
 * Fetches the logged-in provider's payment history when the view is created and shows it as a
 * list. loadSettlements builds the request from the stored user id and auth key. When the host is
 * a SubActivityNew, it passes the balance to the host, then parses the data array with Gson.
 * Success, an error status, an exception or a network failure all end in showSettlements, which
 * shows the no-orders text for a null or empty list. Tapping a row stores that order in
 * AppPreference before its details open.
 */
package com.callavan.partner.fragment;

import android.content.Intent;
import com.callavan.partner.activity.FilterActivity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callavan.partner.R;
import com.callavan.partner.activity.SubActivity;
import com.callavan.partner.activity.SubActivityNew;
import com.callavan.partner.adapter.SettlementListAdapter;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.model.providerId.ProviderIdDetails;
import com.callavan.partner.model.settlementList.Datum;
import com.callavan.partner.utils.AppPreference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The provider's settlements (order/settlement): the balance in the host's title, one row per
 * finished order; a row opens its settlement details (SubActivity id 7).
 */
public class SettlementReportFragment extends Fragment {

    private View rootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_settlement_report, container, false);
        // Opens the filter screen with the extra ID set to 1; its result is not read here.
        rootView.findViewById(R.id.btnFilter).setOnClickListener(view ->
                startActivity(new Intent(getContext(), FilterActivity.class).putExtra("ID", 1)));
        // Runs on every view creation, so returning to a recreated view fetches the list again.
        loadSettlements();
        return rootView;
    }

    private void loadSettlements() {
        AppPreference preference = ObjectFactory.getInstance().getAppPreference(getContext());
        // The request carries the stored user id, with its other field empty.
        ProviderIdDetails request = new ProviderIdDetails("", preference.getUserData().getData().getId());
        ObjectFactory.getInstance().getRestClient(getContext()).getApiService().getPaymentHistory("Basic API_AUTH_PLACEHOLDER",
                preference.getAuthKey(), "application/json", request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body or non-JSON text throws here and falls through to the empty
                    // state below.
                    JSONObject json = new JSONObject(response.body().string());
                    if (json.getString("status").equals("success")) {
                        // Only a type of exactly "1" becomes true. A missing currency or
                        // balanceamount is passed to the host as null.
                        if (getActivity() instanceof SubActivityNew) ((SubActivityNew) getActivity()).showSettlementAmount(
                                json.optString("type").equals("1"), json.optString("currency", null), json.optString("balanceamount", null));
                        List<Datum> payments = new Gson().fromJson(json.getJSONArray("data").toString(), new TypeToken<List<Datum>>() {}.getType());
                        showSettlements(payments);
                        // The return skips the empty-state call after the catch block.
                        return;
                    }
                } catch (Exception e) {
                }
                // Reached on a non-success status and on any exception, including a missing data
                // array.
                showSettlements(null);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showSettlements(null);
            }
        });
    }

    private void showSettlements(List<Datum> payments) {
        // The reply can arrive after the fragment has left its activity; nothing is drawn then.
        if (getActivity() == null) return;
        RecyclerView list = rootView.findViewById(R.id.rvPaymentHistory);
        boolean empty = payments == null || payments.isEmpty();
        // Example: an empty data array shows tvNoOrders and leaves the list without an adapter.
        rootView.findViewById(R.id.tvNoOrders).setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) return;
        SettlementListAdapter adapter = new SettlementListAdapter(getContext(), getActivity(), payments);
        // The listener captures this payments list, so a click position indexes the same rows the
        // adapter shows.
        adapter.setOnClickListener((position, view) -> {
            AppPreference preference = ObjectFactory.getInstance().getAppPreference(getContext());
            preference.setOrderId(getContext(), payments.get(position).getOrderReqId());
            preference.setOrderName(getContext(), payments.get(position).getOrderRegNo());
            // The order is handed over through AppPreference, not intent extras; newIntent
            // receives only the screen id 7.
            startActivity(SubActivity.Companion.newIntent(getContext(), 7));
        });
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }
}
