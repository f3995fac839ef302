/*
 * Each test starts the app afresh through AppDriver and logs in by picking a country on the first
 * screen. It then sets up orders or payments on the partner API replacement and drives the screens
 * by view id. Each test checks both what the screen shows and what the server recorded. The
 * gateway's checkout never runs, so its result callbacks are called on the activity directly.
 * Results of finished screens are handed back by hand, because AppDriver only follows screens as
 * they start.
 */
package com.callavan.partner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.callavan.partner.AppDriver;
import com.callavan.partner.R;
import com.callavan.partner.activity.addpayment.view.AddPaymentActivity;
import com.callavan.partner.activity.addsubscription.view.AddSubscriptionActivity;
import com.callavan.partner.activity.addsubscription.view.PashaPaymentWebActivity;
import com.callavan.partner.activity.transactionlist.view.SubscriptionTransactionListActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Money, from the app's start as an approved provider: settlements, their filter, paying them, and credits. */
@RunWith(RobolectricTestRunner.class)
public class PaymentFlowTest {
    /**
     * cashJob and the balance and credit checks look the provider up by this number, so tests that
     * use them must log in with it.
     */
    private static final String MOBILE = "9876500001";
    private AppDriver app;

    @Before
    public void start() {
        // A debug build's Razorpay checks its integration once a process; the tests share one process.
        com.razorpay.OpinionatedSoln.INSTANCE.setAlertShownForStatus(true);
        // Each test gets its own server, which stop shuts down after it.
        app = AppDriver.start();
    }

    /** In the country of the grid's position, an approved provider logs in. */
    private void logIn(int country, String mobile) throws IOException {
        // Position 0 gives the INR screens below; position 1 is the country paid through the
        // bank's web page.
        app.clickItem(R.id.gvSelectCountry, country);
        app.signUp(mobile, "");
        // Without approval the login lands on the onboarding wizard instead, as
        // ProviderInfoFlowTest shows.
        app.server.approveProvider(mobile);
        app.logIn(mobile);
        assertTrue(app.activity instanceof MainActivity);
    }

    @After
    public void stop() {
        app.stop();
    }

    /** A finished cash job completed on the day: the provider owes its 1500 commission. */
    private void cashJob(String completed) {
        // Only the margin is owed: of the 5000 total, 1500 shows as "- INR 1500" and as a server
        // balance of -1500.
        app.server.createOrder(Map.of("assigned_to", app.server.provider(MOBILE).get("id").getAsString(), "orderstatus", 3,
                "payment_status", "Paid", "total_amt", "5000.00", "margin", "1500.00", "completed_date", completed));
    }

    private void pickDate(int field, int year, int month, int day) {
        app.click(field);
        // The date field's click opens a DatePickerDialog, found as the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, as in DatePicker, so 11 is the twelfth month, the month of
        // the job cashJob creates in these tests.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
    }

    private View row(int listId, int position) {
        RecyclerView list = app.view(listId);
        // The list is measured with an unspecified spec and laid out in a 1080x1920 box so that
        // its first rows get bound; a position with no bound holder would give null below.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void settlementStatementShowsTheBalanceAndOpensASettlement() throws Exception {
        logIn(0, MOBILE);
        cashJob("2026-12-01 10:00:00");
        app.click(R.id.SettlementList);
        assertTrue(app.activity instanceof SubActivityNew);
        // screenText puts each text view on its own line, so the sign with the currency and the
        // amount come on separate lines.
        assertTrue(app.screenText(), app.screenText().contains("Settlement balance\n- INR\n1500\n"));
        // The row's click starts the settlement's detail screen, which AppDriver follows during
        // settle.
        row(R.id.rvPaymentHistory, 0).performClick();
        app.settle();
        assertTrue(app.activity instanceof SubActivity);
        assertTrue(app.screenText(), app.screenText().contains("- 1500.00\nPayable to Callavan:"));
    }

