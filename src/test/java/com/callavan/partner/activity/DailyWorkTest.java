/*
 * Drives the partner app under Robolectric from the country grid through sign-up and login, then
 * checks both the screen and the records held by the driver's server. Setup signs up one mobile
 * number and approves it on the server. It then adds city "1" and service "1" through the REST
 * client, so orders that default to those ids are offered to this provider. Each test creates its
 * orders on the server first, logs in, taps views, and asserts on fields such as assigned_to,
 * _rejected, _quotes and availability. The helpers share the driver's current activity and stored
 * preferences. refusedOnce swaps the auth key and puts it back, so any later call succeeds again.
 */
package com.callavan.partner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.callavan.partner.AppDriver;
import com.callavan.partner.R;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.model.addService.AddServiceDetails;
import com.callavan.partner.model.addService.CoveredCity;
import com.callavan.partner.model.addService.Service;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** Daily work, each from the app's start as an approved provider (Bengaluru, plumbing): home, availability, job queue, order lists, quotations, job reports. */
@RunWith(RobolectricTestRunner.class)
public class DailyWorkTest {
    /**
     * The server keys provider records by this number, so setup, logIn and providerId all refer to
     * the same account.
     */
    static final String MOBILE = "9876543210";
    private AppDriver app;

    @Before
    public void signUpAndApprove() throws Exception {
        app = AppDriver.start();
        app.clickItem(R.id.gvSelectCountry, 0);
        // The key is read after the country tap and before sign-up, and that value is the one sent
        // with addService below.
        String key = app.prefs().getAuthKey();
        app.signUp(MOBILE, "");
        // Approval is set on the server side, so each test's login reaches the approved home
        // screen that logIn asserts.
        app.server.approveProvider(MOBILE);
        CoveredCity city = new CoveredCity();
        city.setCityId("1");
        Service plumbing = new Service();
        plumbing.setJobServiceId("1");
        // The service is added with a synchronous execute() rather than through the UI, so it is
        // stored before any test creates orders. The provider id comes from the server's record
        // for MOBILE.
        ObjectFactory.getInstance().getRestClient(app.activity).getApiService().addService("Basic x", key, "application/json",
                new AddServiceDetails(app.server.provider(MOBILE).get("id").getAsString(), List.of(city), List.of(plumbing))).execute();
    }

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Starts from city_id "1" and service_id "1", the pair added in setup, and lays the caller's
     * fields over them. For example, order(Map.of("orderstatus", 10)) sends city_id "1",
     * service_id "1" and orderstatus 10. The map is copied into a HashMap because Map.of is
     * immutable and putAll needs a mutable map.
     */
    private String order(Map<String, ?> fields) {
        Map<String, Object> all = new java.util.HashMap<>(Map.of("city_id", "1", "service_id", "1"));
        all.putAll(fields);
        // Returns the id the server gave the new order, which the tests match against screen text
        // and server records.
        return app.server.createOrder(all);
    }

    private void logIn() {
        app.logIn(MOBILE);
        // Fails early if login landed anywhere but the main screen, for example because approval
        // did not take effect.
        assertTrue(app.activity instanceof MainActivity);
    }

