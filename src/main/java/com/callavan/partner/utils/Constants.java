/*
 * Gathers app-wide fixed values: notification channel names, push type codes, location and map
 * settings, date patterns, status flags and gateway success words. It also holds per-country lists
 * that must line up by index: a country name, its two-letter code, its payment gateway and its
 * success and fail callback URLs. The one computed member, getFirebaseUserAccount, maps a user id
 * onto the useraccounts array by remainder. The static getters return fixed strings, which fill
 * the callback lists during class initialisation.
 */
package com.callavan.partner.utils;

import com.callavan.partner.model.subscription.PaymentType;

import java.util.ArrayList;
import java.util.Arrays;

public class Constants {


    public static final String CHANNEL_ID_LOW_SUB_BALANCE = "low subscription balance";


    public static final String CHANNEL_ID_NEW_QUOTATIONS = "new quotations";
    public static final String CHANNEL_ID_UPCOMING_JOB = "upcoming job";
    public static final String CHANNEL_ID_CANCELLED_JOB = "cancelled job";
    public static final String CHANNEL_ID_ASSIGN_JOB = "assign job";
    public static final String CHANNEL_ID_MOBILITY_JOB = "taxi job";
    public static final String CHANNEL_ID_JOB_QUEUE = "jobqueue jobs";
    public static final String CHANNEL_ID_PROVIDER_CHAT = "provider chat";
    public static final String CHANNEL_ID_LOCATION_UPDATE = "channel id location update";
    public static final String REAL_TIME_DATABASE = "https://service-rtdb.example";
    public static final String FIREBASE_PASSWORD = "<FIREBASE_PASSWORD>";
    public static final String BROADCAST_PROGRESS_WHEEL = "BROADCAST_PROGRESS_WHEEL";
    public static final String BROADCAST_ISDISPLAY_PROGRESS_WHEEL = "BROADCAST_ISDISPLAY_PROGRESS_WHEEL";
    public static final String JOBQUEUE_INTENT = "app.callavan.jobqueue";
    /**
     * String code "0" marks a successful job accept or reject, so compare it as text, not as a
     * number.
     */
    public static final String JOB_ACCEPT_REJECT_SUCCESS = "0";
    public static final String VERSION_ID = "241112";
    public static final String PAYMENT_TYPE_COD = "COD";
    public static final String PAYMENT_TYPE_ONLINE = "Online";
    public static final String CONTENTTYPE = "application/json";
    public static final String AUTHORIZATION = "Basic <AUTH_TOKEN>";
    public static final String AUTHORIZATION_ = "Basic <AUTH_TOKEN_2>";
    /**
     * Each gateway reports a completed payment with its own word: "paid" or "captured" here,
     * "SUCCESS" and "succeeded" below. A check must use the word for the gateway chosen from
     * paymentmethods.
     */
    public static final String RAZOR_PAY_PAID = "paid";
    public static final String PASHA_PAID = "SUCCESS";
    public static final String RAZOR_PAY_CAPTURED = "captured";
    public static final String STRIPE_PAID = "succeeded";


    // Firebase database user accounts
    public static String[] useraccounts = {"account1@accounts.example","account2@accounts.example","account3@accounts.example","account4@accounts.example", "account5@accounts.example"};
    /**
     * Spreads ids over the accounts by remainder; for userId 7 and five accounts, 7 % 5 = 2 picks
     * the third entry. Java's % keeps the sign, so a negative id gives a negative index and throws
     * ArrayIndexOutOfBoundsException. An empty array throws ArithmeticException. The array is not
     * final, so reassigning it changes every mapping.
     */
    public static String getFirebaseUserAccount(int userId) {return useraccounts[userId%(useraccounts.length)];}


