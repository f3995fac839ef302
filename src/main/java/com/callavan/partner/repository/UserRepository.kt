/*
 * Gives the provider app one stateless entry point for server calls and for data kept in the local
 * preference store. Each suspend method passes a request lambda to the inherited apirequest and
 * returns its RestResponse, so callers must run them from a coroutine and read success or failure
 * from that wrapper. Each non-suspend method gets the preference object anew from the
 * ObjectFactory singleton, so all saved values are shared with the rest of the app through that
 * store, not through fields here. Most cached data comes as a save, get and clear trio, and
 * clearUserOfflineData runs a fixed set of those clears in one call.
 */
package com.callavan.partner.repository

import android.content.Context

import com.google.gson.Gson
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.CallLogRequest
import com.callavan.partner.model.Chat
import com.callavan.partner.model.SettlementBalance
import com.callavan.partner.model.addbasicdetails.AddBasicDetailsRequest
import com.callavan.partner.model.affliates.Affiliate
import com.callavan.partner.model.affliates.ServicesAndCities
import com.callavan.partner.model.agreement.AgreementData
import com.callavan.partner.model.cancelordernearby.CancelOrderNearbyRequest
import com.callavan.partner.model.chat.ChatSuggestion
import com.callavan.partner.model.citySelection.Datum
import com.callavan.partner.model.jobqueue.JobQueueItem
import com.callavan.partner.model.jobreport.JobReport
import com.callavan.partner.model.loginModel.LoginProvider
import com.callavan.partner.model.pointlist.PointListItem
import com.callavan.partner.model.providerProfile.Data
import com.callavan.partner.model.providerProfile.ProviderProfile
import com.callavan.partner.model.providerlocationtracking.ProviderLocationAddRequest
import com.callavan.partner.model.pushnotification.PushData
import com.callavan.partner.model.quotation.Quotation
import com.callavan.partner.model.quotation.QuotationDetail
import com.callavan.partner.model.servicabledistance.ServicableDistance
import com.callavan.partner.model.subscription.CreateTransactionResult
import com.callavan.partner.model.subscription.SubscriptionPackage
import com.callavan.partner.model.subscription.UpdateTransactionResult
import com.callavan.partner.model.transactionlist.SubscriptionTransactionItem
import com.callavan.partner.model.transactionlist.TotalCredits
import com.callavan.partner.model.upcomingID.UpcomingOrdersDetails
import com.callavan.partner.model.updatebankdetails.UpdateBankDetailsRequest
import com.callavan.partner.model.userguide.UserGuide
import com.callavan.partner.model.workreport.WorkReportData
import com.callavan.partner.network.RestResponse
import com.callavan.partner.network.SafeApiRequest
import com.callavan.partner.utils.isCommonCategory

import okhttp3.ResponseBody

import retrofit2.Call

/**
 * Holds no fields, so instances carry no state and may be created freely. It extends
 * SafeApiRequest for apirequest, which every suspend method in this class calls.
 */
class UserRepository : SafeApiRequest() {

    //qutation job list
    suspend fun getQuotationList(context: Context, providerid: String): RestResponse<ArrayList<Quotation>> {
        // The request is handed over as a lambda, not called here, so apirequest decides when it
        // runs and wraps its outcome in the returned RestResponse. Every suspend method below
        // follows this same pattern and differs only in the lambda and the response type.
        return apirequest { quotationListRequest(context, providerid) }
    }

    /**
     * The result is nullable, so callers must handle the case where nothing can be read. It reads
     * what saveQuotationListToOffline writes, and clearQuotationOrdersFromOffline empties it.
     */
    fun getQuotationListFromOffline(context: Context):ArrayList<Quotation>? {
        return ObjectFactory.getInstance().getAppPreference(context).getJobQuotationListSaved(context)
    }

    fun saveQuotationListToOffline(context: Context,quotationlist:ArrayList<Quotation>){
        return ObjectFactory.getInstance().getAppPreference(context).saveJobQuotationList(context,quotationlist)

    }

    /**
     * Besides direct use, this is one of the clears that clearUserOfflineData runs.
     */
    fun clearQuotationOrdersFromOffline(context: Context){
        ObjectFactory.getInstance().getAppPreference(context).clearJobsQuotatonsList(context)

    }

