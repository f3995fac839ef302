/*
 * Builds Retrofit clients for a partner-side REST backend and declares the HTTP endpoints the app
 * calls through one interface, WebServiceApi. Three getters each assemble a fresh OkHttp client
 * with 180-second timeouts and a Gson-converting Retrofit on every read. One takes its base URL
 * from app preferences, one from a temporary URL held by UserRepository, and one is fixed on the
 * Google Maps API root. apiService, apiservicetemp and apiservicegmap wrap these into
 * WebServiceApi proxies, so the host a request reaches depends only on which property produced the
 * proxy. Endpoints come in two styles: Call<ResponseBody> methods return an unsent call whose raw
 * body the caller parses, while suspend methods return a Response wrapping a Gson-parsed
 * RestResponse. The caller passes the Authorization and session values on every request; no
 * interceptor adds them.
 */
package com.callavan.partner.manager

import android.content.Context
import android.os.Build
import android.text.TextUtils

import com.callavan.partner.model.CallLogRequest
import com.callavan.partner.model.Chat
import com.callavan.partner.model.CustomerRatingRequest
import com.callavan.partner.model.FirebaseLog
import com.callavan.partner.model.ReachedPickupRequest
import com.callavan.partner.model.addService.AddServiceDetails
import com.callavan.partner.model.addbasicdetails.AddBasicDetailsRequest
import com.callavan.partner.model.addquotation.AddQuotatonAmountRequest
import com.callavan.partner.model.affliates.AddAffliateRequest
import com.callavan.partner.model.affliates.Affiliate
import com.callavan.partner.model.affliates.AffliateListRequest
import com.callavan.partner.model.affliates.AssignJobToAffliateRequest
import com.callavan.partner.model.affliates.ServicesAndCities
import com.callavan.partner.model.affliates.ServicesAndCitiesRequest
import com.callavan.partner.model.agreement.AddSignatureRequest
import com.callavan.partner.model.agreement.AgreementData
import com.callavan.partner.model.agreement.AgreementDataRequest
import com.callavan.partner.model.availbiltyProvider.ProviderAvailability
import com.callavan.partner.model.cancelordernearby.CancelOrderNearbyRequest
import com.callavan.partner.model.chat.ChatAddRequest
import com.callavan.partner.model.chat.ChatListRequest
import com.callavan.partner.model.chat.ChatSuggestion
import com.callavan.partner.model.cityID.CityID
import com.callavan.partner.model.citySelection.Datum
import com.callavan.partner.model.completedWork.CompletedWork
import com.callavan.partner.model.countrySelection.CountryID
import com.callavan.partner.model.createKey.CreateKeyRequest
import com.callavan.partner.model.deletedoc.DeleteDocRequest
import com.callavan.partner.model.filterInputData.FilterInput
import com.callavan.partner.model.forgotPassword.ForgotPassword
import com.callavan.partner.model.generateinvoice.GenerateInvoiceRequest
import com.callavan.partner.model.jobqueue.AcceptJobQueueRequest
import com.callavan.partner.model.jobqueue.JobQueueItem
import com.callavan.partner.model.jobqueue.JobQueueRequest
import com.callavan.partner.model.jobqueue.RejectJobQueueRequest
import com.callavan.partner.model.jobreport.JobReport
import com.callavan.partner.model.jobreport.JobReportRequest
import com.callavan.partner.model.login.Login
import com.callavan.partner.model.orderId.OrderDetailsID
import com.callavan.partner.model.otpDetails.OtpGenerateDetails
import com.callavan.partner.model.pointlist.PointListItem
import com.callavan.partner.model.pointlist.PointListRequest
import com.callavan.partner.model.profile.ProviderLocation
import com.callavan.partner.model.providerDetails.ProviderProfileDetails
import com.callavan.partner.model.providerId.ProviderIdDetails
import com.callavan.partner.model.providerProfile.Data
import com.callavan.partner.model.providerlocationtracking.ProviderLocationAddRequest
import com.callavan.partner.model.quotation.Quotation
import com.callavan.partner.model.quotation.QuotationDetail
import com.callavan.partner.model.servicabledistance.ServicableDistance
import com.callavan.partner.model.signUp.SignUpDetails
import com.callavan.partner.model.startWork.StartWork
import com.callavan.partner.model.stopWorkId.StopWorkID
import com.callavan.partner.model.subscription.CreateTransactionRequest
import com.callavan.partner.model.subscription.CreateTransactionResult
import com.callavan.partner.model.subscription.SubscriptionPackage
import com.callavan.partner.model.subscription.UpdateTransactionRequest
import com.callavan.partner.model.subscription.UpdateTransactionResult
import com.callavan.partner.model.transactionlist.SubscriptionTransactionItem
import com.callavan.partner.model.transactionlist.TotalCreditsRequest
import com.callavan.partner.model.transactionlist.TransactionListRequest
import com.callavan.partner.model.upcomingID.UpcomingOrdersDetails
import com.callavan.partner.model.updatebankdetails.UpdateBankDetailsRequest
import com.callavan.partner.model.userguide.AcceptTerms
import com.callavan.partner.model.userguide.UserGuide
import com.callavan.partner.model.verifyMobile.VerifyMobile
import com.callavan.partner.model.versionUpdate.VersionUpdate
import com.callavan.partner.model.workreport.AddWorkReportRequest
import com.callavan.partner.model.workreport.GetWorkReportRequest
import com.callavan.partner.model.workreport.WorkReportData
import com.callavan.partner.network.RestResponse
import com.callavan.partner.repository.UserRepository

