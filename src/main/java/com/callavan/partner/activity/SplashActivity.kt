/*
 * Decides how the app starts. onCreate first saves any push data from the notification's intent,
 * then takes one of three paths: no country id goes straight to AuthActivity, no session key goes
 * to createSessionKey, anything else goes to checkVersion. A key created by createSessionKey leads
 * into checkVersion, and a 403 from checkVersion clears the key and returns to createSessionKey.
 * Every failure path, and every version reply that does not show the upgrade dialog, ends in
 * openAuth.
 */
package com.callavan.partner.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import com.callavan.partner.BuildConfig
import com.callavan.partner.databinding.ActivitySplashBinding
import com.callavan.partner.databinding.DialogVersionUpdateBinding
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.createKey.CreateKeyRequest
import com.callavan.partner.model.versionUpdate.VersionUpdate
import com.callavan.partner.repository.UserRepository
import com.callavan.partner.utils.Constants
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The launcher, and where the app restarts after a 403 and from a notification. It keeps the push
 * data the notification put on its intent (and clears a notification whose action was tapped), gets a new session key when a 403 cleared it or the server refuses the stored one, offers an
 * upgrade when the server knows a newer version, then hands on to AuthActivity.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)
        // Only an intent with a push category saves push data; MainActivity.routePushData later
        // reads and clears it. A missing action number is saved as 0.
        intent.getStringExtra("push category id")?.let {
            UserRepository().savePushData(this, it, intent.getStringExtra("push subcategory id"),
                intent.getStringExtra("push return id"), intent.getIntExtra("push actn no", 0))
            if (intent.hasExtra("NOTIFICATION_ID")) {
                // The id check comes first, so the default 0 is never used to cancel a
                // notification.
                NotificationManagerCompat.from(this).cancel(intent.getIntExtra("NOTIFICATION_ID", 0))
            }
        }
        when {
            // Without a country id, no key is created and no version is checked.
            UserRepository().getCountryId(this).isNullOrBlank() -> openAuth()
            ObjectFactory.getInstance().getAppPreference(this).authKey.isNullOrEmpty() -> createSessionKey()
            else -> checkVersion()
        }
    }

    private fun createSessionKey() {
        val prefs = ObjectFactory.getInstance().getAppPreference(this)
        val request = CreateKeyRequest("", "", prefs.firebaseToken, "1.0.0", "ANDROID")
        ObjectFactory.getInstance().getRestClient(this).apiService
            .createApiKey("Basic KEY_AUTH_PLACEHOLDER", "", "application/json", request).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // Here "status" is read as a boolean, while checkVersion compares it with the
                    // string "success". A missing body or a status that is not true leads to
                    // openAuth.
                    val reply = response.body()?.string()?.let { JSONObject(it) }
                    if (reply?.optBoolean("status") == true) {
                        // The key is stored before checkVersion, which reads it back from the
                        // preferences.
                        prefs.setAuthKey(reply.getString("key"))
                        checkVersion()
                    } else openAuth()
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) = openAuth()
            })
    }

    private fun checkVersion() {
        ObjectFactory.getInstance().getRestClient(this).apiService.updateApp("Basic BASIC_AUTH_PLACEHOLDER",
            ObjectFactory.getInstance().getAppPreference(this).authKey,
            VersionUpdate(BuildConfig.VERSION_CODE.toString(), "ANDROID")).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val reply = response.body()?.string()?.let { JSONObject(it) }
                // The 403 check comes before the body is looked at. The stored key is cleared so a
                // fresh one is created.
                if (response.code() == 403) {
                    ObjectFactory.getInstance().getAppPreference(this@SplashActivity).setAuthKey("")
                    createSessionKey()
                } else if (reply?.optString("status") == "success" && reply.optInt("version") > BuildConfig.VERSION_CODE) {
                    showVersionUpdate()
                } else openAuth()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) = openAuth()
        })
    }

    private fun showVersionUpdate() {
        val binding = DialogVersionUpdateBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        // The dialog cannot be dismissed by Back or an outside tap. Upgrade opens the store and
        // leaves the dialog in place; only Cancel goes on to auth.
        dialog.setCancelable(false)
        binding.btnUpgrade.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PLAYSTORE_URL)))
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            openAuth()
        }
        dialog.show()
    }

    private fun openAuth() {
        startActivity(Intent(this, AuthActivity::class.java))
        // finish removes the splash screen, so Back from AuthActivity does not return to it.
        finish()
    }
}