    /**
     * amount is passed as a String, so formatting and number checks are left to the caller and the
     * server; nothing here validates it.
     */
    suspend fun addQuotation(context: Context,providerid: String,orderid: String, amount: String): RestResponse<Boolean> {
        return apirequest { addQuotationRequest(context,providerid,orderid,amount) }
    }

    suspend fun quotationDetails(context: Context,providerid: String,orderid: String): RestResponse<ArrayList<QuotationDetail>> {
        return apirequest { quotationDetailsRequest(context,providerid,orderid) }
    }

    suspend fun getAffliateList(context: Context,providerid: String): RestResponse<ArrayList<Affiliate>> {
        return apirequest { affiliateListRequest(context,providerid) }
    }

    /**
     * coveredcities and coveredservices are single strings, so a caller with several ids must join
     * them before calling; this method passes them on untouched.
     */
    suspend fun addAffliatedUser(context: Context,name:String,email:String,mobile:String,
                                 usertype:String,coveredcities:String,coveredservices:String): RestResponse<Boolean> {
        return apirequest {
            addAffiliatedUserRequest(context,name,email,mobile,usertype,coveredcities,coveredservices)
        }
    }

    suspend fun assignJobToAfflitatedUser(context: Context,orderid: String,affiliateid: String): RestResponse<Boolean> {
        return apirequest{ assignJobToAffiliatedUserRequest(context,orderid,affiliateid) }
    }

    fun getUserCountryAlpha2(context: Context): String {
       // The !! throws NullPointerException when no country code is stored, so this must only be
       // called once a code has been saved.
       return ObjectFactory.getInstance().getAppPreference(context).countryAlphaCode!!
    }

    /**
     * Unlike the suspend methods, this returns a Retrofit Call without running it; nothing is sent
     * until the caller calls execute or enqueue. It bypasses apirequest, so failures reach the
     * caller through Retrofit's callback or exceptions instead of a RestResponse.
     */
    fun addCallLog(context: Context,callLogRequest: CallLogRequest): Call<ResponseBody> {
        // Both apiService and the stored auth key are forced with !!, so a null service or a null
        // auth key throws here before any Call is built.
        return ObjectFactory.getInstance().getRestClient(context)
            .apiService!!.addCallLog("Basic YOUR_BASIC_AUTH_TOKEN",
                ObjectFactory.getInstance().getAppPreference(context).getAuthKey()!!,callLogRequest)
    }

    suspend fun getCitiesAndServices(context: Context,providerid: String): RestResponse<ServicesAndCities> {
        return apirequest { citiesAndServicesRequest(context,providerid) }
    }

    suspend fun getJobReports(context: Context,providerid: String): RestResponse<ArrayList<JobReport>> {
        return apirequest { jobReportsRequest(context,providerid) }
    }

    /**
     * Each null argument is stored as a default: the strings become empty and action becomes 0.
     * For example savePushData(ctx, "jobs", null, "42", null) stores PushData("jobs", "", "42",
     * 0), so later readers cannot tell a missing value from an empty one.
     */
    fun savePushData(context: Context,category:String?,subcategory:String?,returnid:String?,action: Int?){
        val appPreference = ObjectFactory.getInstance().getAppPreference(context)
        appPreference!!.savePushData(PushData(category?:"",subcategory?:"",returnid?:"",action?:0))
    }
    /**
     * Reads back what savePushData stored. clearUserOfflineData does not call clearPushData, so
     * push data outlives a clear of offline data.
     */
    fun getPushData(context: Context):PushData?{
        val appPreference = ObjectFactory.getInstance().getAppPreference(context)
        return appPreference.pushData
    }
    fun clearPushData(context: Context){
        val appPreference = ObjectFactory.getInstance().getAppPreference(context)
        appPreference.clearPushData(context)
    }

    suspend fun updateProviderCurrentLocation(context: Context,providerlocationaddrequest: ProviderLocationAddRequest): RestResponse<Boolean> {
        return apirequest { updateProviderCurrentLocationRequest(context,providerlocationaddrequest) }
    }

