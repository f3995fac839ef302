/*
 * Builds the screen in onCreate (drawer toggle, three bottom tabs that each swap a new fragment
 * into llContainer, the status switch and the drawer links), then refreshes the profile and routes
 * any saved push data. The online switch runs through three methods: a move by the user calls
 * changeAvailability, which may ask the server about running jobs before updateAvailability. Any
 * refusal or failure puts the switch back through setSwitch, which raises settingSwitch so the
 * listener makes no server call. Push routing reads the data SplashActivity stored and clears it
 * before acting. The public methods let other code set the app-bar balances, the offline label and
 * whether the switch can be used.
 */
package com.callavan.partner.activity

import com.callavan.partner.activity.addsubscription.view.AddSubscriptionActivity
import com.callavan.partner.activity.transactionlist.view.SubscriptionTransactionListActivity
import com.callavan.partner.fragment.UpdateProfileFragment
import com.callavan.partner.activity.affliates.view.AffliateListActivity
import com.callavan.partner.chat.view.ChatActivity
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.callavan.partner.R
import com.callavan.partner.activity.jobreport.view.JobReportListActivity
import com.callavan.partner.activity.providerinfo.ProviderInfoActivity
import com.callavan.partner.activity.quotationdetails.view.QuotationDetailActivity
import com.callavan.partner.databinding.AppBarMainBinding
import com.callavan.partner.databinding.NavHeaderMainBinding
import com.callavan.partner.fragment.HistoryPageFragment
import com.callavan.partner.fragment.HomeFragment
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.availbiltyProvider.ProviderAvailability
import com.callavan.partner.model.transactionlist.TotalCredits
import com.callavan.partner.repository.UserRepository
import com.callavan.partner.utils.Constants
import com.callavan.partner.utils.toDoubleOrZero
import com.callavan.partner.utils.toIntOrZeroFromDouble
import com.callavan.partner.utils.toast
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The main screen of a signed-in provider: the home and history pages as bottom tabs, the balances
 * and the online/offline switch in the app bar, and the drawer. It refreshes the stored profile, so
 * the approval gates read the current state, and sends a provider whose sign-up is not complete to
 * ProviderInfoActivity.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var appBar: AppBarMainBinding
    private lateinit var navHeader: NavHeaderMainBinding
    private lateinit var drawer: DrawerLayout

    /** Set while the switch is moved by the code, so its listener does not call the server. */
    private var settingSwitch = false

    /** The drawer's "Call us" asks for CALL_PHONE first, as the profile's support row does. */
    private val callPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) callSupport() else toast(this, getString(R.string.call_permission_needed))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The bar and the drawer header are bound to their included views; the !! throws at start
        // if activity_main lacks either id.
        appBar = AppBarMainBinding.bind(findViewById<View>(R.id.app_bar_main)!!)
        navHeader = NavHeaderMainBinding.bind(findViewById<View>(R.id.nav_header_main)!!)
        drawer = findViewById(R.id.drawer_layout)
        setSupportActionBar(appBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // syncState comes after the toggle is added, so the navigation icon matches the drawer's
        // state at start.
        val toggle = ActionBarDrawerToggle(this, drawer, appBar.toolbar, R.string.drawer_open, R.string.drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()

        // Each tab builds a new fragment every time it is chosen, so a page keeps no state between
        // visits. The tabs are at indexes 0 Home, 1 History and 2 Profile; routePushData relies on
        // index 1.
        appBar.bottomBar.addTab(R.drawable.ph_tab_icon, getString(R.string.tab_home)) { showPage(HomeFragment()) }
        appBar.bottomBar.addTab(R.drawable.ph_tab_icon, getString(R.string.tab_history)) { showPage(HistoryPageFragment()) }
        appBar.bottomBar.addTab(R.drawable.ph_tab_icon, getString(R.string.tab_profile)) { showPage(UpdateProfileFragment()) }
        appBar.bottomBar.selectTab(0)

        // The listener sees both user moves and the moves setSwitch makes; the flag tells them
        // apart.
        appBar.sbUserStatus.setOnCheckedChangeListener { _, online ->
            if (!settingSwitch) changeAvailability(online)
        }
        setUpDrawer()
        // reloadProfile only launches its request, so routePushData runs without waiting for the
        // profile to arrive.
        reloadProfile()
        routePushData()
    }

    private fun showPage(fragment: Fragment) {
        // replace removes whatever page was in llContainer before adding the new one.
        supportFragmentManager.beginTransaction().replace(R.id.llContainer, fragment).commit()
    }

    private fun setUpDrawer() {
        navHeader.OrderList.setOnClickListener {
            drawer.closeDrawer(GravityCompat.START)
            startActivity(Intent(this, JobReportListActivity::class.java))
        }
        navHeader.navTandC.setOnClickListener {
            drawer.closeDrawer(GravityCompat.START)
            startActivity(SubActivity.newIntent(this, 6))
        }
        navHeader.navSignOut.setOnClickListener { signOut() }
        navHeader.navAffliates.setOnClickListener {
            drawer.closeDrawer(GravityCompat.START)
            startActivity(AffliateListActivity.newIntent(this, false))
        }
        navHeader.llytProfile.setOnClickListener {
            drawer.closeDrawer(GravityCompat.START)
            startActivity(Intent(this, ProfileActivity::class.java))
        }
        navHeader.SettlementList.setOnClickListener {
            drawer.closeDrawer(GravityCompat.START)
            // The subscription flag is read from the stored profile when the row is tapped, so it
            // reflects the last refresh by reloadProfile.
            startActivity(SubActivityNew.newIntent(this,
                ObjectFactory.getInstance().getAppPreference(this).providerProfile.hassubscription()))
        }
        navHeader.SubscriptionTransactionsList.setOnClickListener {
            drawer.closeDrawer(GravityCompat.START)
            startActivity(SubscriptionTransactionListActivity.newIntent(this))
        }
        navHeader.navCallus.setOnClickListener {
            drawer.closeDrawer(GravityCompat.START)
            // With CALL_PHONE already held the call starts at once; otherwise the launcher asks,
            // and callSupport runs only from its callback when permission is granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) callSupport()
            else callPermission.launch(Manifest.permission.CALL_PHONE)
        }
    }

    private fun callSupport() {
        // ACTION_CALL places the call without a dialer step, which is why CALL_PHONE must be held
        // first.
        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:+91-5550100200")))
    }

    /**
     * Loads the profile of the signed-in user. On success the profile is stored before anything
     * else, then either sign-up routing or the header and switch update. A non-success status or
     * any exception leaves the header and switch as they were.
     */
    private fun reloadProfile() {
        val preference = ObjectFactory.getInstance().getAppPreference(this)
        lifecycleScope.launch {
            try {
                val response = UserRepository().getProfile(this@MainActivity, preference.userData.data.id)
                if (response.status == "success") {
                    preference.setProviderProfile(response.data)
                    // return@launch skips filling the header of an activity that is finishing.
                    if (!response.data.isSignUpCompleted) {
                        startActivity(Intent(this@MainActivity, ProviderInfoActivity::class.java))
                        finish()
                        return@launch
                    }
                    navHeader.tvName.text = response.data.name
                    navHeader.tvMobileNumber.text = response.data.mobileNumber
                    navHeader.txtRating.text = response.data.rating
                    navHeader.rbProvider.rating = response.data.ratingAsFloat
                    // Only availability "1" shows online; any other value, including null, shows
                    // offline.
                    setSwitch(response.data.availability == "1")
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Raises the flag around the change, so if the listener fires for it, it sees the flag and
     * makes no server call.
     */
    private fun setSwitch(online: Boolean) {
        settingSwitch = true
        appBar.sbUserStatus.isChecked = online
        settingSwitch = false
    }

    /** Going offline is refused while a job is in progress (order/checkinprogressjobs). */
    private fun changeAvailability(online: Boolean) {
        // Going online needs no check and goes straight to the update.
        if (online) {
            updateAvailability("1")
            return
        }
        val preference = ObjectFactory.getInstance().getAppPreference(this)
        // A "success" reply here means a job is in progress: the switch goes back on and the
        // server's message is shown. Any other status lets the provider go offline with
        // updateAvailability("0"). Example: the user turns the switch off, the reply is
        // {"status":"success"}, and the switch returns to on.
        ObjectFactory.getInstance().getRestClient(this).apiService.checkInProgressJobs(
            "Basic API_AUTH_PLACEHOLDER", preference.authKey, "application/json"
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val json = readJson(response)
                // A reply that cannot be read keeps the provider online rather than risk going
                // offline.
                if (json == null) {
                    setSwitch(true)
                    toast(getString(R.string.something_went_wrong))
                } else if (json.optString("status") == "success") {
                    setSwitch(true)
                    toast(json.optString("message"))
                } else {
                    updateAvailability("0")
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                setSwitch(true)
                toast(getString(R.string.something_went_wrong))
            }
        })
    }

    /**
     * On a non-success reply, an unreadable one or a failure, setSwitch(availability != "1")
     * undoes the user's move: asking for "1" puts the switch back off, asking for "0" puts it back
     * on.
     */
    private fun updateAvailability(availability: String) {
        val preference = ObjectFactory.getInstance().getAppPreference(this)
        val request = ProviderAvailability(preference.userData.data.id, availability)
        ObjectFactory.getInstance().getRestClient(this).apiService.changeAvailability(
            "Basic API_AUTH_PLACEHOLDER", preference.authKey, "application/json", request
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val json = readJson(response)
                if (json?.optString("status") == "success") {
                    toast(json.optString("message"))
                } else {
                    setSwitch(availability != "1")
                    // Shows the server's message when it has one; a missing or blank message falls
                    // back to the generic error text.
                    toast(json?.optString("message").orEmpty().ifBlank { getString(R.string.something_went_wrong) })
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                setSwitch(availability != "1")
                toast(getString(R.string.something_went_wrong))
            }
        })
    }

    /**
     * A missing body makes the !! throw and a body that is not a JSON object fails to parse; both
     * end in the catch and give null. The body can be read only once.
     */
    private fun readJson(response: Response<ResponseBody>): JSONObject? =
        try { JSONObject(response.body()!!.string()) } catch (e: Exception) { null }

    /** Opens the screen a notification points at (saved by SplashActivity), then forgets it. */
    private fun routePushData() {
        // With no saved push data there is nothing to route. The data is cleared before acting, so
        // a recreated activity does not open the same screen again.
        val push = UserRepository().getPushData(this) ?: return
        UserRepository().clearPushData(this)
        val preference = ObjectFactory.getInstance().getAppPreference(this)
        when (push.category) {
            // Stores the order id before opening SubActivity, the same steps acceptPushedJob takes
            // after a successful accept.
            Constants.PUSH_TYPE_JOB_ASSIGN, Constants.PUSH_TYPE_CANCEL_JOB, Constants.PUSH_TYPE_UPCOMING_JOB -> {
                preference.setOrderId(this, push.returnid)
                startActivity(SubActivity.newIntent(this, 3))
            }
            Constants.PUSH_TYPE_NEW_QUOTATION ->
                startActivity(QuotationDetailActivity.newIntent(this, push.returnid, ""))
            // The accept action of a job notification accepts at once; any other action only
            // selects tab 1, History.
            Constants.PUSH_TYPE_JOB_QUEUE, Constants.PUSH_TYPE_MOBILITY_JOB ->
                if (push.actionid == Constants.ACTION_MOBILITY_ACCEPT) acceptPushedJob(push.returnid)
                else appBar.bottomBar.selectTab(1)
            Constants.PUSH_TYPE_PROVIDER_CHAT ->
                startActivity(ChatActivity.newInstance(this, push.returnid, "", true, 5))
            // Categories not listed fall through the when and are dropped, since the data is
            // already cleared.
            Constants.PUSH_TYPE_LOW_BALANCE -> startActivity(AddSubscriptionActivity.newIntent(this))
        }
    }

    /** The Accept action of a new-job notification: accepts the job, then opens it. */
    private fun acceptPushedJob(orderId: String) {
        // The job counts as accepted only when status is "success" and isJobAcceptedOrRejected()
        // holds; only then is the order id stored and the job opened.
        val preference = ObjectFactory.getInstance().getAppPreference(this)
        lifecycleScope.launch {
            try {
                val response = UserRepository().acceptJobFromJobQueue(this@MainActivity, preference.userData.data.id, orderId)
                if (response.status == "success" && response.isJobAcceptedOrRejected()) {
                    toast(getString(R.string.job_accepted))
                    preference.setOrderId(this@MainActivity, orderId)
                    startActivity(SubActivity.newIntent(this@MainActivity, 3))
                } else toast(response.message ?: getString(R.string.job_accept_failed))
            } catch (e: Exception) {
                toast(getString(R.string.job_accept_failed))
            }
        }
    }

    /**
     * Marks the user signed out with "0" and clears the stored profile, home list and push data
     * before leaving. NEW_TASK with CLEAR_TASK removes every screen of the task, so Back cannot
     * return here.
     */
    private fun signOut() {
        val preference = ObjectFactory.getInstance().getAppPreference(this)
        preference.saveUserLogined("0")
        preference.clearProviderProfile()
        preference.clearHomeListData(this)
        preference.clearPushData(this)
        startActivity(Intent(this, AuthActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    fun setEnableToggleButon(enable: Boolean) {
        // A disabled switch cannot be moved, so no availability request can start.
        appBar.sbUserStatus.isEnabled = enable
    }

    fun showOffline() {
        appBar.tvOffline.visibility = View.VISIBLE
    }

    fun hideOffline() {
        appBar.tvOffline.visibility = View.GONE
    }

    /** A receivable balance (owed by the provider) shows red with a minus sign, as on the settlement list. */
    fun showSettlementAmount(isReceivable: Boolean, currency: String?, balance: String?) {
        // A null balance is read as "0.00". The text shows the whole number toIntOrZeroFromDouble
        // gives, not the decimals.
        val amount = (balance ?: "0.00").toIntOrZeroFromDouble()
        // A zero amount is never shown as owed, so it stays green with no minus sign even when
        // isReceivable is true. A null currency shows as "INR".
        val receivable = amount != 0 && isReceivable
        appBar.txtCurrency.text = if (receivable) "- ${currency ?: "INR"}" else currency ?: "INR"
        appBar.txtSettlementAmount.text = "$amount"
        val colour = ContextCompat.getColor(this, if (receivable) R.color.red else R.color.green)
        appBar.txtCurrency.setTextColor(colour)
        appBar.txtSettlementAmount.setTextColor(colour)
        appBar.llytSettlementAmount.visibility = View.VISIBLE
    }

    fun showSubscriptionAmount(totalCredits: TotalCredits?) {
        // "%.0f" rounds to no decimals: an amount of 1234.6 shows as "1235".
        appBar.txtSubscriptionBalance.text = String.format("%.0f", totalCredits?.amount.toDoubleOrZero())
    }
}
