package com.callavan.partner.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.net.Uri;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.callavan.partner.model.affliates.UserType;

import java.util.ArrayList;
import java.util.Arrays;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.model.subscription.PaymentType;

/**
 * Static helpers shared by the screens.
 */
public class Utils {

    /**
     * A progress dialog that can't be cancelled; the caller shows and dismisses it.
     */
    public static Dialog showLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        // Without a title the dialog shows only the spinning ProgressBar.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        // Back and outside taps can't close it. AppDriver.settle keeps waiting while such a dialog
        // shows.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * The class's simple name, so two instances of one fragment class get the same tag.
     */
    public static String getTagForFragment(Fragment fragment) {
        return fragment.getClass().getSimpleName();
    }

    /** Hides the soft keyboard shown for the view's window. */
    public static void hideSoftKeyboard(View view, Context context) {
        // Does nothing when either the view or the context is null.
        if (view == null || context == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** An intent that shows the given point in a maps app. */
    public static Intent getMapIntentForShowingLocation(Context context, String latitude, String longitude) {
        // The point goes in both the geo position and the query so the maps app marks it, e.g.
        // "geo:12.97,77.59?q=12.97,77.59".
        return new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude));
    }

    /** Google Maps turn-by-turn navigation to the given point. */
    public static Intent getMapIntentForNavigation(String lat, String lon) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + lat + "," + lon));
        // Bound to the Google Maps package, so starting the intent fails where that app isn't
        // installed.
        intent.setPackage("com.google.android.apps.maps");
        return intent;
    }

    /** Draws a view (a map marker's inflated layout) into a bitmap of its measured size. */
    public static Bitmap createDrawableFromView(Context context, View view) {
        // UNSPECIFIED lets the view take its content size, as it has no parent to measure it.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // At least 1x1 because createBitmap throws for a zero width or height, which an empty
        // layout measures.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The user types a provider can add as affiliates, after a prompt with id -1 (AddAffliateActivity
     * refuses it); the ids are the profile's user_type ("2" manager, "3" employee).
     */
    public static ArrayList<UserType> getAffiliateAddingUserTypes() {
        return new ArrayList<>(Arrays.asList(new UserType(-1, "Select user type"), new UserType(2, "Manager"), new UserType(3, "Employee")));
    }

    /**
     * The payment gateway of the chosen country: Constants.paymentmethods at the country's place in
     * Constants.countries_alpha2; NOTHING for a country not on the list.
     */
    public static PaymentType getPaymentType(Context context) {
        int index = paymentCountryIndex(context);
        // The three Constants lists are read at the same index, so each must keep the order and
        // length of countries_alpha2.
        return index < 0 ? PaymentType.NOTHING : Constants.paymentmethods.get(index);
    }

    /** The address the country's payment page opens once a payment has gone through. */
    public static String getPaymentCallbackSuccessUrl(Context context) {
        int index = paymentCountryIndex(context);
        return index < 0 ? "" : Constants.paymentcallbacksuccessurls.get(index);
    }

    /** The address the country's payment page opens when a payment is cancelled. */
    public static String getPaymentCallbackFailUrl(Context context) {
        int index = paymentCountryIndex(context);
        return index < 0 ? "" : Constants.paymentcallbackfailurls.get(index);
    }

    private static int paymentCountryIndex(Context context) {
        // -1 for a country code that countries_alpha2 doesn't hold, which the callers turn into
        // NOTHING or an empty URL.
        return Constants.countries_alpha2.indexOf(ObjectFactory.getInstance().getAppPreference(context).getCountryAlphaCode());
    }

    /** The amount with its currency and two decimals, e.g. "INR 1000.00". */
    public static String getPriceAsStringWithCurrencyPoints(String currency, String price) {
        return currency + " " + ViewUtilsKt.getPriceAsStringPoint(ViewUtilsKt.toDoubleOrZero(price));
    }
}