    /**
     * Returns the stored delay as an Int; no unit is fixed in this class, so check where the value
     * is used before changing it.
     */
    fun getAskGpsDelay(context: Context):Int{
        return ObjectFactory.getInstance().getAppPreference(context).getGpsDelay()
    }

    suspend fun getTransactionList(context: Context,providerid: String): RestResponse<ArrayList<SubscriptionTransactionItem>> {
        return apirequest { transactionListRequest(context,providerid) }
    }

    /**
     * The response type is Any, so callers must cast the payload themselves, and a wrong cast
     * fails in the caller. saveHomeSubscriptionBalanceToOffline takes a TotalCredits, so the
     * payload has to be turned into one before it can be cached.
     */
    suspend fun getTotalCreditsKt(context: Context, providerid: String): RestResponse<Any> {
        return apirequest { totalCreditsRequest(context,providerid) }
    }

    suspend fun getJobQueues(context: Context, providerid: String): RestResponse<ArrayList<JobQueueItem>> {
        return apirequest { jobQueuesRequest(context,providerid) }
    }

    /**
     * This queue cache goes through different preference calls from the home job queue pair
     * further down, so both must be saved when both views should agree.
     */
    fun getJobQueueFromOffline(context: Context): ArrayList<JobQueueItem>? {
        return ObjectFactory.getInstance().getAppPreference(context)!!.getJobQueuesListSaved(context)
    }

    fun saveJobQueueToOffline(context: Context, jobqueuelist: ArrayList<JobQueueItem>) {
        ObjectFactory.getInstance().getAppPreference(context)!!.saveJobQueueList(context, jobqueuelist)
    }

    /**
     * Called by clearUserOfflineData as well as directly.
     */
    fun clearJobQueueFromOffline(context: Context) {
        ObjectFactory.getInstance().getAppPreference(context)!!.clearJobQueueList(context)
    }

    /**
     * Accept and reject take the same provider and order ids and both return RestResponse<String>;
     * only the request lambda differs.
     */
    suspend fun acceptJobFromJobQueue(context: Context,providerid: String,orderid: String): RestResponse<String> {
        return apirequest { acceptJobRequest(context,providerid,orderid) }
    }

    suspend fun rejectJobFromJobQueue(context: Context,providerid: String,orderid: String): RestResponse<String> {
        return apirequest { rejectJobRequest(context,providerid,orderid) }
    }

    /**
     * Fetches cities for a country from the server. saveAvailableCities and getAvailableCities
     * keep a local copy, and nothing here links the two, so the caller decides when the cache is
     * refreshed.
     */
    suspend fun getCityList(context: Context,countryid: String): RestResponse<ArrayList<Datum>> {
        return apirequest { cityListRequest(context,countryid) }
    }
    fun getAvailableCities(context: Context):ArrayList<Datum>?{
        return ObjectFactory.getInstance().getAppPreference(context).getAvailableCities(context)
    }
    fun saveAvailableCities(context: Context, cities:ArrayList<Datum>){
        ObjectFactory.getInstance().getAppPreference(context).saveAvaialbleCities(context,cities)
    }

    /**
     * The city is turned into a JSON string with a new Gson before storage, so the stored text
     * follows Datum's field names at save time; renaming those fields can leave strings saved
     * earlier out of step with the class. clearUserOfflineData does not call clearNearbyCity, so
     * this value outlives it.
     */
    fun saveNearbyCity(context: Context,nearbycity: Datum){
        var cityString= Gson().toJson(nearbycity)
        ObjectFactory.getInstance().getAppPreference(context).saveNearByCity(context, cityString)
    }
    fun getNearbyCity(context: Context):Datum?{
        return ObjectFactory.getInstance().getAppPreference(context).getNearByCity(context)
    }
    fun clearNearbyCity(context: Context){
        ObjectFactory.getInstance().getAppPreference(context).clearNearByCity(context)
    }

    /**
     * Uses the serviceList Datum, a different class from the citySelection Datum imported above,
     * which is why the full name is spelled out.
     */
    suspend fun getServicesInCity(context: Context, cityid: String): RestResponse<ArrayList<com.callavan.partner.model.serviceList.Datum>> {
        return apirequest { servicesInCityRequest(context,cityid) }
    }

