/*
 * Shows a driver one queued trip job on a map and lets them accept or reject it. The job arrives
 * as a parcelable argument built by newInstance and read back in onCreate; onViewCreated fills the
 * price and address texts and asks for the map asynchronously. When the map is ready, onMapReady
 * drops pickup and destination markers and requests a driving route, whose callback moves the
 * camera, draws the polyline and shows the distance. The accept and reject buttons post to the
 * job-queue API, swap the button row for a spinner while waiting, and on success either open the
 * order screen or close the activity.
 */
package com.callavan.partner.fragment.mobilityaccept

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.maps.android.PolyUtil
import com.callavan.partner.R
import com.callavan.partner.activity.ProfileActivity
import com.callavan.partner.activity.SubActivity
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.MarkerData
import com.callavan.partner.model.MarkerDataTypeEnum
import com.callavan.partner.model.PlaceDirectionResult
import com.callavan.partner.model.PolyLineData
import com.callavan.partner.model.PolyLineEnumType
import com.callavan.partner.model.UserAddress
import com.callavan.partner.model.jobqueue.AcceptJobQueueRequest
import com.callavan.partner.model.jobqueue.JobQueueItem
import com.callavan.partner.model.jobqueue.RejectJobQueueRequest
import com.callavan.partner.network.RestResponse
import com.callavan.partner.network.dataloadstatus.DataLoadError
import com.callavan.partner.network.dataloadstatus.DataLoadStatus
import com.callavan.partner.repository.UserRepository
import com.callavan.partner.utils.Utils
import com.callavan.partner.utils.isValidString
import com.callavan.partner.utils.showPriceAsStringWithoutPoints
import com.callavan.partner.utils.toDoubleOrZero
import com.callavan.partner.utils.toast
import com.callavan.partner.utils.toastAdminApprovalPending
import com.callavan.partner.utils.customviews.FontBoldButton
import com.callavan.partner.utils.customviews.FontBoldTextView
import com.callavan.partner.utils.customviews.FontTextView
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Takes its layout through the Fragment constructor and acts as its own map callback, so the map
 * field stays null until onMapReady runs and every map step before that quietly does nothing.
 */
class MobilityAcceptFragment : Fragment(R.layout.fragment_mobility_accept), OnMapReadyCallback {

    /**
     * Null when no job was passed in; the text fills, the markers, the route request and both
     * button handlers are all skipped in that case.
     */
    private var jobqueue: JobQueueItem? = null
    private var googlemap: GoogleMap? = null
    /**
     * Each marker placed by addMarker, paired with its type; addMarker clears the same type first,
     * so it keeps at most one marker per type in this list.
     */
    val mapmarkers = ArrayList<MarkerData>()
    /**
     * Route polylines tagged by type, so removeDirection can take one route off the map without
     * touching the others.
     */
    var directionallines = ArrayList<PolyLineData>()
    /**
     * Set only by the direction callback, and read afterwards by showDirection and
     * showDistanceAndTime, which both do nothing while it is null.
     */
    private var placedirectionresult: PlaceDirectionResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 the class-checked getParcelable overload is used; older releases fall back
        // to the untyped call, which is deprecated there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            jobqueue = arguments?.getParcelable(JOB_QUEUE_ITEM, JobQueueItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            jobqueue = arguments?.getParcelable(JOB_QUEUE_ITEM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The status and action bars are hidden only when the host is a SubActivity; any other
        // host keeps its bars.
        if(activity is SubActivity) {
            (activity as SubActivity).hideStatusBar()
            (activity as SubActivity).hideActionBar()
        }

        // Checks the stored provider profile when a job is present: an active flag of "1" shows
        // the approval-pending toast and closes the activity, and otherwise a not-approved profile
        // is sent to ProfileActivity. finish() does not return from this method, so the map and
        // text setup below still run.
        jobqueue?.also { jq ->

            val providerapproved = ObjectFactory.getInstance()
                .getAppPreference(context)
                .getProviderProfile()
                .getProviderActive() == "1"

            if (providerapproved)
            {

                context?.toastAdminApprovalPending()
                activity?.finish()
            }
            else {

                val providernotapproved = ObjectFactory.getInstance()
                    .getAppPreference(context)
                    .getProviderProfile()
                    .isProviderNotApproved()
                // Compared with true because the flag is nullable, and a null value takes the else
                // path.
                if (providernotapproved == true)
                {

                    startActivity(Intent(activity,ProfileActivity::class.java))
                    activity?.finish()
                }
                else
                {
                    val provideractive = ObjectFactory.getInstance()
                        .getAppPreference(context)
                        .getProviderProfile()
                        .getProviderActive() == "0"
                    if (provideractive)
                    {

                    }

                }

            }
        }

