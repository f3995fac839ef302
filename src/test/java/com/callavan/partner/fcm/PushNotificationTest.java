/*
 * Drives MyFirebaseMessagingService directly with built RemoteMessage data payloads and reads back
 * what the Robolectric shadow NotificationManager recorded. One test checks which categories are
 * posted or held back, depending on the stored login flag and the open chat room, and which
 * channel each one uses. Two tests log a provider in through AppDriver against the stub server and
 * launch a notification's PendingIntent to check the screen and order it opens. The last checks
 * that a token given to onNewToken reaches the server once a key exists.
 */
package com.callavan.partner.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.callavan.partner.AppDriver;
import com.callavan.partner.CallavanProviderApplication;
import com.callavan.partner.R;
import com.callavan.partner.Suspend;
import com.callavan.partner.activity.SubActivity;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.manager.RestClient;
import com.callavan.partner.model.addbasicdetails.AddBasicDetailsRequest;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.List;

/** Data messages through the service as Android calls it. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Built with create() so the service's onCreate has run, as it would on a device, before the
     * tests call its callbacks directly.
     */
    private final MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

    private List<Notification> receive(String category, String returnId) {
        // Every message carries title, body, category_id and return, and its title "Job
        // <returnId>" is what the tests later match on to find the notification.
        service.onMessageReceived(new RemoteMessage.Builder("partner@fcm").addData("title", "Job " + returnId)
                .addData("body", "Order " + returnId).addData("category_id", category).addData("return", returnId).build());
        // Returns every notification posted in the test so far, not only the new one, so the list
        // grows with each call and the checks compare counts.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void messageShowsOnItsCategorysChannelUnlessHeldBack() {
        ObjectFactory.getInstance().getAppPreference(context).saveUserLogined("0");
        // With the login flag at "0", category "1" posts nothing, but category "9" still posts,
        // and the cumulative list then holds exactly that one.
        assertEquals("a logged-out provider sees no order message", 0, receive("1", "15").size());
        assertEquals("but does see a common one", 1, receive("9", "16").size());

        ObjectFactory.getInstance().getAppPreference(context).saveUserLogined("1");
        List<Notification> shown = receive("1", "17");
        assertEquals("assign job", shown.stream().filter(n -> "Job 17".equals(n.extras.getString(Notification.EXTRA_TITLE)))
                .findFirst().get().getChannelId());
        assertTrue(((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel("assign job").getSound().toString().endsWith("/raw/noti"));

        ((CallavanProviderApplication) context).setChatRoomIdOpened("21");
        // A category "8" message whose return id matches the open chat room is dropped, so the
        // count stays put for "21" and rises by one for "22".
        int before = shown.size();
        assertEquals("no notification for the open chat room", before, receive("8", "21").size());
        assertEquals(before + 1, receive("8", "22").size());
    }

    /**
     * Signs a provider up, approves it on the stub and sends its basic details under the key from
     * the country choice, all before logging in through the screens.
     */
    private AppDriver approvedProviderLogsIn() throws Exception {
        AppDriver app = AppDriver.start();
        app.clickItem(R.id.gvSelectCountry, 0);
        RestClient.WebServiceApi api = ObjectFactory.getInstance().getRestClient(app.activity).getApiService();
        app.signUp("9876500007", "");
        app.server.approveProvider("9876500007");
        String id = app.server.provider("9876500007").get("id").getAsString();
        Suspend.call(c -> api.addBasicDetails("Basic x", app.prefs().getAuthKey(), "application/json",
                new AddBasicDetailsRequest(id, "", "12.97", "77.59", "MG Road", "10", "1", "1,2"), c));
        app.logIn("9876500007");
        return app;
    }

    /**
     * get() throws when no notification has this title, which fails the test.
     */
    private Notification shown(String title) {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()
                .stream().filter(n -> title.equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
    }

    @Test
    public void newJobsAcceptActionOpensTheAppWhichAcceptsTheJob() throws Exception {
        AppDriver app = approvedProviderLogsIn();
        try {
            String order = app.server.createOrder("1", "1", LocalDate.now().toString(), "10:00 AM");
            receive("7", order);
            Notification notification = shown("Job " + order);
            assertEquals("taxi job", notification.getChannelId());
            // Launching the intent saved in the first action's PendingIntent stands in for tapping
            // Accept. The app must then be on SubActivity, the stub must have assigned the order
            // to this provider, and the order id must be stored.
            app.launch(shadowOf(notification.actions[0].actionIntent).getSavedIntent());

            assertTrue(app.activity instanceof SubActivity);
            assertEquals(app.prefs().getUserData().getData().getId(), app.server.order(order).get("assigned_to").getAsString());
            assertEquals(order, app.prefs().getOrderId(app.activity));
        } finally {
            app.stop();
        }
    }

    @Test
    public void tappingAnEarlierOrderNotificationOpensThatOrder() throws Exception {
        AppDriver app = approvedProviderLogsIn();
        try {
            receive("1", "345");
            receive("8", "346");
            // A second notification is posted before the first one is tapped, so the first one's
            // content intent must still carry 345 rather than the later 346.
            app.launch(shadowOf(shown("Job 345").contentIntent).getSavedIntent());
            assertTrue(app.activity instanceof SubActivity);
            assertEquals("345", app.prefs().getOrderId(app.activity));
        } finally {
            app.stop();
        }
    }

    @Test
    public void newTokenIsSentWhenTheAppCreatesItsKey() {
        // The token arrives before any key exists. Choosing a country below creates the key, and
        // the stub's session for that key must then hold the token.
        service.onNewToken("token-42");
        AppDriver app = AppDriver.start();
        try {
            app.clickItem(R.id.gvSelectCountry, 0);
            assertEquals("token-42", app.server.session(app.prefs().getAuthKey()).get("fcm_token").getAsString());
        } finally {
            app.stop();
        }
    }
}
