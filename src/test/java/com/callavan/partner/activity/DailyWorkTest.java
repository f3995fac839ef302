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
import com.callavan.partner.model.signUp.SignUpDetails;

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
    static final String MOBILE = "9876543210";
    private AppDriver app;

    @Before
    public void signUpAndApprove() throws Exception {
        app = AppDriver.start();
        app.clickItem(R.id.gvSelectCountry, 0);
        String key = app.prefs().getAuthKey();
        ObjectFactory.getInstance().getRestClient(app.activity).getApiService().signUp("Basic x", key, "application/json",
                new SignUpDetails("0", "91", MOBILE, "Asha", "asha@mail.test", "secret1", "an", "", "", "")).execute();
        app.server.approveProvider(MOBILE);
        CoveredCity city = new CoveredCity();
        city.setCityId("1");
        Service plumbing = new Service();
        plumbing.setJobServiceId("1");
        ObjectFactory.getInstance().getRestClient(app.activity).getApiService().addService("Basic x", key, "application/json",
                new AddServiceDetails(app.server.provider(MOBILE).get("id").getAsString(), List.of(city), List.of(plumbing))).execute();
    }

    @After
    public void stop() {
        app.stop();
    }

    private String order(Map<String, ?> fields) {
        Map<String, Object> all = new java.util.HashMap<>(Map.of("city_id", "1", "service_id", "1"));
        all.putAll(fields);
        return app.server.createOrder(all);
    }

    private void logIn() {
        app.type(R.id.etMobileNumber, MOBILE);
        app.type(R.id.etPassword, "secret1");
        app.click(R.id.btnSignup);
        assertTrue(app.activity instanceof MainActivity);
    }

    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
    }

    private void tab(int index) {
        ((android.view.ViewGroup) app.view(R.id.bottomBar)).getChildAt(index).performClick();
        app.settle();
    }

    private void assertOrderScreenOpened(String orderId) {
        assertTrue(app.activity instanceof SubActivity);
        assertEquals(3, app.activity.getIntent().getIntExtra("id", 0));
        assertEquals(orderId, app.prefs().getOrderId(app.activity));
    }

    @Test
    public void homeShowsTheQueueAndBalancesAndTheOfflineBannerWhenTheServerIsGone() {
        String queued = order(Map.of());
        logIn();
        String screen = app.screenText();
        assertTrue(screen, screen.contains(queued + " Main Street"));
        assertTrue(app.view(R.id.llyt_settlement_amount).isShown());
        assertEquals("0", ((android.widget.TextView) app.view(R.id.txt_subscription_balance)).getText().toString());
        assertFalse(app.view(R.id.tvOffline).isShown());

        app.server.stop();
        tab(1);
        tab(0);
        assertTrue(app.view(R.id.tvOffline).isShown());
        assertTrue(app.screenText().contains(queued + " Main Street"));
    }
}
