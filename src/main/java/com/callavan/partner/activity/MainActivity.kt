package com.callavan.partner.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.callavan.partner.R
import com.callavan.partner.activity.providerinfo.ProviderInfoActivity
import com.callavan.partner.databinding.AppBarMainBinding
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.repository.UserRepository
import kotlinx.coroutines.launch

/**
 * The main screen of a signed-in provider. It refreshes the stored profile, so the approval gates
 * read the current state, and sends a provider whose sign-up is not complete to ProviderInfoActivity.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var appBar: AppBarMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        appBar = AppBarMainBinding.bind(findViewById<View>(R.id.app_bar_main)!!)
        setSupportActionBar(appBar.toolbar)
        reloadProfile()
    }

    private fun reloadProfile() {
        val preference = ObjectFactory.getInstance().getAppPreference(this)
        lifecycleScope.launch {
            try {
                val response = UserRepository().getProfile(this@MainActivity, preference.userData.data.id)
                if (response.status == "success") {
                    preference.setProviderProfile(response.data)
                    if (!response.data.isSignUpCompleted) {
                        startActivity(Intent(this@MainActivity, ProviderInfoActivity::class.java))
                        finish()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
