/*
 * Every test starts with a login by a provider who signed up but was never approved, which lands
 * on ProviderInfoActivity. The tests walk its tab pages by view id and check the provider's record
 * on the partner API replacement through profile. Helpers do the shared steps in the order the
 * wizard needs. They hand results back from the finished map and file-picker screens by hand,
 * because AppDriver only follows screens as they start.
 */
package com.callavan.partner.activity.providerinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.Spinner;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.callavan.partner.activity.AuthActivity;
import com.callavan.partner.activity.MainActivity;
import java.io.File;
import java.time.Duration;
import java.nio.file.Files;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.callavan.partner.AppDriver;
import com.callavan.partner.R;
import com.callavan.partner.activity.selectaddress.view.SelectAddressNearbyMapActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The onboarding wizard, from the app's start: a signed-up provider logs in and completes the profile. */
@RunWith(RobolectricTestRunner.class)
public class ProviderInfoFlowTest {
    private static final String MOBILE = "9000000001";
    private AppDriver app;

    @Before
    public void logIn() throws Exception {
        app = AppDriver.start();
        app.clickItem(R.id.gvSelectCountry, 0);
        app.signUp(MOBILE, "");
        // No approveProvider call here, so the login opens the wizard rather than MainActivity.
        app.logIn(MOBILE);
        assertTrue(app.activity instanceof ProviderInfoActivity);
    }

    @After
    public void stop() {
        app.stop();
    }

    private void enterBaseDetails() {
        Activity wizard = app.activity;
        // The permission and a GPS fix at 12.97, 77.59 are set before the map opens, so its
        // current-location button finds that point.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.97);
        here.setLongitude(77.59);
        shadowOf((LocationManager) wizard.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        app.click(R.id.txt_location);
        assertTrue(app.activity instanceof SelectAddressNearbyMapActivity);
        Activity map = app.activity;
        app.click(R.id.btnCurrentLocation);
        app.click(R.id.btnSelect);
        assertTrue(map.isFinishing());
        ShadowActivity shadowMap = shadowOf(map);
        // The map's result goes back to the wizard, matched by the intent that started the map;
        // AppDriver is then pointed back at the wizard.
        shadowOf(wizard).receiveResult(map.getIntent(), shadowMap.getResultCode(), shadowMap.getResultIntent());
        app.activity = wizard;
        app.settle();

        ((Spinner) app.view(R.id.spnr_service_distance)).setSelection(1);
        // Opens the service list; the add button of its first row picks that service.
        app.click(R.id.llyt_select_service);
        RecyclerView services = app.view(R.id.rcv_services);
        services.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llyt_service_add).performClick();
        app.settle();
        // Continue saves the details and moves the pager to page 1, which the base-details test
        // checks.
        app.click(R.id.btnContinue);
    }

    private void openPage(int index) {
        ((TabLayout) app.view(R.id.tbProviderInfo)).getTabAt(index).select();
        // Settling lets the chosen page load before its views are used.
        app.settle();
    }

    private void uploadIdProof() throws Exception {
        // READ_MEDIA_IMAGES governs newer Android releases and READ_EXTERNAL_STORAGE older ones,
        // so both are granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        ((Spinner) app.view(R.id.SelectDocumentType)).setSelection(1);
        app.settle();
        app.click(R.id.tvFileUpload);
        // The gallery choice starts an ACTION_GET_CONTENT picker with no component, which
        // AppDriver records instead of launching.
        app.click(R.id.vw_gallery);
        File file = new File(app.activity.getCacheDir(), "id_proof.pdf");
        // A small file in the cache directory, beginning with a PDF header, becomes the picked
        // file.
        Files.write(file.toPath(), "%PDF-1.4 id".getBytes());
        // The result is matched to the picker by an intent equal to the one the app started.
        shadowOf(app.activity).receiveResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        app.settle();
        app.click(R.id.btnUpload);
    }

    private JsonObject profile() {
        return app.server.profile(MOBILE);
    }

