/*
 * Fetches one order's settlement figures and shows them as text. onCreateView inflates the layout,
 * starts the request for the order id stored in preferences, sets the action bar title, then looks
 * up the views. A reply whose status is "success" is mapped by Gson into OrderDetails2, and
 * setOrderDetails copies each field into its view. The payment type decides the headline balance:
 * COD shows the margin as payable, Online Payment shows the balance as receivable.
 */
package com.callavan.partner.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.callavan.partner.R;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.model.orderDetails2.Data;
import com.callavan.partner.model.orderDetails2.OrderDetails2;
import com.callavan.partner.model.orderId.OrderDetailsID;
import com.callavan.partner.utils.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettlementDetailsFragment extends Fragment {
    private View rootView;
    private AppCompatTextView tvPayBalance;
    private AppCompatTextView tvBalancePayment;
    Double total = 0.0;
    private AppCompatTextView tvTotalDiscount;
    private AppCompatTextView tvInVoiceTotal;
    private AppCompatTextView tvPaymentStatus;
    private AppCompatTextView tvPaymentType;
    private AppCompatTextView tvServiceCharge;
    private AppCompatTextView tvOtherCharge;
    private AppCompatTextView tvCancellation;
    private AppCompatTextView tvMaterialCost;
    private AppCompatTextView tvDiscount;
    private AppCompatTextView tvCashBack;
    private AppCompatTextView tvTax;
    private AppCompatTextView tvNetAmount;
    private AppCompatTextView tvCallavanCommision;
    private AppCompatTextView tvBalance;

    private void apiCall() {
        OrderDetailsID orderDetailsID = new OrderDetailsID(ObjectFactory.getInstance().getAppPreference(getContext()).getOrderId(getContext()));
        Dialog dialog = Utils.showLoadingDialog(getContext());
        dialog.show();
        // Sends the stored auth key. A failed call or a non-success status only closes the dialog
        // and leaves the views as the layout set them.
        ObjectFactory.getInstance().getRestClient(getContext()).getApiService().getDetails("Basic API_AUTH_PLACEHOLDER", ObjectFactory.getInstance().getAppPreference(getContext()).getAuthKey(), "application/json", orderDetailsID).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dialog.dismiss();
                if (response.body() != null) {
                    try {
                        String res = new String(response.body().bytes());
                        JSONObject jsonObject = new JSONObject(res);
                        // matches() needs the whole string to equal "success".
                        if (jsonObject.getString("status").matches("success")) {
                            OrderDetails2 responseModel = new Gson().fromJson(res, OrderDetails2.class);
                            if (responseModel != null) {
                                setOrderDetails(responseModel.getData());
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the server's strings as they are, with no arithmetic; only the "- " and "+ " prefixes
     * are added here. Any exception, such as a null payment type or status, stops the fields after
     * it from being filled and is ignored.
     */
    private void setOrderDetails(Data data) {
        try {
            // Only "COD" and "Online Payment" are handled. Any other type leaves both balance
            // views unchanged. For example, COD with margin "50" shows "- 50", and online with
            // balance "120" shows "+ 120".
            if (data.getPaymentType().equals("COD")) {
                tvBalancePayment.setText("Payable to Callavan:");
                tvPayBalance.setText("- " + data.getMargin());
            } else if (data.getPaymentType().equals("Online Payment")) {
                tvBalancePayment.setText("Receivable from Callavan:");
                tvPayBalance.setText("+ " + data.getBalance());
            }
            tvPaymentType.setText(data.getPaymentType());
            tvPaymentStatus.setText(data.getPaymentStatus());
            // A status other than "Paid" or "Not Paid" keeps the layout's background.
            if (data.getPaymentStatus().equals("Paid")) {
                tvPaymentStatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.completed_rectangle));
            } else if (data.getPaymentStatus().equals("Not Paid")) {
                tvPaymentStatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.pending_rectangle));
            }
            tvServiceCharge.setText(data.getServiceCharges());
            tvOtherCharge.setText(data.getOtherCharges());
            tvCancellation.setText(data.getCancelRescheduleCharges());
            tvMaterialCost.setText(data.getMaterialCosts());
            tvDiscount.setText("- " + data.getDiscount());
            tvCashBack.setText("- " + data.getCashbacks());
            tvTax.setText(data.getTax());
            tvNetAmount.setText(data.getNetAmount());
            // Shows the same margin value that the COD branch shows as payable.
            tvCallavanCommision.setText(data.getMargin());
            // The view named tvBalance is filled from the bonus field, not from getBalance.
            tvBalance.setText(data.getBonus());
            tvInVoiceTotal.setText(data.getTotalAmt());
            tvTotalDiscount.setText("- " + data.getTotdiscountAmt());
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_settlement_details, container, false);
        apiCall();
        // The cast requires the host activity to be an AppCompatActivity.
        if (((AppCompatActivity)(getActivity())).getSupportActionBar()!=null) {
            ((AppCompatActivity)(getActivity())).getSupportActionBar().setTitle("Settlement Details");
        }
        // Runs after apiCall is enqueued; setOrderDetails writes to these views, so they must be
        // found before the reply is handled.
        initViews();
        return rootView;
    }

    private void initViews() {
        tvPayBalance = rootView.findViewById(R.id.tvPayBalance);
        tvBalancePayment = rootView.findViewById(R.id.tvBalancePayment);
        tvTotalDiscount = rootView.findViewById(R.id.tvTotalDiscount);
        tvInVoiceTotal = rootView.findViewById(R.id.tvInVoiceTotal);
        tvPaymentStatus = rootView.findViewById(R.id.tvPaymentStatus);
        tvPaymentType = rootView.findViewById(R.id.tvPaymentType);
        tvServiceCharge = rootView.findViewById(R.id.tvServiceCharge);
        tvOtherCharge = rootView.findViewById(R.id.tvOtherCharge);
        tvCancellation = rootView.findViewById(R.id.tvCancellation);
        tvMaterialCost = rootView.findViewById(R.id.tvMaterialCost);
        tvDiscount = rootView.findViewById(R.id.tvDiscount);
        tvCashBack = rootView.findViewById(R.id.tvCashBack);
        tvTax = rootView.findViewById(R.id.tvTax);
        tvNetAmount = rootView.findViewById(R.id.tvNetAmount);
        tvCallavanCommision = rootView.findViewById(R.id.tvCallavanCommision);
        tvBalance = rootView.findViewById(R.id.tvBalance);
    }
}
