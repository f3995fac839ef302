package com.callavan.partner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.callavan.partner.AppDriver;
import com.callavan.partner.R;
import com.callavan.partner.activity.addpayment.view.AddPaymentActivity;
import com.callavan.partner.activity.addsubscription.view.AddSubscriptionActivity;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.model.signUp.SignUpDetails;
import com.google.gson.JsonObject;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Money, from the app's start: an approved provider pays the settlement and buys credits. */
@RunWith(RobolectricTestRunner.class)
public class PaymentFlowTest {
    private static final String MOBILE = "9876500001";
    private AppDriver app;

    @Before
    public void logIn() throws Exception {
        app = AppDriver.start();
        app.clickItem(R.id.gvSelectCountry, 0);
        ObjectFactory.getInstance().getRestClient(app.activity).getApiService().signUp("Basic x", app.prefs().getAuthKey(),
                "application/json", new SignUpDetails("0", "91", MOBILE, "Asha", "asha@mail.test", "secret1", "an", "", "", "")).execute();
        app.server.approveProvider(MOBILE);
        app.type(R.id.etMobileNumber, MOBILE);
        app.type(R.id.etPassword, "secret1");
        app.click(R.id.btnSignup);
        assertTrue(app.activity instanceof MainActivity);
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void settlementPaymentStaysOwedUntilTheServerHasItPaid() {
        // a finished cash job: the provider owes the 1500 commission
        app.server.createOrder(Map.of("assigned_to", app.server.provider(MOBILE).get("id").getAsString(), "orderstatus", 3,
                "payment_status", "Paid", "total_amt", "5000.00", "margin", "1500.00", "completed_date", "2026-12-01 10:00:00"));
        app.launch(AddPaymentActivity.Companion.newIntent(app.activity));
        assertTrue(app.screenText().contains("-INR\n1500\n"));
        app.click(R.id.llyt_custom_amount);
        app.type(R.id.edt_custom_amount, "500");
        app.click(R.id.btn_pay);
        assertEquals("Please enter an amount of at least 1000", ShadowToast.getTextOfLatestToast());
        assertTrue(app.server.payments().isEmpty());

        app.click(R.id.llyt_full_amount);
        AddPaymentActivity payment = (AddPaymentActivity) app.activity;
        app.click(R.id.btn_pay);
        // Razorpay's checkout opens for the created transaction; it can't reach its service here
        assertEquals(com.razorpay.CheckoutActivity.class.getName(), app.startedOutside.getComponent().getClassName());
        List<JsonObject> payments = app.server.payments();
        assertEquals("1500.00", payments.get(0).get("amount").getAsString());
        payment.onPaymentError(0, "cancelled");
        assertEquals("Payment failed", ShadowToast.getTextOfLatestToast());
        assertEquals(-1500, app.server.settlementBalance(MOBILE), 0.001);

        // the gateway has it paid: the app checks order/update_transactions and shows what the server says
        String transaction = payments.get(0).get("id").getAsString();
        assertTrue(app.server.markTransactionPaid(transaction));
        payment.onPaymentSuccess("pay_1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.settle();
        assertTrue(app.screenText(), app.screenText().contains("The payment was successful\nOrder id\n" + transaction));
        app.click(R.id.btn_back);
        assertTrue(app.screenText().contains("Settlement balance\nINR\n0\n"));
        assertFalse(app.view(R.id.llyt_full_amount).isShown());
    }
}