    @Test
    public void filterFindsTheDaysSettlementsAndNoneWhenFromIsAfterTo() throws Exception {
        logIn(0, MOBILE);
        cashJob("2026-12-01 10:00:00");
        app.click(R.id.SettlementList);
        // On the statement this id opens FilterActivity; the clicks after it run the filter's own
        // search.
        app.click(R.id.btnFilter);
        assertTrue(app.activity instanceof FilterActivity);
        String key = app.prefs().getAuthKey();
        // With a wrong auth key the server refuses the search and the screen must stay up; the
        // real key is restored before the next step.
        app.prefs().setAuthKey("expired");
        app.click(R.id.btnFilter);
        assertTrue("a refused session's reply has no body", app.activity instanceof FilterActivity);
        app.prefs().setAuthKey(key);

        // From after To: day 5 against day 1 of the same month.
        pickDate(R.id.tvFromDate, 2026, 11, 5);
        pickDate(R.id.tvToDate, 2026, 11, 1);
        app.click(R.id.btnFilter);
        assertEquals("No Data", ShadowToast.getTextOfLatestToast());
        assertTrue(app.view(R.id.tvNoData).isShown());

        app.click(R.id.ivSearchImage);
        // Day 30 of month index 10 to day 1 of month index 11 spans the job's completed day.
        pickDate(R.id.tvFromDate, 2026, 10, 30);
        pickDate(R.id.tvToDate, 2026, 11, 1);
        // Sets the filter spinner to its second entry directly; settle lets its listener run.
        app.<Spinner>view(R.id.FilterListSpinner).setSelection(1);
        app.settle();
        app.click(R.id.btnFilter);
        // A result hides the date form, and its first row opens the same settlement detail as the
        // statement does.
        assertFalse(app.view(R.id.tvFromDate).isShown());
        row(R.id.rvFilter, 0).performClick();
        app.settle();
        assertTrue(app.screenText(), app.screenText().contains("- 1500.00\nPayable to Callavan:"));
    }

    @Test
    public void settlementPaymentStaysOwedUntilTheServerHasItPaid() throws Exception {
        logIn(0, MOBILE);
        cashJob("2026-12-01 10:00:00");
        app.click(R.id.SettlementList);
        // On the statement, btn_pay opens the payment screen, which shows the owed 1500.
        app.click(R.id.btn_pay);
        assertTrue(app.screenText().contains("-INR\n1500\n"));
        app.click(R.id.llyt_custom_amount);
        app.type(R.id.edt_custom_amount, "500");
        // 500 is below the 1000 minimum, so no transaction reaches the server.
        app.click(R.id.btn_pay);
        assertEquals("Please enter an amount of at least 1000", ShadowToast.getTextOfLatestToast());
        assertTrue(app.server.payments().isEmpty());

        app.click(R.id.llyt_full_amount);
        // Held in a local because the gateway's result callbacks are called on this screen
        // directly.
        AddPaymentActivity payment = (AddPaymentActivity) app.activity;
        app.click(R.id.btn_pay);
        // Razorpay's checkout opens for the created transaction; it can't reach its service here
        assertEquals(com.razorpay.CheckoutActivity.class.getName(), app.startedOutside.getComponent().getClassName());
        // The transaction is created on the server, for the full 1500, before checkout starts.
        List<JsonObject> payments = app.server.payments();
        assertEquals("1500.00", payments.get(0).get("amount").getAsString());
        // A failed checkout leaves the debt as it was: the server balance stays -1500.
        payment.onPaymentError(0, "cancelled");
        assertEquals("Payment failed", ShadowToast.getTextOfLatestToast());
        assertEquals(-1500, app.server.settlementBalance(MOBILE), 0.001);

        // the gateway has it paid: the app checks order/update_transactions and shows what the server says
        String transaction = payments.get(0).get("id").getAsString();
        assertTrue(app.server.markTransactionPaid(transaction));
        payment.onPaymentSuccess("pay_1");
        // Advances the paused main looper's clock by a second so work the app posts with a delay
        // runs before settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.settle();
        assertTrue(app.screenText(), app.screenText().contains("The payment was successful\nOrder id\n" + transaction));
        app.click(R.id.btn_back);
        // Back on the statement, the paid debt leaves a balance of 0 and hides the pay-in-full
        // option.
        assertTrue(app.screenText().contains("Settlement balance\nINR\n0\n"));
        assertFalse(app.view(R.id.llyt_full_amount).isShown());
    }