    suspend fun addProviderBasicDetails(context: Context,addBasicDetailsRequest: AddBasicDetailsRequest): RestResponse<Boolean> {
        return apirequest { addProviderBasicDetailsRequest(context,addBasicDetailsRequest) }
    }

    suspend fun updateBankDetails(context: Context,updateBankDetailsRequest: UpdateBankDetailsRequest): RestResponse<String> {
        return apirequest { updateBankDetailsRequest(context,updateBankDetailsRequest) }
    }

    suspend fun getUserGuides(context: Context): RestResponse<ArrayList<UserGuide>> {
        return apirequest { userGuidesRequest(context) }
    }

    suspend fun getAgreementData(context: Context,providerid: String): RestResponse<AgreementData> {
        return apirequest { agreementDataRequest(context,providerid) }
    }

    /**
     * signaturestring is passed on unchanged; any encoding of the signature is up to the caller.
     */
    suspend fun addSignatureToAgreement(context: Context,providerid: String,signaturestring:String): RestResponse<String> {
        return apirequest { addSignatureRequest(context,providerid,signaturestring) }
    }

    suspend fun getProfile(context: Context, providerid: String): RestResponse<Data> {
        return  apirequest { profileRequest(context,providerid) }
    }

    suspend fun acceptTerms(context: Context,providerid: String): RestResponse<Boolean> {
        return apirequest { acceptTermsRequest(context,providerid) }
    }

    fun isRefreshInstruction(context: Context):Boolean{
        return ObjectFactory.getInstance().getAppPreference(context).getRefreshInstructions(context)
    }

    /**
     * Always writes true; no method in this class sets the flag back to false.
     */
    fun setRefreshInstruction(context: Context){
        ObjectFactory.getInstance().getAppPreference(context).setRefreshInstructions(context,true)
    }

    suspend fun deleteDoc(context: Context,providerid: String,docid: String): RestResponse<String> {
        return apirequest { deleteDocRequest(context,providerid,docid) }
    }

    suspend fun getSubscriptionPackages(context: Context): RestResponse<ArrayList<SubscriptionPackage>> {
        return apirequest { subscriptionPackagesRequest(context) }
    }

    /**
     * Returns a CreateTransactionResult; updateTransacction later sends the provider id, an order
     * id, a receipt and the country id for the same flow.
     */
    suspend fun createTransaction(context: Context,provideid: String,packageid: String,amount: String,countryid: String): RestResponse<CreateTransactionResult> {
        return apirequest { createTransactionRequest(context,provideid,packageid,amount,countryid) }
    }

    suspend fun updateTransacction(context: Context,providerid: String,orderid: String,receipt: String,countryid: String): RestResponse<UpdateTransactionResult> {
        return apirequest { updateTransactionRequest(context,providerid,orderid,receipt,countryid) }
    }

    suspend fun getServicableDistances(context: Context): RestResponse<ArrayList<ServicableDistance>> {
        return apirequest { servicableDistancesRequest(context) }
    }

    /**
     * The temporary session key and base URL are stored apart from the permanent values;
     * isSelectedCountryAfrica reads getAppBaseUrl, not getTempBaseUrl, so setting a temporary URL
     * does not change its answer.
     */
    fun setTempSessionKey(context: Context,sessionkey: String){
        ObjectFactory.getInstance().getAppPreference(context).setTempSessionKey(context, sessionkey)
    }

    fun getTempSessionKey(context: Context):String{
        return ObjectFactory.getInstance().getAppPreference(context).getTempSessionKey(context)
    }

    fun setTempBaseUrl(context: Context,baseurl: String){
        ObjectFactory.getInstance().getAppPreference(context).setTempBaseUrl(context, baseurl)
    }

    fun getTempBaseUrl(context: Context):String{
        return ObjectFactory.getInstance().getAppPreference(context).getTempBaseUrl(context)
    }

    fun clearSelectedCountryDetails(context: Context){
        ObjectFactory.getInstance().getAppPreference(context).clearSelectedCountryDetails()
    }

