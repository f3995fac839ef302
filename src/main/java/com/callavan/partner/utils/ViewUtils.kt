/*
 * Collects the app's top-level Kotlin extension and helper functions for showing toasts, hiding or
 * showing the soft keyboard, parsing and formatting numbers, prices and chat timestamps, building
 * HTML, and measuring distance and bearing between map points. Most are stateless one-call
 * wrappers around Android framework classes. The chat-time path runs in a chain: a "yyyy-MM-dd
 * HH:mm:ss" string is parsed by getCalendar, compared to today with isSameDay, and then formatted
 * by getChatTime or DateUtils. updateLocationInServer is the only suspend function, and it reads
 * stored user and profile data before calling the repository. Receiver-first wrappers at the end
 * expose several extensions as plain functions.
 */
package com.callavan.partner.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.callavan.partner.R
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.countrySelection.Datum
import com.callavan.partner.model.providerlocationtracking.ProviderLocationAddRequest
import com.callavan.partner.network.dataloadstatus.DataLoadError
import com.callavan.partner.repository.UserRepository
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Hides keyboard
 */
fun Activity.hideKeyBoard() {
    // The root content view supplies the window token; if it is missing, nothing is hidden.
    val view: View? = this.findViewById(android.R.id.content)
    if (view != null) {
        val imm: InputMethodManager =
            getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Activity.toast(error: DataLoadError?) {
    // A null error, a null message or a blank message all fall back to the generic string
    // resource.
    val errorMessage = if (error?.message.orEmpty().isNotBlank()) error?.message else getString(R.string.something_went_wrong)
    toast(errorMessage.orEmpty())
}

fun Context.toast(error: DataLoadError?) {
    // Same fallback as the Activity overload, but it uses the something_went_wrong_msg resource
    // instead.
    val errorMessage = if (error?.message.orEmpty().isNotBlank()) error?.message else getString(R.string.something_went_wrong_msg)
    toast(errorMessage.orEmpty())
}


/**
 * A timestamp from today becomes a clock time such as "03:05 PM". Any other parsable date goes to
 * DateUtils.getDateTimeString, and null from that becomes "". An unparsable string is returned
 * unchanged.
 */
fun String.showChatTime(): String {
    val today = Calendar.getInstance()
    val checkingdate = getCalendar()
    if (checkingdate != null) {
        if (today.isSameDay(checkingdate)) {
            return checkingdate.getChatTime()
        } else {
            return DateUtils.getDateTimeString(this) ?: ""
        }

    } else {
        return this
    }
}

fun String.getCalendar(): Calendar? {
    val cal = Calendar.getInstance()
    var date: java.util.Date?
    try {
        // Parsing uses Locale.ENGLISH so that the digits and the expected pattern do not depend on
        // the device locale. Input in any other layout throws and returns null.
        date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(this)
        if (date != null) {
            cal.time = date
            return DateUtils.copyDates(cal)
        } else {
            return cal
        }
    } catch (ex: Exception) {
        return null
    }
}

/**
 * Compares only year, month and day-of-month, each read in its own calendar's time zone. The hour
 * and minute are ignored.
 */
fun Calendar.isSameDay(checkingdate: Calendar): Boolean {

    var year = get(Calendar.YEAR)
    var month = get(Calendar.MONTH)
    var day = get(Calendar.DAY_OF_MONTH)

    var checkingyear = checkingdate.get(Calendar.YEAR)
    var checkingmonth = checkingdate.get(Calendar.MONTH)
    var checkngday = checkingdate.get(Calendar.DAY_OF_MONTH)

    if (year == checkingyear && month == checkingmonth && day == checkngday) {
        return true

    } else {
        return false
    }
}

fun Calendar.getChatTime(): String {
    // "hh" is a 12-hour clock, so 15:05 formats as "03:05 PM".
    var formatter = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
    try {
        return formatter.format(time)
    } catch (ex: Exception) {
        return ""
    }
}

fun Activity.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun String.isValidEmail(): Boolean {
    // The emptiness check short-circuits before the platform email regex runs.
    return isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun Context.openAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // Builds a "package:<this app's package>" URI so that the settings screen opens on this app's
    // own details page.
    val uri: Uri = Uri.fromParts("package", packageName, null)
    intent.data = uri
    startActivity(intent)
}

fun String?.toIntOrZero(): Int {
    return this?.toIntOrNull() ?: 0
}

fun String?.toIntOrZeroFromDouble():Int{
    // The value is truncated toward zero: "12.9" gives 12 and "-3.7" gives -3. Null or non-numeric
    // text gives 0.
    val double = this?.toDoubleOrZero() ?: 0.0
    return double.toInt()
}

fun View?.toast(msg: String) {
    // A null view produces no toast and no error.
    if (this != null && context != null)
        Toast.makeText(this.context, msg, Toast.LENGTH_SHORT).show()
}

fun Context.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Context.toastAdminApprovalPending() {
    Toast.makeText(
        this,
        getString(R.string.admin_approval_pending_msg),
        Toast.LENGTH_SHORT
    ).show()
}

fun Context.toastPressAgainToExit() {
    Toast.makeText(this, getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT).show()
}

fun Context.toastAuthenticationFailed() {
    Toast.makeText(this, getString(R.string.authentication_failed), Toast.LENGTH_SHORT).show()
}

fun Context.toastNoInternetConnection() {
    Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
}

fun Context.toastTryAgain() {
    Toast.makeText(this, getString(R.string.try_again), Toast.LENGTH_SHORT).show()
}

fun Context.toastLoginFailed() {
    Toast.makeText(this, getString(R.string.login_failed), Toast.LENGTH_SHORT).show()
}

fun Context.toastError() {
    Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
}

fun Context.toastTryAfterSometime() {
    Toast.makeText(
        this,
        getText(R.string.please_try_again_after_sometime),
        Toast.LENGTH_SHORT
    ).show()
}

 /**
  * Returns true only when both coarse and fine location are granted. Holding coarse alone gives
  * false.
  */
 fun Context.hasPermission(): Boolean {
    val hasCoarseLocationPermission =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    val hasFineLocationPermission =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    return hasCoarseLocationPermission && hasFineLocationPermission
}

fun Long.convertToMB(): Double {
    // Divides by 1024² (1,048,576), so 5,242,880 bytes gives 5.0.
    return this / (1024.0.pow(2.0))
}

fun String?.toDoubleOrZero() = this?.toDoubleOrNull() ?: 0.0

fun String.toDoubleorNull(): Double? {
    return this.toDoubleOrNull()
}


fun String.showAsHtmlWithWrapping(): Spanned {
    return Html.fromHtml(wrapWithHtml(), Html.FROM_HTML_MODE_LEGACY)
}

fun String.showFullHtml(context: Context): Spanned {
    // Html calls this getter synchronously for each <img>. The Glide get() blocks until the bitmap
    // loads, so fromHtml returns only after every image has loaded or failed.
    val imageGetter = Html.ImageGetter { source ->
        try {
            val bitmap: Bitmap = Glide.with(context.applicationContext)
                .asBitmap()
                .load(source)
                .submit()
                .get()

            val drawable = BitmapDrawable(context.resources, bitmap)
            // Bounds are set to the bitmap's intrinsic size; without bounds the drawable would
            // have no area to draw in.
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            drawable
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed load yields null for that one image instead of aborting the whole
            // conversion.
            null
        }
    }

    val html = "<html><body>$this</body></html>"

    return Html.fromHtml(html, 0, imageGetter, null)
}

fun String.wrapWithHtml(): String {
    return "<html><body>$this</body></html>"
}

fun String.wrapWithHeadHtml(): String {
    // The viewport meta tag sizes the page to the device width at 1:1 scale.
    return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" /></head><body>$this</body></html>"
}

fun Bitmap.convertToBase64(): String {
    val stream = ByteArrayOutputStream()
    // PNG is lossless, so the quality argument of 100 has no effect on the output.
    this.compress(Bitmap.CompressFormat.PNG, 100, stream)
    // Base64.DEFAULT inserts line breaks into long output, and they end up inside the data URI
    // string.
    return "data:image/png;base64," + Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
}

fun String?.isValidString(): Boolean {
    // Null, "" and whitespace-only strings such as "  " all count as invalid.
    if (this == null || this.isBlank()) {
        return false
    }
    return true
}

fun Double.toTwoDecimalPlace(): String {
    // Uses the default locale, so on some devices 3.14159 gives "3,14" rather than "3.14".
    return String.format("%.2f", this)
}

fun String.toTwoDecimalPlace(): String {

    return this.toDoubleOrZero().toTwoDecimalPlace()
}


fun EditText.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.showSoftInput(this, InputMethodManager.SHOW_FORCED)
}


fun String.addWithSpace(endstring: String?): String {
    // "A".addWithSpace("B") gives "A B", while a null or blank argument returns "A" unchanged.
    if (endstring.isNullOrBlank())
        return this
    else
        return "$this $endstring"
}

fun String.shareToOthers(activity: Activity) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.setType("text/plain")
    intent.putExtra(Intent.EXTRA_TEXT, this)
    // Verify that the intent will resolve to an activity
    if (intent.resolveActivity(activity.packageManager) != null) {
        activity.startActivity(intent)
    } else activity.toast("Not allowed")

}


