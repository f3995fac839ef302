/*
 * Shows one quotation order loaded by a view model and lets the partner submit a quote amount,
 * call the customer or open navigation to one of the order's two locations. onCreate reads the
 * order id and reg no from the intent, builds the view model with the id, and observes two
 * LiveData streams whose load status picks one of the QuotationDetailView callbacks that toggle
 * views. The loaded QuotationDetail is kept in quotationDetail, which the call and map actions
 * read, so they do nothing until a load succeeds. Phone and location permission requests come back
 * through onRequestPermissionsResult, which reruns the action or offers a snackbar leading to
 * another request or to the app settings.
 */
package com.callavan.partner.activity.quotationdetails.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.callavan.partner.R
import com.callavan.partner.activity.quotationdetails.viewmodel.QuotationDetailViewModel
import com.callavan.partner.activity.quotationdetails.viewmodel.QuotationDetailViewModelFactory
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.CallLogRequest
import com.callavan.partner.model.quotation.QuotationDetail
import com.callavan.partner.network.dataloadstatus.DataLoadError
import com.callavan.partner.network.dataloadstatus.DataLoadStatusEnum
import com.callavan.partner.repository.UserRepository
import com.callavan.partner.utils.Utils
import com.callavan.partner.utils.hideKeyBoard

import kotlinx.android.synthetic.main.activity_quotation_details.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat

class QuotationDetailActivity : AppCompatActivity(), QuotationDetailView {

    /**
     * Detail from the last successful load; it stays null before that and when a load succeeds
     * with null data, which blocks the call and map actions.
     */
    var quotationDetail: QuotationDetail? = null

    var quotationDetailViewModel: QuotationDetailViewModel? = null

    /**
     * Order id from the intent; the view model factory gets it, so every load and quote submission
     * refers to this order.
     */
    var orderid = ""
    var orderregno = ""
    /**
     * Chooses the coordinate pair for navigation: true uses addresslat/addresslong, false uses
     * pickuplat/pickuplon. It is set by the tapped view just before enableGPSSettings and read
     * again when the location permission result arrives.
     */
    var isdeliveryaddress = true


    companion object {
        /**
         * Extra keys written by newIntent and read back in onCreate.
         */
        const val ORDER_ID = "orderid"
        const val ORDER_REG_NO = "order reg no"

        /**
         * Request codes that onRequestPermissionsResult uses to tell the phone request from the
         * location request.
         */
        private const val REQUEST_CALL_PERMISSION = 5
        private const val REQUEST_GPS_PERMISSION = 6

        fun newIntent(context: Context, orderid: String, orderregno: String): Intent {
            return Intent(context, QuotationDetailActivity::class.java).apply {
                putExtra(ORDER_ID, orderid)
                putExtra(ORDER_REG_NO, orderregno)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quotation_details)

        // A missing extra becomes an empty string, so the blank check below covers both the absent
        // and the empty case.
        orderid = intent.getStringExtra(ORDER_ID) ?: ""
        orderregno = intent.getStringExtra(ORDER_REG_NO) ?: ""

        if (orderid.isBlank()) {
            finish()

        }

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Tints the up arrow white: BlendModeColorFilter exists only from API 29 (Q), so older
        // devices use the PorterDuff overload.
        val color = ContextCompat.getColor(this, R.color.white)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            toolbar.navigationIcon?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            toolbar.navigationIcon?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }

        // Interim title from the intent; pageLoadSuccess replaces it with the order's own reg no.
        supportActionBar?.title = orderregno

        // The factory supplies the order id. ViewModelProvider keeps one view model per activity
        // across configuration changes, and LiveData hands its latest value to a new observer, so
        // the screen state returns after a rotation.
        quotationDetailViewModel = ViewModelProvider(
                this,
                QuotationDetailViewModelFactory(application, orderid)
        ).get(QuotationDetailViewModel::class.java)

        // Each load status maps to one page callback; any other status leaves the views unchanged.
        quotationDetailViewModel?.quotationDetails?.observe(this, {
            when (it.dataLoadStatusEnum) {

                DataLoadStatusEnum.IDLE -> pageIdle()
                DataLoadStatusEnum.STARTED -> pageLoadStarted()
                DataLoadStatusEnum.SUCCESS -> pageLoadSuccess(it.data)
                DataLoadStatusEnum.FAILED -> pageLoadFailed(it.error)

                else -> {}
            }
        })

        // A null success payload becomes false; addAmountSuccess ignores the value and behaves the
        // same way either way.
        quotationDetailViewModel?.addQuoteAmount?.observe(this, {

            when (it.dataLoadStatusEnum) {

                DataLoadStatusEnum.IDLE -> addAmountIdle()
                DataLoadStatusEnum.STARTED -> addAmountStarted()
                DataLoadStatusEnum.SUCCESS -> addAmountSuccess(it.data ?: false)
                DataLoadStatusEnum.FAILED -> addAmountFailed(it.error)

                else -> {}
            }
        })

    }

