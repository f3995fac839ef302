/*
 * Routes the user at launch among three destinations using saved state from UserRepository and the
 * app preference. With no country stored it shows SelectCountryFragment. With a logged-in user it
 * moves on to MainActivity or ProviderInfoActivity. Otherwise it shows LoginFragment in
 * ll_container.
 */
package com.callavan.partner.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.callavan.partner.R;
import com.callavan.partner.activity.providerinfo.ProviderInfoActivity;
import com.callavan.partner.fragment.LoginFragment;
import com.callavan.partner.fragment.SelectCountryFragment;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.repository.UserRepository;

public class AuthActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);

        // matches("") on the trimmed id is true only when nothing but whitespace was stored, and
        // this check comes before the login check.
        if (new UserRepository().getCountryId(this).trim().matches("")) {
            SelectCountryFragment selectCountryFragment = new SelectCountryFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.ll_container, selectCountryFragment).commit();
        } else if (new UserRepository().isUserLogined(this)) {
            openMainPage();
        } else {
            loadLoginFragment();
        }
    }

    /**
     * Sign-up completion decides between the main screen and the provider info form.
     */
    private void openMainPage() {
        if (ObjectFactory.getInstance().getAppPreference(this).getProviderProfile().isSignUpCompleted()) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, ProviderInfoActivity.class));
        }

        // finish removes this screen so Back from the next page does not return here.
        finish();
    }

    private void loadLoginFragment() {
        LoginFragment loginFragment = new LoginFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_container, loginFragment).commit();
    }
}
