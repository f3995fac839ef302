package com.callavan.partner.activity.providerinfo

import android.Manifest
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.callavan.partner.databinding.ActivityProviderInfoBinding
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.repository.UserRepository
import kotlinx.coroutines.launch

/**
 * Completes a provider's profile after sign-up, page by page.
 */
class ProviderInfoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityProviderInfoBinding

    // What UploadFileFragment calls on its host (the pages themselves are the onboarding issue's).
    interface ReloadListener {
        fun success()
    }

    interface PermissionListener {
        fun granted()
    }

    private var permissionListener: PermissionListener? = null
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (!it.containsValue(false)) permissionListener?.granted()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProviderInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.tbMain)
    }

    /** Stores the current provider/profile, then tells the listener. */
    fun reloadProfile(reloadListener: ReloadListener) {
        val preference = ObjectFactory.getInstance().getAppPreference(this)
        lifecycleScope.launch {
            try {
                val response = UserRepository().getProfile(this@ProviderInfoActivity, preference.userData.data.id)
                if (response.status == "success") {
                    preference.setProviderProfile(response.data)
                    reloadListener.success()
                }
            } catch (e: Exception) {
            }
        }
    }

    fun askStoragePermission33AndAbove(permissionListener: PermissionListener) = ask(permissionListener, Manifest.permission.READ_MEDIA_IMAGES)

    fun askStoragePermissionBelow33(permissionListener: PermissionListener) = ask(permissionListener, Manifest.permission.READ_EXTERNAL_STORAGE)

    fun askCameraPermision(permissionListener: PermissionListener) = ask(permissionListener, Manifest.permission.CAMERA)

    private fun ask(permissionListener: PermissionListener, permission: String) {
        this.permissionListener = permissionListener
        permissionLauncher.launch(arrayOf(permission))
    }
}