fun CharSequence?.isValidString(): Boolean {
    if (this == null || this.isBlank()) {
        return false
    }
    return true
}

fun callIntent(context: Context, ridermobile: String) {
    // ACTION_CALL places the call directly and requires the CALL_PHONE permission, unlike
    // ACTION_DIAL.
    val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$ridermobile"))
    context.startActivity(intent)
}

fun smsIntent(context: Context, ridermobile: String) {
    // The "smsto:" scheme with ACTION_SENDTO opens a messaging app with the recipient already
    // filled in.
    val uri = Uri.parse("smsto:$ridermobile")
    val intent = Intent(Intent.ACTION_SENDTO, uri)
    context.startActivity(intent)
}

private fun showKeyboard(view: View) {
    val imm =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT is a weaker request than the SHOW_FORCED used by EditText.showKeyboard.
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)

}


fun String.showPriceAsStringWithoutPoints(): String{
    // Text that is not a number gives "".
    val pricedouble = this.toDoubleOrNull()
    if (pricedouble != null) {
       return getPriceAsString(pricedouble)
    }else return ""
}

fun getPriceAsString(price: Double): String {

    // Whole values lose their decimals (25.0 gives "25"). Fractional values keep two places (25.5
    // gives "25.50").
    if (price - price.toLong() == 0.0)

        return price.toLong().toString()
    else
        return getPriceAsStringPoint(price)

}