    /**
     * True only when the stored app base URL equals the fixed string exactly; any change in
     * scheme, case or a trailing slash gives false.
     */
    fun isSelectedCountryAfrica(context: Context):Boolean{
        return ObjectFactory.getInstance().getAppPreference(context).getAppBaseUrl().equals("https://provider-portal.example")
    }

    /**
     * Any exception while reading the stored user, and any null along user, data or id, becomes an
     * empty string, so callers must treat "" as no provider id.
     */
    fun getProviderId(context: Context):String{
        return try {
            ObjectFactory.getInstance().getAppPreference(context).getUserData()?.data?.id?:""
        }catch (ex:Exception){
            ""
        }
    }

    fun getProviderEmail(context: Context):String?{
        // Has no try and no null-safe calls, so unlike getProviderId any failure reading the
        // stored user propagates to the caller.
        return ObjectFactory.getInstance().getAppPreference(context).getUserData().data.email
    }

    fun getCountryId(context: Context):String{
        return ObjectFactory.getInstance().getAppPreference(context).getCountryID(context)
    }

    /**
     * Returns the stored user as is, null included; getProviderId and getProviderEmail read fields
     * from this same object.
     */
    fun getLoginUser(context: Context): LoginProvider? {
        return ObjectFactory.getInstance().getAppPreference(context).getUserData()
    }

    fun getUserCountry(context: Context):com.callavan.partner.model.countrySelection.Datum? {
        return ObjectFactory.getInstance().getAppPreference(context).getUserCountry()
    }

    fun isUserLogined(context: Context):Boolean{
        // The stored flag is forced with !! and then compared as text, so a null flag throws. It
        // counts as logged in only when the trimmed value is exactly "1": " 1 " gives true, while
        // "true" or "0" gives false.
        var userLogined=ObjectFactory.getInstance().getAppPreference(context).getUserLogined()!!
        return userLogined?.trim().toString().equals("1")
    }

    /**
     * The refer code has its own set, clear and get; clearUserOfflineData does not call
     * clearReferCode, so the code survives it.
     */
    fun setReferCode(context: Context,refercode: String){
        ObjectFactory.getInstance().getAppPreference(context).setReferCode(context, refercode)
    }
    fun clearReferCode(context: Context){
        ObjectFactory.getInstance().getAppPreference(context).clearReferCode(context)
    }
    fun getReferCode(context: Context):String{
        return ObjectFactory.getInstance().getAppPreference(context).getReferCode(context)
    }

    suspend fun getPointList(context: Context,providerid: String): RestResponse<ArrayList<PointListItem>> {
        return apirequest { pointListRequest(context,providerid) }
    }


    /**
     * type is a plain Int passed straight to the request; this class gives its values no meaning.
     */
    suspend fun getAllChats(context: Context,type:Int,orderid:String): RestResponse<ArrayList<Chat>> {
        return apirequest { allChatsRequest(context,type, orderid) }
    }

    suspend fun sendChatMessage(context: Context,chattype:Int,orderid:String,customerid:String,providerid:String,message:String): RestResponse<Boolean> {
        return apirequest { sendChatMessageRequest(context,chattype, orderid,customerid,providerid, message) }
    }

    fun getUserCurrency(context: Context): String {
        // Throws NullPointerException through !! when no user country is stored; a stored country
        // with a null currency gives an empty string instead.
        return getUserCountry(context)!!.currency?:""
    }

    suspend fun getChatSuggesion(context: Context): RestResponse<ArrayList<ChatSuggestion>> {
        return apirequest { chatSuggestionRequest(context) }
    }

    fun isShowPushNotification(context: Context,category:String):Boolean{
        // Shows a notification for a logged-in user, and otherwise only when the category passes
        // isCommonCategory. isUserLogined runs first, so its !! can throw before the category is
        // checked.
        return isUserLogined(context) || category.isCommonCategory()
    }

    /**
     * Open, in-progress, pending and completed orders each use their own Datum class and their own
     * stored list, each with get, save and clear; clearUserOfflineData calls all four clears.
     */
    fun getOpenOrdersFromOffline(context: Context):ArrayList<com.callavan.partner.model.orderDetails.openOrders.Datum>? {
        return ObjectFactory.getInstance().getAppPreference(context).getJobOpenListSaved(context)
    }

