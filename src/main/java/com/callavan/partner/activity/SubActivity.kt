/*
 * Hosts a single screen chosen by an integer "id" extra, under a toolbar with a white back arrow.
 * newIntent stores the id, and onCreate reads it, registers the three permission launchers and
 * then calls navigateToCart to place the matching fragment in llContainer. Callers ask for storage
 * or camera access through the ask methods, which store a PermissionListener that the launcher
 * callbacks call on grant. On denial, a Snackbar offers either a retry dialog or the app's system
 * settings page.
 */
package com.callavan.partner.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.snackbar.Snackbar
import com.callavan.partner.R
import com.callavan.partner.fragment.AddServiceCityFragment
import com.callavan.partner.fragment.SettlementDetailsFragment
import com.callavan.partner.fragment.SettlementReportFragment
import com.callavan.partner.fragment.TermsAndConditionNewFragment
import com.callavan.partner.fragment.TermsAndConditionsFragment
import com.callavan.partner.fragment.UpcomingOrderDetails
import com.callavan.partner.fragment.mobilityaccept.MobilityAcceptFragment
import com.callavan.partner.fragment.uploadfile.view.UploadFileFragment
import com.callavan.partner.manager.ObjectFactory

class SubActivity : AppCompatActivity() {

    /**
     * Stays 0 when no extra is given, and 0 matches no branch in navigateToCart, so the container
     * is left empty.
     */
    private var id = 0
    private var toolbar: Toolbar? = null

    interface PermissionListener {
        fun granted()
    }

    /**
     * Only one listener is held and each ask call overwrites it, so whichever launcher returns
     * next calls the most recently stored listener. It is not cleared after granted().
     */
    var permissionListener: PermissionListener? = null

    /**
     * All three launchers stay null until onCreate registers them; registerForActivityResult must
     * run before the activity is started, so an ask call before onCreate silently does nothing
     * through the safe call.
     */
    var storagepermissionlauncher: ActivityResultLauncher<String>? = null
    var storagepermissionmultiplelauncher: ActivityResultLauncher<Array<String>>? = null

    var camerapermissionlauncher: ActivityResultLauncher<String>? = null

    companion object {
        /**
         * For example, newIntent(context, 5) yields an intent with "id" = 5, which onCreate turns
         * into SettlementReportFragment.
         */
        @JvmStatic fun newIntent(context: Context, navigatingId: Int): Intent {
            val intent = Intent(context, SubActivity::class.java)
            intent.putExtra("id", navigatingId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sub)

        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        // Assigning this flag replaces any other system UI flags, leaving only dark status bar
        // icons on the colorPrimary background.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Despite its name, this holds white and is used only to tint the back arrow.
        val colorPrimary = ContextCompat.getColor(this, R.color.white)
        // BlendModeColorFilter exists only from API 29 (Q); older devices take the PorterDuff
        // overload, which gives the same SRC_ATOP tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            toolbar?.navigationIcon?.colorFilter = BlendModeColorFilter(colorPrimary, BlendMode.SRC_ATOP)
        } else {
            toolbar?.navigationIcon?.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_ATOP)
        }

        val bundle = intent.extras
        if (bundle != null && bundle.containsKey("id")) {
            id = bundle.getInt("id")
        }