fun getPriceAsStringPoint(pricedouble: Double): String {

    // Locale.ENGLISH keeps a dot as the decimal separator regardless of the device locale.
    var priceafterconvert = "%.2f".format(Locale.ENGLISH, pricedouble)
    return priceafterconvert

}

/**
 * Strips leading commas only.
 */
fun String.removeCommas(): String {
    // ",,a,b" becomes "a,b"; commas inside or at the end remain.
    val result = trimStart(',')
    return result
}

fun Int.getHourMin(): String {
    // The receiver is in seconds, and leftover seconds are dropped: 3725 gives "01 : 02". Hours
    // are not capped, so 90000 gives "25 : 00".
    val mins = (this % 3600) / 60
    val hour = this / 3600
    return StringBuilder().append(String.format("%02d", hour)).append(" : ")
        .append(String.format("%02d", mins)).toString()
}

/**
 * Returns the initial great-circle bearing in degrees within -180..180, measured clockwise from
 * north. From (0,0) to (0,1), y is sin(1°) and x is 0, so atan2 gives 90, which is east.
 */
fun LatLng.calculateBearing(lat2: Double, lon2: Double): Float {
    return try {
        val lat1: Double = Math.toRadians(this.latitude)
        val lat2: Double = Math.toRadians(lat2)
        val dLon: Double = Math.toRadians(lon2 - this.longitude)
        val y: Double = cos(lat2) * sin(dLon)
        val x: Double =
            cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLon)
        Math.toDegrees(atan2(y, x)).toFloat()
    } catch (e: Exception) {
        0.0f
    }
}

fun LatLng.isSame(anotherlatlng: LatLng?): Boolean {
    if (anotherlatlng == null)
        return false
    else{
        val distance = calculateDistance(this, anotherlatlng)
        // Location.distanceTo measures in metres, so points within 5 m count as the same.
        if (distance<=5.0f)
            return true
        else return false
    }
}

