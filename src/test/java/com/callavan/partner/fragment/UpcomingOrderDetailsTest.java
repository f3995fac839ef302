/*
 * Logs an approved provider in before each test. Each test then has the stub create an order,
 * accepts it through the API, stores its id and hosts UpcomingOrderDetails alone in a plain
 * FragmentActivity. The tests drive that screen with clicks, swipes, typing and a faked photo
 * pick, and read the order's orderstatus and other records from the stub after each step. The
 * flows covered are an ordinary job through payment and rating, a completion by a subscription
 * provider, and two trip variants whose OTP check comes at the start or at the end.
 */
package com.callavan.partner.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.callavan.partner.AppDriver;
import com.callavan.partner.R;
import com.callavan.partner.Suspend;
import com.callavan.partner.activity.MainActivity;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.manager.RestClient;
import com.callavan.partner.model.addbasicdetails.AddBasicDetailsRequest;
import com.callavan.partner.model.jobqueue.AcceptJobQueueRequest;
import com.callavan.partner.model.subscription.CreateTransactionRequest;
import com.callavan.partner.model.subscription.CreateTransactionResult;
import com.callavan.partner.network.RestResponse;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

/** Carrying an order out on the order-detail screen (UpcomingOrderDetails), as an approved provider who logged in. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingOrderDetailsTest {
    private static final String MOBILE = "9876543210";
    private AppDriver app;
    /**
     * The stub's id for the logged-in provider, set in logIn and sent when accepting orders.
     */
    private String providerId;

    @Before
    public void logIn() throws Exception {
        app = AppDriver.start();
        app.clickItem(R.id.gvSelectCountry, 0);
        RestClient.WebServiceApi api = ObjectFactory.getInstance().getRestClient(app.activity).getApiService();
        app.signUp(MOBILE, "");
        app.server.approveProvider(MOBILE);
        providerId = app.server.provider(MOBILE).get("id").getAsString();
        Suspend.call(c -> api.addBasicDetails("Basic x", app.prefs().getAuthKey(), "application/json",
                new AddBasicDetailsRequest(providerId, "", "12.97", "77.59", "MG Road", "5", "1", "1"), c));
        app.logIn(MOBILE);
    }

    @After
    public void stop() {
        app.stop();
    }

    /** A customer's order, accepted by the provider and opened on the order-detail screen. */
    private String openAcceptedOrder(Map<String, ?> fields) throws Exception {
        String id = app.server.createOrder(fields);
        // execute() runs the accept synchronously, so the order is assigned before the screen
        // loads it.
        ObjectFactory.getInstance().getRestClient(app.activity).getApiService().acceptJobFromJobQueueWithCallback("Basic x",
                app.prefs().getAuthKey(), new AcceptJobQueueRequest(providerId, id)).execute();
        // The fragment reads which order to show from this preference. The retry case sets an id
        // the stub lacks in the same way.
        app.prefs().setOrderId(app.activity, id);
        open();
        return id;
    }

    private void open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once. app.activity is then switched to the host, so
        // later view lookups, clicks and activity results go to the fragment's activity.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new UpcomingOrderDetails()).commitNow();
        app.activity = host;
        app.settle();
    }

    private int status(String id) {
        // The values asserted below are 1 after starting or restarting work, 2 after pausing, 3
        // after completing, 4 while a trip waits for its OTP, and 8 after a subscription provider
        // completes.
        return app.server.order(id).get("orderstatus").getAsInt();
    }

    private boolean shown(int id) {
        return app.view(id).isShown();
    }

    private void swipe(int id) {
        View v = app.view(id);
        // A down at (1,1), a move to the right edge and an up, all stamped with the same time,
        // make one left-to-right drag across the whole view. On a view 300 wide, the finger goes
        // from x 1 to x 300.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, v.getWidth(), 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, v.getWidth(), 1, 0));
        app.settle();
    }

    private void addPhoto() throws Exception {
        app.click(R.id.rlyt_add_image);
        File photo = File.createTempFile("work", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Builds the same intent the photo picker contract creates, because receiveResult matches
        // a result to the intent the screen launched. The temp file's URI then comes back as the
        // picked image, ready for upload.
        Intent picker = new ActivityResultContracts.PickVisualMedia().createIntent(app.activity, new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        shadowOf(app.activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        app.settle();
        app.click(R.id.btnUpload);
    }

    @Test
    public void anOrderIsCarriedOutFromStartToTheCustomersRating() throws Exception {
        String id = openAcceptedOrder(Map.of("city_id", "1", "service_id", "1"));
        assertTrue(shown(R.id.llStartWork));
        assertFalse(shown(R.id.llPauseWork) || shown(R.id.llCompleteWork) || shown(R.id.llCashReceived));
        // CALL_PHONE is granted first so the call click goes ahead, and the first log entry on the
        // stub must then name this order.
        shadowOf(app.activity.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        app.click(R.id.llCallCustomer);
        assertEquals(id, app.server.logs().get(0).get("order_id").getAsString());

        // One photo is uploaded before work starts and one after it, so the stub files one as
        // before_img and one as after_img, and the two lists on screen show two in total.
        addPhoto();
        app.click(R.id.llStartWork);
        assertEquals(1, status(id));
        addPhoto();
        JsonObject details = app.server.orderDetails(id);
        assertEquals(1, details.getAsJsonArray("before_img").size());
        assertEquals(1, details.getAsJsonArray("after_img").size());
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) app.view(R.id.rcv_before_images)).getAdapter().getItemCount()
                + ((androidx.recyclerview.widget.RecyclerView) app.view(R.id.rcv_after_images)).getAdapter().getItemCount());

        ((View) app.view(R.id.ivPause).getParent()).performClick();
        app.settle();
        assertEquals(2, status(id));
        assertTrue(shown(R.id.tvRestart) && !shown(R.id.ivPause));
        app.click(R.id.tvRestart);
        assertEquals(1, status(id));

        app.click(R.id.llCompleteWork);
        app.type(R.id.tvMaterialCharges, "50");
        app.click(R.id.btnConfirm);
        assertEquals(3, status(id));
        assertEquals("500.00", app.server.order(id).get("total_amt").getAsString());
        assertTrue(shown(R.id.llCashReceived) && shown(R.id.cvInvoice));

        app.click(R.id.llCashReceived);
        assertEquals("Paid", app.server.order(id).get("payment_status").getAsString());
        ((RatingBar) app.view(R.id.rb_rider)).setRating(4);
        app.click(R.id.btn_rate_rider);
        assertEquals("1", app.server.orderDetails(id).get("customer_rating_status").getAsString());
        assertEquals("4", app.server.orderDetails(id).getAsJsonObject("rating").get("rating").getAsString());
    }

    @Test
    public void aSubscriptionProviderCompletesWithAnInvoiceThatPaysTheCommissionFromCredits() throws Exception {
        RestClient.WebServiceApi api = ObjectFactory.getInstance().getRestClient(app.activity).getApiService();
        // Buys a subscription through the API and marks it paid on the stub. The completion below
        // then ends in status 8 instead of 3.
        retrofit2.Response<RestResponse<CreateTransactionResult>> bought = Suspend.call(c -> api.createTransaction("Basic x",
                app.prefs().getAuthKey(), "application/json", new CreateTransactionRequest(providerId, "1", "1000", "1", ""), c));
        app.server.markTransactionPaid(bought.body().getData().getId());
        app.launch(new Intent(app.activity, MainActivity.class));
        String id = openAcceptedOrder(Map.of("city_id", "1", "service_id", "1"));
        app.click(R.id.llStartWork);

        app.click(R.id.llCompleteWork);
        app.type(R.id.edt_material_charge, "50");
        app.type(R.id.edt_tax, "30");
        // With 50 of material and 30 of tax, the total is "530.00", which is 30 above the "500.00"
        // the ordinary job reached with the same 50 of material.
        assertEquals("530.00", ((TextView) app.view(R.id.txt_total)).getText().toString());
        app.click(R.id.btnConfirm);
        assertEquals(8, status(id));
        assertEquals("530.00", app.server.order(id).get("total_amt").getAsString());
        // The expected 47 credits are 100 less 53, and 53 is a tenth of the 530.00 total.
        assertEquals(100 - 53, app.server.credits(MOBILE), 0.001);
    }

    @Test
    public void aMobilityTripStartsOnlyWithTheCustomersOtp() throws Exception {
        String id = openAcceptedOrder(Map.of("city_id", "1", "service_id", "1", "usemobility", 1,
                "pickup_address", "Airport", "drop_address", "Station"));
        // The three swipes run in this order, and after the start swipe the order waits at status
        // 4 for the customer's OTP.
        swipe(R.id.swb_trip_going_to_pickup);
        swipe(R.id.swb_trip_reached_pickup);
        swipe(R.id.swb_trip_start);
        String otp = app.server.orderDetails(id).get("otp_code").getAsString();
        // Picks a four-digit code that cannot match the real one. No button is clicked, so the
        // code is checked as it is typed.
        app.type(R.id.pv_otp, otp.equals("1111") ? "2222" : "1111");
        assertEquals(app.activity.getString(R.string.otp_invalid), ShadowToast.getTextOfLatestToast());
        assertEquals(4, status(id));

        ((EditText) app.view(R.id.pv_otp)).setText(otp);
        app.settle();
        assertEquals(1, status(id));
        assertTrue(shown(R.id.swb_trip_end));
    }

    @Test
    public void aPickupAndDeliveryTripAsksTheOtpAtTheEndInsteadAndAFailedLoadOffersRetry() throws Exception {
        // With collectpackage set, the start swipe begins the trip at once, and the OTP is asked
        // for at the end instead, confirmed with btnConfirm.
        String id = openAcceptedOrder(Map.of("city_id", "1", "service_id", "1", "usemobility", 1, "collectpackage", "1"));
        swipe(R.id.swb_trip_going_to_pickup);
        swipe(R.id.swb_trip_reached_pickup);
        swipe(R.id.swb_trip_start);
        assertEquals(1, status(id));
        swipe(R.id.swb_trip_end);
        app.type(R.id.pv_otp, app.server.orderDetails(id).get("otp_code").getAsString());
        app.click(R.id.btnConfirm);
        assertEquals(3, status(id));
        assertTrue(shown(R.id.llyt_collect_cash));

        // An order id the stub holds no order for makes the reopened screen show btn_retry in
        // place of its main content.
        app.prefs().setOrderId(app.activity, "999");
        open();
        assertTrue(shown(R.id.btn_retry) && !shown(R.id.nsvMain));
    }
}