    /** Confirms the open dialog. */
    private void answerYes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
    }

    /** Confirms the open dialog, then lets the screen's delayed steps run. */
    private void confirm() {
        answerYes();
        // Advances the main looper by two seconds of fake time, so runnables the screen posted
        // with a delay run before settling.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        app.settle();
    }

    /** Answers with a session the server refuses (no body comes back), and checks that the row offers its buttons again. */
    private void refusedOnce(int button) {
        // Saves the real key, sets "expired" so the server refuses the call, and restores the key
        // only after checking that the accept/reject row is shown again.
        String key = app.prefs().getAuthKey();
        app.prefs().setAuthKey("expired");
        app.click(button);
        answerYes();
        assertTrue("a refused answer can be given again", app.view(R.id.llyt_accept_reject).isShown());
        app.prefs().setAuthKey(key);
    }

    /**
     * Taps the bottom bar's child at this index; in these tests 0 is home and 1 shows the history
     * pager.
     */
    private void tab(int index) {
        ((android.view.ViewGroup) app.view(R.id.bottomBar)).getChildAt(index).performClick();
        app.settle();
    }

    /**
     * An accepted order opens SubActivity with the int extra "id" equal to 3, and the order id is
     * stored in preferences.
     */
    private void assertOrderScreenOpened(String orderId) {
        assertTrue(app.activity instanceof SubActivity);
        assertEquals(3, app.activity.getIntent().getIntExtra("id", 0));
        assertEquals(orderId, app.prefs().getOrderId(app.activity));
    }

    @Test
    public void homeShowsTheQueueAndBalancesAndTheOfflineBannerWhenTheServerIsGone() {
        // The order is created before login so that home's first load already lists it.
        String queued = order(Map.of());
        logIn();
        String screen = app.screenText();
        assertTrue(screen, screen.contains(queued + " Main Street"));
        assertTrue(app.view(R.id.llyt_settlement_amount).isShown());
        assertEquals("0", ((android.widget.TextView) app.view(R.id.txt_subscription_balance)).getText().toString());
        assertFalse(app.view(R.id.tvOffline).isShown());

        // Once the server is stopped, switching to tab 1 and back to 0 makes home load again. The
        // banner must then show, while the queued row loaded earlier stays on screen.
        app.server.stop();
        tab(1);
        tab(0);
        assertTrue(app.view(R.id.tvOffline).isShown());
        assertTrue(app.screenText().contains(queued + " Main Street"));
    }

    private String providerId() {
        return app.server.provider(MOBILE).get("id").getAsString();
    }

    /**
     * Accepts the order through the API with the current key, skipping the UI dialogs, so a test
     * can start from an assigned order.
     */
    private void acceptOnServer(String orderId) throws Exception {
        ObjectFactory.getInstance().getRestClient(app.activity).getApiService().acceptJobFromJobQueueWithCallback("Basic x",
                app.prefs().getAuthKey(), new com.callavan.partner.model.jobqueue.AcceptJobQueueRequest(providerId(), orderId)).execute();
    }

    /**
     * Opens the history tab and moves its pager. The tests use page 0 for the job queue, 1 for
     * open orders and 5 for quotations, and use page 2 only to move away from page 1.
     */
    private void historyPage(int page) {
        tab(1);
        ((androidx.viewpager.widget.ViewPager) app.view(R.id.vpHistory)).setCurrentItem(page);
        app.settle();
    }

    @Test
    public void goingOfflineAndOnlineIsStoredOnTheServerButOfflineIsRefusedDuringAJob() throws Exception {
        String job = order(Map.of());
        logIn();
        android.widget.CompoundButton status = app.view(R.id.sbUserStatus);
        assertTrue(status.isChecked());
        status.performClick();
        app.settle();
        // The server stores availability as a string: "0" after switching off and "1" after
        // switching back on.
        assertEquals("0", app.server.provider(MOBILE).get("availability").getAsString());
        assertFalse(status.isChecked());
        status.performClick();
        app.settle();
        assertEquals("1", app.server.provider(MOBILE).get("availability").getAsString());

        // Accepting and starting the job on the server puts the provider mid-job, so the next tap
        // to go offline must leave the switch checked and the server value at "1".
        acceptOnServer(job);
        ObjectFactory.getInstance().getRestClient(app.activity).getApiService().startWork("Basic x", app.prefs().getAuthKey(),
                new com.callavan.partner.model.startWork.StartWork(job, providerId())).execute();
        status.performClick();
        app.settle();
        assertTrue(status.isChecked());
        assertEquals("1", app.server.provider(MOBILE).get("availability").getAsString());
    }

    @Test
    public void aQueuedJobIsRejectedAndAnotherAcceptedFromHome() {
        String rejected = order(Map.of());
        logIn();
        // The reject is refused once first, then answered again and confirmed; the server then
        // lists this provider id in the order's _rejected array.
        refusedOnce(R.id.btn_reject);
        app.click(R.id.btn_reject);
        confirm();
        assertTrue(app.server.order(rejected).getAsJsonArray("_rejected").toString().contains(providerId()));

        String left = order(Map.of());
        // Switching away and back reloads home, so the newly created order appears in the queue.
        tab(1);
        tab(0);
        refusedOnce(R.id.btn_accept);
        app.click(R.id.btn_accept);
        answerYes();
        // The tab change comes before the two-second delay runs, so the delayed step that follows
        // an accept must not pull the app off the chosen tab.
        tab(1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        app.settle();
        assertTrue("leaving home right after an accept stays on the tab chosen", app.view(R.id.vpHistory).isShown());
        assertEquals(providerId(), app.server.order(left).get("assigned_to").getAsString());

        // A third order is accepted and confirmed while staying on home, so this time the order
        // screen must open.
        String accepted = order(Map.of());
        tab(0);
        app.click(R.id.btn_accept);
        confirm();
        assertEquals(providerId(), app.server.order(accepted).get("assigned_to").getAsString());
        assertOrderScreenOpened(accepted);
    }

    @Test
    public void aMobilityJobIsReviewedFromTheJobQueueTabAndAccepted() {
        // usemobility 1 with pickup and drop points makes this a trip order, reviewed from the job
        // queue page rather than accepted from home.
        String trip = order(Map.of("usemobility", 1, "pickup_address", "MG Road", "pickup_latitude", "12.97", "pickup_longitude", "77.59",
                "drop_address", "Airport", "drop_latitude", "13.19", "drop_longitude", "77.70"));
        logIn();
        historyPage(0);
        app.click(R.id.cv_item);
        assertTrue(app.activity instanceof SubActivity);
        assertTrue(app.screenText(), app.screenText().contains("MG Road"));
        String key = app.prefs().getAuthKey();
        app.prefs().setAuthKey("expired");
        // The trip accept runs without a confirmation dialog, so the refused attempt is checked
        // straight after the click.
        app.click(R.id.btn_trip_accept);
        assertTrue("a refused accept can be tried again", app.view(R.id.llyt_accept_reject).isShown());
        app.prefs().setAuthKey(key);
        app.click(R.id.btn_trip_accept);
        assertEquals(providerId(), app.server.order(trip).get("assigned_to").getAsString());
        assertOrderScreenOpened(trip);
    }

    @Test
    public void openOrdersAreListedOpenedAndANearbyOneCancelled() throws Exception {
        // near_status "1" marks the order as nearby; after it is cancelled from the open orders
        // page, assigned_to is emptied to "".
        String nearby = order(Map.of("near_status", "1"));
        logIn();
        acceptOnServer(nearby);
        historyPage(1);
        app.click(R.id.btn_cancel);
        confirm();
        assertEquals("", app.server.order(nearby).get("assigned_to").getAsString());

        String open = order(Map.of());
        acceptOnServer(open);
        // Moving to page 2 and back to page 1 reloads the open orders list, so the order accepted
        // on the server after the cancel shows as "CV-" plus its id.
        historyPage(2);
        historyPage(1);
        assertTrue(app.screenText(), app.screenText().contains("CV-" + open));
        ((androidx.recyclerview.widget.RecyclerView) app.view(R.id.rvUpcomingOrders)).getChildAt(0).performClick();
        app.settle();
        assertOrderScreenOpened(open);
    }

    @Test
    public void aQuotationOfZeroIsRefusedAndAPriceIsSent() {
        // orderstatus 10 places the order on the quotations page.
        String requested = order(Map.of("orderstatus", 10));
        logIn();
        historyPage(5);
        ((androidx.recyclerview.widget.RecyclerView) app.view(R.id.rcv_quotations)).getChildAt(0).findViewById(R.id.cv_item).performClick();
        app.settle();
        assertTrue(app.activity instanceof com.callavan.partner.activity.quotationdetails.view.QuotationDetailActivity);
        app.type(R.id.edt_amount, "0");
        app.click(R.id.btn_add_amount);
        // A price of "0" is refused with the enter_amount toast, and no quote reaches the server.
        assertEquals(app.activity.getString(R.string.enter_amount), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.server.order(requested).getAsJsonArray("_quotes").size());

        ((android.widget.EditText) app.view(R.id.edt_amount)).setText("750");
        app.click(R.id.btn_add_amount);
        // The typed "750" is stored as "750.00", two decimal places.
        assertEquals("750.00", app.server.order(requested).getAsJsonArray("_quotes").get(0).getAsJsonObject().get("amount").getAsString());
    }

    @Test
    public void theDrawerOpensTheListOfAllMyOrders() throws Exception {
        String mine = order(Map.of());
        logIn();
        acceptOnServer(mine);
        // The drawer's OrderList entry opens the job report list, which shows the accepted order
        // as "CV-" plus its id.
        app.click(R.id.OrderList);
        assertTrue(app.activity instanceof com.callavan.partner.activity.jobreport.view.JobReportListActivity);
        assertTrue(app.screenText(), app.screenText().contains("CV-" + mine));
    }
}