fun calculateDistance(latlng1: LatLng, latlng2: LatLng?): Float {
    if (latlng2 != null) {
        val locationA = Location("point A")
        locationA.latitude = latlng1.latitude
        locationA.longitude = latlng1.longitude
        val locationB = Location("point B")
        locationB.latitude = latlng2.latitude
        locationB.longitude = latlng2.longitude
        // Returns the distance in metres; a null second point gives 0.
        return locationA.distanceTo(locationB)
    } else return 0.0f

}
fun String.isCommonCategory(): Boolean {
    // Only the exact strings "1" through "8" return false. Anything else returns true, including
    // "01", "" and "9".
    return when (this) {
        "1" -> false
        "2" -> false
        "3" -> false
        "4" -> false
        "5" -> false
        "6" -> false
        "7" -> false
        "8" -> false
        else -> true
    }
}
suspend fun updateLocationInServer(context: Context, latitude: String, longitude: String) {
    try {
        // The user id is read before the provider check, so a missing user record throws and lands
        // in the catch block.
        val userid = ObjectFactory.getInstance().getAppPreference(context).userData.data.id
        // Only an explicit false stops the update.
        if (ObjectFactory.getInstance().getAppPreference(context).providerProfile.isValidProvider() == false) {
            return
        }
        val userrepository = UserRepository()
        val res1 =
            userrepository.updateProviderCurrentLocation(
                context,
                ProviderLocationAddRequest(
                    userid,
                    latitude,
                    longitude
                )
            )
        // The comparison is case-sensitive, so "Success" is logged as a failure. The result is
        // only logged and never returned.
        if (res1.status.equals("success")) {
            Log.d("Location_update", "Success")
        } else {
            Log.d("Location_update", "Fail")
        }
    } catch (e: Exception) {
        // Every failure, including network errors inside the repository call, is swallowed here,
        // so callers never see an exception.
        Log.d("Exception", "Occured")
    }
}

fun getRealPathFromURI(context: Context, contentUri: Uri): String? {
    val proj = arrayOf(MediaStore.Images.Media.DATA)
    // A null cursor skips the block and returns null. `use` closes the cursor even when the inline
    // lambda returns from the whole function.
    context.contentResolver.query(contentUri, proj, null, null, null)
        ?.use { cursor ->
            val data_column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            // Reads the DATA column of the first row.
            return cursor.getString(data_column_index)
        }
    return null
}

fun <T> ArrayList<T>?.containsNoData() : Boolean{
        // Both null and an empty list count as containing no data.
        return if (this == null)
            true
        else this.isEmpty()

}

fun String?.toBottomIntOrZeroString(): String{
    try{
        // Floors before converting: "7.9" gives "7" and "-2.1" gives "-3". "NaN" parses to NaN,
        // and roundToInt then throws, which returns "0".
        return Math.floor(this.toDoubleOrZero()).roundToInt().toString()
    }
    catch (e: Exception){
        return "0"
    }
}

fun Int.isLiveData(): Boolean{

    return this==Constants.LIVE_DATA

}

fun Datum.getPhoneFormatMask(): String?{
    var countrycodea2 = this.countryAlpha2Code
    // Looks up the mask by the two-letter country code and falls back to the default format when
    // there is no entry.
    return Constants2.countrycodeandphoneformats[countrycodea2] ?: Constants2.defaultcountryphoneformat

}

fun Context.showAsDebugToast(message: String){

}
fun Context.showAsTestToast(message: String){

}
fun String.showAsDebugToast(context: Context){

}

fun View.gone() {
    // GONE also removes the view from layout, whereas INVISIBLE below keeps its space.
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

// Call forms used across the screens: the receiver passed as the first argument.
@JvmName("toastOf") fun toast(context: Context, msg: String) = context.toast(msg)
@JvmName("toastOf") fun toast(context: Context, error: DataLoadError?) = context.toast(error)
@JvmName("toastAdminApprovalPendingOf") fun toastAdminApprovalPending(context: Context) = context.toastAdminApprovalPending()
@JvmName("toastErrorOf") fun toastError(context: Context) = context.toastError()
@JvmName("hideKeyBoardOf") fun hideKeyBoard(activity: Activity) = activity.hideKeyBoard()
@JvmName("isLiveDataOf") fun isLiveData(value: Int) = value.isLiveData()
/**
 * Delegates to the extension, so null returns true just as it does there.
 */
@JvmName("containsNoDataOf") fun <T> containsNoData(list: ArrayList<T>?) = list.containsNoData()
@JvmName("isValidStringOf") fun isValidString(value: String?): Boolean = value.isValidString()
@JvmName("showChatTimeOf") fun showChatTime(time: String) = time.showChatTime()
@JvmName("showAsHtmlWithWrappingOf") fun showAsHtmlWithWrapping(text: String) = text.showAsHtmlWithWrapping()
