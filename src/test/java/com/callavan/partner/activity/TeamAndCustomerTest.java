/*
 * Drives team and customer screens under Robolectric for one approved provider. Setup logs in and
 * saves basic details (location, address, cities, and services "1,2") through the API. The
 * provider id and the API client are kept in fields for the tests. Each test builds what it needs
 * on the server, accepts an order through acceptedOrder, opens a screen with its newIntent or
 * Companion factory, then checks server records such as chats, work reports and affiliate records.
 * Teardown clears the current activity's view models before stopping the driver, so polling does
 * not outlive the test.
 */
package com.callavan.partner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.callavan.partner.AppDriver;
import com.callavan.partner.CallavanProviderApplication;
import com.callavan.partner.R;
import com.callavan.partner.Suspend;
import com.callavan.partner.activity.affliates.view.AffliateListActivity;
import com.callavan.partner.activity.workreport.view.WorkReportActivity;
import com.callavan.partner.chat.view.ChatActivity;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.manager.RestClient;
import com.callavan.partner.model.addbasicdetails.AddBasicDetailsRequest;
import com.callavan.partner.model.affliates.AddAffliateRequest;
import com.callavan.partner.model.jobqueue.AcceptJobQueueRequest;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalDate;

/** From the app's start, an approved provider (Bengaluru: plumbing, electrical) chats, reports, manages and assigns its team. */
@RunWith(RobolectricTestRunner.class)
public class TeamAndCustomerTest {
    private AppDriver app;
    /**
     * The API client is taken from the REST client after the country tap and reused for every
     * direct setup call.
     */
    private RestClient.WebServiceApi api;
    private String providerId;

    @Before
    public void logIn() throws Exception {
        // The default view-model factory keeps the first test's Application (and so its server) in a static.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        app = AppDriver.start();
        app.clickItem(R.id.gvSelectCountry, 0);
        api = ObjectFactory.getInstance().getRestClient(app.activity).getApiService();
        app.signUp("9876500001", "");
        app.server.approveProvider("9876500001");
        app.logIn("9876500001");
        assertTrue(app.activity instanceof MainActivity);
        // The provider id is read from the user data stored at login, and is used in every accept
        // and basic-details request.
        providerId = app.prefs().getUserData().getData().getId();
        // Basic details are saved through the API instead of the UI, with "1,2" as the services
        // list.
        Suspend.call(c -> api.addBasicDetails("Basic x", app.prefs().getAuthKey(), "application/json",
                new AddBasicDetailsRequest(providerId, "", "12.97", "77.59", "MG Road", "10", "1", "1,2"), c));
    }

    @After
    public void stop() {
        // The chat keeps polling while its view model lives: end it, as leaving the screen does.
        ((ComponentActivity) app.activity).getViewModelStore().clear();
        app.stop();
    }

    private String acceptedOrder() {
        // Creates an order for city "1" and service "1" on today's date at 10:00 AM, then accepts
        // it for this provider through the API.
        String order = app.server.createOrder("1", "1", LocalDate.now().toString(), "10:00 AM");
        Suspend.call(c -> api.acceptJobFromJobQueue("Basic x", app.prefs().getAuthKey(), new AcceptJobQueueRequest(providerId, order), c));
        return order;
    }

    private void select(int spinnerId, int position, View in) {
        // With a null row view the spinner is looked up on the screen; otherwise it is looked up
        // inside the given row, such as a city row in a list.
        Spinner spinner = in == null ? app.view(spinnerId) : in.findViewById(spinnerId);
        spinner.setSelection(position);
        // Idles 100 ms of fake time so the spinner's posted selection callback runs before
        // settling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        app.settle();
    }