    /**
     * Idle hides the content, progress, retry and empty-state views, so nothing shows until a load
     * starts.
     */
    override fun pageIdle() {
        sv_main.visibility = View.GONE
        pb_main.visibility = View.GONE
        btn_retry.visibility = View.GONE
        txt_no_data.visibility = View.GONE
    }

    override fun pageLoadStarted() {
        sv_main.visibility = View.GONE
        pb_main.visibility = View.VISIBLE
        btn_retry.visibility = View.GONE
        txt_no_data.visibility = View.GONE
    }

    /**
     * Runs on every successful load, including the reload after a quote is added, so the amount
     * field is cleared each time.
     */
    override fun pageLoadSuccess(data: QuotationDetail?) {
        sv_main.visibility = View.GONE
        pb_main.visibility = View.GONE
        btn_retry.visibility = View.GONE

        quotationDetail = data

        edt_amount.setText("")

        if (data == null) {
            txt_no_data.visibility = View.VISIBLE
        } else {

            supportActionBar?.title = data.orderRegNo
            sv_main.visibility = View.VISIBLE

            tvServiceName.text = data.categoryName ?: ""

            // Converts the requested date from "yyyy-MM-dd" to "dd MMMM, yyyy", with the month
            // name spelled out in the device locale. If parsing fails, tvDate keeps its earlier
            // text.
            try {
                val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                val outputFormat: DateFormat = SimpleDateFormat("dd MMMM, yyyy")
                val date = inputFormat.parse(data.orderRequestedDate)
                tvDate.text = outputFormat.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            tvTime.text = data.orderRequestedTime

            tvCustomerName.text = data.name
            tvPickupLocation.text = "SERVICE LOCATION :\n\n" + data.address

            // The pickup address row appears only when that address is non-blank.
            if (!data.pickupAddress.isNullOrBlank()) {
                llDeliveryLocation.visibility = View.VISIBLE
                tvDeliveryLocation.text = data.pickupAddress
            } else
                llDeliveryLocation.visibility = View.GONE

            if (!data.orderJobDescription.isNullOrBlank()) {
                cv_job_details.visibility = View.VISIBLE
                tvJobDetails.text = data.orderJobDescription
            } else
                cv_job_details.visibility = View.GONE

            // With at least one quote, the first quote's amount is shown. The form's visibility is
            // then decided by the loop below, so the GONE set here only lasts until that loop
            // finishes. For example, statuses "0","1" hide the form, and "0","0" keep it visible
            // next to the added amount.
            if (!data.quotations.isNullOrEmpty()) {

                flyt_add_amount.visibility = View.GONE
                llyt_added_amount.visibility = View.VISIBLE
                txt_amount_added.text = data.quotations[0].amount


                // Hide the add-amount form once any quote has status "1"
                var showAddAmount = true
                data.quotations.forEach {

                    if (it.status == "1") {
                        showAddAmount = false
                    }
                }
                flyt_add_amount.visibility = if (showAddAmount) View.VISIBLE else View.GONE
            } else {
                flyt_add_amount.visibility = View.VISIBLE
                llyt_added_amount.visibility = View.GONE

            }
        }
    }

    /**
     * A failed load leaves only the retry button visible; a blank or missing error message falls
     * back to the generic string.
     */
    override fun pageLoadFailed(error: DataLoadError?) {
        sv_main.visibility = View.GONE
        pb_main.visibility = View.GONE
        btn_retry.visibility = View.VISIBLE
        txt_no_data.visibility = View.GONE

        var errorMessage = error?.message ?: ""

        if (errorMessage.isBlank()) {
            errorMessage = getString(R.string.something_went_wrong)
        }

        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun addAmountIdle() {

    }

    /**
     * INVISIBLE rather than GONE keeps the form's space, so the layout does not jump while the
     * progress row is shown.
     */
    override fun addAmountStarted() {
        llyt_adding_amount.visibility = View.VISIBLE
        llyt_add_amount.visibility = View.INVISIBLE
    }

    /**
     * RESULT_OK tells the calling screen that a quote was added. The reload then goes through
     * pageLoadSuccess, which shows the new amount and clears the input.
     */
    override fun addAmountSuccess(data: Boolean) {
        llyt_adding_amount.visibility = View.INVISIBLE
        llyt_add_amount.visibility = View.VISIBLE
        setResult(Activity.RESULT_OK)
        quotationDetailViewModel?.loadQuotationDetails()
    }

    override fun addAmountFailed(error: DataLoadError?) {
        llyt_adding_amount.visibility = View.INVISIBLE
        llyt_add_amount.visibility = View.VISIBLE

        var errorMessage = error?.message ?: ""
        if (errorMessage.isBlank()) {
            errorMessage = getString(R.string.something_went_wrong)
        }
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }


    /**
     * Dials only when the stored partner id is non-blank and a detail is loaded. The call-log
     * request is sent asynchronously and is not awaited before the dialer starts. ACTION_CALL
     * needs CALL_PHONE, so this is reached only after a permission check in callCustomer or after
     * a grant in onRequestPermissionsResult.
     */
    override fun callCustomerAction() {


        val partnerId =
                ObjectFactory.getInstance().getAppPreference(this).userData.data.id
        if (partnerId.isNotBlank()) {
            quotationDetail?.let { quotationDetail ->
                UserRepository().addCallLog(
                        this,
                        CallLogRequest(
                                partnerId,
                                quotationDetail.orderReqId
                        )
                ).enqueue(CallLogCallback())

                val callIntent = Intent(Intent.ACTION_CALL).apply {
                    data =
                            Uri.parse("tel:${quotationDetail.mobile}")
                }
                startActivity(callIntent)
            }
        }
    }

    // The call log result is not used
    private class CallLogCallback<T> : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
        }
    }

