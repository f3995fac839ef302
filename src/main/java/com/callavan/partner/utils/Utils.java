package com.callavan.partner.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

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
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        return dialog;
    }

    public static String getTagForFragment(Fragment fragment) {
        return fragment.getClass().getSimpleName();
    }

    /**
     * The payment gateway of the chosen country: Constants.paymentmethods at the country's place in
     * Constants.countries_alpha2; NOTHING for a country not on the list.
     */
    public static PaymentType getPaymentType(Context context) {
        int index = paymentCountryIndex(context);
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
        return Constants.countries_alpha2.indexOf(ObjectFactory.getInstance().getAppPreference(context).getCountryAlphaCode());
    }

    /** The amount with its currency and two decimals, e.g. "INR 1000.00". */
    public static String getPriceAsStringWithCurrencyPoints(String currency, String price) {
        return currency + " " + ViewUtilsKt.getPriceAsStringPoint(ViewUtilsKt.toDoubleOrZero(price));
    }
}