    private String text(int id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void chatSendsAMessagePollsTheCustomersReplyAndRefusesAnEmptyOne() {
        String order = acceptedOrder();
        app.launch(ChatActivity.Companion.newInstance(app.activity, order, app.server.order(order).get("order_user_id").getAsString(), false, 1));
        // Opening the chat records the order id on the application as the open chat room.
        assertEquals(order, ((CallavanProviderApplication) app.activity.getApplication()).getChatRoomIdOpened());
        // Sending with an empty field stores nothing on the server.
        app.click(R.id.img_send);
        assertTrue(app.server.chats(order).isEmpty());

        app.type(R.id.edt_msg, "I am");
        assertTrue(app.screenText().contains("I am on my way"));
        app.type(R.id.edt_msg, " at the gate");
        app.click(R.id.img_send);
        assertEquals("I am at the gate", app.server.chats(order).get(0).get("message").getAsString());
        assertEquals("", text(R.id.edt_msg));

        app.server.addCustomerChat(order, 1, "Please bring a ladder");
        // Three seconds of fake time lets the chat's polling fetch the customer's reply added on
        // the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        app.settle();
        String screen = app.screenText();
        assertTrue(screen, screen.contains("I am at the gate") && screen.contains("Please bring a ladder"));
    }

    @Test
    public void workReportIsSavedWithProductsAndSparesAndTurnsReadOnlyOnceSigned() {
        String order = acceptedOrder();
        app.launch(WorkReportActivity.newIntent(app.activity, order));
        // Spinner position 3 is stored as service_type "3" in the saved report.
        select(R.id.spnr_service_type, 3, null);
        app.type(R.id.edt_complaint_details, "Leaking tap");
        app.click(R.id.btn_add_product);
        app.type(R.id.edt_product_make, "Jaquar");
        app.click(R.id.btn_add_product_submit);
        app.click(R.id.btn_add_spare);
        app.type(R.id.edt_spare_name, "Washer");
        app.type(R.id.edt_spare_quantity, "2");
        app.click(R.id.btn_add_spare_submit);
        assertEquals("Jaquar", text(R.id.txt_product_make));
        Activity form = app.activity;
        app.click(R.id.btn_submit);

        // A successful save finishes the form with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        JsonObject report = app.server.workReport(order);
        assertEquals("3", report.get("service_type").getAsString());
        assertEquals("Jaquar", report.getAsJsonArray("products").get(0).getAsJsonObject().get("make").getAsString());
        assertEquals("2", report.getAsJsonArray("spares").get(0).getAsJsonObject().get("quantity").getAsString());

        String key = app.prefs().getAuthKey();
        // The key is expired only while the screen loads and restored before Retry, so the first
        // load fails and the retry succeeds.
        app.prefs().setAuthKey("expired");
        app.launch(WorkReportActivity.newIntent(app.activity, order));
        app.prefs().setAuthKey(key);
        app.click(R.id.btn_retry);
        assertEquals("Leaking tap", text(R.id.edt_complaint_details));
        // An unsigned report reloads with its saved fields and stays editable.
        assertTrue(app.view(R.id.btn_add_product).isShown());

        // After the server marks the report signed, reopening shows it read-only: no add buttons,
        // a disabled complaint field, and a submit button that says GO BACK.
        app.server.signWorkReport(order);
        app.launch(WorkReportActivity.newIntent(app.activity, order));
        assertFalse(app.view(R.id.btn_add_product).isShown());
        assertFalse(app.view(R.id.edt_complaint_details).isEnabled());
        assertEquals("GO BACK", text(R.id.btn_submit));
        assertEquals("Washer", text(R.id.txt_spare_name));
    }

    @Test
    public void anAffiliateIsAddedWithACityAndItsServices() {
        app.launch(AffliateListActivity.Companion.newIntent(app.activity, false, null));
        assertTrue(app.view(R.id.txt_no_affiliates).isShown());
        app.click(R.id.btn_add_affiliate);

        app.type(R.id.edt_name, "Ravi");
        app.type(R.id.edt_email, "ravi@mail.test");
        app.type(R.id.edt_phone, "9876500002");
        // User type position 2 is stored as user_type "3".
        select(R.id.spnr_user_type, 2, null);
        RecyclerView cities = app.view(R.id.rcv_cities_and_services);
        select(R.id.spnr_city_add, 1, cities.getChildAt(0));
        // A city picked without any service is refused with the city_without_service_msg toast.
        app.click(R.id.btn_add);
        assertEquals(app.activity.getString(R.string.city_without_service_msg), ShadowToast.getTextOfLatestToast());

        // Service position 2 in the first city row is Electrical, stored as services ["2"] next to
        // covered_cities ["1"].
        select(R.id.spnr_service_add, 2, cities.getChildAt(0));
        assertTrue(app.screenText().contains("Electrical"));
        Activity form = app.activity;
        app.click(R.id.btn_add);

        assertTrue(form.isFinishing());
        JsonObject affiliate = app.server.provider("9876500002");
        assertEquals("3", affiliate.get("user_type").getAsString());
        assertEquals("[\"1\"]", affiliate.get("covered_cities").toString());
        assertEquals("[\"2\"]", affiliate.get("services").toString());
        app.launch(AffliateListActivity.Companion.newIntent(app.activity, false, null));
        assertTrue(app.screenText().contains("ravi@mail.test"));
    }

    @Test
    public void anOrderIsAssignedToTheChosenAffiliate() {
        // The affiliate is created through the API, so the list is not empty when the assign
        // screen opens for this order.
        Suspend.call(c -> api.addAffiatedUser("Basic x", app.prefs().getAuthKey(),
                new AddAffliateRequest("Ravi", "ravi@mail.test", "9876500002", "3", "1", "1"), c));
        String order = acceptedOrder();
        app.launch(AffliateListActivity.Companion.newIntent(app.activity, true, order));
        // Assigning before an affiliate is picked is refused with the select_affiliate toast.
        app.click(R.id.btn_assign_job);
        assertEquals(app.activity.getString(R.string.select_affiliate), ShadowToast.getTextOfLatestToast());

        RecyclerView list = app.view(R.id.rcv_affliates);
        list.getChildAt(0).findViewById(R.id.cv_item).performClick();
        app.settle();
        Activity screen = app.activity;
        // After the first row is picked, assigning finishes the screen, and the server's order
        // details name the affiliate as Ravi.
        app.click(R.id.btn_assign_job);

        assertEquals(app.activity.getString(R.string.job_assigned), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals("Ravi", app.server.orderDetails(order).get("affiliate_name").getAsString());
    }
}