    public static final int NEAR_DISTANCE = 200;
    public static final double MAX_MB_IMAGE_UPLOAD = 0.5;
    public static final int NUM_OF_LOCATION_UPDATES = 2;
    /**
     * Integer.MAX_VALUE sets no practical cap on the count, unlike the limit of 2 just above.
     */
    public static final int NUM_OF_LOCATION_UPDATES_MAX = Integer.MAX_VALUE;
    public static final String LOCATION_SETTING_ACTION = "com.joboypartner.locationsetting";
    public static final int MIN_LOCATION_CHANGE_IN_MTR = 5;
    public static final long LOCATION_INTERVAL = 5000;
    /**
     * The mobility pair uses 5000 with a fastest value of 3000. The general pair uses 5000 and
     * 10000.
     */
    public static final long LOCATION_INTERVAL_MOBILITY = 5000;
    public static final long LOCATION_FASTEST_INTERVAL_MOBILITY = 3000;
    public static final long LOCATION_FASTEST_INTERVAL = 10000;
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    /**
     * Server patterns use 24-hour HH, while the FORM patterns use 12-hour hh with the AM/PM marker
     * a. A server hour of 14 shows as 02 PM, and MMM month names depend on the formatter's locale.
     */
    public static final String SERVER_DATE_TIME_MOBILITY_FORMAT = "yyyy-MM-dd HH:mm";
    public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd";
    public static final String SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String FORM_DATE_FORMAT = "dd MMM yyyy";
    public static final String FORM_DATE_TIME_FORMAT = "dd MMM yyyy hh:mm a";
    public static final String FORM_TIME_FORMAT = "hh:mm a";
    public static final String ACTION_JOB_ACCEPT = "jobaccept";
    public static final String ACTION_JOB_REJECT = "jobreject";
    /**
     * Int codes for mobility actions, apart from the string codes used for job accept and reject.
     */
    public static final int ACTION_MOBILITY_ACCEPT = 1000;
    public static final int ACTION_MOBILITY_REJECT = 2000;
    public static final String BUNDLE = "bundle";
    public static final String PUSH_TITLE = "push title";
    public static final String PUSH_MESSAGE = "push message";
    public static final String PUSH_CATEGORY_ID = "push category id";
    public static final String PUSH_SUBCATEGORY_ID = "push subcategory id";
    public static final String PUSH_ACTION_ID = "push actn no";
    public static final String PUSH_RETURN_ID = "push return id";
    /**
     * Push type codes run "0" to "8" as strings, each distinct; a new type needs an unused value.
     */
    public static final String PUSH_TYPE_DEFAULT = "0";
    public static final String PUSH_TYPE_JOB_ASSIGN = "1";
    public static final String PUSH_TYPE_CANCEL_JOB = "2";
    public static final String PUSH_TYPE_NEW_QUOTATION = "3";
    public static final String PUSH_TYPE_UPCOMING_JOB = "4";
    public static final String PUSH_TYPE_JOB_QUEUE = "5";
    public static final String PUSH_TYPE_LOW_BALANCE = "6";
    public static final String PUSH_TYPE_MOBILITY_JOB = "7";
    public static final String PUSH_TYPE_PROVIDER_CHAT = "8";
    public static final String WORK_REPORT_EDITABLE = "0";

    public static final String ADD_PHOTO = "Add Photo!";
    public static final String TAKE_PHOTO = "Take Photo";
    public static final String FROM_LIBRARY = "Choose from Library";
    public static final String CANCEL = "Cancel";

    public static final String PLAYSTORE_URL = "https://play.google.com/store/apps/details?id=com.callavan.partner";



    public static final String SUCCESS = "OK";
    public static final String PLATFORM = "ANDROID";
    /**
     * Together with the percentage below and SETTLEMENT_MIN_HAS_CREDIT, this gives a plain minimum
     * of 1000 and a lower one of 100 when there is credit.
     */
    public static final int SETTLEMENT_MIN = 1000;
    public static final int SETTLEMENT_MIN_PERCENTAGE = 20;
    /**
     * Index 0 of both lists holds the "Choose" prompt, so real options start at index 1. final
     * fixes only the reference; the ArrayList contents can still be changed at run time.
     */
    public static final ArrayList<String> servicetypes = new ArrayList<>(Arrays.asList("Choose", "Installation", "Maintenance", "Repair", "Site Visit", "Others"));
    public static final ArrayList<String> warrantytypes = new ArrayList<>(Arrays.asList("Choose", "Warranty", "Non Warranty", "Others"));