    @Test
    public void aPackageBoughtAndPaidRaisesTheCredits() throws Exception {
        logIn(0, MOBILE);
        app.click(R.id.Subscription_Transactions_List);
        SubscriptionTransactionListActivity credits = (SubscriptionTransactionListActivity) app.activity;
        assertTrue(app.view(R.id.txt_no_data).isShown());
        app.click(R.id.btn_add_subscription);
        AddSubscriptionActivity purchase = (AddSubscriptionActivity) app.activity;
        assertTrue(app.screenText(), app.screenText().contains("Starter\n"));
        // Pays for the first package; its transaction is on the server before checkout starts.
        row(R.id.rcv_packages, 0).findViewById(R.id.btn_pay).performClick();
        app.settle();
        assertEquals(com.razorpay.CheckoutActivity.class.getName(), app.startedOutside.getComponent().getClassName());
        purchase.onPaymentError(0, "cancelled");
        assertEquals("Payment failed", ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.server.credits(MOBILE), 0.001);

        assertTrue(app.server.markTransactionPaid(app.server.payments().get(0).get("id").getAsString()));
        purchase.onPaymentSuccess("pay_1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.settle();
        app.click(R.id.btn_back);
        // After a success, btn_back finishes the purchase screen.
        assertTrue(purchase.isFinishing());
        // back on the credits screen, which reloads when the purchase returns RESULT_OK
        shadowOf(credits).receiveResult(AddSubscriptionActivity.Companion.newIntent(credits), Activity.RESULT_OK, null);
        // AppDriver only follows newly started screens, so the screen returned to is set by hand.
        app.activity = credits;
        app.settle();
        // Once the package's payment counts, the balance read back is 100.
        assertEquals("100", app.<android.widget.TextView>view(R.id.txt_balance).getText().toString());
        assertTrue(app.screenText(), app.screenText().contains("Starter package"));
        row(R.id.rcv_credit_transaction_list, 0).findViewById(R.id.llyt_item).performClick();
        app.settle();
        assertTrue("a package row has no order to open", app.activity == credits && !credits.isFinishing());
    }

    @Test
    public void aPashaBankPaymentTheBankHasNotConfirmedStaysUnpaid() throws Exception {
        // This provider is not MOBILE, so its credits are looked up by its own number.
        logIn(1, "501234567");
        app.click(R.id.Subscription_Transactions_List);
        app.click(R.id.btn_add_subscription);
        AddSubscriptionActivity purchase = (AddSubscriptionActivity) app.activity;
        row(R.id.rcv_packages, 0).findViewById(R.id.btn_pay).performClick();
        // The bank page screen is one of the app's own, so settle launches it instead of recording
        // it outside.
        app.settle();
        // Azerbaijan pays on the bank's page: here the partner API replacement's stand-in page
        PashaPaymentWebActivity bank = (PashaPaymentWebActivity) app.activity;
        WebView page = bank.findViewById(R.id.wv_payment);
        String transaction = app.server.payments().get(0).get("id").getAsString();
        // The page loaded is the server's payment page for the new transaction.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("payment/" + transaction));

        // the bank sends the customer back to the callback address, but has not confirmed the payment
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://az-site.example/payment/callback?id=" + transaction);
        // Loading the callback address finishes the page screen; its result code is then handed to
        // the purchase screen, as the system would do.
        assertTrue(bank.isFinishing());
        shadowOf(purchase).receiveResult(new Intent(purchase, PashaPaymentWebActivity.class), shadowOf(bank).getResultCode(), null);
        app.activity = purchase;
        // As after a gateway success, a second of looper time lets the app's delayed work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.settle();
        assertTrue(app.screenText(), app.screenText().contains("The payment has not gone through"));
        // With no confirmation from the bank, the server keeps the transaction unpaid and adds no
        // credits.
        assertEquals(0, app.server.credits("501234567"), 0.001);
    }
}
