/*
 * Exercises the login screens end to end through AppDriver against the stub server, with each test
 * starting on the login screen after the first country is picked. Accounts come either straight
 * from the API or from the OTP sign-up screens. The tests check toasts, field errors, the activity
 * reached and the provider records the stub keeps.
 */
package com.callavan.partner.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.callavan.partner.AppDriver;
import com.callavan.partner.R;
import com.callavan.partner.activity.AuthActivity;
import com.callavan.partner.activity.MainActivity;
import com.callavan.partner.activity.SplashActivity;
import com.callavan.partner.activity.providerinfo.ProviderInfoActivity;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.model.signUp.SignUpDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Getting in, from the app's start: choose a country, log in, sign up with an OTP, reset a password. */
@RunWith(RobolectricTestRunner.class)
public class AuthFlowTest {
    private AppDriver app;

    /**
     * Picking the first country stores its server URL and an API key, which every login or sign-up
     * call below depends on.
     */
    @Before
    public void start() {
        app = AppDriver.start();
        app.clickItem(R.id.gvSelectCountry, 0);
    }

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Registers a provider through the API with a synchronous execute(), skipping the OTP screens.
     * The account stays unapproved unless a test calls approveProvider.
     */
    private void signUpOnServer(String mobile, String password) throws Exception {
        ObjectFactory.getInstance().getRestClient(app.activity).getApiService().signUp("Basic x", app.prefs().getAuthKey(),
                "application/json", new SignUpDetails("0", "91", mobile, "Asha", mobile + "@mail.test", password, "an", "", "", ""))
                .execute();
    }

    @Test
    public void choosingACountryStoresItsServerAndKeyAndOpensLogin() {
        assertEquals("1", app.prefs().getCountryID(app.activity));
        assertEquals(app.server.url(), app.prefs().getAppBaseUrl());
        assertFalse(app.prefs().getAuthKey().isEmpty());
        assertTrue(app.view(R.id.etMobileNumber).isShown());
    }

    @Test
    public void wrongPasswordIsRefusedAndTheRightOneOpensMainActivity() throws Exception {
        signUpOnServer("9876543210", "secret1");
        app.server.approveProvider("9876543210");
        app.type(R.id.etMobileNumber, "987643210");
        ((EditText) app.view(R.id.etMobileNumber)).getText().insert(5, "5");
        app.settle();
        assertTrue("the digit put back in the middle completes the number", app.view(R.id.llPassword).isShown());

        app.type(R.id.etPassword, "wrong");
        app.click(R.id.btnSignup);
        // A wrong password leaves the provider on AuthActivity and shows the login_failed toast.
        assertEquals(app.activity.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(app.activity instanceof AuthActivity);

        ((EditText) app.view(R.id.etPassword)).setText("secret1");
        app.click(R.id.btnSignup);
        // An approved provider with the right password reaches MainActivity, and the stored user
        // data holds the number that was typed.
        assertTrue(app.activity instanceof MainActivity);
        assertEquals("9876543210", app.prefs().getUserData().getData().getMobile());
    }

    @Test
    public void aStoredKeyTheServerRefusesIsReplacedAtTheStart() throws Exception {
        signUpOnServer("9000022222", "secret1");
        // Stores a key the stub never issued and starts the app again from SplashActivity. The
        // registered number still reaching the password step shows that the lookup ran with a key
        // the stub accepts.
        app.prefs().setAuthKey("never-given");
        app.launch(new Intent(app.activity, SplashActivity.class));
        app.type(R.id.etMobileNumber, "9000022222");
        assertTrue(app.view(R.id.llPassword).isShown());
    }

    @Test
    public void newProviderSignsUpWithTheOtpAndThenAwaitsApproval() {
        app.type(R.id.etMobileNumber, "9123456780");
        // lastOtp reads the code the stub issued for this number, so the test knows the real one.
        String otp = app.server.lastOtp("9123456780");
        assertTrue(app.view(R.id.etOtp).isShown());

        // Picks a five-digit code that cannot match the real one: "11111" when the real code is
        // "00000", and "00000" otherwise.
        app.type(R.id.etOtp, otp.equals("00000") ? "11111" : "00000");
        app.click(R.id.btnContinue);
        assertEquals("Invalid otp", ((EditText) app.view(R.id.etOtp)).getError().toString());

        ((EditText) app.view(R.id.etOtp)).setText(otp);
        app.click(R.id.btnContinue);
        assertEquals("9123456780", ((android.widget.TextView) app.view(R.id.tvMobileNumber)).getText().toString());
        app.type(R.id.etContactName, "Ravi Kumar");
        app.type(R.id.etEmail, "ravi@mail.test");
        app.type(R.id.etPassword, "secret9");
        app.type(R.id.etConfirm, "secret9");
        app.click(R.id.btnSignup);
        // Without the terms ticked, the submit does not leave the form.
        assertTrue("terms must be ticked", app.view(R.id.etContactName).isShown());
        app.click(R.id.rb_terms_and_conditions);
        app.click(R.id.btnSignup);
        // btnTerms is clicked after the second submit, and the checks below expect sign-up to have
        // finished by then.
        app.click(R.id.btnTerms);

        assertEquals("Sign up success. Please wait for admin approval", ShadowToast.getTextOfLatestToast());
        assertTrue(app.activity instanceof AuthActivity);
        assertEquals("ravi@mail.test", app.server.provider("9123456780").get("email_id").getAsString());

        app.type(R.id.etMobileNumber, "9123456780");
        app.type(R.id.etPassword, "secret9");
        app.click(R.id.btnSignup);
        // A provider straight from sign-up, not approved on the stub, lands on
        // ProviderInfoActivity rather than MainActivity.
        assertTrue(app.activity instanceof ProviderInfoActivity);
    }

    @Test
    public void forgottenPasswordIsResetWithTheOtp() throws Exception {
        signUpOnServer("9000011111", "old-pass");
        app.type(R.id.etMobileNumber, "9000011111");
        app.click(R.id.tvForgotPassword);
        String otp = app.server.lastOtp("9000011111");
        app.type(R.id.etOtp, otp);
        assertTrue(app.view(R.id.llResetPassword).isShown());
        app.type(R.id.etPasswrd, "new-pass");
        // The confirmation differs from the new password in its last letter, so the update must be
        // refused and the stub must still hold "old-pass".
        app.type(R.id.etConfirmPasswrd, "new-past");
        app.click(R.id.btnUpdate);
        assertEquals("old-pass", app.server.provider("9000011111").get("password").getAsString());
        ((EditText) app.view(R.id.etConfirmPasswrd)).setText("new-pass");
        app.click(R.id.btnUpdate);

        assertEquals("Password updated successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("new-pass", app.server.provider("9000011111").get("password").getAsString());
        // After a successful reset, the mobile number field is found on screen again.
        assertNotEquals(null, app.view(R.id.etMobileNumber));
    }
}