    public static final String BASE_URL = "https://provider-api.example/provider_app/";
    public static final String GOOGLE_MAP_BASE_URL = "https://maps.googleapis.com/maps/api/";
    public static final String SOUTH_AFRICA_BASE_URL = "https://za-site.example";
    /**
     * The countries list, countries_alpha2, paymentmethods and both callback lists each hold seven
     * entries in the same order, so one index picks a country across all of them. For example,
     * index 1 gives "AZERBAIJAN", "AZ", PASHA_BANK, a success URL and an empty fail URL. Names mix
     * upper and title case, so exact-text lookups must match the stored form.
     */
    public static final ArrayList<String> countries = new ArrayList<>(Arrays.asList("INDIA", "AZERBAIJAN","CANADA", "UNITED KINGDOM", "United Arab Emirates", "United States of America", "South Africa"));
    public static final ArrayList<String> countries_alpha2 = new ArrayList<>(Arrays.asList("IN", "AZ","CA", "UK", "AE", "US", "ZA"));
    /**
     * Index 0 uses RAZOR_PAY, index 1 PASHA_BANK and indexes 2 to 6 STRIPE.
     */
    public static final ArrayList<PaymentType> paymentmethods = new ArrayList<>(Arrays.asList(PaymentType.RAZOR_PAY, PaymentType.PASHA_BANK, PaymentType.STRIPE, PaymentType.STRIPE, PaymentType.STRIPE, PaymentType.STRIPE, PaymentType.STRIPE)); // one payment gateway per country, in the order of countries
    /**
     * Index 0 is empty in both callback lists. The getters called here return literals and read no
     * static field, so running them during initialisation is fine. A getter that read a static
     * field declared later would see null.
     */
    public static final ArrayList<String> paymentcallbacksuccessurls = new ArrayList<>(Arrays.asList("","https://az-site.example/payment/callback", getCanadaStripeSuccessCallbackUrl(),getUKStripeSuccessCallbackUrl(), getUAEStripeSuccessCallbackUrl(), getUSAStripeSuccessCallbackUrl(), getSAStripeSuccessCallbackUrl()));
    public static final ArrayList<String> paymentcallbackfailurls = new ArrayList<>(Arrays.asList("","", getCanadaStripeCancelCallbackUrl(),getUKStripeCancelCallbackUrl(), getUAEStripeCancelCallbackUrl(), getUSAStripeCancelCallbackUrl(), getSAStripeCancelCallbackUrl()));

    /**
     * Within each country pair, the success URL is the cancel URL with a callback path segment
     * added.
     */
    public static String getCanadaStripeSuccessCallbackUrl() {
        return "https://ca-portal.example/subscription/callback";
    }
    public static String getCanadaStripeCancelCallbackUrl() {
        return "https://ca-portal.example/subscription";
    }
    public static String getUKStripeSuccessCallbackUrl() {
        return "https://uk-portal.example/subscription/callback";
    }

    public static String getUKStripeCancelCallbackUrl() {
        return "https://uk-portal.example/subscription";
    }

    public static String getUAEStripeSuccessCallbackUrl() {
        return "https://ae-portal.example/subscription/callback";
    }

    public static String getUAEStripeCancelCallbackUrl() {
        return "https://ae-portal.example/subscription";
    }

    public static String getUSAStripeSuccessCallbackUrl() {
        return "https://us-portal.example/subscription/callback";
    }

    public static String getUSAStripeCancelCallbackUrl() {
        return "https://us-portal.example/subscription";
    }

    public static String getSAStripeSuccessCallbackUrl() {
        return "https://za-portal.example/subscription/callback";
    }

    public static String getSAStripeCancelCallbackUrl() {
        return "https://za-portal.example/subscription";
    }


