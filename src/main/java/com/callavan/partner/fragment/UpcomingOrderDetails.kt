/*
 * Loads the order whose id AppPreference holds, renders it in showOrder and shows only the actions
 * its status allows. Each work action goes through post, which sends the request, shows the
 * server's message and reloads the order. The buttons therefore follow the status the server
 * reports, not local changes. call is the single network path: it shows a loading dialog, treats
 * only status "success" as success and drops replies once the view is gone. The work report and
 * affiliate screens reload the order when they return RESULT_OK.
 */
package com.callavan.partner.fragment

import android.app.Activity
import com.callavan.partner.chat.view.ChatActivity
import com.callavan.partner.activity.workreport.view.WorkReportActivity
import com.callavan.partner.activity.affliates.view.AffliateListActivity
import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.callavan.partner.R
import com.callavan.partner.adapter.AdapterClickListener
import com.callavan.partner.adapter.WorkImageAdapter
import com.callavan.partner.databinding.DialogCompleteOrderBinding
import com.callavan.partner.databinding.DialogCompleteOrderForSubscriptionBinding
import com.callavan.partner.databinding.DialogImageBinding
import com.callavan.partner.databinding.DialogInspectionBinding
import com.callavan.partner.databinding.DialogShowImageBinding
import com.callavan.partner.databinding.DialogTripCompletionBinding
import com.callavan.partner.databinding.FragmentUpcomingOrderDetailsBinding
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.CallLogRequest
import com.callavan.partner.model.CustomerRatingRequest
import com.callavan.partner.model.ReachedPickupRequest
import com.callavan.partner.model.ServiceOrderStatusEnum
import com.callavan.partner.model.completedWork.CompletedWork
import com.callavan.partner.model.generateinvoice.GenerateInvoiceRequest
import com.callavan.partner.model.orderDetails.Data
import com.callavan.partner.model.orderDetails.WorkImage
import com.callavan.partner.model.orderId.OrderDetailsID
import com.callavan.partner.model.providerId.ProviderIdDetails
import com.callavan.partner.model.startWork.StartWork
import com.callavan.partner.model.stopWorkId.StopWorkID
import com.callavan.partner.utils.Constants
import com.callavan.partner.utils.Utils
import com.callavan.partner.utils.callIntent
import com.callavan.partner.utils.gone
import com.callavan.partner.utils.toDoubleOrZero
import com.callavan.partner.utils.toIntOrZero
import com.callavan.partner.utils.toTwoDecimalPlace
import com.callavan.partner.utils.toast
import com.callavan.partner.utils.toastNoInternetConnection
import com.callavan.partner.utils.toastTryAgain
import com.callavan.partner.utils.visible
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * The order-detail screen (SubActivity id 3): the order stored by AppPreference.setOrderId, loaded
 * from order/details, and the work on it. Mobility orders go by swipe buttons (to the pick-up,
 * reached, start with the customer's OTP, end, cash collected); other orders by start, pause,
 * restart, complete (finish_work, or generate_invoice for subscription providers), inspection
 * only and cash received. Before / after work photos, rating and calling the customer.
 */
class UpcomingOrderDetails : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; network callbacks test it before
     * touching views.
     */
    private var _binding: FragmentUpcomingOrderDetailsBinding? = null
    /**
     * Throws if read outside that window.
     */
    private val binding get() = _binding!!
    /**
     * The last order shown. It is null before the first load, which makes the complete, rating and
     * call actions return early.
     */
    var orderdetails: Data? = null

    /**
     * These are getters, not cached values. Each use looks up the preference or client again and
     * needs the fragment to be attached.
     */
    private val prefs get() = ObjectFactory.getInstance().getAppPreference(requireContext())
    private val api get() = ObjectFactory.getInstance().getRestClient(requireContext()).apiService
    /**
     * Read from preferences on every use, so if another screen stores a new id, this fragment's
     * actions target that order.
     */
    private val orderId get() = prefs.getOrderId(requireContext())
    private val providerId get() = prefs.userData.data.id

    /**
     * Only RESULT_OK from the work report or affiliate screen reloads the order.
     */
    private val reloadOnResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) loadDetails()
    }
    /**
     * A cancelled pick delivers null and is ignored.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) showPickedImage(uri)
    }

    /**
     * A grant retries the call; a refusal does nothing.
     */
    private val callPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) callCustomer()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUpcomingOrderDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back goes through the dispatcher, so the host's back handling decides what happens.
        binding.imgBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.btnRetry.setOnClickListener { loadDetails() }

        // Start travelling is both a row for other orders and a swipe for mobility orders; both
        // send the same request.
        binding.llstartTravelling.setOnClickListener { startTravelling() }
        binding.swbTripGoingToPickup.onSwiped = { startTravelling() }
        binding.swbTripReachedPickup.onSwiped = {
            post(api.endTravelling(Constants.AUTHORIZATION, prefs.authKey, JSON, ReachedPickupRequest(orderId, providerId)))
        }
        binding.llStartWork.setOnClickListener { startWorkClicked() }
        // Restart after a pause sends the start request directly, without asking for an OTP.
        binding.tvRestart.setOnClickListener { otpverifiedToStartWork() }
        binding.swbTripStart.onSwiped = { startWorkClicked() }
        // Pause sends the work time id that the last showOrder stored, so it pauses the session
        // the server reported.
        pauseButton().setOnClickListener {
            post(api.stopWork(Constants.AUTHORIZATION, prefs.authKey, JSON, StopWorkID(orderId, prefs.getWorkTimeID(requireContext()))))
        }
        // Completing from the row never asks for an OTP, unlike the trip-end swipe below.
        binding.llCompleteWork.setOnClickListener { otpVerifiedToStopWork() }
        binding.swbTripEnd.onSwiped = {
            if (orderdetails?.otpverificatonNeededOnStop() == true) askOtp(false) else otpVerifiedToStopWork()
        }
        binding.llCashReceived.setOnClickListener { cashReceived() }
        binding.swbTripCashCollect.onSwiped = { cashReceived() }
        binding.llInspectionOnly.setOnClickListener { inspectionOnly() }
        // Only images can be picked; the chosen one goes to showPickedImage.
        binding.rlytAddImage.setOnClickListener {
            pickMedia.launch(PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build())
        }
        // The inline rating bar has no dialog to close, hence the null.
        binding.btnRateRider.setOnClickListener { rateCustomer(binding.rbRider.rating, null) }
        binding.llCallCustomer.setOnClickListener { callClicked() }
        binding.cvCall.setOnClickListener { callClicked() }

        binding.cvMessage.setOnClickListener {
            // An order without a user id opens the chat with an empty id.
            startActivity(ChatActivity.newInstance(requireContext(), orderId, orderdetails?.orderUserId ?: "", false, 5))
        }
        binding.btnAddWorkReport.setOnClickListener {
            reloadOnResult.launch(WorkReportActivity.newIntent(requireContext(), orderId))
        }
        binding.btnAssignJob.setOnClickListener {
            reloadOnResult.launch(AffliateListActivity.newIntent(requireContext(), true, orderId))
        }

        // Each view creation fetches the order again.
        loadDetails()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that replies arriving later find it null and skip all view work.
        _binding = null
    }

    private fun loadDetails() {
        // On failure the content is hidden and only Retry shows.
        call(api.getDetails(Constants.AUTHORIZATION, prefs.authKey, JSON, OrderDetailsID(orderId)), {
            binding.btnRetry.gone()
            binding.nsvMain.visible()
            // The data object is parsed with Gson into Data.
            showOrder(Gson().fromJson(it.getJSONObject("data").toString(), Data::class.java))
        }, {
            binding.nsvMain.gone()
            binding.btnRetry.visible()
        })
    }

    /** Shows the order and, by its status, the one next step the provider can take. */
    fun showOrder(d: Data) {
        // Stored first, because the action handlers and the image upload read this copy.
        orderdetails = d
        // Saved even when absent, as an empty string, so a later pause uses this order's session
        // and not a stale one.
        prefs.setWorkTimeID(requireContext(), d.wrkTimeId ?: "")
        // A missing or non-numeric status id becomes 0 before the enum lookup.
        val status = ServiceOrderStatusEnum.get(d.statusid.toIntOrZero())
        val notStarted = status in NOT_STARTED
        val working = status == ServiceOrderStatusEnum.IN_PROGRESS
        val paused = status == ServiceOrderStatusEnum.PENDING
        val finished = status in FINISHED
        // buttonStatus drives the mobility trip steps, and a missing value counts as "0".
        val button = d.buttonStatus ?: "0"

        binding.txtInfo.text = d.orderRegNo
        binding.llytMobilityServiceDetails.visibility = if (d.useMobility()) View.VISIBLE else View.GONE
        binding.llytNonMobilityServiceDetails.visibility = if (d.useMobility()) View.GONE else View.VISIBLE

        binding.tvServiceName.text = d.serviceName
        binding.tvStatus.text = d.status
        binding.tvDate.text = d.orderRequestedDate
        binding.tvTime.text = d.orderRequestedTime
        binding.tvJob.text = d.orderjobdescription
        binding.tvLocation.text = d.address
        binding.tvPickupLocation.text = d.address
        binding.tvCustomerName1.text = d.orderUserName
        binding.cvInvoice.visibility = if (finished) View.VISIBLE else View.GONE
        binding.tvServiceCharge.text = d.serviceCharges
        binding.tvMaterialCost.text = d.materialCosts
        binding.tvOtherCharge.text = d.otherCharges
        binding.tvDiscount1.text = d.discount
        binding.tvRedeemCoins.text = d.redeemValue
        binding.tvTax.text = d.tax
        binding.tvTotalAmount.text = d.totalAmt
        binding.tvNetAmount.text = d.netAmount
        binding.tvCancellationCharge.text = d.cancelRescheduleCharges
        // The advance row shows only when the server sends an advance amount.
        binding.llytAdvanceData.visibility = if (d.advanceAmount != null) View.VISIBLE else View.GONE
        binding.txtAdvanceAmount.text = d.advanceAmount
        binding.txtAmountReceivable.text = d.finalAmount

        binding.cvJobAssign.visibility = if (d.isAffiliateCheckAvailable) View.VISIBLE else View.GONE
        binding.llytAffiliateDetails.visibility = if (!d.affiliatename.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.txtAffiliateName.text = d.affiliatename

        // the work steps of a non-mobility order
        binding.llstartTravelling.visibility = if (notStarted && button == "0") View.VISIBLE else View.GONE
        // Example: IN_PROGRESS shows the pause row with the pause button, completion and the
        // inspection row; PENDING swaps the pause button for Restart.
        binding.llStartWork.visibility = if (notStarted) View.VISIBLE else View.GONE
        binding.llPauseWork.visibility = if (working || paused) View.VISIBLE else View.GONE
        pauseButton().visibility = if (working) View.VISIBLE else View.GONE
        binding.tvRestart.visibility = if (paused) View.VISIBLE else View.GONE
        binding.llCompleteWork.visibility = if (working || paused) View.VISIBLE else View.GONE
        binding.llytInspctionActivities.visibility = if (notStarted || working || paused) View.VISIBLE else View.GONE
        // Cash received appears only for a finished order that is not yet paid.
        binding.llCashReceived.visibility = if (finished && !d.isPaid) View.VISIBLE else View.GONE
        binding.llJobCompleted.visibility = if (finished) View.VISIBLE else View.GONE

        // the photos: before the work starts, after it has started
        binding.rcvBeforeImages.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvAfterImages.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A missing image list becomes an empty adapter, and its row stays hidden.
        binding.rcvBeforeImages.adapter = WorkImageAdapter(d.workbeforeimages ?: ArrayList(), imageClick)
        binding.rcvAfterImages.adapter = WorkImageAdapter(d.workafterimages ?: ArrayList(), imageClick)
        binding.llytBeforeImages.visibility = if (d.workbeforeimages.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.llytAfterImages.visibility = if (d.workafterimages.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Photos can be added until the order finishes; the label says whether the next upload
        // counts as a before or after photo.
        binding.rlytAddImage.visibility = if (finished) View.GONE else View.VISIBLE
        binding.tvBeforeImage.text = getString(if (notStarted) R.string.add_before_work_photo else R.string.add_after_work_photo)

        // the trip of a mobility order
        binding.txtTripRiderStart.text = d.riderName
        binding.txtTripFromStart.text = d.fromaddress?.address ?: d.pickupAddress
        binding.txtTripToStart.text = d.toaddress?.address
        binding.txtTripCustomerName.text = d.orderUserName
        binding.txtEstimateCurrency.text = d.currency
        binding.txtEstimate.text = d.orderestimate
        // Example: while the order has not started, button "2" shows only the reached swipe, "6"
        // only the start swipe, and any other value the going-to-pick-up swipe.
        binding.swbTripGoingToPickup.visibility = if (notStarted && button != "2" && button != "6") View.VISIBLE else View.GONE
        binding.swbTripReachedPickup.visibility = if (notStarted && button == "2") View.VISIBLE else View.GONE
        binding.swbTripStart.visibility = if (notStarted && button == "6") View.VISIBLE else View.GONE
        binding.swbTripEnd.visibility = if (working || paused) View.VISIBLE else View.GONE
        // The server-side flag alone decides whether the cash-collect row shows.
        binding.llytCollectCash.visibility = if (d.isMobilityAndIsShowingCashReceived) View.VISIBLE else View.GONE
        binding.txtAmountToBeCollectedCurrency.text = d.currency
        binding.txtAmountToBeCollected.text = d.finalAmount
        binding.llytTripEnd.visibility = if (finished) View.VISIBLE else View.GONE
        // The ripple shows whenever the order asks for the provider's location to be shown.
        binding.ripple.visibility = if (d.needToShowProviderLocation()) View.VISIBLE else View.GONE

        // rating the customer, once the job is done and paid
        val rate = finished && d.isPaid && d.isRatingNotGiven
        binding.llytRateCustomer.visibility = if (rate && d.useMobility()) View.VISIBLE else View.GONE
        binding.txtUsername.text = d.orderUserName
        binding.txtUserRating.text = d.userrating
        // The dialog pops on each showOrder, reloads included, for as long as the server reports
        // no rating.
        if (rate && !d.useMobility()) showRatingDialog(d)
    }

    /** The pause button of the llPauseWork row, which also holds Restart. */
    private fun pauseButton() = binding.ivPause.parent as View

    private fun startTravelling() {
        // Sends the order and provider ids as a ProviderIdDetails pair.
        post(api.startedTravelling(Constants.AUTHORIZATION, prefs.authKey, JSON, ProviderIdDetails(orderId, providerId)))
    }

    /** Mobility orders (not pick-up-and-delivery) start only with the customer's OTP. */
    private fun startWorkClicked() {
        if (orderdetails?.otpverificationNeededOnStart() == true) askOtp(true) else otpverifiedToStartWork()
    }

    private fun askOtp(atStart: Boolean) {
        // The expected code comes from the loaded order and is empty when missing; atStart says
        // which step the check is for.
        OtpAcceptFragment.newInstance(orderdetails?.otpcode ?: "", atStart).show(childFragmentManager, "otp")
    }

    /** Starts, or after a pause restarts, the work (OtpAcceptFragment calls back here once the OTP is right). */
    fun otpverifiedToStartWork() {
        // The same request serves a first start and a restart after a pause.
        post(api.startWork(Constants.AUTHORIZATION, prefs.authKey, StartWork(orderId, providerId)))
    }

    /** Completes the work: finish_work, or the invoice for a subscription provider. */
    fun otpVerifiedToStopWork() {
        // Nothing can be completed before the order has loaded.
        val d = orderdetails ?: return
        val dialog = Dialog(requireContext())
        // Subscription providers enter all charges themselves; others confirm the fixed estimate
        // and add material and additional charges.
        if (prefs.providerProfile?.hassubscription() == true) {
            val b = DialogCompleteOrderForSubscriptionBinding.inflate(layoutInflater)
            dialog.setContentView(b.root)
            b.edtServiceCharge.setText(d.orderestimate)
            // The order of this list matters, because total() and the request both read the fields
            // by index.
            val fields = listOf(b.edtServiceCharge, b.edtMaterialCharge, b.edtAdditionalCharge, b.edtDiscount, b.edtCashback, b.edtTax)
            // Example: service 100, material 20, additional 5, discount 10, cashback 5 and tax 8
            // give 100+20+5-10-5+8 = 118. A blank or non-numeric field counts as 0.
            fun total(): Double = fields.map { it.text.toString().toDoubleOrZero() }
                .let { it[0] + it[1] + it[2] - it[3] - it[4] + it[5] }
            // Every edit recomputes the total shown in the dialog.
            fields.forEach { it.doAfterTextChanged { b.txtTotal.text = total().toTwoDecimalPlace() } }
            b.txtTotal.text = total().toTwoDecimalPlace()
            b.btnCancel.setOnClickListener { dialog.dismiss() }
            b.btnConfirm.setOnClickListener {
                dialog.dismiss()
                // Each field is normalised to a Double string, so a blank field is sent as "0.0".
                val v = fields.map { it.text.toString().toDoubleOrZero().toString() }
                post(api.completeAndgenerateInvoiceForSubscriptionModel(Constants.AUTHORIZATION, prefs.authKey, JSON,
                    GenerateInvoiceRequest(orderId, v[0], v[1], v[2], v[3], v[4], v[5], total().toString())))
            }
        } else {
            val b = DialogCompleteOrderBinding.inflate(layoutInflater)
            dialog.setContentView(b.root)
            b.tvServiceCharge.setText(d.orderestimate)
            // The estimate is shown but locked, and the request sends only the material and
            // additional charges.
            b.tvServiceCharge.isEnabled = false
            b.btnCancel.setOnClickListener { dialog.dismiss() }
            b.btnConfirm.setOnClickListener {
                dialog.dismiss()
                post(api.completeWork(Constants.AUTHORIZATION, prefs.authKey, JSON, CompletedWork(orderId,
                    b.tvMaterialCharges.text.toString().toDoubleOrZero().toString(), b.tvAdditionalCharge.text.toString().toDoubleOrZero().toString())))
            }
        }
        dialog.show()
    }

    private fun cashReceived() {
        post(api.cashReceived(Constants.AUTHORIZATION, prefs.authKey, JSON, OrderDetailsID(orderId)))
    }

    private fun inspectionOnly() {
        val dialog = Dialog(requireContext())
        val b = DialogInspectionBinding.inflate(layoutInflater)
        dialog.setContentView(b.root)
        b.btnCancel.setOnClickListener { dialog.dismiss() }
        b.btnConfirm.setOnClickListener {
            dialog.dismiss()
            // Runs only after the user confirms in the dialog.
            post(api.getInspection(Constants.AUTHORIZATION, prefs.authKey, JSON, OrderDetailsID(orderId)))
        }
        dialog.show()
    }

    private fun showRatingDialog(d: Data) {
        val dialog = Dialog(requireContext())
        val b = DialogTripCompletionBinding.inflate(layoutInflater)
        dialog.setContentView(b.root)
        b.txtUsername.text = d.orderUserName
        b.txtUserRating.text = d.userrating
        b.txtAmount.text = d.netAmount
        // The dialog closes only when a rating above zero is sent.
        b.btnRateRider.setOnClickListener { rateCustomer(b.rbRider.rating, dialog) }
        dialog.show()
    }

    private fun rateCustomer(rating: Float, dialog: Dialog?) {
        val d = orderdetails ?: return
        // A zero rating, which is the untouched bar, is rejected with a toast and the dialog stays
        // open.
        if (rating <= 0f) {
            requireContext().toast(getString(R.string.rate_customer_first))
            return
        }
        dialog?.dismiss()
        // The rating is truncated to a whole number, so 3.5 stars is sent as "3".
        post(api.addCustomerRatingFromProvider(Constants.AUTHORIZATION, prefs.authKey, JSON,
            CustomerRatingRequest(providerId, d.orderUserId, orderId, rating.toInt().toString())))
    }

    private fun callClicked() {
        // Calls straight away if permission is already granted; otherwise the permission launcher
        // retries the call.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            callCustomer()
        } else {
            callPermission.launch(Manifest.permission.CALL_PHONE)
        }
    }

    private fun callCustomer() {
        val d = orderdetails ?: return
        // The call is logged without waiting: its outcome is ignored and the dialer opens either
        // way.
        api.addCallLog(Constants.AUTHORIZATION, prefs.authKey, CallLogRequest(providerId, orderId)).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
        })
        // Mobility orders call the rider's number; other orders call the customer's number.
        callIntent(requireContext(), if (d.useMobility()) d.riderMobile else d.orderUserMobileNo)
    }

    /** The picked photo is previewed, then sent as a before (updateimage1) or after (updateimage2) photo. */
    private fun showPickedImage(uri: Uri) {
        // The picked image is copied to a timestamped file in the cache dir, because the upload
        // needs a File rather than a content Uri.
        val file = File(requireContext().cacheDir, "work_${System.currentTimeMillis()}.jpg")
        // If the stream can't be opened, the method returns before any dialog shows.
        requireContext().contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        val dialog = Dialog(requireContext())
        val b = DialogShowImageBinding.inflate(layoutInflater)
        dialog.setContentView(b.root)
        Glide.with(this).load(file).into(b.ivSelectedImage)
        b.btnCancel.setOnClickListener { dialog.dismiss() }
        b.btnUpload.setOnClickListener {
            dialog.dismiss()
            val order: RequestBody = orderId.toRequestBody(MultipartBody.FORM)
            val image = MultipartBody.Part.createFormData("image", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
            // Before or after is decided when the photo is uploaded, from the status at that
            // moment, not when it was picked.
            val before = ServiceOrderStatusEnum.get(orderdetails?.statusid.toIntOrZero()) in NOT_STARTED
            post(if (before) api.beforeWork(Constants.AUTHORIZATION, prefs.authKey, order, image)
                 else api.afterWork(Constants.AUTHORIZATION, prefs.authKey, order, image))
        }
        dialog.show()
    }

    /**
     * Opens the tapped work photo full size in a closable dialog.
     */
    private val imageClick = object : AdapterClickListener<WorkImage> {
        override fun clickedOnItem(pos: Int, data: WorkImage) {
            val dialog = Dialog(requireContext())
            val b = DialogImageBinding.inflate(layoutInflater)
            dialog.setContentView(b.root)
            Glide.with(this@UpcomingOrderDetails).load(data.imgurl).into(b.zooomImageProduct)
            b.ivClose.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }

    /** A work action: its message is shown and the order is loaded again. */
    private fun post(request: Call<ResponseBody>) {
        // post passes no failure handler, so a failed action only shows a toast and leaves the
        // screen as it was.
        call(request, {
            requireContext().toast(it.optString("message"))
            loadDetails()
        }, null)
    }

    private fun call(request: Call<ResponseBody>, success: (JSONObject) -> Unit, failed: (() -> Unit)?) {
        // One loading dialog per request, dismissed in both callbacks before anything else.
        val loading = Utils.showLoadingDialog(requireContext())
        loading.show()
        request.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                loading.dismiss()
                // The view may be gone by the time the reply arrives; the loading dialog has
                // already been dismissed at that point.
                if (_binding == null) return
                // A null body, empty text or non-JSON text all give null, which is handled as a
                // failure.
                val json = try { JSONObject(response.body()?.string() ?: "") } catch (e: Exception) { null }
                if (json != null && json.optString("status") == "success") {
                    success(json)
                } else {
                    val message = json?.optString("message") ?: ""
                    // The server's message is shown if there is one; otherwise a generic try-again
                    // toast appears.
                    if (message.isNotBlank()) requireContext().toast(message) else requireContext().toastTryAgain()
                    failed?.invoke()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                loading.dismiss()
                if (_binding == null) return
                // Any transport failure is reported as no internet connection.
                requireContext().toastNoInternetConnection()
                failed?.invoke()
            }
        })
    }

    companion object {
        private const val JSON = "application/json"
        /**
         * The statuses before work starts; the same list also decides whether an upload is a
         * before photo.
         */
        private val NOT_STARTED = listOf(ServiceOrderStatusEnum.OPEN, ServiceOrderStatusEnum.ASSIGNED,
            ServiceOrderStatusEnum.RESCHEDULED, ServiceOrderStatusEnum.CONFIRMED)
        /**
         * Statuses that show the invoice and the finished rows, and allow cash received and
         * rating.
         */
        private val FINISHED = listOf(ServiceOrderStatusEnum.COMPLETED, ServiceOrderStatusEnum.INVOICED, ServiceOrderStatusEnum.PAID)
    }
}