        // The map loads asynchronously; markers and the route are added later in onMapReady, not
        // here.
        val mapDriverHire = childFragmentManager.findFragmentById(R.id.map_fragment_accept) as SupportMapFragment?
        mapDriverHire?.getMapAsync(this)


        // With no context the currency is set to an empty string.
        view.findViewById<FontBoldTextView>(R.id.txt_estimate_currency)?.apply {
            val cur = this@MobilityAcceptFragment.context?.let {
                val repo = UserRepository()
                repo.getUserCurrency(it)
            } ?: ""
            text = cur
        }

        // The estimate is formatted without decimal places; a missing job or estimate sets the
        // text to null, which a TextView shows as empty.
        view.findViewById<FontBoldTextView>(R.id.txt_estimate)?.apply {
            val value = jobqueue?.let { jq ->
                jobqueue?.orderestimate?.let { estimate ->
                    estimate.showPriceAsStringWithoutPoints()
                }
            }
            text = value
        }

        // Pickup address text, or null when the job has no from-address.
        view.findViewById<FontBoldTextView>(R.id.txt_trip_from)?.apply {
            val value = jobqueue?.let { jq ->
                jobqueue?.getFromAddress()?.let { from ->
                    from.getFullAddress()
                }
            }
            text = value
        }

        // Destination address text, built the same way as the pickup one.
        view.findViewById<FontBoldTextView>(R.id.txt_trip_to)?.apply {
            val value = jobqueue?.let { jq ->
                jobqueue?.getToAddress()?.let { to ->
                    to.getFullAddress()
                }
            }
            text = value
        }
    }

    companion object {

        /**
         * Argument key shared by newInstance, which writes the job under it, and onCreate, which
         * reads it back.
         */
        val JOB_QUEUE_ITEM =
            "job queue item"

        /**
         * Builds the fragment with the job stored in its arguments, so the job survives the
         * fragment being recreated by the system.
         */
        fun newInstance(jobQueueItem: JobQueueItem): MobilityAcceptFragment {
            val args = Bundle()
            args.putParcelable(JOB_QUEUE_ITEM, jobQueueItem)
            val fragment = MobilityAcceptFragment()
            fragment.arguments = args
            return fragment

        }
    }

    /**
     * Formats each point as "lat,lng", so LatLng(51.5, -0.12) becomes "51.5,-0.12", and asks the
     * directions service for a driving route. Only a response with a body is used; any exception
     * while reading or drawing is swallowed and a network failure is ignored, so on failure the
     * map shows the two markers with no route or distance.
     */
    private fun loadDirectionData(startLatLng: LatLng, endLatLng: LatLng) {

        val startLatLngString = "${startLatLng.latitude},${startLatLng.longitude}"
        val endLatLngString = "${endLatLng.latitude},${endLatLng.longitude}"
        val key = getString(R.string.GOOGLE_API_KEY2)
        val mode = "driving"

        ObjectFactory.getInstance().getRestClient(context).apiservicegmap.getDirectionData(
            startLatLngString,
            endLatLngString,
            key,
            mode
        ).enqueue(object : retrofit2.Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response?.body() != null) {
                    try {

                        // bytes() reads the whole body at once, and the text is decoded as UTF-8
                        // before Gson maps it onto PlaceDirectionResult.
                        val responsestring = response!!.body()!!.bytes().toString(charset("UTF-8"))
                        placedirectionresult = Gson().fromJson(
                            responsestring,
                            PlaceDirectionResult::class.java
                        ) as PlaceDirectionResult

                        // The camera is fitted to both end points first, and then the route and
                        // its distance are drawn from the result stored just above.
                        moveCameraToIncludeLatLng(startLatLng, endLatLng)
                        showDirection(true)
                        showDistanceAndTime()
                    } catch (ex: Exception) {

                    }

                }

            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }

    /**
     * Reads the text form of the distance from the first leg of the first route; an empty routes
     * or legs list throws here, and the catch in loadDirectionData absorbs it.
     */
    private fun showDistanceAndTime() {
        placedirectionresult?.apply {
            val distance =
                routes[0].legs[0].distance?.text
            view?.findViewById<FontTextView>(R.id.txt_distance)?.apply {
                text = distance
            }
        }
    }

    /**
     * Any earlier line of the same type is removed before the new one is added, so a repeated call
     * replaces the route rather than stacking copies. Here it is only called with true, so the
     * line is always tagged FROM_TO_TO.
     */
    private fun showDirection(isAddressChoose: Boolean) {
        placedirectionresult?.let { placedirectionresult ->
            val polyLineEnumType =
                if (isAddressChoose) PolyLineEnumType.FROM_TO_TO else PolyLineEnumType.DRIVER_TO_FROM
            removeDirection(polyLineEnumType)
            val p = if (isAddressChoose) PolyLineEnumType.FROM_TO_TO else PolyLineEnumType.DRIVER_TO_FROM
            addDirection(p,
                placedirectionresult.routes[0].overview_polyline.points
            )
        }

    }

    /**
     * Decodes the route's encoded polyline string into a list of points and draws it 8 pixels wide
     * in the dark-blue text colour. The line is recorded only when both a context and the map
     * exist, so without them nothing is drawn or stored.
     */
    private fun addDirection(
        polyLineEnumType: PolyLineEnumType,
        overviewpolylinepoints: String?
    ) {
        if (overviewpolylinepoints.isValidString()) {
            context?.let {
                val polyline = PolyUtil.decode(overviewpolylinepoints)

                val color = ContextCompat.getColor(it,R.color.text_dark_blue)

                val options =
                    PolylineOptions().addAll(polyline).color(color).width(8f)

                val polylinemap = googlemap?.addPolyline(options)
                polylinemap?.let {
                    directionallines.add(
                        PolyLineData(
                            polyLineEnumType,
                            it
                        )
                    )
                }
            }

        }
    }

    /**
     * Collects the matching lines in one pass and removes them in a second pass, so
     * directionallines is never shrunk while its indices are still being walked. Each match is
     * taken off the map and also dropped from the list.
     */
    fun removeDirection(polyLineEnumType: PolyLineEnumType) {
        val removePolyLine =
            ArrayList<PolyLineData>()

        for (i in directionallines.indices) {
            if (directionallines[i].polyLineEnumType === polyLineEnumType) {
                removePolyLine.add(directionallines[i])
            }
        }

        for (j in removePolyLine.indices) {
            removePolyLine[j]?.apply {
                polyline.remove()
                directionallines.remove(removePolyLine[j]!!)
            }
        }
    }

    /**
     * Builds the smallest bounds that hold both points and moves the camera without animation; if
     * both points are equal, the bounds shrink to that single point.
     */
    fun moveCameraToIncludeLatLng(startLatLng: LatLng, endLatLng: LatLng) {

        val padding = 250 // offset from edges of the map in pixels

        val builder = LatLngBounds.builder()
        builder.include(startLatLng)
        builder.include(endLatLng)
        val bounds = builder.build()

        val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)

        googlemap?.moveCamera(cu)

    }

    /**
     * Listeners are set again on each start; setOnClickListener replaces the old one, so the
     * handlers never pile up.
     */
    override fun onStart() {
        super.onStart()
        view?.findViewById<ImageView>(R.id.img_back)?.setOnClickListener {
            activity?.finish()
        }
        view?.findViewById<FontBoldButton>(R.id.btn_trip_accept)?.setOnClickListener {
            jobqueue?.let {
                acceptJob (it)
            }

        }
        view?.findViewById<FontBoldButton>(R.id.btn_trip_reject)?.setOnClickListener {
            jobqueue?.let {
                rejectJob (it)
            }

        }
        view?.findViewById<ImageView>(R.id.img_close)?.setOnClickListener {
            activity?.finish()
        }
    }

    /**
     * The button row is hidden and a spinner is shown until the request ends. Every failure path
     * restores the row so the user can try again. A response with no body is treated as a
     * failure.
     */
    private fun acceptJob(data: JobQueueItem) {
        // Nothing happens without a context. The request carries the signed-in user's id and the
        // job's orderReqId. Success needs both a "success" status and isJobAcceptedOrRejected() to
        // hold; otherwise the server message, or an empty one, is shown as a failure.
        context?.let { c ->
            jobAcceptStarted()

            val id = ObjectFactory.getInstance()
                .getAppPreference(c)
                .getUserData()
                .getData()
                .getId()
            val accept = AcceptJobQueueRequest(
                id,
                data.orderReqId
            )

            val authKey = ObjectFactory.getInstance().getAppPreference( c).getAuthKey()
            // The first header is a fixed Basic authorization value, and the second is the auth
            // key stored for the user.
            ObjectFactory
                .getInstance()
                .getRestClient(c)
                .apiService
                .acceptJobFromJobQueueWithCallback(
                    "Basic <BASIC_AUTH_TOKEN>",
                    authKey,
                    accept
                ).enqueue(object : Callback<ResponseBody> {

                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {

                        if (response?.body() != null) {
                            try {
                                val responsestring =
                                    response!!.body()!!.bytes().toString(charset("UTF-8"))
                                // A TypeToken is needed because the generic argument of
                                // RestResponse is erased at runtime, and Gson must know the full
                                // RestResponse<String> type to parse it.
                                val collectionType =
                                    object : TypeToken<RestResponse<String>>() {}.type
                                val list: RestResponse<String> =
                                    Gson().fromJson(responsestring, collectionType)

                                // For example, a status of "error" with the message "Job taken"
                                // goes to jobAcceptFailed with "Job taken" and code 0, and the
                                // button row comes back.
                                val success = list.status == "success"
                                if (success) {
                                    if (list.isJobAcceptedOrRejected()) {

                                        jobAcceptSuccess(
                                            list.message ?: ""
                                        )
                                    }
                                    else {
                                        jobAcceptFailed(
                                            DataLoadStatus.fail<Any>(
                                                list.message ?: "",
                                                0
                                            ).error
                                        )
                                    }
                                } else {

                                    jobAcceptFailed(
                                        DataLoadStatus.fail<Any>(
                                            list.message ?: "",
                                            0
                                        ).error)

                                }

                            } catch (ex: Exception) {

                                // Parse errors report an empty message with code 0, because the
                                // server text is not available at this point.
                                jobAcceptFailed(
                                    DataLoadStatus.fail<Any>(
                                        "",
                                        0
                                    ).error)

                            }
                        } else {
                            jobAcceptFailed(
                                DataLoadStatus.fail<Any>(
                                    "",
                                    0
                                ).error)
                        }

                    }

                    // Network failures use the same empty message with code 0, so the user sees
                    // the same result as for a bad response.
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                        jobAcceptFailed(DataLoadStatus.fail<Any>(
                            "",
                            0
                        ).error
                        )
                    }
                })
        }
    }

    /**
     * Follows the same request and response rules as acceptJob, using the reject endpoint. On
     * success it toasts the message and closes the activity instead of opening the order.
     */
    private fun rejectJob(data: JobQueueItem) {
        context?.let { c ->
            jobRejectStarted()

            val id = ObjectFactory.getInstance()
                .getAppPreference(c)
                .getUserData()
                .getData()
                .getId()
            val reject = RejectJobQueueRequest(
                id,
                data.orderReqId
            )

            val authKey = ObjectFactory.getInstance().getAppPreference( c).getAuthKey()
            ObjectFactory
                .getInstance()
                .getRestClient(c)
                .apiService
                .rejectJobFromJobQueueWithCallback(
                    "Basic <BASIC_AUTH_TOKEN>",
                    authKey,
                    reject
                ).enqueue(object : Callback<ResponseBody> {

                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {

                        if (response?.body() != null) {
                            try {
                                val responsestring =
                                    response!!.body()!!.bytes().toString(charset("UTF-8"))
                                val collectionType =
                                    object : TypeToken<RestResponse<String>>() {}.type
                                val list: RestResponse<String> =
                                    Gson().fromJson(responsestring, collectionType)

                                val success = list.status == "success"
                                if (success) {
                                    if (list.isJobAcceptedOrRejected()) {

                                        jobRejectSuccess(
                                            list.message ?: ""
                                        )
                                    }
                                    else {
                                        jobRejectFailed(
                                            DataLoadStatus.fail<Any>(
                                                list.message ?: "",
                                                0
                                            ).error
                                        )
                                    }
                                } else {

                                    jobRejectFailed(
                                        DataLoadStatus.fail<Any>(
                                            list.message ?: "",
                                            0
                                        ).error)

                                }

                            } catch (ex: Exception) {

                                jobRejectFailed(
                                    DataLoadStatus.fail<Any>(
                                        "",
                                        0
                                    ).error)

                            }
                        } else {
                            jobRejectFailed(
                                DataLoadStatus.fail<Any>(
                                    "",
                                    0
                                ).error)
                        }

                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                        jobRejectFailed(DataLoadStatus.fail<Any>(
                            "",
                            0
                        ).error
                        )
                    }
                })
        }
    }

    /**
     * Shows the buttons again and hides the spinner so the user can retry, then toasts the error;
     * the screen stays open.
     */
    private fun jobRejectFailed(data: DataLoadError?) {
        view?.findViewById<LinearLayout>(R.id.llyt_accept_reject)?.apply {
            visibility = View.VISIBLE
        }
        view?.findViewById<ProgressBar>(R.id.pb_accept_reject)?.apply {
            visibility = View.INVISIBLE
        }
        context?.toast(data)
    }

    /**
     * Restores the row first, then toasts the message and closes the activity, because a rejected
     * job has nothing left to show.
     */
    private fun jobRejectSuccess(data: String) {
        view?.findViewById<LinearLayout>(R.id.llyt_accept_reject)?.apply {
            visibility = View.VISIBLE
        }
        view?.findViewById<ProgressBar>(R.id.pb_accept_reject)?.apply {
            visibility = View.INVISIBLE
        }
        context?.toast(data)
        activity?.finish()
    }

    /**
     * Hides the buttons while the request runs, so a second tap cannot start another request.
     * INVISIBLE keeps the row's space, so the layout does not jump.
     */
    private fun jobRejectStarted() {
        view?.findViewById<LinearLayout>(R.id.llyt_accept_reject)?.apply {
            visibility = View.INVISIBLE
        }
        view?.findViewById<ProgressBar>(R.id.pb_accept_reject)?.apply {
            visibility = View.VISIBLE
        }
    }

    /**
     * Same recovery as jobRejectFailed; the job stays on screen so accept can be tried again.
     */
    private fun jobAcceptFailed(data: DataLoadError?) {
        view?.findViewById<LinearLayout>(R.id.llyt_accept_reject)?.apply {
            visibility = View.VISIBLE
        }
        view?.findViewById<ProgressBar>(R.id.pb_accept_reject)?.apply {
            visibility = View.INVISIBLE
        }
        context?.toast(data)
    }

    /**
     * The row is restored before showOrderDetails, which may finish the activity or may leave the
     * screen open.
     */
    private fun jobAcceptSuccess(data: String) {
        view?.findViewById<LinearLayout>(R.id.llyt_accept_reject)?.apply {
            visibility = View.VISIBLE
        }
        view?.findViewById<ProgressBar>(R.id.pb_accept_reject)?.apply {
            visibility = View.INVISIBLE
        }
        context?.toast(data)
        showOrderDetails()
    }

    /**
     * Repeats the provider checks from onViewCreated after a successful accept. Only an active
     * flag of "0" stores the job's orderReqId and orderRegNo in preferences, then starts
     * SubActivity with 3 and closes this screen. The preferences are written before the new
     * activity starts. Any other flag value leaves the screen open.
     */
    private fun showOrderDetails() {
        jobqueue?.also { jq ->
            val providerapproved = ObjectFactory.getInstance()
                .getAppPreference(context)
                .getProviderProfile()
                .getProviderActive() == "1"

            if (providerapproved)
            {

                context?.toastAdminApprovalPending()
                activity?.finish()
            }
            else {

                val providernotapproved = ObjectFactory.getInstance()
                    .getAppPreference(context)
                    .getProviderProfile()
                    .isProviderNotApproved()
                if (providernotapproved == true)
                {

                    startActivity(Intent(activity,ProfileActivity::class.java))
                    activity?.finish()
                }
                else
                {
                    val provideractive = ObjectFactory.getInstance()
                        .getAppPreference(context)
                        .getProviderProfile()
                        .getProviderActive() == "0"
                    if (provideractive)
                    {
                        ObjectFactory.getInstance().getAppPreference(context).setOrderId(context,jq.orderReqId)
                        ObjectFactory.getInstance().getAppPreference(context).setOrderName(context,jq.orderRegNo)

                        //start order activity here
                        val intent =
                            SubActivity.newIntent(requireActivity(), 3)
                        startActivity(intent)
                        activity?.finish()
                    }
                }
            }
        }
    }

    private fun jobAcceptStarted() {
        view?.findViewById<LinearLayout>(R.id.llyt_accept_reject)?.apply {
            visibility = View.INVISIBLE
        }
        view?.findViewById<ProgressBar>(R.id.pb_accept_reject)?.apply {
            visibility = View.VISIBLE
        }
    }

    /**
     * Builds a marker for one address by type. Pickup and destination inflate their own
     * info-window layouts, fill in the label and address, and use that view as the marker's bitmap
     * icon. The car marker instead gets a plain drawable icon and a title. Any existing marker of
     * the same type is removed first, and the new one is recorded only if the map exists.
     */
    fun addMarker(
        markerDataTypeEnum: MarkerDataTypeEnum?,
        address: UserAddress
    ) {
        var title = ""
        var snippet = ""
        var markerIcon = 0
        // This local view hides the fragment's own view property for the rest of the method.
        var view: View? = null
        when (markerDataTypeEnum) {
            MarkerDataTypeEnum.STARTING_POINT -> {

                address.apply {
                    title = getFullAddress()?.let {
                        it
                    } ?: ""
                }
                snippet = getString(R.string.pick_up_location)

                view = layoutInflater.inflate(R.layout.custom_info_window_start, null)

                view?.let {
                    it.findViewById<FontBoldTextView>(R.id.txt_place_data_title_start)?.apply {
                        text = snippet
                    }
                }

                view?.let {
                    it.findViewById<FontTextView>(R.id.txt_place_data_start)?.apply {
                        text = title
                    }
                }

                markerIcon = R.drawable.ts_map_pin4a


                // The old pickup marker is removed after the new view is built but before the new
                // marker is added.
                removeStartPoint()

            }
            MarkerDataTypeEnum.DESTINATION_POINT -> {
                address.apply {
                    title = getFullAddress()?.let {
                        it
                    } ?: ""
                }
                snippet = getString(R.string.destination)
                markerIcon = R.drawable.ts_map_pin3a

                view = layoutInflater.inflate(R.layout.custom_info_window_end, null)

                view?.let {
                    it.findViewById<FontBoldTextView>(R.id.txt_place_data_title_end)?.apply {
                        text = snippet
                    }
                }

                view?.let {
                    it.findViewById<FontTextView>(R.id.txt_place_data_end)?.apply {
                        text = title
                    }
                }
                removeDestinationPoint()
            }
            MarkerDataTypeEnum.CAR_AVAILABLE -> {
                removeProviderLocation()
                title = getString(R.string.you_are_here)
                markerIcon = R.drawable.ts_map_pin_a
            }
            else -> {
            }
        }
        val latLng = LatLng(
            address.latitude.toDoubleOrZero(),
            address.longitude.toDoubleOrZero()
        )

        val options = MarkerOptions().position(latLng).draggable(false)

        // markers with an inflated view use it as the icon, the rest fall back to a plain pin
        view?.let { v ->
            options.icon(BitmapDescriptorFactory.fromBitmap(Utils.createDrawableFromView(context, v)))
        } ?: run {
            if (title.isValidString()) {
                options.title(title)
            }
            if ("".isValidString()) {
                options.snippet("")
            }
            options.icon(BitmapDescriptorFactory.fromResource(markerIcon))
        }
        // The marker is stored with its type so the remove helpers can find it later; the type is
        // unwrapped with !! here.
        val marker = googlemap?.addMarker(options)
        marker?.let {
            mapmarkers.add(
                MarkerData(
                    marker,
                    markerDataTypeEnum!!
                )
            )
        }
    }

    /**
     * Walks the list in two passes, collecting first and then removing, so mapmarkers is not
     * changed while it is being walked.
     */
    private fun removeStartPoint() {
        val removeMarker = ArrayList<MarkerData>()
        for (i in mapmarkers.indices) {
            mapmarkers[i]?.apply {
                if (isStartingPointMarker()) {
                    removeMarker.add(mapmarkers[i])
                }
            }
        }
        for (j in removeMarker.indices) {
            removeMarker[j]?.apply {
                marker.remove()
                mapmarkers.remove(removeMarker[j])
            }
        }
    }

    /**
     * Returns true when no car marker was found; addMarker ignores this result.
     */
    private fun removeProviderLocation(): Boolean{
        var remove = ArrayList<MarkerData>()
        for (i in mapmarkers.indices) {
            mapmarkers[i]?.apply {
                if (isCarAvailableMarker()) {
                    remove.add(mapmarkers[i])
                }
            }
        }
        var noneRemoved = true
        for (j in remove.indices) {
            remove[j].apply {
                marker.remove()
                mapmarkers.remove(remove[j])
                noneRemoved = false
            }
        }
        return noneRemoved
    }

    /**
     * Uses the same collect-then-remove scheme as removeStartPoint, but for destination markers.
     */
    private fun removeDestinationPoint() {
        var remove = ArrayList<MarkerData>()
        for (i in mapmarkers.indices) {
            mapmarkers[i]?.apply {
                if (isDestinationPointMarker()) {
                    remove.add(mapmarkers[i])
                }
            }
        }
        for (j in remove.indices) {
            remove[j].apply {
                marker.remove()
                mapmarkers.remove(remove[j])
            }
        }
    }

    /**
     * The map reference must be stored before addMarker and the route callback run, because both
     * draw through it. Styling, gesture settings and the info-window adapter are set before any
     * marker is added.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googlemap = googleMap
        googlemap!!.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.style_json)
        )
        googlemap?.uiSettings?.isZoomGesturesEnabled = true
        googlemap?.uiSettings?.isCompassEnabled = true
        googlemap?.uiSettings?.isRotateGesturesEnabled = true
        googlemap?.uiSettings?.isMapToolbarEnabled = false
        googlemap?.isBuildingsEnabled = true
        googlemap?.isIndoorEnabled = true

        // Only markers with a title get the custom window. In addMarker only the car marker gets a
        // title, because pickup and destination markers carry their own text inside the icon.
        // Returning null from both adapter methods makes the map use its default window.
        googlemap?.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker): View? {
                if (marker.title.isValidString()) {
                    val v = layoutInflater.inflate(R.layout.custom_info_window, null)
                    val txttitle = v.findViewById<TextView>(R.id.txt_place_data_title)
                    val txtplace = v.findViewById<TextView>(R.id.txt_place_data)
                    val lntparent = v.findViewById<LinearLayout>(R.id.llytItem)
                    if (marker.snippet.isValidString()) {
                        txttitle.visibility = View.VISIBLE
                        txttitle.text = marker.snippet
                    } else {
                        txttitle.visibility = View.GONE
                    }

                    context?.let { c ->
                        if (marker.snippet == getString(R.string.pick_up_location)) {
                            txttitle.setTextColor(ContextCompat.getColor(c,R.color.map_marker_title_pickup))
                            txtplace.setTextColor(ContextCompat.getColor(c,R.color.white))
                            lntparent.setBackgroundResource(R.drawable.dark_blue_marker_4_crnr)
                        } else {
                            txttitle.setTextColor(ContextCompat.getColor(c,R.color.map_marker_title_destination))
                            txtplace.setTextColor(ContextCompat.getColor(c,R.color.black))
                            lntparent.setBackgroundResource(R.drawable.white_4_crnr)
                        }
                    }


                    txtplace.text = marker.title

                    return v
                } else {
                    return null
                }
            }

            override fun getInfoContents(marker: Marker): View? {
                return null
            }
        })

        jobqueue?.let { jq ->
            // add from to to marker and show direction
            addMarker(MarkerDataTypeEnum.STARTING_POINT, jq.getFromAddress())
            addMarker(MarkerDataTypeEnum.DESTINATION_POINT, jq.getToAddress())

            // The route is requested from the pickup to the destination, the same two points the
            // markers use.
            loadDirectionData(jq.getFromAddress().getLatLng(), jq.getToAddress().getLatLng())

        }
    }


}
