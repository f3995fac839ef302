package com.callavan.partner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.callavan.partner.activity.SplashActivity;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.model.signUp.SignUpDetails;
import com.callavan.partner.utils.AppPreference;

import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import partnerapi.PartnerApiServer;

/**
 * Runs the app as a user would: starts the partner API replacement, points the app at it through
 * its stored base URL, launches SplashActivity and follows each activity the app starts.
 */
public class AppDriver {
    static {
        // Retrofit and OkHttp take the host for Android by this name, as on a device: callbacks
        // then come on the main looper instead of OkHttp's threads.
        System.setProperty("java.vm.name", "Dalvik");
    }

    /**
     * Each driver starts its own server, which stop() shuts down.
     */
    public final PartnerApiServer server = PartnerApiServer.start();
    public Activity activity;
    /** The last screen the app started that is not its own (a library's, or another app's), left unopened. */
    public Intent startedOutside;

    public static AppDriver start() {
        AppDriver app = new AppDriver();
        // Stored before SplashActivity starts, so the app's first call already goes to the server.
        app.prefs().setCountryBaseUrl(app.server.url());
        app.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        return app;
    }

    public AppPreference prefs() {
        return ObjectFactory.getInstance().getAppPreference(RuntimeEnvironment.getApplication());
    }

    /** Signs a provider up in the chosen country on the server as the sign-up screen does (name "Asha <mobile>", password "secret1"). */
    public void signUp(String mobile, String referCode) throws IOException {
        // Calls the API directly; execute() blocks until the server answers and no screen is
        // involved.
        ObjectFactory.getInstance().getRestClient(activity).getApiService().signUp("Basic x", prefs().getAuthKey(), "application/json",
                new SignUpDetails("0", prefs().getCountryCode(activity), mobile, "Asha " + mobile, mobile + "@mail.test", "secret1", "an", "", "", referCode)).execute();
    }

    /** Logs in on the login screen with the password signUp gave. */
    public void logIn(String mobile) {
        type(R.id.etMobileNumber, mobile);
        type(R.id.etPassword, "secret1");
        // The login screen's submit button has the id btnSignup.
        click(R.id.btnSignup);
    }

    public void launch(Intent intent) {
        try {
            // setup() takes the activity through create, start and resume and makes it visible, as
            // on a device.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle();
    }

    /** Runs the main looper, following started activities, until nothing has happened for a while. */
    public void settle() {
        // quietSince moves on each time work runs; settle ends after 400 ms without work or 15 s
        // in all.
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 15000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 400) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (!shadowOf(Looper.getMainLooper()).isIdle() || dialog != null && dialog.isShowing() && !shadowOf(dialog).isCancelable()) {
                // one task at a time: a screen that animates for ever never lets idle() return
                while (!shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).runOneTask();
                }
                quietSince = System.currentTimeMillis();
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Only the app's own activities are launched; launch settles the new screen itself, so
            // this call ends there.
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().startsWith("com.callavan.partner.")) {
                launch(next);
                return;
            } else if (next != null) {
                // Kept, not opened, so a test can check the intent.
                startedOutside = next;
            }
            try {
                // Gives the server and OkHttp threads time to answer before the looper is checked
                // again.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public <T extends View> T view(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An open dialog is searched first, so an id it shares with the screen behind finds the
        // dialog's view.
        T found = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        return found != null ? found : activity.findViewById(id);
    }

    /** Types the text one key at a time. */
    public void type(int id, String text) {
        EditText field = view(id);
        field.requestFocus();
        for (char c : text.toCharArray()) {
            // One char at a time fires text watchers once per key, as a keyboard would.
            field.getText().append(c);
        }
        settle();
    }

    public void click(int id) {
        view(id).performClick();
        settle();
    }

    public void clickItem(int listId, int position) {
        AdapterView<?> list = view(listId);
        // getChildAt counts from the first visible row, so the position must be on screen.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        settle();
    }

    /** The text a user sees on the screen and in an open dialog, one view a line. */
    public String screenText() {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        // A hidden view and everything inside it are left out.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }

    public void stop() {
        server.stop();
    }
}