import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

class RestClient(context: Context) {
    
    /**
     * Replaces the stored context with the application context of the argument, and a null
     * argument leaves the current one in place. adapter and adaptertemp read context each time
     * they are built, so the new context takes effect on the next apiService or apiservicetemp
     * read. Proxies obtained earlier keep the Retrofit and base URL they were built with.
     */
    fun updateContext(context: Context?) {
        context?.let {
            this.context = it.applicationContext
        }
    }
    /**
     * Stores the application context rather than the one passed in, so the client never holds on
     * to an Activity. The initializer runs during construction, so the field is always set before
     * updateContext or any adapter getter can run.
     */
    private var context: Context = context.applicationContext

    companion object {
        /**
         * Companion constant, so callers can read it without a RestClient instance.
         */
        const val SUCCESS = "success"
    }

    /**
     * Has no backing field, so every read looks up the stored base URL again and builds a new
     * OkHttp client and Retrofit. Because nothing is cached, a base URL changed in preferences is
     * used by the very next apiService read.
     */
    private val adapter: Retrofit
        get() {
            // The preference object comes from ObjectFactory for this context, and appBaseUrl is
            // read fresh on each build rather than copied into a field.
            val preference = ObjectFactory.getInstance().getAppPreference(context)
            val baseUrl = preference.appBaseUrl
            // TextUtils.isEmpty is true for both null and zero-length values, so either one falls
            // back to the fixed default host. Retrofit requires a base URL that ends in a slash
            // and resolves each relative endpoint path against it, and the appended provider_app
            // segment provides that slash. For a stored base B, the path provider/login resolves
            // to B/provider_app/provider/login.
            val finalbaseUrl = if (!TextUtils.isEmpty(baseUrl)) "$baseUrl/provider_app/"
                               else "https://partner-api.example/provider_app/"
            // Only devices on API level 24 exactly take unsafeOkHttpClient, and every other level
            // gets the client built inline. Both branches set the same three 180-second timeouts,
            // so they differ only in how the client is obtained.
            val client = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                unsafeOkHttpClient
            } else OkHttpClient().newBuilder().connectTimeout(180, TimeUnit.SECONDS).writeTimeout(180, TimeUnit.SECONDS).readTimeout(180, TimeUnit.SECONDS).build()


