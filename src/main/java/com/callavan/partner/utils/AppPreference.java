/*
 * Persists the partner app's login, country, order and cached screen data in one private
 * SharedPreferences store named after the app's name string. Plain values are stored as strings,
 * ints or booleans; model objects and lists are converted to JSON with Gson on save and parsed
 * back on read. Many accessors go through the package-private
 * getString/putString/getBoolean/putBoolean helpers, which write synchronously with commit, while
 * others edit the store directly and write asynchronously with apply. A non-null Context must bind
 * the store in the constructor or in updateContext before any accessor runs.
 */
package com.callavan.partner.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callavan.partner.R;
import com.callavan.partner.model.SettlementBalance;
import com.callavan.partner.model.countryConfig.Data;
import com.callavan.partner.model.countrySelection.Datum;
import com.callavan.partner.model.jobqueue.JobQueueItem;
import com.callavan.partner.model.loginModel.LoginProvider;
import com.callavan.partner.model.providerProfile.ProviderProfile;
import com.callavan.partner.model.pushnotification.PushData;
import com.callavan.partner.model.quotation.Quotation;
import com.callavan.partner.model.transactionlist.TotalCredits;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AppPreference {

    /**
     * Each key string below is the literal key in the store, so changing a value leaves data saved
     * under the old key unreachable.
     */
    public static final String KEY_LOGIN = "KEY_LOGIN";
    /**
     * Holds Gson JSON of a LoginProvider written by saveUserData; this is separate from the raw
     * JSON that saveUserLogined keeps under KEY_LOGIN.
     */
    private static final String KEY_USER_DATA = "KEY_USER_DATA";
    /**
     * Holds the country-selection Datum as JSON.
     */
    private static final String USER_DETAILS1 = "USER_DETAILS1";
    /**
     * Holds the country-config Data read back by getTerms.
     */
    private static final String USER_DETAILS2 = "USER_DETAILS2";
    /**
     * Holds the provider-profile Data as JSON; clearProviderProfile empties it.
     */
    private static final String USER_DETAILS11 = "USER_DETAILS11";

    public static final String AUTH_KEY = "AUTH_KEY";
    public static final String ACTIVE_STATUS = "ACTIVE_STATUS";
    public static final String COUNTRY_CODE_ALPHA2 = "COUNTRY CODE ALPHA2";

    public static final String SELECTED_COUNTRY_ID = "selected country id";
    public static final String SELECTED_COUNTRY_CODE = "selected country code";
    public static final String REGISTERING_MOBILE = "registering mobile";
    public static final String CITY_ID_SELECTED = "city id selected";
    public static final String SELECTED_DOC_ID = "selected doc id";
    public static final String SELECTED_ORDER_ID = "selected order id";
    public static final String SELECTED_ORDER_NAME = "selected order name";
    public static final String WORK_TIME_ID = "work time id";
    public static final String FIREBASE_TOKEN = "firebase token";
    public static final String PUSH_DATA = "push data";
    /**
     * Stored as an int, unlike the string and boolean keys around it; only getGpsDelay and
     * updateGPSDelay touch it here.
     */
    public static final String ASK_GPS_DELAY = "ask gps delay";
    public static final String AVAILABLE_CITIES = "available cities";
    public static final String NEAR_BY_CITY = "near by city";
    public static final String REFRESH_INSTRUCTIONS = "refresh instructions";
    public static final String TEMP_SESSION_KEY = "temp session key";
    public static final String TEMP_BASE_URL = "temp base url";
    public static final String REFER_CODE = "refer code";
    public static final String JOB_QUEUE_ACCEPT = "job queue accept";
    public static final String JOB_QUEUE_LIST = "job queue list";
    public static final String OPEN_LIST = "open list";
    public static final String INPROGRESS_LIST = "in progress list";
    public static final String PENDING_LIST = "pending list";
    public static final String COMPLETED_LIST = "completed list";
    public static final String QUOTATION_LIST = "quotation list";
    public static final String NETWORK_SLOW = "network status";
    public static final String IS_HISTORY_PAGE_LOADED_IN_HOME = "is history page loaded in home";

    public static final String HOME_TODAYS_WORK = "home todays work";
    public static final String HOME_JOB_QUEUES = "home job queues";
    public static final String HOME_QUOTATION = "home quotations";
    public static final String HOME_UPCOMING_ORDERS = "home upcoming orders";
    public static final String HOME_SETTLEMENT_BALANCE = "home settlement balance";
    public static final String HOME_SUBSCRIPTION_BALANCE = "home subscription balance";
    public static final String HOME_PROFILE = "home profile";

    /**
     * Stays null if the constructor got a null Context, and every accessor dereferences it, so
     * updateContext must supply a non-null Context before use.
     */
    private SharedPreferences mSharedPreferences;

    private static final String APP_BASE_URL = "APP_BASE_URL";
    private static final String COUNTRY_DETAILS = "COUNTRY_DETAILS";


    /**
     * Opens the private preferences file named by R.string.app_name; a null context leaves the
     * store unbound.
     */
    public AppPreference(Context context) {
        if (context != null) {
            mSharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        }
    }

    /**
     * Rebinds to the same named file through a new Context, so data already saved stays visible.
     */
    public void updateContext(Context context) {
        if (context != null) {
            mSharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        }
    }


    /**
     * Stores the given JSON as-is, without parsing it; apply writes to memory at once and to disk
     * in the background.
     */
    public void saveUserLogined(String json) {

        SharedPreferences.Editor e = mSharedPreferences.edit();
        e.putString(KEY_LOGIN, json);
        e.apply();
    }

    /**
     * Returns an empty string if no login was ever saved.
     */
    public String getUserLogined() {
        return mSharedPreferences.getString(KEY_LOGIN, "");
    }

    public String getAuthKey() {
        return mSharedPreferences.getString(AUTH_KEY, "");
    }

    public void setAuthKey(String authKey) {

        SharedPreferences.Editor e = mSharedPreferences.edit();
        e.putString(AUTH_KEY, authKey);
        e.apply();
    }

    public void setCountryID(Context context, String id)
    {
        putString(context, SELECTED_COUNTRY_ID, id);
    }

    public String getCountryID(Context context)
    {
        return getString(context, SELECTED_COUNTRY_ID);
    }

    public void setCountryCode(Context context, String id)
    {
        putString(context, SELECTED_COUNTRY_CODE, id);
    }

    public String getCountryCode(Context context)
    {
        return getString(context, SELECTED_COUNTRY_CODE);
    }


    /**
     * Uses commit, so the URL is on disk when this returns; the boolean result of commit is
     * ignored.
     */
    public void setCountryBaseUrl(String url)
    {
        SharedPreferences.Editor e = mSharedPreferences.edit();
    
        e.putString(APP_BASE_URL, url);
        e.commit();
    }
    
    public String getAppBaseUrl()
    {
        return mSharedPreferences.getString(APP_BASE_URL, "");
    }

    public void setSelectedCountryDetails(String datum)
    {
        SharedPreferences.Editor e = mSharedPreferences.edit();

        e.putString(COUNTRY_DETAILS, datum);
        e.commit();
    }

    /**
     * Writes an empty string instead of removing the key, so getCountryDetails returns "" both
     * after a clear and when nothing was ever set.
     */
    public void clearSelectedCountryDetails()
    {
        SharedPreferences.Editor e = mSharedPreferences.edit();

        e.putString(COUNTRY_DETAILS, "");
        e.commit();
    }

    public String getCountryDetails()
    {
        return mSharedPreferences.getString(COUNTRY_DETAILS,"");
    }

    public void setMobileNumber(Context context, String number)
    {
        putString(context, REGISTERING_MOBILE, number);
    }

    public String getMobileNuber(Context context)
    {
        return getString(context, REGISTERING_MOBILE);
    }


    public void setUserCountry(Datum datum) {

        String str = new Gson().toJson(datum);
        SharedPreferences.Editor e = mSharedPreferences.edit();
        e.putString(USER_DETAILS1, str);
        e.apply();
    }

    /**
     * Returns a fresh empty Datum when nothing is stored, so callers get an object rather than
     * null; malformed JSON makes Gson throw to the caller.
     */
    public Datum getUserCountry() {
        String result = mSharedPreferences.getString(USER_DETAILS1, "");
        if (TextUtils.isEmpty(result))
            return new Datum();
        else
            return new Gson().fromJson(result, Datum.class);
    }

    public void setTerms(Data datum) {

        String str = new Gson().toJson(datum);
        SharedPreferences.Editor e = mSharedPreferences.edit();
        e.putString(USER_DETAILS2, str);
        e.apply();

    }

    /**
     * Same pattern as getUserCountry: a blank value gives a new empty Data, and stored JSON is
     * parsed with no exception handling.
     */
    public Data getTerms() {

        String result = mSharedPreferences.getString(USER_DETAILS2, "");

        if (TextUtils.isEmpty(result))
            return new Data();
        else
            return new Gson().fromJson(result, Data.class);

    }

    public void setCityId(Context context, String cityId)
    {
        putString(context, CITY_ID_SELECTED, cityId);
    }

    public String getCityId(Context context)
    {
        return getString(context, CITY_ID_SELECTED);
    }

    public void saveUserData(LoginProvider data) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        String json = new Gson().toJson(data);
        editor.putString(KEY_USER_DATA, json);
        editor.commit();
    }

    /**
     * Has no empty-value fallback: when nothing is saved, Gson parses "" to null, so callers can
     * receive null.
     */
    public LoginProvider getUserData() {
        String json = mSharedPreferences.getString(KEY_USER_DATA, "");
        return new Gson().fromJson(json, LoginProvider.class);
    }

    /**
     * Loads the saved user, sets five fields on its inner data object and writes it back with
     * commit. If nothing was saved, getUserData returns null and the NullPointerException is
     * caught and only logged, so nothing is written.
     */
    public void updateUserDataWithNameAndImageAndRatingAndSubscriptionRequired(String name, String image, String hasRating, String hasSubscription, String ratingColor) {
        try {
            LoginProvider data = getUserData();
            data.getData().setName(name);
            data.getData().setImage(image);
            data.getData().setRating(hasRating);
            data.getData().setHassubscription(hasSubscription);
            data.getData().setRatingColor(ratingColor);
            saveUserData(data);

        } catch (Exception e) {
            Log.d("Exception","Occured");

        }
    }



    public void setProviderProfile(com.callavan.partner.model.providerProfile.Data datum) {

        String str = new Gson().toJson(datum);
        SharedPreferences.Editor e = mSharedPreferences.edit();

        e.putString(USER_DETAILS11, str);
        e.apply();
    }

    /**
     * A blank value, including one left by clearProviderProfile, gives a new empty profile Data
     * rather than null.
     */
    public com.callavan.partner.model.providerProfile.Data getProviderProfile() {
        String result = mSharedPreferences.getString(USER_DETAILS11, "");
        if (TextUtils.isEmpty(result))
            return new com.callavan.partner.model.providerProfile.Data();
        else
            return new Gson().fromJson(result, com.callavan.partner.model.providerProfile.Data.class);
    }

    public void setDocumentId(Context context, String documentId)
    {
        putString(context, SELECTED_DOC_ID, documentId);
    }

    public String getDocumentId(Context context)
    {
        return getString(context, SELECTED_DOC_ID);
    }

    public String getActiveStatus() {
        return mSharedPreferences.getString(ACTIVE_STATUS, "");
    }

    public void setActiveStatus(String status) {

        SharedPreferences.Editor e = mSharedPreferences.edit();
        e.putString(ACTIVE_STATUS, status);
        e.apply();
    }

    public void setOrderId(Context context, String orderId)
    {
        putString(context, SELECTED_ORDER_ID, orderId);
    }

    public String getOrderId(Context context)
    {
        return getString(context, SELECTED_ORDER_ID);
    }

    public void setOrderName(Context context, String orderName)
    {
        putString(context, SELECTED_ORDER_NAME, orderName);
    }

    public String getOrderName(Context context)
    {
        return getString(context, SELECTED_ORDER_NAME);
    }

    public void setWorkTimeID(Context context, String workTimeID)
    {
        putString(context, WORK_TIME_ID, workTimeID);
    }

    public String getWorkTimeID(Context context)
    {
        return getString(context, WORK_TIME_ID);
    }

    public void setCountryAlphaCode(String alphaCode) {

        SharedPreferences.Editor e = mSharedPreferences.edit();
        e.putString(COUNTRY_CODE_ALPHA2, alphaCode);
        e.apply();
    }

    public String getCountryAlphaCode() {
        // Falls back to "IN" only when the key was never written; a stored empty string is
        // returned as "".
        return mSharedPreferences.getString(COUNTRY_CODE_ALPHA2, "IN"); // by default it will be India
    }

    /**
     * A null argument stores an empty string rather than Gson's "null", so getPushData reports "no
     * push data" the same way after a clear.
     */
    public void savePushData(PushData data)
    {
        if(data == null)
        {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString(PUSH_DATA, "");
            editor.apply();
        }
        else {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            String json = new Gson().toJson(data);
            editor.putString(PUSH_DATA, json);
            editor.apply();
        }
    }

    /**
     * Returns null both when nothing is stored and when the stored JSON cannot be parsed, so
     * callers cannot tell those cases apart.
     */
    public PushData getPushData()
    {
        String json = mSharedPreferences.getString(PUSH_DATA, "");
        if(!json.equals("")) {
            try {
                return new Gson().fromJson(json, PushData.class);
            }
            catch (Exception e)
            {
                return null;
            }
        }
        else
            return null;
    }

    /**
     * The context argument is unused; clearing is just savePushData(null).
     */
    public void clearPushData(Context context)
    {
        savePushData(null);
    }


    public String getFirebaseToken() {return mSharedPreferences.getString(FIREBASE_TOKEN, "");}


    public void setFirebaseToken(String token) {

        SharedPreferences.Editor e = mSharedPreferences.edit();
        e.putString(FIREBASE_TOKEN, token);
        e.apply();
    }

    /**
     * Moves a negative stored delay one step toward zero and resets any zero or positive value to
     * 0. Example: -2 becomes -1, -1 becomes 0, and 5 becomes 0.
     */
    private void updateGPSDelay()
    {
        int delay = mSharedPreferences.getInt(ASK_GPS_DELAY, 0);
        if(delay<0)
        {
            delay = delay+1;
        }else
            delay = 0;
        SharedPreferences.Editor e = mSharedPreferences.edit();
        e.putInt(ASK_GPS_DELAY, delay);
        e.apply();
    }

    /**
     * Returns the value stored before this call and then advances it, so repeated calls starting
     * from -3 return -3, -2, -1, 0, 0.
     */
    public int getGpsDelay()
    {
        int delay = mSharedPreferences.getInt(ASK_GPS_DELAY, 0);
        updateGPSDelay();
        return delay;
    }

    /**
     * An empty stored string parses to null through Gson, and malformed JSON is caught and also
     * returns null, so null means "no usable cache".
     */
    public ArrayList<com.callavan.partner.model.citySelection.Datum> getAvailableCities(Context context)
    {
        String json = getString(context, AVAILABLE_CITIES);
        try
        {
            Type type = new TypeToken<ArrayList<com.callavan.partner.model.citySelection.Datum>>() {}.getType();
            return new Gson().fromJson(json, type);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * A null list is written as the JSON literal "null", which reads back as null.
     */
    public void saveAvaialbleCities(Context context, ArrayList<com.callavan.partner.model.citySelection.Datum> list)
    {
        String json = new Gson().toJson(list);
        putString(context,AVAILABLE_CITIES,json);
    }

    /**
     * The context parameter is ignored in all four helpers; they only use the store bound at
     * construction or in updateContext.
     */
    String getString(Context context, String key)
    {
        return mSharedPreferences.getString(key, "");
    }

    /**
     * Uses commit, so each write finishes before the method returns; callers on the main thread
     * wait for the disk write.
     */
    void putString(Context context,String key,String value)
    {
        SharedPreferences.Editor e = mSharedPreferences.edit();
        e.putString(key, value);
        e.commit();
    }

    /**
     * Defaults to false for keys that were never written.
     */
    Boolean getBoolean(Context context, String key)
    {
        return mSharedPreferences.getBoolean(key, false);
    }

    void putBoolean(Context context,String key, Boolean data)
    {
        SharedPreferences.Editor e = mSharedPreferences.edit();
        e.putBoolean(key, data);
        e.commit();
    }

    /**
     * Stores the string unchanged; getNearByCity can only parse it if it is JSON of a
     * citySelection Datum.
     */
    public void saveNearByCity(Context context,String str)
    {
        putString(context, NEAR_BY_CITY, str);

    }

    /**
     * An empty value, as left by clearNearByCity, parses to null; malformed JSON is not caught and
     * throws to the caller.
     */
    public com.callavan.partner.model.citySelection.Datum getNearByCity(Context context)
    {
        String json = getString(context, NEAR_BY_CITY);
        return new Gson().fromJson(json, com.callavan.partner.model.citySelection.Datum.class);
    }

    public void clearNearByCity(Context context)
    {
        putString(context,NEAR_BY_CITY,"");
    }



    public void setRefreshInstructions(Context context, boolean result)
    {
        putBoolean(context, REFRESH_INSTRUCTIONS, result);
    }

    /**
     * Works as a one-shot flag: it returns the current value and resets it to false, so only the
     * first read after setRefreshInstructions(true) sees true.
     */
    public Boolean getRefreshInstructions(Context context)
    {
        Boolean refresh = getBoolean(context,REFRESH_INSTRUCTIONS);
        putBoolean(context,REFRESH_INSTRUCTIONS, false);
        return refresh;
    }

    public void setTempSessionKey(Context context, String key)
    {
        putString(context,TEMP_SESSION_KEY, key);
    }

    public String getTempSessionKey(Context context)
    {
        return getString(context,TEMP_SESSION_KEY);
    }

    public void setTempBaseUrl(Context context, String url)
    {
        putString(context,TEMP_BASE_URL, url);
    }

    public String getTempBaseUrl(Context context)
    {
        return getString(context,TEMP_BASE_URL);
    }

    public void setReferCode(Context context, String code)
    {
        putString(context,REFER_CODE, code);
    }

    public String getReferCode(Context context)
    {
        return getString(context,REFER_CODE);
    }

    /**
     * Clears by storing an empty string, which getReferCode returns as is.
     */
    public void clearReferCode(Context context)
    {
        putString(context,REFER_CODE, "");
    }

    public void setJobQueue(Context context, JobQueueItem item)
    {
        // Serializes the whole item; a null item is stored as "null" and reads back as null.
        putString(context,JOB_QUEUE_ACCEPT, new Gson().toJson(item));
    }

    /**
     * Returns null when nothing is stored; unlike the list readers, a parse failure is not caught
     * here.
     */
    public JobQueueItem getJobQueue(Context context)
    {
        String json = getString(context, JOB_QUEUE_ACCEPT);
        return new Gson().fromJson(json, JobQueueItem.class);
    }



    /**
     * Uses apply, so the blank value is visible in memory at once even if the disk write is still
     * pending.
     */
    public void clearProviderProfile() {
        SharedPreferences.Editor e = mSharedPreferences.edit();
        e.putString(USER_DETAILS11, "");
        e.apply();
    }

    /**
     * Uses the same list-cache pattern as the other list readers: a TypeToken keeps the element
     * type for Gson, an empty string gives null, and parse errors are caught and return null.
     */
    public ArrayList<JobQueueItem> getJobQueuesListSaved(Context context)
    {
        String json = getString(context, JOB_QUEUE_LIST);
        try
        {
            Type type = new TypeToken<ArrayList<JobQueueItem>>() {}.getType();
            return new Gson().fromJson(json, type);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * If serialization throws, an empty string is written instead, so a stale cached list is not
     * left behind.
     */
    public void saveJobQueueList(Context context, ArrayList<JobQueueItem> list)
    {
        try {
            putString(context, JOB_QUEUE_LIST, new Gson().toJson(list));
        }
        catch (Exception e)
        {
            putString(context, JOB_QUEUE_LIST, "");
        }
    }

    public void clearJobQueueList(Context context)
    {
        putString(context, JOB_QUEUE_LIST, "");
    }

    /**
     * Reads the open-orders cache with the same null-on-empty or null-on-error rule as
     * getJobQueuesListSaved.
     */
    public ArrayList<com.callavan.partner.model.orderDetails.openOrders.Datum> getJobOpenListSaved(Context context)
    {
        String json = getString(context, OPEN_LIST);
        try
        {
            Type type = new TypeToken<ArrayList<com.callavan.partner.model.orderDetails.openOrders.Datum>>() {}.getType();
            return new Gson().fromJson(json, type);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * On a serialization failure, the open-orders cache is blanked, as in saveJobQueueList.
     */
    public void saveJobOpenList(Context context, ArrayList<com.callavan.partner.model.orderDetails.openOrders.Datum> list)
    {
        try {
            putString(context, OPEN_LIST, new Gson().toJson(list));
        }
        catch (Exception e)
        {
            putString(context, OPEN_LIST, "");
        }
    }

    public void clearOpenOrders(Context context)
    {
        putString(context, OPEN_LIST, "");
    }

    /**
     * Reads the in-progress cache; returns null if it is absent or unparsable.
     */
    public ArrayList<com.callavan.partner.model.inProgress.Datum> getJobInProgressListSaved(Context context)
    {
        String json = getString(context, INPROGRESS_LIST);
        try
        {
            Type type = new TypeToken<ArrayList<com.callavan.partner.model.inProgress.Datum>>() {}.getType();
            return new Gson().fromJson(json, type);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public void saveJobInProgressList(Context context, ArrayList<com.callavan.partner.model.inProgress.Datum> list)
    {
        try {
            putString(context, INPROGRESS_LIST, new Gson().toJson(list));
        }
        catch (Exception e)
        {
            putString(context, INPROGRESS_LIST, "");
        }
    }

    public void clearJobsInProgess(Context context)
    {
        putString(context, INPROGRESS_LIST, "");
    }

    /**
     * Reads the pending-orders cache; returns null if it is absent or unparsable.
     */
    public ArrayList<com.callavan.partner.model.pendingOrderList.Datum> getJobPendingListSaved(Context context)
    {
        String json = getString(context, PENDING_LIST);
        try
        {
            Type type = new TypeToken<ArrayList<com.callavan.partner.model.pendingOrderList.Datum>>() {}.getType();
            return new Gson().fromJson(json, type);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public void saveJobPendingList(Context context, ArrayList<com.callavan.partner.model.pendingOrderList.Datum> list)
    {
        try {
            putString(context, PENDING_LIST, new Gson().toJson(list));
        }
        catch (Exception e)
        {
            putString(context, PENDING_LIST, "");
        }
    }

    public void clearJobsPendingList(Context context)
    {
        putString(context, PENDING_LIST, "");
    }

    /**
     * Reads the completed-orders cache; returns null if it is absent or unparsable.
     */
    public ArrayList<com.callavan.partner.model.completedOrder.Datum> getJobCompletedListSaved(Context context)
    {
        String json = getString(context, COMPLETED_LIST);
        try
        {
            Type type = new TypeToken<ArrayList<com.callavan.partner.model.completedOrder.Datum>>() {}.getType();
            return new Gson().fromJson(json, type);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public void saveJobCompletedList(Context context, ArrayList<com.callavan.partner.model.completedOrder.Datum> list)
    {
        try {
            putString(context, COMPLETED_LIST, new Gson().toJson(list));
        }
        catch (Exception e)
        {
            putString(context, COMPLETED_LIST, "");
        }
    }

    public void clearjobsCompletedList(Context context)
    {
        putString(context, COMPLETED_LIST, "");
    }

    /**
     * Reads the quotation cache; returns null if it is absent or unparsable.
     */
    public ArrayList<Quotation> getJobQuotationListSaved(Context context)
    {
        String json = getString(context, QUOTATION_LIST);
        try
        {
            Type type = new TypeToken<ArrayList<Quotation>>() {}.getType();
            return new Gson().fromJson(json, type);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public void saveJobQuotationList(Context context, ArrayList<Quotation> list)
    {
        try {
            putString(context, QUOTATION_LIST, new Gson().toJson(list));
        }
        catch (Exception e)
        {
            putString(context, QUOTATION_LIST, "");
        }
    }

    public void clearJobsQuotatonsList(Context context)
    {
        putString(context, QUOTATION_LIST, "");
    }




    //Home Data saved ----------------

    public void saveHomeJobQueues(Context context, ArrayList<JobQueueItem> list)
    {
        // The home-screen caches below use the same save pattern: Gson JSON written with commit,
        // falling back to an empty string if serialization throws.
        try {
            putString(context, HOME_JOB_QUEUES, new Gson().toJson(list));
        }
        catch (Exception e)
        {
            putString(context, HOME_JOB_QUEUES, "");
        }
    }

    public ArrayList<JobQueueItem> getHomeJobQueuesSaved(Context context)
    {
        String json = getString(context, HOME_JOB_QUEUES);
        try {
            Type type = new TypeToken<ArrayList<JobQueueItem>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Uses the same model type as saveHomeUpcomingOrders but a separate key, so the two lists are
     * cached independently.
     */
    public void saveHomeTodaysWork(Context context, ArrayList<com.callavan.partner.model.upcomingOrders.Datum> list)
    {
        try {
            putString(context, HOME_TODAYS_WORK, new Gson().toJson(list));
        }
        catch (Exception e)
        {
            putString(context, HOME_TODAYS_WORK, "");
        }
    }

    /**
     * Returns null if the cache is empty, cleared or malformed.
     */
    public ArrayList<com.callavan.partner.model.upcomingOrders.Datum> getHomeTodaysWorkSaved(Context context)
    {
        String json = getString(context, HOME_TODAYS_WORK);
        try {
            Type type = new TypeToken<ArrayList<com.callavan.partner.model.upcomingOrders.Datum>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public void saveHomeQuotations(Context context, ArrayList<Quotation> list)
    {
        try {
            putString(context, HOME_QUOTATION, new Gson().toJson(list));
        }
        catch (Exception e)
        {
            putString(context, HOME_QUOTATION, "");
        }
    }

    public ArrayList<Quotation> getHomeQuotationsSaved(Context context)
    {
        String json = getString(context, HOME_QUOTATION);
        try {
            Type type = new TypeToken<ArrayList<Quotation>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public void saveHomeUpcomingOrders(Context context, ArrayList<com.callavan.partner.model.upcomingOrders.Datum> list)
    {
        try {
            putString(context, HOME_UPCOMING_ORDERS, new Gson().toJson(list));
        }
        catch (Exception e)
        {
            putString(context, HOME_UPCOMING_ORDERS, "");
        }
    }

    public ArrayList<com.callavan.partner.model.upcomingOrders.Datum> getHomeUpcomingOrdersSaved(Context context)
    {
        String json = getString(context, HOME_UPCOMING_ORDERS);
        try {
            Type type = new TypeToken<ArrayList<com.callavan.partner.model.upcomingOrders.Datum>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public void saveHomeSettlementBalance(Context context, SettlementBalance settlementBalance)
    {
        try
        {
            putString(context, HOME_SETTLEMENT_BALANCE, new Gson().toJson(settlementBalance));
        }
        catch (Exception e)
        {
            putString(context, HOME_SETTLEMENT_BALANCE, "");
        }
    }

    /**
     * The read sits inside the try as well, so any failure while reading or parsing returns null.
     */
    public SettlementBalance getHomeSettlementBalanceSaved(Context context)
    {
        try
        {
            String json = getString(context, HOME_SETTLEMENT_BALANCE);
            return new Gson().fromJson(json, SettlementBalance.class);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public void clearHomeSettlementBalance(Context context)
    {
        putString(context, HOME_SETTLEMENT_BALANCE, "");
    }

    public void saveHomeSubscriptionBalance(Context context, TotalCredits totalCredits)
    {
        try
        {
            putString(context, HOME_SUBSCRIPTION_BALANCE, new Gson().toJson(totalCredits));
        }
        catch (Exception e)
        {
            putString(context, HOME_SUBSCRIPTION_BALANCE, "");
        }
    }

    /**
     * An empty string from clearHomeSubscriptionBalance parses to null, the same result as a parse
     * error.
     */
    public TotalCredits getHomeSubscriptionBalance(Context context)
    {
        try
        {
            String json = getString(context, HOME_SUBSCRIPTION_BALANCE);
            return new Gson().fromJson(json, TotalCredits.class);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public void clearHomeSubscriptionBalance(Context context)
    {
        putString(context, HOME_SUBSCRIPTION_BALANCE, "");
    }

    public void saveHomeProfile(Context context, ProviderProfile profiles)
    {
        try {
            putString(context, HOME_PROFILE, new Gson().toJson(profiles));
        }
        catch (Exception e)
        {
            putString(context, HOME_PROFILE, "");
        }
    }

    /**
     * Returns null if the profile was never saved, was cleared, or holds malformed JSON.
     */
    public ProviderProfile getHomeProfile(Context context)
    {
        try {
            String json = getString(context, HOME_PROFILE);
            return new Gson().fromJson(json, ProviderProfile.class);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public void clearHomeProfile(Context context)
    {
        putString(context, HOME_PROFILE, "");
    }

    /**
     * Passing null to Editor.putString removes the key, so getString then returns "" and each home
     * list reader returns null, the same result as the empty-string clears elsewhere.
     */
    public void clearHomeListData(Context context)
    {
        putString(context, HOME_JOB_QUEUES, null);
        putString(context, HOME_TODAYS_WORK, null);
        putString(context, HOME_QUOTATION, null);
        putString(context, HOME_UPCOMING_ORDERS, null);
    }

    //----------------------------------Home saved elements end

    public void setNetworkSlow(Context context,boolean slow)
    {
        putBoolean(context,NETWORK_SLOW, slow);
    }

    /**
     * Returns false until setNetworkSlow has stored a value.
     */
    public Boolean getNetworkSlow(Context context)
    {
        return getBoolean(context, NETWORK_SLOW);
    }

    public void setIsHistoryDataLoadedInHome(Context context,boolean value)
    {
        putBoolean(context,IS_HISTORY_PAGE_LOADED_IN_HOME,value);
    }

    /**
     * The Boolean from getBoolean is auto-unboxed here; it comes from a primitive read with a
     * false default, so it is never null.
     */
    public boolean isHistoryDataLoadedInHome(Context context)
    {
        return getBoolean(context,IS_HISTORY_PAGE_LOADED_IN_HOME);
    }


}