    /**
     * The click listeners are assigned in onStart, so each return to the foreground replaces them
     * with new ones.
     */
    override fun onStart() {
        super.onStart()

        llCallCustomer.setOnClickListener {
            callCustomer()
        }

        btn_add_amount.setOnClickListener {
            hideKeyBoard(this)
            // A submission is sent only when amountvalid accepts the input; otherwise amountvalid
            // has already shown a toast.
            val (isamountvalid, amount) = amountvalid()
            if (isamountvalid) {
                quotationDetailViewModel?.addQuotationAmount(amount)
            }
        }

        // The map button navigates to the address coordinates, and ivLocation1 navigates to the
        // pickup coordinates.
        llyt_show_map.setOnClickListener {
            isdeliveryaddress = true
            enableGPSSettings()
        }
        ivLocation1.setOnClickListener {
            isdeliveryaddress = false
            enableGPSSettings()
        }

        btn_retry.setOnClickListener {
            quotationDetailViewModel?.loadQuotationDetails()
        }

    }

    /**
     * Returns (valid, amount text). Parsing to Double normalises the text, so "12" is sent as
     * "12.0". Writing !(x > 0) instead of x <= 0 also rejects NaN, so "NaN" fails, as do "0" and
     * "-3", each with the same toast.
     */
    private fun amountvalid(): Pair<Boolean, String> {

        var valid = false
        var amount = ""

        val inputamount = edt_amount.text.toString().toDoubleOrNull()

        when {
            inputamount == null -> {
                Toast.makeText(
                        this,
                        getString(R.string.enter_amount),
                        Toast.LENGTH_SHORT
                ).show()

            }
            !(inputamount > 0) -> {
                Toast.makeText(
                        this,
                        getString(R.string.enter_amount),
                        Toast.LENGTH_SHORT
                ).show()

            }
            else -> {
                valid = true
                amount = inputamount.toString()
            }
        }

        return Pair(valid, amount)
    }

    /**
     * Does nothing until a detail with a non-blank mobile number is loaded. If CALL_PHONE is
     * granted it dials at once; otherwise it asks for the permission and the result handler
     * finishes the call.
     */
    private fun callCustomer() {

        quotationDetail?.let {
            if (it.mobile.isNotBlank()) {

                if (ActivityCompat.checkSelfPermission(
                                this,
                                Manifest.permission.CALL_PHONE
                        ) != PackageManager.PERMISSION_GRANTED
                ) {
                    buildAlertPhone()
                } else {
                    callCustomerAction()
                }
            }
        }
    }