    fun saveOpenOrdersToOffline(context: Context,openorderlist:ArrayList<com.callavan.partner.model.orderDetails.openOrders.Datum>){
        return ObjectFactory.getInstance().getAppPreference(context).saveJobOpenList(context,openorderlist)

    }

    fun clearOpenOrdersFromOffline(context: Context){
        ObjectFactory.getInstance().getAppPreference(context).clearOpenOrders(context)

    }

    fun getInProgressOrdersFromOffline(context: Context):ArrayList<com.callavan.partner.model.inProgress.Datum>? {
        return ObjectFactory.getInstance().getAppPreference(context).getJobInProgressListSaved(context)
    }

    fun saveInProgressOrdersToOffline(context: Context,inprogressorderlist:ArrayList<com.callavan.partner.model.inProgress.Datum>){
        return ObjectFactory.getInstance().getAppPreference(context).saveJobInProgressList(context,inprogressorderlist)

    }

    fun clearInProgressOrdersFromOffline(context: Context){
        ObjectFactory.getInstance().getAppPreference(context).clearJobsInProgess(context)

    }

    fun getPendingOrdersFromOffline(context: Context):ArrayList<com.callavan.partner.model.pendingOrderList.Datum>? {
        return ObjectFactory.getInstance().getAppPreference(context).getJobPendingListSaved(context)
    }

    fun savePendingOrdersToOffline(context: Context,pendingorderlist:ArrayList<com.callavan.partner.model.pendingOrderList.Datum>){
        return ObjectFactory.getInstance().getAppPreference(context).saveJobPendingList(context,pendingorderlist)

    }

    fun clearPendingOrdersFromOffline(context: Context){
        ObjectFactory.getInstance().getAppPreference(context).clearJobsPendingList(context)

    }

    fun getCompletedOrdersFromOffline(context: Context):ArrayList<com.callavan.partner.model.completedOrder.Datum>? {
        return ObjectFactory.getInstance().getAppPreference(context).getJobCompletedListSaved(context)
    }

    fun saveCompletedOrdersToOffline(context: Context,completedorderlist:ArrayList<com.callavan.partner.model.completedOrder.Datum>){
        return ObjectFactory.getInstance().getAppPreference(context).saveJobCompletedList(context,completedorderlist)

    }

    fun clearCompletedOrdersFromOffline(context: Context){
        ObjectFactory.getInstance().getAppPreference(context).clearjobsCompletedList(context)

    }

    /**
     * The four order fetches share one UpcomingOrdersDetails request, and each returns the same
     * Datum type as its cache methods above, so a fetched list can be passed straight to the
     * matching save method.
     */
    suspend fun getOpenOrdersSuspended(context: Context,upcomingOrdersDetails: UpcomingOrdersDetails): RestResponse<ArrayList<com.callavan.partner.model.orderDetails.openOrders.Datum>> {
        return apirequest { openOrdersRequest(context,upcomingOrdersDetails) }
    }

    /**
     * Returns only a Boolean result; no cached order list is changed here, so the caller must
     * update or reload the cache after a cancel.
     */
    suspend fun cancelJobNearbySuspended(
        context: Context,
        cancelordernearbyrequest: CancelOrderNearbyRequest
    ): RestResponse<Boolean> {
        return apirequest { cancelJobNearbyRequest(context,cancelordernearbyrequest) }
    }

    suspend fun getInProgressOrderSuspended(context: Context,upcomingOrdersDetails: UpcomingOrdersDetails): RestResponse<ArrayList<com.callavan.partner.model.inProgress.Datum>> {
        return apirequest { inProgressOrderRequest(context,upcomingOrdersDetails) }
    }

    suspend fun getPendingOrderSuspended(context: Context,upcomingOrdersDetails: UpcomingOrdersDetails): RestResponse<ArrayList<com.callavan.partner.model.pendingOrderList.Datum>> {
        return apirequest { pendingOrderRequest(context,upcomingOrdersDetails) }
    }