    @Test
    public void baseDetailsAreSavedWithTheLocationPickedOnTheMap() {
        enterBaseDetails();
        assertEquals("12.97", profile().get("latitude").getAsString());
        // The city and service names come back from the server for the point and the first service
        // chosen.
        assertEquals("Bengaluru", profile().getAsJsonArray("covered_cities").get(0).getAsJsonObject().get("city_name").getAsString());
        assertEquals("Plumbing", profile().getAsJsonArray("services").get(0).getAsJsonObject().get("service_name").getAsString());
        assertEquals(1, ((ViewPager) app.view(R.id.vpProviderInfo)).getCurrentItem());
    }

    @Test
    public void aKycDocumentIsUploadedAndDeleted() throws Exception {
        // The document page is opened directly, without entering base details first.
        openPage(1);
        uploadIdProof();
        assertEquals(1, profile().getAsJsonArray("document").size());
        assertTrue(app.screenText().contains("ID proof"));

        RecyclerView docs = app.view(R.id.rvDocuments);
        // The row's delete icon opens a confirming dialog, accepted through its positive button.
        docs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.settle();
        assertEquals(0, profile().getAsJsonArray("document").size());
    }

    @Test
    public void bankDetailsNeedEveryFieldAndAreThenSaved() {
        openPage(2);
        app.type(R.id.edt_account_number, "123456789");
        app.type(R.id.edt_branch_name, "MG Road");
        app.type(R.id.edt_ifsc_code, "HDFC0001");
        app.click(R.id.btn_save);
        // Without a bank name the save is refused with that message and nothing reaches the
        // server.
        assertEquals(app.activity.getString(R.string.enter_bank_name), ShadowToast.getTextOfLatestToast());
        assertEquals("", profile().get("bank_name").getAsString());

        app.type(R.id.edt_bank_name, "HDFC");
        app.click(R.id.btn_save);
        assertEquals("HDFC", profile().get("bank_name").getAsString());
        assertEquals("123456789", profile().get("account_no").getAsString());
    }

    private void signAgreement() {
        openPage(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350)); // the "How to use" page beside it loads
        app.settle();
        assertTrue(app.view(R.id.llyt_signature_pad).isShown());
        View pad = app.view(R.id.signature_pad);
        // Three touch events with rising event times make one stroke, so the pad has something
        // drawn before confirm.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 90, 50, 0));
        app.click(R.id.btn_confirm);
    }

    @Test
    public void theAgreementIsReadAndSigned() throws Exception {
        enterBaseDetails();
        uploadIdProof();
        signAgreement();
        assertEquals("1", profile().get("agreement_signed").getAsString());
        assertFalse(app.view(R.id.llyt_signature_pad).isShown());
    }

    @Test
    public void instructionsNeedTheTickAndThenAwaitApprovalUntilMainOpens() throws Exception {
        enterBaseDetails();
        uploadIdProof();
        signAgreement();
        openPage(4);
        assertTrue(app.screenText().contains("English"));
        app.click(R.id.btn_submit);
        // Without the tick, submit is refused and the server keeps the terms unaccepted.
        assertEquals(app.activity.getString(R.string.accept_terms_msg), ShadowToast.getTextOfLatestToast());
        assertEquals("0", profile().get("terms_accepted").getAsString());

        app.click(R.id.chbx_instructions);
        app.click(R.id.btn_submit);
        assertEquals("1", profile().get("terms_accepted").getAsString());
        // Terms accepted but no approval yet: the pending-verification layout shows.
        assertTrue(app.view(R.id.llytAcountVerificationPendingMsg).isShown());

        app.server.approveProvider(MOBILE);
        ((ProviderInfoActivity) app.activity).reloadProfile();
        // After the server approves, reloadProfile fetches the record again and the verified
        // layout replaces the pending one.
        app.settle();
        assertTrue(app.view(R.id.llytAccountVerified).isShown());
        // Started as the app would start it, AuthActivity sends the approved provider on to
        // MainActivity.
        app.launch(new Intent(app.activity, AuthActivity.class));
        assertTrue(app.activity instanceof MainActivity);
    }
}