            // Retrofit's built-in converter returns a ResponseBody as-is, so Call<ResponseBody>
            // methods skip Gson on the way back. Gson serialises @Body objects and parses the
            // RestResponse types of the suspend methods.
            return Retrofit.Builder()
                .baseUrl(finalbaseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

    /**
     * Built the same way as adapter, except that the base URL comes from UserRepository's
     * temporary value, with a new UserRepository created on each read. A null or empty temporary
     * value falls back to the same default host and provider_app path as adapter.
     */
    private val adaptertemp: Retrofit
        get() {
            val baseUrl = UserRepository().getTempBaseUrl(context)
            val finalbaseUrl = if (!TextUtils.isEmpty(baseUrl)) "$baseUrl/provider_app/"
            else "https://partner-api.example/provider_app/"
            val client = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                unsafeOkHttpClient
            } else OkHttpClient().newBuilder().connectTimeout(180, TimeUnit.SECONDS).writeTimeout(180, TimeUnit.SECONDS).readTimeout(180, TimeUnit.SECONDS).build()


            return Retrofit.Builder()
                .baseUrl(finalbaseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

    /**
     * Fixed on the Google Maps API root, with no base-URL lookup and no API-24 branch, so relative
     * paths resolve under maps/api/. For example, directions/json becomes maps/api/directions/json
     * on that host.
     */
    private val adaptermap: Retrofit
        get() {
            val client = OkHttpClient().newBuilder()
                .connectTimeout(180, TimeUnit.SECONDS).writeTimeout(180, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS).build()


            return Retrofit.Builder()
                .baseUrl("https://maps.googleapis.com/maps/api/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

    /**
     * A computed property, not a stored value: each read builds a new Retrofit and proxy, and
     * Retrofit caches its parsed method annotations per Retrofit instance, so that parsing repeats
     * for every new proxy. A caller that keeps the returned proxy also keeps the base URL it was
     * built with.
     */
    val apiService: WebServiceApi
        get() = adapter.create(WebServiceApi::class.java)

    /**
     * Same interface, routed through adaptertemp, so every path resolves under the temporary base
     * URL plus provider_app.
     */
    val apiservicetemp: WebServiceApi
        get() = adaptertemp.create(WebServiceApi::class.java)


    /**
     * Every WebServiceApi method can be called on this proxy, because the interface is shared.
     * Calls that carry Authorization and session headers would send those headers to the Maps
     * host. getDirectionData is the one method with no such headers.
     */
    val apiservicegmap: WebServiceApi
        get() = adaptermap.create(WebServiceApi::class.java)


    /**
     * Builds a new client on every read, using the same connect, write and read timeouts as the
     * inline client in adapter. Any exception raised while building is rethrown wrapped in a
     * RuntimeException, so callers see only unchecked failures.
     */
    val unsafeOkHttpClient: okhttp3.OkHttpClient
        get() {
            try {
                val builder = OkHttpClient.Builder()

                return builder.connectTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS).readTimeout(180, TimeUnit.SECONDS)
                    .build()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }

    /**
     * Each method maps to one path, resolved against whichever base URL the proxy was built with.
     * A Call is not sent until execute or enqueue, can run only once unless cloned, and leaves
     * closing the ResponseBody to the caller. A suspend method sends when invoked and returns a
     * Response even for a non-2xx status, with body() null in that case, and it throws on network
     * failure.
     */
    interface WebServiceApi {

        /**
         * Every endpoint except getDirectionData sends Authorization and session as headers, and
         * OkHttp throws IllegalArgumentException while building a request whose header value
         * contains line breaks or other control characters. Retrofit treats a Content-Type header
         * argument as the body's media type, overriding the converter's JSON type, and a malformed
         * value fails when the request is built.
         */
        @POST("provider/login")
        fun login(
            @Header("Authorization") authKey: String, @Header(
                "session"
            ) session: String,
            @Header("Content-Type") contentType: String, @Body login: Login
        ): Call<ResponseBody>

        /**
         * Same header set and JSON body shape as login. Gson writes the OtpGenerateDetails fields
         * under their declared or annotated names.
         */
        @POST("provider/generate_otp")
        fun signupOTP(
            @Header("Authorization") authKey: String, @Header(
                "session"
            ) session: String,
            @Header("Content-Type") contentType: String, @Body otpGenerateDetails: OtpGenerateDetails
        ): Call<ResponseBody>

        /**
         * Same shape as login, with a VerifyMobile body. The raw body is returned for the caller
         * to parse.
         */
        @POST("provider/verify_mobile")
        fun verifyMobile(
            @Header("Authorization") authKey: String, @Header(
                "session"
            ) session: String,
            @Header("Content-Type") contentType: String, @Body verifyMobile: VerifyMobile
        ): Call<ResponseBody>

        /**
         * JSON body from SignUpDetails with explicit Content-Type. The reply stays unparsed as a
         * ResponseBody.
         */
        @POST("provider/signup")
        fun signUp(
            @Header("Authorization") authKey: String, @Header(
                "session"
            ) session: String,
            @Header("Content-Type") contentType: String, @Body signUpDetails: SignUpDetails
        ): Call<ResponseBody>

        /**
         * Same four-argument shape as login, posting a ForgotPassword body.
         */
        @POST("provider/forgot")
        fun forgotPassword(
            @Header("Authorization") authKey: String, @Header(
                "session"
            ) session: String,
            @Header("Content-Type") contentType: String, @Body forgotPassword: ForgotPassword
        ): Call<ResponseBody>

        /**
         * Takes no Content-Type argument, so the body goes out with the JSON media type the Gson
         * converter sets.
         */
        @POST("provider/update_lat_lon")
        fun addProviderLocation(
            @Header("Authorization") authKey: String, @Header("session") session: String,
             @Body providerlocation: ProviderLocation
        ): Call<ResponseBody>

        /**
         * A GET with no body, so the two headers are all the request carries besides the path.
         */
        @GET("country/list")
        fun getCountry(
            @Header("Authorization") authKey: String,
            @Header("session") session: String
        ): Call<ResponseBody>

        /**
         * Shares its path with cityListSuspended. This variant returns the raw body, while the
         * suspend one parses data into a list of citySelection Datum.
         */
        @POST("city/list")
        fun cityList(
            @Header("Authorization") authKey: String, @Header(
                "session"
            ) session: String,
            @Header("Content-Type") contentType: String, @Body country: CountryID
        ): Call<ResponseBody>

        /**
         * Same path as getServicesInCity, which parses the reply, whereas this one returns it raw.
         */
        @POST("provider/services")
        fun getCategory(
            @Header("Authorization") authKey: String, @Header(
                "session"
            ) session: String,
            @Header("Content-Type") contentType: String, @Body cityID: CityID
        ): Call<ResponseBody>

        /**
         * Callback form of order/open. The suspend form with the same body follows immediately
         * after.
         */
        @POST("order/open")
        fun getOpenOrder(
            @Header("Authorization") authKey: String, @Header(
                "session"
            ) session: String,
            @Header("Content-Type") contentType: String, @Body upcomingOrdersDetails: UpcomingOrdersDetails
        ): Call<ResponseBody>

        /**
         * The type argument of RestResponse decides how Gson reads the payload, here a list of
         * openOrders Datum. Several different Datum classes are used in this interface, which is
         * why this one is written fully qualified rather than imported.
         */
        @POST("order/open")
        suspend fun getOpenOrderSuspended(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body upcomingOrdersDetails: UpcomingOrdersDetails
        ): Response<RestResponse<ArrayList<com.callavan.partner.model.orderDetails.openOrders.Datum>>>

        /**
         * Posts an OrderDetailsID as JSON with an explicit Content-Type and returns the raw body.
         */
        @POST("order/inspection")
        fun getInspection(
            @Header("Authorization") authKey: String, @Header(
                "session"
            ) session: String,
            @Header("Content-Type") contentType: String, @Body orderDetailsID: OrderDetailsID
        ): Call<ResponseBody>

        /**
         * Unlike getOrderHistorySuspended on the same path, this takes no Content-Type argument,
         * so the media type comes from the converter.
         */
        @POST("order/upcoming")
        fun getOrderHistory(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Body upcomingOrdersDetails: UpcomingOrdersDetails
        ): Call<ResponseBody>

        /**
         * Same OrderDetailsID body as getInspection, posted to order/details.
         */
        @POST("order/details")
        fun getDetails(
            @Header("Authorization") authKey: String, @Header(
                "session"
            ) session: String,
            @Header("Content-Type") contentType: String, @Body orderDetailsID: OrderDetailsID
        ): Call<ResponseBody>

        /**
         * Posts a FilterInput body to order/settlement_filter. The raw body is returned for the
         * caller to parse.
         */
        @POST("order/settlement_filter")
        fun filter(
            @Header("Authorization") authKey: String, @Header(
                "session"
            ) session: String,
            @Header("Content-Type") contentType: String, @Body filterInput: FilterInput
        ): Call<ResponseBody>

        /**
         * No Content-Type argument, so StartWork is sent with the converter's JSON media type.
         */
        @POST("order/startwork")
        fun startWork(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Body startWork: StartWork
        ): Call<ResponseBody>

        /**
         * Posts a ProviderIdDetails body with an explicit Content-Type.
         */
        @POST("order/start_travelling")
        fun startedTravelling(
            @Header("Authorization") authKey: String, @Header(
                "session"
            ) session: String,
            @Header("Content-Type") contentType: String, @Body providerIdDetails: ProviderIdDetails
        ): Call<ResponseBody>

        /**
         * Posts a StopWorkID body with explicit Content-Type and returns the raw body.
         */
        @POST("order/stopwork")
        fun stopWork(
            @Header("Authorization") authKey: String, @Header(
                "session"
            ) session: String,
            @Header("Content-Type") contentType: String, @Body stopWorkID: StopWorkID
        ): Call<ResponseBody>

        /**
         * Reuses the OrderDetailsID body type also sent to order/inspection and order/details.
         */
        @POST("order/cashreceived")
        fun cashReceived(
            @Header("Authorization") authKey: String, @Header(
                "session"
            ) session: String,
            @Header("Content-Type") contentType: String, @Body orderDetailsID: OrderDetailsID
        ): Call<ResponseBody>

        /**
         * Same ProviderIdDetails body as startedTravelling, posted to order/settlement.
         */
        @POST("order/settlement")
        fun getPaymentHistory(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body providerIdDetails: ProviderIdDetails
        ): Call<ResponseBody>

        @Multipart
        @POST("order/updateimage1")
        fun beforeWork(
            @Header("Authorization") authKey: String, @Header("session") session: String,
            @Part("order") orderid: RequestBody,
            @Part image: MultipartBody.Part
        ): Call<ResponseBody>

        /**
         * Same multipart layout as beforeWork, with the order part first and the image part
         * second, posted to order/updateimage2.
         */
        @Multipart
        @POST("order/updateimage2")
        fun afterWork(
            @Header("Authorization") authKey: String, @Header("session") session: String,
            @Part("order") orderid: RequestBody,
            @Part image: MultipartBody.Part
        ): Call<ResponseBody>

        /**
         * Sends two named parts, sp_id and doc_id, before the file. RequestBody parts pass through
         * without a converter, so each part's media type is whatever the caller gave it when
         * creating it.
         */
        @Multipart
        @POST("provider/update_document")
        fun attachFile(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Part("sp_id") providerid: RequestBody,
            @Part("doc_id") docid: RequestBody,
            @Part file: MultipartBody.Part
        ): Call<ResponseBody>

        /**
         * Same CountryID body as cityList, posted to a different path, country/country_config.
         */
        @POST("country/country_config")
        fun countryConfig(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body country: CountryID
        ): Call<ResponseBody>

        @POST("provider/document_type")
        fun getDocumentType(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String

        ): Call<ResponseBody>

        /**
         * Posts a CreateKeyRequest as JSON and returns the raw body.
         */
        @POST("key/createkey")
        fun createApiKey(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body keyRequest: CreateKeyRequest
        ): Call<ResponseBody>

        /**
         * Form-encoded: provider_id goes as an application/x-www-form-urlencoded field with its
         * value percent-encoded by Retrofit, so there is no JSON body and no Content-Type
         * argument.
         */
        @FormUrlEncoded
        @POST("order/quotation")
        fun getQuotationListWithCallback(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Field("provider_id") providerid: String
        ): Call<ResponseBody>

        /**
         * The same form request as getQuotationListWithCallback, but the reply is parsed into a
         * list of Quotation.
         */
        @FormUrlEncoded
        @POST("order/quotation")
        suspend fun getQuotationList(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Field("provider_id") providerid: String
        ): Response<RestResponse<ArrayList<Quotation>>>

        /**
         * The form field names here are provider and order, unlike provider_id on order/quotation,
         * so the two calls cannot share a field map.
         */
        @FormUrlEncoded
        @POST("order/quotationdetails")
        suspend fun quotationDetails(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Field("provider") providerid: String,
            @Field("order") orderid: String
        ): Response<RestResponse<ArrayList<QuotationDetail>>>

        /**
         * Posts a FirebaseLog body as JSON to order/addlog.
         */
        @POST("order/addlog")
        fun addFirebaseLog(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body firebaselog: FirebaseLog
        ): Call<ResponseBody>


        /**
         * The only method without provider headers, and its path resolves under the Maps root when
         * called on apiservicegmap. All four arguments go into the query string, URL-encoded by
         * Retrofit, so the key passed here appears in the request URL.
         */
        @GET("directions/json")
        fun getDirectionData(
            @Query("origin") originlatlng: String,
            @Query("destination") destinationlatlng: String,
            @Query("key") mapapikey: String,
            @Query("mode") mode: String): Call<ResponseBody>

        /**
         * Posts an AddServiceDetails body and returns the raw body, not a RestResponse.
         */
        @POST("provider/add_service")
        fun addService(
            @Header("Authorization") authKey: String, @Header("session") session: String,
            @Header("Content-Type") contentType: String, @Body addServiceDetails: AddServiceDetails
        ): Call<ResponseBody>

        /**
         * RestResponse<Boolean> makes Gson read data as a JSON boolean. A reply of another JSON
         * type there makes the suspend call throw a parsing exception instead of returning a
         * Response.
         */
        @POST("provider/update_set_up")
        suspend fun addBasicDetails(
            @Header("Authorization") authKey: String, @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body addBasicDetails: AddBasicDetailsRequest
        ): Response<RestResponse<Boolean>>

        @POST("provider/update_bank")
        suspend fun updateBankDetails(
            @Header("Authorization") authKey: String, @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body updateBankDetails: UpdateBankDetailsRequest?
        ): Response<RestResponse<String>>

        /**
         * Same multipart pattern as beforeWork, but the id part is named sp_id. The Kotlin
         * parameter name orderid has no effect on the request.
         */
        @Multipart
        @POST("provider/updateprofilepic")
        fun updateProfilePic(
            @Header("Authorization") authKey: String, @Header("session") session: String,
            @Part("sp_id") orderid: RequestBody,
            @Part image: MultipartBody.Part
        ): Call<ResponseBody>

        /**
         * Posts a ProviderAvailability body with explicit Content-Type and returns the raw body.
         */
        @POST("provider/updateavailability")
        fun changeAvailability(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body providerAvailability: ProviderAvailability
        ): Call<ResponseBody>

        /**
         * A GET with a Content-Type argument. With no body to attach it to, Retrofit sends it as a
         * plain request header.
         */
        @GET("provider/userguide")
        suspend fun getUserGuides(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String
        ): Response<RestResponse<ArrayList<UserGuide>>>

        /**
         * Posts AcceptTerms and reads data as a boolean.
         */
        @POST("provider/accept_instruct")
        suspend fun acceptTerms(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body acceptTerms: AcceptTerms
        ): Response<RestResponse<Boolean>>

        /**
         * No Content-Type argument, so the JSON media type comes from the converter. The data is
         * parsed as a list of Affiliate.
         */
        @POST("provider/affiliateList")
        suspend fun getAffiateList(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Body affliateListRequest: AffliateListRequest
        ): Response<RestResponse<ArrayList<Affiliate>>>

        /**
         * An empty-bodied POST, like getDocumentType, with the Content-Type argument setting the
         * media type of that empty body.
         */
        @POST("order/checkinprogressjobs")
        fun checkInProgressJobs(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String
        ): Call<ResponseBody>

        /**
         * Posts an AddAffliateRequest without a Content-Type argument and reads data as a boolean.
         */
        @POST("provider/addAffiliate")
        suspend fun addAffiatedUser(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Body affliateRequest: AddAffliateRequest
        ): Response<RestResponse<Boolean>>

        /**
         * The suspend form parses data as a string. The callback form that follows posts the same
         * body to the same path and returns the raw reply.
         */
        @POST("order/assigned")
        suspend fun acceptJobFromJobQueue(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Body acceptJobQueueRequest: AcceptJobQueueRequest
        ): Response<RestResponse<String>>
        /**
         * Callback twin of acceptJobFromJobQueue: same path and body, with the reply left
         * unparsed.
         */
        @POST("order/assigned")
        fun acceptJobFromJobQueueWithCallback(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Body acceptJobQueueRequest: AcceptJobQueueRequest
        ): Call<ResponseBody>


        /**
         * Same pairing as order/assigned: this form reads data as a string, and the next
         * declaration returns the raw body.
         */
        @POST("order/reject_job")
        suspend fun rejectJobFromJobQueue(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Body rejectJobQueueRequest: RejectJobQueueRequest
        ): Response<RestResponse<String>>
        /**
         * Callback twin of rejectJobFromJobQueue, returning the raw ResponseBody.
         */
        @POST("order/reject_job")
        fun rejectJobFromJobQueueWithCallback(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Body rejectJobQueueRequest: RejectJobQueueRequest
        ): Call<ResponseBody>

        /**
         * Posts an AssignJobToAffliateRequest and reads data as a boolean.
         */
        @POST("order/assignedToAff")
        suspend fun assignJobToAffliate(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Body assignJobToAffliateRequest: AssignJobToAffliateRequest
        ): Response<RestResponse<Boolean>>

        /**
         * Here data is a single ServicesAndCities object rather than a list, so Gson expects a
         * JSON object in that position.
         */
        @POST("provider/city_services")
        suspend fun getServicesAndCitiesForAddAffiliate(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Body servicesAndCitiesRequest: ServicesAndCitiesRequest
        ): Response<RestResponse<ServicesAndCities>>

        /**
         * The suspend twin of getProfile on provider/profile, parsing data into the
         * providerProfile Data class.
         */
        @POST("provider/profile")
        suspend fun getProfileSuspended(
            @Header("Authorization") authKey: String, @Header(
                "session"
            ) session: String,
            @Header("Content-Type") contentType: String, @Body providerProfileDetails: ProviderProfileDetails
        ): Response<RestResponse<Data>>

        /**
         * As with updateBankDetails, a null body passes the type check but makes Retrofit throw
         * when the request is built. addProviderCurrentLocationWithCallback takes the same body as
         * non-null.
         */
        @POST("provider/current_lat_lon")
        suspend fun addProviderCurrentLocation(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Body providerLocationAddRequest: ProviderLocationAddRequest?
        ): Response<RestResponse<Boolean>>


        /**
         * Callback form of provider/profile. It returns the same reply unparsed.
         */
        @POST("provider/profile")
        fun getProfile(
            @Header("Authorization") authKey: String, @Header(
                "session"
            ) session: String,
            @Header("Content-Type") contentType: String, @Body providerProfileDetails: ProviderProfileDetails
        ): Call<ResponseBody>


        /**
         * Callback form of order/pending, with the same UpcomingOrdersDetails body as the suspend
         * form.
         */
        @POST("order/pending")
        fun getPendingOrder(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body pendingOrderList: UpcomingOrdersDetails
        ): Call<ResponseBody>

        /**
         * Parses data into the pendingOrderList Datum class, which differs from the Datum classes
         * used by the other order lists.
         */
        @POST("order/pending")
        suspend fun getPendingOrderSuspended(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body pendingOrderList: UpcomingOrdersDetails
        ): Response<RestResponse<ArrayList<com.callavan.partner.model.pendingOrderList.Datum>>>

        /**
         * Callback form of order/complete. Its suspend twin follows.
         */
        @POST("order/complete")
        fun getCompleted(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body pendingOrderList: UpcomingOrdersDetails
        ): Call<ResponseBody>

        /**
         * Parses data into the completedOrder Datum class.
         */
        @POST("order/complete")
        suspend fun getCompletedSuspended(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body pendingOrderList: UpcomingOrdersDetails
        ): Response<RestResponse<ArrayList<com.callavan.partner.model.completedOrder.Datum>>>

        /**
         * RestResponse<Any> leaves Gson to choose types, so a JSON object arrives as a
         * LinkedTreeMap, an array as an ArrayList and any number as a Double. For example, 5
         * becomes 5.0, and the caller must cast or re-serialise.
         */
        @POST("order/upcoming")
        suspend fun getOrderHistorySuspended(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body pendingOrderList: UpcomingOrdersDetails
        ): Response<RestResponse<Any>>

        /**
         * Same body type and headers as getOrderHistory, posted to order/upcoming2.
         */
        @POST("order/upcoming2")
        fun getOrderHistory2(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Body pendingOrderList: UpcomingOrdersDetails
        ): Call<ResponseBody>

        /**
         * Posts a GenerateInvoiceRequest with explicit Content-Type and returns the raw body.
         */
        @POST("order/generate_invoice")
        fun completeAndgenerateInvoiceForSubscriptionModel(
            @Header("Authorization") authKey: String, @Header(
                "session"
            ) session: String,
            @Header("Content-Type") contentType: String, @Body generateInvoiceRequest: GenerateInvoiceRequest
        ): Call<ResponseBody>

        /**
         * Posts a CompletedWork body to order/finish_work.
         */
        @POST("order/finish_work")
        fun completeWork(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body completedWork: CompletedWork
        ): Call<ResponseBody>

        /**
         * Callback form of order/progress.
         */
        @POST("order/progress")
        fun getInProgressHistory(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body pendingOrderList: UpcomingOrdersDetails
        ): Call<ResponseBody>

        /**
         * Parses data into the inProgress Datum class.
         */
        @POST("order/progress")
        suspend fun getInProgressHistorySuspended(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body pendingOrderList: UpcomingOrdersDetails
        ): Response<RestResponse<ArrayList<com.callavan.partner.model.inProgress.Datum>>>

        //////////////////// Create Transaction For Subscription model /////
        @POST("order/create_transaction")
        suspend fun createTransaction(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body createTransactionRequest: CreateTransactionRequest
        ): Response<RestResponse<CreateTransactionResult>>

        /**
         * Parses data into a single UpdateTransactionResult object.
         */
        @POST("order/update_transactions")
        suspend fun updateTransaction(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body updateTransactionRequest: UpdateTransactionRequest
        ): Response<RestResponse<UpdateTransactionResult>>

        /**
         * Posts a ChatAddRequest and reads data as a boolean.
         */
        @POST("order/addchat")
        suspend fun sendChatMessage(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body chatAddRequest: ChatAddRequest
        ): Response<RestResponse<Boolean>>


        /**
         * Parses data into a list of Chat, using the Chat model imported from the top-level model
         * package.
         */
        @POST("order/chat")
        suspend fun getAllChats(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body chatListRequest: ChatListRequest
        ): Response<RestResponse<ArrayList<Chat>>>

        /**
         * A GET with no body. Its Content-Type argument is sent as a plain header, and data is
         * parsed into a list of ChatSuggestion.
         */
        @GET("order/template")
        suspend fun getChatSuggession(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String
        ): Response<RestResponse<ArrayList<ChatSuggestion>>>

        /**
         * Parses data into a single AgreementData object.
         */
        @POST("provider/agreement")
        suspend fun getAgreementData(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body agreementDataRequest: AgreementDataRequest
        ): Response<RestResponse<AgreementData>>

        /**
         * Posts an AddSignatureRequest and reads data as a string.
         */
        @POST("provider/updateAgreement")
        suspend fun addSignatureToAgreement(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body addSignatureRequest: AddSignatureRequest
        ): Response<RestResponse<String>>

        /**
         * Posts a VersionUpdate body without a Content-Type argument to country/app_version and
         * returns the raw body.
         */
        @POST("country/app_version")
        fun updateApp(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Body versionUpdate: VersionUpdate
        ): Call<ResponseBody>

        /**
         * A GET whose data is parsed into a list of ServicableDistance.
         */
        @GET("provider/distance")
        suspend fun getServicableDistances(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String
        ): Response<RestResponse<ArrayList<ServicableDistance>>>


        /**
         * Suspend twin of cityList, sending the same CountryID body.
         */
        @POST("city/list")
        suspend fun cityListSuspended(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body country: CountryID
        ): Response<RestResponse<ArrayList<Datum>>>

        /**
         * Suspend twin of getCategory, parsing data into the serviceList Datum class.
         */
        @POST("provider/services")
        suspend fun getServicesInCity(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body cityID: CityID
        ): Response<RestResponse<ArrayList<com.callavan.partner.model.serviceList.Datum>>>

        /**
         * Callback form of order/cancel_order_nearby. The suspend form follows with the same four
         * parameters.
         */
        @POST("order/cancel_order_nearby")
        fun cancelOrderNearby(@Header("Authorization") authKey: String,
                              @Header("session") session: String,
                              @Header("Content-Type") contentType: String,
                              @Body cancelOrderNearbyRequest: CancelOrderNearbyRequest): Call<ResponseBody>

    /**
     * Same request as cancelOrderNearby, but it reads data as a boolean.
     */
    @POST("order/cancel_order_nearby")
    suspend fun cancelOrderNearbySuspended(@Header("Authorization") authKey: String,
                          @Header("session") session: String,
                          @Header("Content-Type") contentType: String,
                          @Body cancelOrderNearbyRequest: CancelOrderNearbyRequest): Response<RestResponse<Boolean>>

        /**
         * No Content-Type argument, so the AddQuotatonAmountRequest body uses the converter's JSON
         * media type.
         */
        @POST("order/addquotation")
        suspend fun addQuotation(
             @Header("Authorization") authKey: String,
             @Header("session") session: String,
             @Body addQuotatonAmountRequest: AddQuotatonAmountRequest
        ): Response<RestResponse<Boolean>>

        /**
         * Posts an AddWorkReportRequest with explicit Content-Type and reads data as a boolean.
         */
        @POST("order/addworkreport")
        suspend fun addWorkReport(
        @Header("Authorization") authKey: String,
        @Header("session") session: String,
        @Header("Content-Type") contentType: String,
        @Body addworkreportrequest: AddWorkReportRequest
        ): Response<RestResponse<Boolean>>

        /**
         * Parses data into a single WorkReportData object.
         */
        @POST("order/getworkreport")
        suspend fun getWorkReport(
        @Header("Authorization") authKey: String,
        @Header("session") session: String,
        @Header("Content-Type") contentType: String,
        @Body getWorkReportRequest: GetWorkReportRequest
        ): Response<RestResponse<WorkReportData>>


        /**
         * Posts a DeleteDocRequest and reads data as a string.
         */
        @POST("provider/delet_document")
        suspend fun deleteDoc(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body deleteDocRequest: DeleteDocRequest
        ): Response<RestResponse<String>>

        /**
         * Posts a ReachedPickupRequest to order/end_travelling and returns the raw body.
         */
        @POST("order/end_travelling")
        fun endTravelling(
        @Header("Authorization") authKey: String,
        @Header("session") session: String,
        @Header("Content-Type") contentType: String,
        @Body reachedPickupRequest: ReachedPickupRequest
        ): Call<ResponseBody>


        /**
         * Callback twin of addProviderCurrentLocation. Its body parameter is non-null, so Kotlin
         * rejects null at compile time.
         */
        @POST("provider/current_lat_lon")
        fun addProviderCurrentLocationWithCallback(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Body providerLocationAddRequest: ProviderLocationAddRequest
        ): Call<ResponseBody>

        /**
         * Parses data into a list of JobQueueItem. The callback form on the same path follows.
         */
        @POST("order/job_queues")
        suspend fun getJobQueues(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Body jobQueueRequest: JobQueueRequest
        ): Response<RestResponse<ArrayList<JobQueueItem>>>

        /**
         * Same job_queues request, with the reply returned as a raw ResponseBody.
         */
        @POST("order/job_queues")
        fun getJobQueuesWithCallback(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Body jobQueueRequest: JobQueueRequest
        ): Call<ResponseBody>

        /**
         * Posts a TransactionListRequest and parses data into a list of
         * SubscriptionTransactionItem.
         */
        @POST("provider/callavan_transactions")
        suspend fun getTranscationsList(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Body transactionListRequest: TransactionListRequest
        ): Response<RestResponse<ArrayList<SubscriptionTransactionItem>>>

        /**
         * data is typed Any, so the same Gson map, list and Double rules as
         * getOrderHistorySuspended apply.
         */
        @POST("order/total_credits")
        suspend fun getTotalCreditsKt(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Body totalCreditsRequest: TotalCreditsRequest
        ): Response<RestResponse<Any>>

        /**
         * Callback form of order/total_credits, leaving all parsing to the caller.
         */
        @POST("order/total_credits")
        fun getTotalCredits(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Body totalCreditsRequest: TotalCreditsRequest
        ): Call<ResponseBody>

        /**
         * Unlike most suspend list calls, it takes an explicit Content-Type argument. It parses
         * data into a list of PointListItem.
         */
        @POST("provider/pointsList")
        suspend fun getPointsList(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body request: PointListRequest
        ): Response<RestResponse<ArrayList<PointListItem>>>

        /**
         * Posts a CallLogRequest to order/call_log without a Content-Type argument.
         */
        @POST("order/call_log")
        fun addCallLog(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Body callLogRequest: CallLogRequest
        ): Call<ResponseBody>

        /**
         * Posts a CustomerRatingRequest with explicit Content-Type and returns the raw body.
         */
        @POST("order/addrating")
        fun addCustomerRatingFromProvider(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String,
            @Body request: CustomerRatingRequest
        ): Call<ResponseBody>

        /**
         * A GET whose data is parsed into a list of SubscriptionPackage.
         */
        @GET("provider/packages")
        suspend fun getSubscriptionPackages(
            @Header("Authorization") authKey: String,
            @Header("session") session: String,
            @Header("Content-Type") contentType: String
        ): Response<RestResponse<ArrayList<SubscriptionPackage>>>


        /**
         * The parameter is named authorization here, but it fills the same Authorization header as
         * every other endpoint. The data is parsed into a list of JobReport.
         */
        @POST("order/all")
        suspend fun getJobResports(
            @Header("Authorization") authorization: String,
            @Header("session") session: String,
            @Body jobReportRequest: JobReportRequest
        ): Response<RestResponse<ArrayList<JobReport>>>

    }

}