    suspend fun getCompletedOrdersSuspended(context: Context,upcomingOrdersDetails: UpcomingOrdersDetails): RestResponse<ArrayList<com.callavan.partner.model.completedOrder.Datum>> {
        return apirequest { completedOrdersRequest(context,upcomingOrdersDetails) }
    }

    /**
     * Home caches: each item has its own save and get. The clears shown for them are
     * clearHomeListData plus the three private clears for settlement balance, subscription balance
     * and profile.
     */
    fun saveHomeJobQueuesToOffline(context: Context, jobqueueitems:ArrayList<JobQueueItem>) {
        return ObjectFactory.getInstance().getAppPreference(context).saveHomeJobQueues(context,jobqueueitems)
    }

    fun getHomeJobQueuesFromOffline(context: Context): ArrayList<JobQueueItem>? {
        return ObjectFactory.getInstance().getAppPreference(context).getHomeJobQueuesSaved(context)
    }

    fun saveHomeTodaysWorkToOffline(context: Context, todaysworkjobs: ArrayList<com.callavan.partner.model.upcomingOrders.Datum>) {
        return ObjectFactory.getInstance().getAppPreference(context).saveHomeTodaysWork(context,todaysworkjobs)
    }

    fun getHomeTodaysWorkFromOffline(context: Context): ArrayList<com.callavan.partner.model.upcomingOrders.Datum>? {
        return ObjectFactory.getInstance().getAppPreference(context).getHomeTodaysWorkSaved(context)
    }

    /**
     * Unlike the other home save methods, this accepts a null list and passes it on unchanged.
     */
    fun saveHomeQuotationsToOffline(context: Context, quotations: ArrayList<Quotation>?) {
        return ObjectFactory.getInstance().getAppPreference(context).saveHomeQuotations(context,quotations)
    }

    fun getHomeQuotationsFromOffline(context: Context): ArrayList<Quotation>? {
        return ObjectFactory.getInstance().getAppPreference(context).getHomeQuotationsSaved(context)
    }

    fun saveHomeUpcomingOrdersToOffline(context: Context, upcomingorders: ArrayList<com.callavan.partner.model.upcomingOrders.Datum>) {
        return ObjectFactory.getInstance().getAppPreference(context).saveHomeUpcomingOrders(context,upcomingorders)
    }

    fun getHomeUpcomingOrdersFromOffline(context: Context): ArrayList<com.callavan.partner.model.upcomingOrders.Datum>? {
        return ObjectFactory.getInstance().getAppPreference(context).getHomeUpcomingOrdersSaved(context)
    }

    /**
     * getSettlementBalance returns RestResponse<Any>, so the caller must turn that payload into a
     * SettlementBalance before saving it here.
     */
    fun saveHomeSettlementBalanceToOffline(context: Context, settlementBalance: SettlementBalance) {
        return ObjectFactory.getInstance().getAppPreference(context).saveHomeSettlementBalance(context,settlementBalance)
    }

    fun getHomeSettlementBalanceFromOffline(context: Context): SettlementBalance? {
        return ObjectFactory.getInstance().getAppPreference(context).getHomeSettlementBalanceSaved(context)
    }

    fun saveHomeSubscriptionBalanceToOffline(context: Context, totalCredits: TotalCredits) {
        return ObjectFactory.getInstance().getAppPreference(context).saveHomeSubscriptionBalance(context,totalCredits)
    }

    fun getHomeSubscriptionBalanceFromOffline(context: Context): TotalCredits? {
        return ObjectFactory.getInstance().getAppPreference(context).getHomeSubscriptionBalance(context)
    }
    fun saveHomeProfileToOffline(context: Context, providerProfile: ProviderProfile) {
        return ObjectFactory.getInstance().getAppPreference(context).saveHomeProfile(context,providerProfile)
    }

    fun getHomeProfileFromOffline(context: Context): ProviderProfile? {
        return ObjectFactory.getInstance().getAppPreference(context).getHomeProfile(context)
    }