    /**
     * Shows no dialog of its own; it only starts the system request, whose answer arrives in
     * onRequestPermissionsResult with REQUEST_CALL_PERMISSION.
     */
    private fun buildAlertPhone() {
        ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CALL_PHONE),
                REQUEST_CALL_PERMISSION
        )
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // On a grant the call is placed right away. On a denial the snackbar's Allow action asks
        // again while the system still allows a rationale. Otherwise it opens the settings page,
        // because after a permanent denial the system no longer shows the request dialog.
        if (requestCode == REQUEST_CALL_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (quotationDetail != null) {
                    callCustomerAction()
                }
            } else {
                val snack = Snackbar.make(
                        findViewById(android.R.id.content),
                        getString(R.string.call_permission_needed),
                        Snackbar.LENGTH_SHORT
                ).setAction(
                        getString(R.string.allow),
                        View.OnClickListener {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                            this,
                                            Manifest.permission.CALL_PHONE,
                                    )
                            ) {
                                buildAlertPhone()
                            } else {
                                openAppSettings()
                            }
                        }
                )
                snack.show()
            }
        }

        if (requestCode == REQUEST_GPS_PERMISSION) {
            // Both fine and coarse location must be granted here, matching the two permissions
            // asked for in askLocationPermission, in that order.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (quotationDetail != null) {

                    // Uses the same coordinate choice as enableGPSSettings, so the target is the
                    // one picked before the permission prompt appeared.
                    val lat = if (isdeliveryaddress) {
                        quotationDetail?.addresslat
                    } else {
                        quotationDetail?.pickuplat
                    } ?: ""

                    val lon = if (isdeliveryaddress) {
                        quotationDetail?.addresslong
                    } else {
                        quotationDetail?.pickuplon
                    } ?: ""

                    // If either coordinate is blank, nothing opens. If no installed app can handle
                    // the map intent, nothing starts.
                    if (lat.isNotBlank() && lon.isNotBlank()) {
                        //Open Google Map App
                        val gmmIntent = Utils.getMapIntentForNavigation(
                                lat,
                                lon
                        )
                        if (gmmIntent.resolveActivity(packageManager) != null)
                            startActivity(gmmIntent)
                    }
                }
            } else {
                val snack = Snackbar.make(
                        findViewById(android.R.id.content),
                        getString(R.string.location_permission_needed),
                        Snackbar.LENGTH_SHORT
                ).setAction(
                        getString(R.string.allow),
                        View.OnClickListener {
                            // Asks again only when the system would show a rationale for both
                            // location permissions; in every other case the user is sent to the
                            // settings page.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                            this,
                                            Manifest.permission.ACCESS_FINE_LOCATION
                                    ) && ActivityCompat.shouldShowRequestPermissionRationale(
                                            this,
                                            Manifest.permission.ACCESS_COARSE_LOCATION
                                    )
                            ) {
                                askLocationPermission()
                            } else {
                                openAppSettings()
                            }
                        }
                )
                snack.show()
            }
        }
    }


    /**
     * Up acts like the back button through the dispatcher; other items go only to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)

    }


    /**
     * Asks for location only when both fine and coarse are missing. With either one granted it
     * goes straight to the map intent, and it does nothing while no detail is loaded.
     */
    private fun enableGPSSettings() {

            if (quotationDetail != null) {

                if (ActivityCompat.checkSelfPermission(
                                this, Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                                this, Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                ) {
                    askLocationPermission()
                } else {

                    val lat = if (isdeliveryaddress) {
                        quotationDetail?.addresslat
                    } else {
                        quotationDetail?.pickuplat
                    } ?: ""

                    val lon = if (isdeliveryaddress) {
                        quotationDetail?.addresslong
                    } else {
                        quotationDetail?.pickuplon
                    } ?: ""

                    if (lat.isNotBlank() && lon.isNotBlank()) {
                        //Open Google Map App
                        val gmmIntent = Utils.getMapIntentForNavigation(
                                lat,
                                lon
                        )
                        if (gmmIntent.resolveActivity(packageManager) != null)
                            startActivity(gmmIntent)
                    }
                }
              }


    }

    /**
     * Results arrive under REQUEST_GPS_PERMISSION, with fine at index 0 and coarse at index 1.
     */
    private fun askLocationPermission() {
        ActivityCompat.requestPermissions(
                this,
                arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                REQUEST_GPS_PERMISSION
        )
    }

    /**
     * Opens this app's details page in system settings. Any exception from starting it is ignored,
     * so a tap that cannot be handled simply does nothing.
     */
    fun openAppSettings() {
        //Open Settings
        try {
            val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri: Uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        } catch (e: Exception) {
        }

    }

}
