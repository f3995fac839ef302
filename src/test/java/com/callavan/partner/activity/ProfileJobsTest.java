/*
 * Drives the provider's profile screens under Robolectric: choosing a country, signing up, then
 * logging in approved or unapproved and launching screens with the app's own intents. Activities
 * the app starts for a result do not return on their own here. The tests capture the request
 * intent and deliver the result by hand with receiveResult, then point the driver back at the
 * caller. search and backTo carry the map-to-search round trip: search fakes the geocoder's
 * answer, and backTo feeds the search screen's result to the map. Server records for MOBILE are
 * read after each action to confirm what was stored.
 */
package com.callavan.partner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.callavan.partner.AppDriver;
import com.callavan.partner.R;
import com.callavan.partner.activity.points.view.PointListViewActivity;
import com.callavan.partner.activity.selectaddress.view.SelectAddressMapActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;

/**
 * The provider's profile jobs, from the app's start: choose a country and log in, then open the
 * screens with the intents the app builds.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * The server keys provider records by this number; the referral test signs up a second number
     * using this provider's refer_code.
     */
    private static final String MOBILE = "9876543210";
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = AppDriver.start();
        app.clickItem(R.id.gvSelectCountry, 0);
        // Setup only signs up; each test chooses through logIn whether the server approves the
        // provider first.
        app.signUp(MOBILE, "");
    }

    @After
    public void stop() {
        app.stop();
    }

    private void logIn(boolean approved) {
        // serviceLocationIsSearchedOnTheMap passes false, because approved documents hide the
        // add-location button it needs.
        if (approved) app.server.approveProvider(MOBILE);
        app.logIn(MOBILE);
    }

    private void openProfile() {
        app.launch(new Intent(app.activity, ProfileActivity.class));
    }

    @Test
    public void referralPointsAreListed() throws Exception {
        logIn(true);
        assertTrue(app.activity instanceof MainActivity);
        // A second sign-up with the first provider's refer_code earns a referral point, so the
        // list holds one item naming the new number.
        app.signUp("9000022222", app.server.provider(MOBILE).get("refer_code").getAsString());
        app.launch(PointListViewActivity.Companion.newIntent(app.activity));
        RecyclerView list = app.view(R.id.rcv_credit_transaction_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(app.screenText().contains("Referral: Asha 9000022222"));
    }

    @Test
    public void profileShowsTheProviderAndHisLockedLocation() {
        logIn(true);
        openProfile();
        String screen = app.screenText();
        assertTrue(screen.contains("Asha " + MOBILE));
        assertTrue(screen.contains(MOBILE + "@mail.test"));
        assertTrue(screen.contains("No documents uploaded"));
        assertTrue(app.view(R.id.tvCategory).isShown());
        assertFalse(app.view(R.id.llyt_affiliate_data).isShown());
        assertFalse("approved documents lock the location", app.view(R.id.btn_add_location).isShown());
        assertEquals(MOBILE, app.prefs().getProviderProfile().getMobileNumber());
    }

    @Test
    public void newPhotoIsUploaded() throws Exception {
        logIn(true);
        openProfile();
        Activity profile = app.activity;
        // Grants both the newer media-images permission and the older storage permission, so the
        // picker opens whichever one the app checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        app.click(R.id.imgProPic);
        // The picker was started for a result; a three-byte temp file is returned as its data URI
        // to stand for the chosen photo.
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("face", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        app.settle();
        assertEquals("Profile Pic updated successfully", ShadowToast.getTextOfLatestToast());
        // A non-empty image field on the server shows the upload was stored.
        assertFalse(app.server.provider(MOBILE).get("image").getAsString().isEmpty());
    }

    /** Taps the map's address row and searches the name; the search screen's geocoder finds what is given. */
    private Activity search(String name, Address... found) {
        app.click(R.id.llyt_edit_address);
        // Launches the intent the app started for the search screen, so the driver's current
        // activity becomes that screen.
        app.launch(app.startedOutside);
        Activity search = app.activity;
        // Replaces what the search screen's private geocoder field returns for a lookup, so no
        // real geocoding runs.
        shadowOf(ReflectionHelpers.<Geocoder>getField(search, "geocoder")).setFromLocation(Arrays.asList(found));
        // Takes the first child of the content view as the search field.
        EditText field = (EditText) ((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0);
        field.setText(name);
        // Sends the keyboard's search action, which starts the lookup with the text set above.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle();
        return search;
    }

    private static Address address(String country, String line, double latitude, double longitude) {
        Address address = new Address(Locale.US);
        address.setCountryCode(country);
        address.setAddressLine(0, line);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return address;
    }

    /**
     * Hands the search screen's result code and intent to the map, as if the search had returned,
     * then makes the map the driver's current activity before settling.
     */
    private void backTo(Activity map, Activity search) {
        shadowOf(map).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        app.activity = map;
        app.settle();
    }

    @Test
    public void serviceLocationIsSearchedOnTheMap() {
        logIn(false);
        openProfile();
        Activity profile = app.activity;
        app.click(R.id.btn_add_location);
        Intent request = shadowOf(profile).getNextStartedActivityForResult().intent;
        SelectAddressMapActivity map = (SelectAddressMapActivity) app.activity;
        // With no address chosen yet, the Select button starts disabled.
        assertFalse("no address yet: Select is off", app.view(R.id.btnSelect).isEnabled());

        // The geocoder answers with an "AZ" address, which the screen drops as outside the user's
        // country, so it reports nothing found.
        Activity search = search("Baku", address("AZ", "Baku", 40.41, 49.87));
        assertEquals("only the user's country: nothing found", "No place found for \"Baku\"", ShadowToast.getTextOfLatestToast());
        // Finishing the search gives it a result code before that result is handed to the map.
        search.finish();
        backTo(map, search);
        assertFalse("nothing found: nothing selected", app.view(R.id.btnSelect).isEnabled());

        // An "IN" address is accepted, so Select becomes usable and finishes the map with the
        // address as its result.
        backTo(map, search("MG Road", address("IN", "12 MG Road, Bengaluru", 12.97, 77.59)));
        app.click(R.id.btnSelect);
        assertTrue(map.isFinishing());

        // The profile receives the map's result under its original request intent. The server then
        // stores the address line as google_address and latitude 12.97 as "12.97".
        shadowOf(profile).receiveResult(request, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        app.activity = profile;
        app.settle();
        assertEquals("Location updated", ShadowToast.getTextOfLatestToast());
        assertEquals("12 MG Road, Bengaluru", app.server.provider(MOBILE).get("google_address").getAsString());
        assertEquals("12.97", app.server.provider(MOBILE).get("latitude").getAsString());
    }

    @Test
    public void servicesAndCityAreAddedOnceACityIsChosen() throws Exception {
        logIn(true);
        // SubActivity with id 1 opens the add-service form, whose submit button is btnSignup.
        app.launch(SubActivity.Companion.newIntent(app.activity, 1));
        app.click(R.id.btnSignup);
        // Submitting with no city chosen is refused with a toast.
        assertEquals("Please Select City", ShadowToast.getTextOfLatestToast());

        ((Spinner) app.view(R.id.SelectCity)).setSelection(1);
        app.settle();
        app.click(R.id.tvServices);
        LinearLayout rows = app.view(R.id.ll_dialog_cate);
        CheckBox first = rows.getChildAt(0).findViewById(R.id.cb_category);
        assertEquals("the city's first service", "Plumbing", first.getText().toString());
        first.setChecked(true);
        // The check box's tag carries the service id, which must be the first entry in the
        // server's services array after submit.
        String service = (String) first.getTag();
        app.click(R.id.btn_ok);
        app.click(R.id.btnSignup);
        assertEquals("Service added succesfully", ShadowToast.getTextOfLatestToast());
        assertEquals(service, app.server.provider(MOBILE).getAsJsonArray("services").get(0).getAsString());

        // With the server stopped, the relaunched form gets no city list, so the same toast comes
        // back.
        app.server.stop();
        app.launch(SubActivity.Companion.newIntent(app.activity, 1));
        app.click(R.id.btnSignup);
        assertEquals("no city list came, so none is chosen", "Please Select City", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void supportIsCalledAndOthersAreReferred() throws Exception {
        logIn(true);
        // CALL_PHONE is granted so both the drawer's Call us entry and the profile's support row
        // start ACTION_CALL directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        app.click(R.id.navCallus);
        assertEquals("the drawer's Call us", Intent.ACTION_CALL, app.startedOutside.getAction());
        assertEquals("tel:+91-5550100200", app.startedOutside.getDataString());
        openProfile();
        Activity profile = app.activity;
        app.view(R.id.llyt_call_customer_support).performClick();
        Intent call = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+91-5550100200", call.getDataString());

        // Registers a fake app for ACTION_SEND with text/plain, so the refer row's share intent
        // has an activity to resolve to.
        android.content.pm.ResolveInfo sharer = new android.content.pm.ResolveInfo();
        sharer.activityInfo = new android.content.pm.ActivityInfo();
        sharer.activityInfo.packageName = "com.share";
        sharer.activityInfo.name = "com.share.Send";
        sharer.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        sharer.activityInfo.applicationInfo.packageName = "com.share";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);
        app.view(R.id.cv_refer).performClick();
        String sent = shadowOf(profile).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        String link = "/r/" + app.server.provider(MOBILE).get("refer_code").getAsString();
        assertTrue(sent.contains(link));
        // indexOf equals lastIndexOf only when the referral link appears exactly once in the
        // shared text.
        assertEquals("the link once", sent.indexOf(link), sent.lastIndexOf(link));
    }
}
