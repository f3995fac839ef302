/*
 * Sets up a pager of five fragments in a fixed order; showUploadDocPage and showAgreementPage move
 * it by index. reloadProfile fetches and stores the profile, redraws the two status panels from
 * it, then calls the caller's ReloadListener. Permission asks work as a relay: the caller passes a
 * PermissionListener, which is kept in permissionListener, and the launcher is started. The
 * launcher's result then calls granted() or shows a snackbar. The three launchers are registered
 * in onCreate, before the activity starts.
 */
package com.callavan.partner.activity.providerinfo

import android.Manifest
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.callavan.partner.R
import com.callavan.partner.activity.agreement.view.AgreementDetailsFragment
import com.callavan.partner.activity.howtouseapp.view.HowToUseAppFragment
import com.callavan.partner.activity.providerbankdetails.view.ProviderBankDetailsFragment
import com.callavan.partner.activity.providerbasedetails.view.ProviderBaseDetailsFragment
import com.callavan.partner.databinding.ActivityProviderInfoBinding
import com.callavan.partner.fragment.uploadfile.view.UploadFileFragment
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.repository.UserRepository
import com.callavan.partner.utils.toast
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

/**
 * Completes a provider's profile after sign-up, page by page: base details, documents, bank
 * details, agreement and how-to-use. The pager does not swipe; the pages and tabs move it.
 */
class ProviderInfoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityProviderInfoBinding
    private lateinit var adapter: ProviderInfoPagerAdapter

    /**
     * Called only after a successful refresh, once the profile is stored and the status panels
     * show it.
     */
    interface ReloadListener {
        fun success()
    }

    /**
     * granted() is called only when every permission asked for was granted; on denial a snackbar
     * shows and the listener is not called.
     */
    interface PermissionListener {
        fun granted()
    }

    // The listener of the latest ask; the launchers call it back once granted.
    var permissionListener: PermissionListener? = null
    private lateinit var storagepermissionlauncher: ActivityResultLauncher<String>
    private lateinit var storagepermissionmultiplelauncher: ActivityResultLauncher<Array<String>>
    private lateinit var camerapermissionlauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProviderInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.tbMain)

        // registerForActivityResult must run before the activity is started, so all three
        // launchers are created here in onCreate.
        storagepermissionlauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) permissionListener?.granted() else permissionDenied(R.string.storage_permission_needed)
        }
        storagepermissionmultiplelauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Counts as granted only when no requested permission came back false.
            if (!it.containsValue(false)) permissionListener?.granted() else permissionDenied(R.string.storage_permission_needed)
        }
        camerapermissionlauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) permissionListener?.granted() else permissionDenied(R.string.camera_permission_needed)
        }

        // The order of addFrag sets the page indexes: 0 base details, 1 documents, 2 bank details,
        // 3 agreement, 4 how to use.
        adapter = ProviderInfoPagerAdapter(supportFragmentManager)
        adapter.addFrag(ProviderBaseDetailsFragment.newInstance(), getString(R.string.base_details))
        adapter.addFrag(UploadFileFragment.newInstance(true), getString(R.string.documents))
        adapter.addFrag(ProviderBankDetailsFragment.newInstance(), getString(R.string.bank_details))
        adapter.addFrag(AgreementDetailsFragment.newInstance(), getString(R.string.agreement))
        adapter.addFrag(HowToUseAppFragment.newInstance(), getString(R.string.how_to_use))
        binding.vpProviderInfo.adapter = adapter
        // The tabs take their titles from the adapter and follow the pager.
        binding.tbProviderInfo.setupWithViewPager(binding.vpProviderInfo)

        // Shows the status from the profile already stored, before the refresh replies.
        showAccountStatus()
        reloadProfile()
    }

    fun reloadProfile() {
        // The same refresh with no one to call back.
        reloadProfile(null)
    }

    /** Fetches provider/profile, stores it with AppPreference.setProviderProfile, updates the panels. */
    fun reloadProfile(reloadListener: ReloadListener?) {
        val preference = ObjectFactory.getInstance().getAppPreference(this)
        lifecycleScope.launch {
            try {
                // The provider id comes from UserRepository.getProviderId here, while MainActivity
                // uses the stored userData id.
                val response = UserRepository().getProfile(this@ProviderInfoActivity, UserRepository().getProviderId(this@ProviderInfoActivity))
                if (response.status == "success") {
                    // The profile is stored before showAccountStatus, which reads it back from the
                    // preferences.
                    preference.setProviderProfile(response.data)
                    showAccountStatus()
                    // A non-success status or any exception ends without calling the listener, and
                    // the panels stay as they were.
                    reloadListener?.success()
                }
            } catch (e: Exception) {
            }
        }
    }

    /** Verified once the admin approved; pending once every step is done and approval is awaited. */
    private fun showAccountStatus() {
        val profile = ObjectFactory.getInstance().getAppPreference(this).providerProfile
        // Verified when isValidProvider is true and isProviderNotApproved is false. Otherwise the
        // pending panel shows only if the terms were accepted. Example: valid, not approved and
        // terms accepted shows pending; terms not accepted shows neither panel.
        val approved = profile.isValidProvider && !profile.isProviderNotApproved
        binding.llytAccountVerified.isVisible = approved
        binding.llytAcountVerificationPendingMsg.isVisible = !approved && profile.isTermsAccepted
    }

    fun showUploadDocPage() {
        // Index 1 is the documents page, from the addFrag order.
        binding.vpProviderInfo.currentItem = 1
    }

    fun showAgreementPage() {
        // Index 3 is the agreement page.
        binding.vpProviderInfo.currentItem = 3
    }

    private fun permissionDenied(message: Int) {
        Snackbar.make(binding.root, getString(message), Snackbar.LENGTH_LONG).show()
    }

    fun askStoragePermissionBelow33(permissionListener: PermissionListener) {
        this.permissionListener = permissionListener
        // On Android before API 33, images are read under READ_EXTERNAL_STORAGE.
        storagepermissionlauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    fun askStoragePermission33AndAbove(permissionListener: PermissionListener) {
        this.permissionListener = permissionListener
        // From API 33, images need READ_MEDIA_IMAGES. It is asked through the multiple-permission
        // launcher with a single entry.
        storagepermissionmultiplelauncher.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
    }

    fun askCameraPermision(permissionListener: PermissionListener) {
        this.permissionListener = permissionListener
        // The result arrives through camerapermissionlauncher and goes to the listener stored just
        // above.
        camerapermissionlauncher.launch(Manifest.permission.CAMERA)
    }
}