    public static final String PAYMENT_STATUS_PAID = "Paid";
    public static final String PAYMENT_STATUS_NOT_PAID = "Not Paid";
    public static final String ISCREDIT = "1";
    /**
     * Both GPS delay values are 0.
     */
    public static final int GPS_MAX_DELAY = 0;
    public static final int GPS_NO_DELAY = 0;
    public static final String QUOTE_NOT_ALLOWED = "1";
    public static final String NOT_RATED_CUSTOMER = "0";

    /**
     * Two distinct int tags for data origin: 2 for live and 1 for offline.
     */
    public static final int LIVE_DATA = 2;
    public static final int OFFLINE_DATA = 1;
    public static final long OFFLINE_DELAY = 350;
    public static final long CHAT_UPDATE_DELAY = 3000;
    public static final long API_FAST_MAX_DELAY = 3000;

    public static final boolean IS_TEST = false;
    /**
     * Stays false whatever IS_TEST holds, because of the leading false. Both are compile-time
     * constants.
     */
    public static final boolean SHOW_TEST_TOAST = false && IS_TEST;
    public static final String APPVERSION = "1.0.0";

    /**
     * -1 serves as the "none" sentinel for user type, service and, below, city.
     */
    public static final int NO_USERTYPE = -1;
    public static final int NO_SERVICE = -1;
    /**
     * Chat type codes are 0, 1 and 5; the values between are not used here.
     */
    public static final int USER_CHAT = 0;
    public static final int PROVIDER_CHAT = 1;
    public static final int MOBILITY_CHAT_TYPE = 5;
    public static final int MAX_LOCATION_SAME = 3;

    public static final String IS_ACCOUNT_APPROVED = "0";
    public static final String PROVIDER_AVAILABLE = "0";
    public static final String AFFILIATE_AVAILABLE = "1";
    public static final String IS_POINT_CREDIT = "0";
    public static final String TERMS_ACCEPTED = "1";
    public static final String IS_NEARBY_CITY = "1";
    public static final String TOO_MANY_REGISTRATION_EXCEPTION = "TOO_MANY_REGISTRATIONS";
    public static final String COLLECT_PACKAGE = "1";

    // Intents
    public static final String LOCATION_INTENT_ACTION = "com.joboypartner.app";
    public static final String LOCATION_TRACKING_INTENT_ACTION = "com.joboypartner.apptracking";

    /**
     * The two notification ids differ, so the two ongoing notifications can be shown or updated
     * separately.
     */
    public static final int LOCATION_NOTIFICATION_ID = 2321;
    public static final int LOCATION_NOTIFICATION_TRACKING_ID = 2324;

    /**
     * Prefix for a PNG data URI; put it before the Base64 text to form a complete image string.
     */
    public static final String BASE_64_APPEND = "data:image/png;base64,";

    /**
     * Same value as index 0 of countries_alpha2.
     */
    public static final String INDIA_ALPHA2_CODE = "IN";

    public static final String TYPE_FLAG_COMPANY = "1";
    public static final String IMAGE_JPEG = "image/jpeg";
    public static final String HAS_SUBSCRIPTION = "1";
    public static final int USE_MOBILITY = 1;
    /**
     * Default map zoom is 12, and 18 is the closest zoom used.
     */
    public static final float MAP_ZOOM_LEVEL = 12.0f;
    public static final float MAP_ZOOM_LEVEL_MAX = 18.0f;
    public static final String IS_HIDDEN = "1";
    public static final int COMING_SOON_CODE = 404;
    public static final int NO_CITY = -1;

    public static final String MODE_DRIVING = "driving";
    /**
     * An OTP for mobility has exactly four characters.
     */
    public static final int MOBILITY_OTP_LENGTH = 4;
    /**
     * Holds the ISO 4217 code "INR", not a currency symbol.
     */
    public static final String RAZOR_PAY_RUPEE_SYMBOL = "INR";
    public static final int SETTLEMENT_MIN_HAS_CREDIT = 100;
    /**
     * String "-1" stands for an id that points to no record.
     */
    public static final String DUMMY_ID_SERVICABLE_DISTANCE = "-1";


}