    /**
     * One of the clears run by clearUserOfflineData.
     */
    fun clearHomeListData(context: Context){
        ObjectFactory.getInstance().getAppPreference(context).clearHomeListData(context)
    }
    fun setNetworkSlow(context: Context,status:Boolean){
        ObjectFactory.getInstance().getAppPreference(context).setNetworkSlow(context,status)
    }
    fun isNetworkSlow(context: Context):Boolean{
        // A null stored value counts as not slow.
        var slownetwork=ObjectFactory.getInstance().getAppPreference(context).getNetworkSlow(context)?:false
        return slownetwork
    }

    /**
     * Runs the job queue, open, in-progress, pending, completed, quotation, home list, settlement,
     * subscription and profile clears in turn. It does not call clearPushData, clearReferCode,
     * clearNearbyCity, clearSelectedCountryDetails or the temp session setters, and it leaves the
     * history and slow-network flags alone, so all those values outlive it.
     */
    fun clearUserOfflineData(context: Context){
        clearJobQueueFromOffline(context)
        clearOpenOrdersFromOffline(context)
        clearInProgressOrdersFromOffline(context)
        clearPendingOrdersFromOffline(context)
        clearCompletedOrdersFromOffline(context)
        clearQuotationOrdersFromOffline(context)
        clearHomeListData(context)
        clearSettlementBalance(context)
        clearSubscriptionBalance(context)
        clearUserProfile(context)
    }
    /**
     * method to clear settlement balance from offline list
     */
    private fun clearSettlementBalance(context: Context) {
        // Private because clearUserOfflineData is its only caller in this class.
        ObjectFactory.getInstance().getAppPreference(context).clearHomeSettlementBalance(context)

    }

    /**
     * method to clear subscription credit user from offline list
     */
    private fun clearSubscriptionBalance(context: Context) {
        // Private because clearUserOfflineData is its only caller in this class.
        ObjectFactory.getInstance().getAppPreference(context).clearHomeSubscriptionBalance(context)

    }

    /**
     * method to clear user data from offline list
     */
    private fun clearUserProfile(context: Context) {
        // Private because clearUserOfflineData is its only caller in this class.
        ObjectFactory.getInstance().getAppPreference(context).clearHomeProfile(context)

    }

    /**
     * Only a flag; setting it neither loads nor clears any history data.
     */
    fun setIsHistoryDataLoadedInHome(context: Context,isloaded:Boolean){
        ObjectFactory.getInstance().getAppPreference(context).setIsHistoryDataLoadedInHome(context,isloaded)
    }

    fun isHistoryDataLoadedInHome(context: Context):Boolean{
        return ObjectFactory.getInstance().getAppPreference(context).isHistoryDataLoadedInHome(context)
    }

    /**
     * The eight lists are passed separately and unchanged. Nothing here checks that they have
     * equal sizes, so any matching of entries by index is up to the caller and the server.
     */
    suspend fun addWorkReport(context: Context,orderid:String,servicetype:String,warrantytype:String,complaintdata:String,actiontaken:String,
                              technicianname:String,sparenameslist:List<String>,spareqtyslist:List<String>,
                              productmakeslist:List<String>,productserialnumberslist:List<String>,
                              productmodelslist:List<String>,productcapacitieslist:List<String>,
                              productbarcodeslist:List<String>,productlocationslist:List<String>): RestResponse<Boolean> {
        return apirequest { addWorkReportRequest(context,orderid,servicetype,warrantytype,complaintdata,actiontaken,technicianname,
            sparenameslist,spareqtyslist,productmakeslist,productserialnumberslist,productmodelslist,productcapacitieslist,
            productbarcodeslist,productlocationslist) }
    }

    /**
     * Fetches the saved report data for one order; addWorkReport sends a new report for an order
     * through a separate request.
     */
    suspend fun getWorkReportData(context: Context,orderid:String):RestResponse<WorkReportData>{
        return apirequest { workReportDataRequest(context,orderid) }
    }

    /**
     * The response type is Any, so the caller must cast or convert the payload, for instance into
     * the SettlementBalance that saveHomeSettlementBalanceToOffline takes.
     */
    suspend fun getSettlementBalance(context: Context, request: UpcomingOrdersDetails): RestResponse<Any> {
        return apirequest { settlementBalanceRequest(context,request) }
    }

}