        // The callback receives true when CAMERA-style single permission is granted; here it is
        // READ_EXTERNAL_STORAGE.
        storagepermissionlauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                permissionListener?.granted()
            } else {
                Snackbar.make(findViewById(android.R.id.content), getString(R.string.storage_permission_needed), Snackbar.LENGTH_LONG).setAction(getString(R.string.allow)) {
                    // shouldShowRequestPermissionRationale is true only when the user denied
                    // before and can still be asked. Otherwise the system would not show the
                    // prompt again, so the app settings page is opened instead.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE))
                        AlertDialog.Builder(this).setMessage(getString(R.string.storage_permission_needed))
                            .setPositiveButton(getString(R.string.allow)) { dialogInterface, i ->
                                try {
                                    // Relaunching sends the new answer back into this same
                                    // callback, so a second denial shows the Snackbar again.
                                    storagepermissionlauncher?.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                                } catch (e: Exception) {
                                }
                            }.show()
                    else {
                        openAppSettings()
                    }
                }.show()
            }
        }

        storagepermissionmultiplelauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Grants only when no requested permission maps to false; an empty result map also
            // counts as granted.
            if (!it.containsValue(false)) {
                permissionListener?.granted()
            } else {
                Snackbar.make(findViewById(android.R.id.content), getString(R.string.storage_permission_needed), Snackbar.LENGTH_LONG).setAction(getString(R.string.allow)) {
                    // Checks READ_MEDIA_IMAGES alone because it is the only permission
                    // askStoragePermission33AndAbove requests.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES))
                        AlertDialog.Builder(this).setMessage(getString(R.string.storage_permission_needed))
                            .setPositiveButton(getString(R.string.allow)) { dialogInterface, i ->
                                try {
                                    storagepermissionmultiplelauncher?.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
                                } catch (e: Exception) {
                                }
                            }.show()
                    else {
                        openAppSettings()
                    }
                }.show()
            }
        }

        // Same grant, Snackbar, rationale or settings flow as the storage launcher, for CAMERA.
        camerapermissionlauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                permissionListener?.granted()
            } else {
                Snackbar.make(findViewById(android.R.id.content), getString(R.string.camera_permission_needed), Snackbar.LENGTH_LONG).setAction(getString(R.string.allow)) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA))
                        AlertDialog.Builder(this).setMessage(getString(R.string.camera_permission_needed))
                            .setPositiveButton(getString(R.string.allow)) { dialogInterface, i ->
                                try {
                                    camerapermissionlauncher?.launch(Manifest.permission.CAMERA)
                                } catch (e: Exception) {
                                }
                            }.show()
                    else {
                        openAppSettings()
                    }
                }.show()
            }
        }

        // Runs after the launchers are registered. With no savedInstanceState check, recreation
        // also builds and swaps in a fresh fragment.
        navigateToCart(id)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Routing the toolbar arrow through the back dispatcher lets registered back callbacks
            // run before the activity finishes.
            onBackPressedDispatcher.onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    fun openAppSettings() {
        try {
            // Builds a "package:<name>" URI so the settings app opens this app's own details page;
            // any failure to start it is swallowed.
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    // Shows the screen matching the id passed to newIntent
    private fun navigateToCart(id: Int) {
        // Ids 1 to 8 each map to one fragment and any other id shows nothing. Every branch uses
        // replace without addToBackStack, so back finishes the activity rather than returning to
        // an earlier fragment.
        when (id) {
            2 -> {
                val fragment = UploadFileFragment.newInstance(false)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.llContainer, fragment).commit()
            }

            6 -> {
                val fragment = TermsAndConditionNewFragment()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.llContainer, fragment).commit()
            }

            4 -> {
                val fragment = TermsAndConditionsFragment()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.llContainer, fragment).commit()
            }

            3 -> {
                val fragment = UpcomingOrderDetails()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.llContainer, fragment).commit()
            }

            5 -> {
                val fragment = SettlementReportFragment()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.llContainer, fragment).commit()
            }

            1 -> {
                val fragment: androidx.fragment.app.Fragment = AddServiceCityFragment()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.llContainer, fragment).commit()
            }

            8 -> {

                // The job queue is read from stored preferences; when it is null, no fragment is
                // placed and the screen stays empty.
                val jobQueue = ObjectFactory.getInstance()
                    .getAppPreference(this).getJobQueue(this)
                if (jobQueue != null) {
                    val fragment = MobilityAcceptFragment.newInstance(jobQueue)

                    supportFragmentManager.beginTransaction()
                        .replace(R.id.llContainer, fragment).commit()
                }
            }

            7 -> {
                val fragment = SettlementDetailsFragment()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.llContainer, fragment).commit()
            }
        }
    }

    /**
     * No SDK check happens here; the caller chooses between this and
     * askStoragePermission33AndAbove. The result reaches the listener through
     * storagepermissionlauncher's callback.
     */
    fun askStoragePermissionBelow33(permissionListener: PermissionListener) {
        this.permissionListener = permissionListener
        storagepermissionlauncher?.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    fun askStoragePermission33AndAbove(permissionListener: PermissionListener) {
        this.permissionListener = permissionListener
        // Uses the multiple-permission launcher with a one-element array, so the result arrives as
        // a map checked in its callback.
        storagepermissionmultiplelauncher?.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
    }

    fun askCameraPermision(permissionListener: PermissionListener) {
        this.permissionListener = permissionListener
        // Stores the listener before launching so the camera callback can call it when the result
        // returns.
        camerapermissionlauncher?.launch(Manifest.permission.CAMERA)
    }

    fun showActionBar() {
        supportActionBar?.show()
    }

    fun hideActionBar() {
        supportActionBar?.hide()
    }

    fun showStatusBar() {
        // Restores only the colour; the system UI flags set by hideStatusBar are left as they are.
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    fun hideStatusBar() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Makes the status bar transparent while keeping dark icons, so content drawn behind it
        // shows through.
        this.window.statusBarColor = Color.TRANSPARENT
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 4355 with RESULT_OK sends the local broadcast
        // "com.joboypartner.locationsetting" to receivers registered with LocalBroadcastManager in
        // this process. Every other result just passes to super.
        if (requestCode == 4355) {
            if (resultCode == RESULT_OK) {
                val intent =
                    Intent("com.joboypartner.locationsetting")
                LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(intent)
            }
        }
        // super runs for every result so the fragment machinery can still route results of
        // requests started by fragments.
        super.onActivityResult(requestCode, resultCode, data)
    }

}
