/*
 * Declares the backend HTTP endpoints the app calls, as a Retrofit service interface covering
 * bookings, vehicles, sign-in and one-time codes, profile and documents, cards and payments,
 * wallet and payouts, notifications and chat. Retrofit generates the implementation and turns each
 * method's annotations into one request, filling the path, query, form fields or body from the
 * arguments. Nearly every method fills the Accept, content-language, appid and timezone headers
 * from default arguments that read AppController and DateTimeUtil on each call. Callers supply the
 * access token themselves and read the outcome from a Response, which usually wraps a two-argument
 * BaseResponse.
 */
package com.torronix.networkcalls

import com.torronix.models.BankModel
import com.torronix.models.BarChartData
import com.torronix.models.BaseResponse
import com.torronix.models.BookingCalculation
import com.torronix.models.CustomerSetting
import com.torronix.models.EarningsData
import com.torronix.models.ForgotPasswordData
import com.torronix.models.GlobalSettings
import com.torronix.models.NotificationModel
import com.torronix.models.PendingCoordinates
import com.torronix.models.Questions
import com.torronix.models.RatingData
import com.torronix.models.SignUpResponse
import com.torronix.models.StripeAccountMode
import com.torronix.models.TokenData
import com.torronix.models.VehicleCategory
import com.torronix.models.VehicleMake
import com.torronix.models.VehicleModel
import com.torronix.models.WalkThroughResponse
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.models.deleteCardModel.DeleteCardResponse
import com.torronix.models.fetchCardModel.FetchCardResponse
import com.torronix.models.logindata.LoginData
import com.torronix.models.payment.PaymentWeb
import com.torronix.models.sosResponseModel.SosResponseModel
import com.torronix.models.stripeConnectModel.StripeConnectModel
import com.torronix.utils.AppController
import com.torronix.utils.DateTimeUtil
import com.torronix.views.chat.ChatModel
import com.torronix.views.payout.PayoutModel
import com.torronix.views.subscription.SubscriptionModel
import com.torronix.views.uploaddocuments.DocumentsData
import com.torronix.views.wallet.WalletResponse

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Default argument expressions are evaluated on every call, so each request recomputes
 * DateTimeUtil.offset() and rereads AppController.selectedLanguage and AppController.appId. A
 * change to either field therefore reaches the next request without rebuilding the service. Some
 * methods place defaulted parameters before required ones, as in bookingRoute and
 * getDeliveryMessage, so callers must pass the later arguments by name. Because the suspend
 * methods return Response, a non-2xx status does not throw and callers must check isSuccessful. A
 * connection failure still surfaces as an exception. Header names vary in case ("Authorization"
 * and "authorization"), which HTTP treats as the same header.
 */
interface RetrofitApi {

    /**
     * Fetches one booking, with id filling the path. When _id is null, Retrofit leaves earningId
     * out of the URL, so getBookingById(token, "b1") requests booking/b1 with no query string.
     * Passing "e9" requests booking/b1?earningId=e9 instead.
     */
    @GET("booking/{id}")
    suspend fun getBookingById(
        @Header("Authorization") auth: String,
        @Path("id") id: String,
        @Query("earningId") _id: String? = null,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<BookingModel, Any>>

    /**
     * Sends a PUT to bookingStartRound/{id} with a body the caller builds. id has a null default,
     * but Retrofit throws IllegalArgumentException for a null path value, so callers must supply
     * it. This call sends no Accept and no content-language header, only authorization, appid and
     * timezone.
     */
    @PUT("bookingStartRound/{id}")
    suspend fun getBookingStartRound(
        @Header("authorization") authorization: String,
        @Path("id") id: String? = null,
        @Body requestBody: RequestBody,

        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<BookingModel, Any?>>


    /**
     * Lists bookings filtered by the query parameters. status always appears in the URL and is -2
     * when not given, while date, latitude and longitude are dropped when null. For example,
     * getBookings(token) requests booking?status=-2, and adding date = "x" gives
     * booking?status=-2&date=x.
     */
    @GET("booking")
    suspend fun getBookings(
        @Header("authorization") authorization: String,
        @Query("status") status: Int = -2,
        @Query("date") date: String? = null,
        @Query("latitude") latitude: Double? = null,
        @Query("longitude") longitude: Double? = null,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<ArrayList<BookingModel>, Any?>>

    @PUT("acceptBooking/{id}")
    suspend fun acceptBooking(
        @Path("id") id: String,
        @Header("authorization") authorization: String,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<Any?, Any?>>

    /**
     * Declines a booking through a form-encoded POST. reason is the only field, and Retrofit omits
     * null fields, so a call without a reason posts an empty form. The Accept header defaults to
     * the form content type here rather than JSON.
     */
    @FormUrlEncoded
    @POST("ignoreBooking/{id}")
    suspend fun ignoreBooking(
        @Path("id") id: String,
        @Header("authorization") authorization: String,
        @Field("reason") reason: String? = null,
        @Header("Accept") contentType: String? = "application/x-www-form-urlencoded",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<Any?, Any?>>


    /**
     * Posts route data for the booking in the path and parses the reply's data as a single
     * BookingModel. content-language and its default sit before requestBody, so a call that skips
     * the language must name requestBody explicitly.
     */
    @POST("bookingRoute/{id}")
    suspend fun bookingRoute(
        @Path("id") id: String,
        @Header("authorization") authorization: String,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Body requestBody: RequestBody,

        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<BookingModel, Any>>

    /**
     * Creates a vehicle from a caller-built body. Both envelope slots are typed Any, so the reply
     * data is not mapped to a model, and callers rely on the status of the Response and the
     * envelope.
     */
    @POST("driverVehicle")
    suspend fun addVehicle(
        @Header("authorization") authorization: String,
        @Body requestBody: RequestBody,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<Any, Any>>

    /**
     * Replaces the data of the vehicle at driverVehicle/{id} using a caller-built body.
     * defaultVehicle uses the same verb and path but sends a form with one field, so the server
     * tells the two apart by content type.
     */
    @PUT("driverVehicle/{id}")
    suspend fun updateVehicle(
        @Header("authorization") authorization: String,
        @Path("id") id: String,
        @Body requestBody: RequestBody,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<Any, Any>>

    /**
     * Deletes the vehicle whose id fills the path. No body is sent, and the reply data is untyped.
     */
    @DELETE("driverVehicle/{id}")
    suspend fun deleteVehicle(
        @Header("authorization") authorization: String,
        @Path("id") id: String,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<Any, Any>>

    /**
     * Marks a vehicle as current, or not, through a form-encoded PUT on the same path as
     * updateVehicle. Retrofit writes the Boolean with toString, so the form carries isCurrent=true
     * or isCurrent=false.
     */
    @FormUrlEncoded
    @PUT("driverVehicle/{id}")
    suspend fun defaultVehicle(
        @Header("authorization") authorization: String,
        @Path("id") id: String,
        @Field("isCurrent") isCurrent: Boolean,
        @Header("Accept") contentType: String? = "application/x-www-form-urlencoded",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<Any, Any>>


    /**
     * Fetches one page of the driver's vehicles. page is required and always sent, for example
     * driverVehicle?page=2, and the data is parsed as a list of VehicleModel.
     */
    @GET("driverVehicle")
    suspend fun vehicles(
        @Header("authorization") authorization: String,
        @Query("page") page: Int,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<List<VehicleModel>, Any>>


    /**
     * Fetches accepted bookings as a list. The envelope's second type argument is Double here, the
     * same as getPendingBookings, so that slot must hold a number in the JSON or parsing fails.
     */
    @GET("acceptedBooking")
    suspend fun getOngoingBooking(
        @Header("authorization") authorization: String,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<ArrayList<BookingModel>, Double>>


    /**
     * Posts a new password in a caller-built body. Unlike resetPassword and forgotPassword, this
     * call requires an Authorization token, so it only works for a session that is already signed
     * in.
     */
    @POST("setPassword")
    suspend fun setPassword(
        @Body requestBody: RequestBody,
        @Header("Authorization") auth: String,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<Any, Any>>

    /**
     * Posts a password change with the current token. Both envelope type arguments are nullable,
     * so a reply with null data or null extra parses without error.
     */
    @POST("changePassword")
    suspend fun changePassword(
    @Body requestBody: RequestBody,
    @Header("Authorization") auth: String,
    @Header("Accept") contentType: String? = "application/json",
    @Header("content-language") language: String? = AppController.selectedLanguage,
    @Header("appid") appId: String? = AppController.appId,
    @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<Any?, Any?>>

    /**
     * Buys the subscription whose id is sent as the only form field. The result is Response<Any>,
     * so the body is parsed with no envelope type. Callers get a loosely typed map or list and not
     * a BaseResponse.
     */
    @FormUrlEncoded
    @POST("purchaseSubscription")
    suspend fun purchaseSubscription(
        @Header("authorization") authorization: String,
        @Field("subscriptionId") subscriptionId: String,
        @Header("Accept") contentType: String? = "application/x-www-form-urlencoded",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<Any>


    /**
     * Fetches the available subscription plans as a list of SubscriptionModel. The request has no
     * query or body, only the standard headers.
     */
    @GET("subscription")
    suspend fun subscription(
        @Header("authorization") authorization: String,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<List<SubscriptionModel>, Any>>


    /**
     * Fetches one page of reviews. The page number goes into the query, and the data is parsed as
     * a single RatingData object rather than a list.
     */
    @GET("review")
    suspend fun reviews(
        @Header("authorization") auth: String,
        @Query("page") page: Int,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<RatingData, Any>>

    /**
     * Adds funds to the wallet through a form field. Retrofit converts the Double with toString,
     * so 12.5 is sent as amount=12.5 and 10.0 as amount=10.0. Callers who need whole-number or
     * fixed-decimal strings must format the value themselves.
     */
    @FormUrlEncoded
    @POST("chargeWallet")
    suspend fun chargeWallet(
        @Header("authorization") authorization: String,
        @Field("amount") amount: Double,
        @Header("Accept") contentType: String? = "application/x-www-form-urlencoded",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<Any, Any>>


    /**
     * Verifies a code sent for a profile change and parses TokenData. verifyOtp returns the same
     * type, but this call requires the Authorization header while verifyOtp takes none.
     */
    @POST("verifyProfileOtp")
    suspend fun profileVerifyOtp(
        @Body requestBody: RequestBody,
        @Header("Authorization") auth: String,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<TokenData, Any>>


    /**
     * Asks the server to send a code for a profile change, using a caller-built body and the
     * current token. It targets sendOtp, a different path from requestOtp and resendOtp.
     */
    @POST("sendOtp")
    suspend fun sendOtpForProfileChange(
        @Body requestBody: RequestBody,
        @Header("Authorization") auth: String,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<Any, Any>>


    /**
     * Updates the account language with a PUT body. It is one of the few methods that sends no
     * content-language header.
     */
    @PUT("updateLang")
    suspend fun updateLang(
        @Header("Authorization") auth: String,
        @Body requestBody: RequestBody,
        @Header("Accept") contentType: String? = "application/json",
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<Any, Any>>

    /**
     * Posts a form that always carries bookingId. phone and countryCode are added only when
     * non-null, so numberMasking(token, "b1") posts just bookingId=b1.
     */
    @FormUrlEncoded
    @POST("numberMasking")
    suspend fun numberMasking(
        @Header("Authorization") authToken: String,
        @Field("bookingId") bookingId: String,
        @Field("phone") phone: String? = null,
        @Field("countryCode") countryCode: String? = null,
        @Header("Accept") contentType: String? = "application/x-www-form-urlencoded",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<Any?, Any?>>

    /**
     * Posts a form with bookingId as its single field. It uses the same four default headers as
     * numberMasking.
     */
    @FormUrlEncoded
    @POST("callMasking")
    suspend fun callMasking(
        @Header("Authorization") authToken: String,
        @Field("bookingId") bookingId: String,
        @Header("Accept") contentType: String? = "application/x-www-form-urlencoded",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<Any?, Any?>>

    /**
     * Posts a caller-built body to forgotPassword, the same path forgotPassword uses with a form.
     * This variant expects the reply wrapped in BaseResponse.
     */
    @POST("forgotPassword")
    suspend fun resetPassword(
        @Body requestBody: RequestBody,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<Any, Any>>

    /**
     * Posts key as a form field to forgotPassword. The reply is parsed straight into
     * ForgotPasswordData with no BaseResponse envelope, unlike resetPassword on the same path.
     */
    @FormUrlEncoded
    @POST("forgotPassword")
    suspend fun forgotPassword(
        @Field("key") key: String,
        @Header("Accept") contentType: String? = "application/x-www-form-urlencoded",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<ForgotPasswordData>


    /**
     * Posts a payment as a form. currency defaults to "USD" unless the caller passes another code,
     * and amount is converted with toString. For example, 25.0 and "src" give
     * sourceId=src&amount=25.0&currency=USD.
     */
    @FormUrlEncoded
    @POST("payment/makePayment")
    suspend fun makePayment(
        @Header("Authorization") authToken: String,
        @Field("sourceId") sourceId: String,
        @Field("amount") amount: Double,
        @Field("currency") currency: String = "USD",
        @Header("Accept") contentType: String? = "application/x-www-form-urlencoded",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<Any, Any>>


    /**
     * Posts a caller-built body to payment/makePayment and parses the data as PaymentWeb. The
     * body's own content type is what the server receives; the Accept header only states which
     * type the reply may have.
     */
    @POST("payment/makePayment")
    suspend fun makePaymentNew(
        @Header("Authorization") authToken: String,
        @Body requestBody: RequestBody,
        @Header("Accept") contentType: String? = "application/x-www-form-urlencoded",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<PaymentWeb, Any>>

    /**
     * Posts to the same payment endpoint, but the body is a HashMap that the Retrofit instance's
     * converter serializes. This lets callers mix value types under String keys, and the reply is
     * again parsed as PaymentWeb.
     */
    @POST("payment/makePayment")
    suspend fun makePaymentNewhtml(
        @Header("Authorization") authToken: String,
        @Body hashMap: HashMap<String, Any>,
        @Header("Accept") contentType: String? = "application/x-www-form-urlencoded",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<PaymentWeb, Any>>
    @POST
    suspend fun postHtmlType(
        @Url url: String,
        @Body requestBody: RequestBody
    ): Response<ResponseBody>

    /**
     * Adds a payment card through a form with cardNumber, exp_month, exp_year and cvc. All four
     * are Strings, so any leading zero in the month is sent exactly as the caller formats it.
     */
    @FormUrlEncoded
    @POST("payment/addPaymentCard")
    suspend fun addCard(
        @Header("Authorization") authToken: String,
        @Field("cardNumber") cardNumber: String,
        @Field("exp_month") expMonth: String,
        @Field("exp_year") expYear: String,
        @Field("cvc") cvc: String,
        @Header("Accept") contentType: String? = "application/x-www-form-urlencoded",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<Any, Any>>

    /**
     * Uses GET to remove a card. The Kotlin parameter is named userId, but its value fills the
     * cardId query, so callers must pass the card's id. The reply is parsed as DeleteCardResponse
     * with no envelope.
     */
    @GET("payment/deleteCard")
    suspend fun deleteCard(
        @Header("Authorization") authToken: String,
        @Query("cardId") userId: String,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<DeleteCardResponse>

    /**
     * Requests a payout of the given amount through a form-encoded POST. The Double is sent with
     * toString, in the same way as chargeWallet.
     */
    @FormUrlEncoded
    @POST("requestPayout")
    suspend fun payoutRequest(
        @Header("Authorization") authToken: String,
        @Field("amount") amount: Double,
        @Header("Accept") contentType: String? = "application/x-www-form-urlencoded",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<Any, Any>>

    /**
     * Fetches saved cards, sending userId as the id query. The reply is parsed directly as
     * FetchCardResponse rather than a BaseResponse.
     */
    @GET("payment/getPaymentCard")
    suspend fun fetchCards(
        @Header("Authorization") authToken: String,
        @Query("id") userId: String,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<FetchCardResponse>

    /**
     * Fetches the bank fields the account needs. The list itself is nullable, so callers must
     * handle null data as well as an empty list.
     */
    @GET("requiredBankDetails")
    suspend fun requiredBankDetails(
        @Header("Authorization") auth: String,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<List<BankModel>?, Any?>>

    /**
     * Posts bank details to updateProfile, the same path as updateProfileSetup, and parses the
     * updated LoginData. Here auth comes first and the body second, the reverse of
     * updateProfileSetup.
     */
    @POST("updateProfile")
    suspend fun uploadBankDetails(
        @Header("Authorization") auth: String,
        @Body requestBody: RequestBody,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<LoginData, Any>>

    /**
     * Fetches the customer settings object for the signed-in account. The data is parsed as
     * CustomerSetting.
     */
    @GET("getCustomerSetting")
    suspend fun customerSettings(
        @Header("Authorization") authToken: String,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<CustomerSetting, Any>>

    /**
     * Posts a support message built by the caller to the support endpoint. The reply data is
     * untyped.
     */
    @POST("support")
    suspend fun contactUs(
        @Header("authorization") authorization: String,
        @Body requestBody: RequestBody,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<Any, Any>>

    /**
     * Posts a review of the customer, with the rating content in the caller-built body.
     */
    @POST("reviewToCustomer")
    suspend fun reviewCustomer(
        @Header("authorization") authorization: String,
        @Body requestBody: RequestBody,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<Any, Any>>

    /**
     * Fetches the documents the account must upload. As with requiredBankDetails, the list and the
     * envelope's second slot are both nullable.
     */
    @GET("requiredDocument")
    suspend fun requiredDocument(
        @Header("Authorization") auth: String,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<List<DocumentsData>?, Any?>>


    /**
     * Posts a caller-built document body. Unlike uploadFile, it takes a whole RequestBody and not
     * a single MultipartBody.Part, so the caller decides the encoding. auth has a default and may
     * be left out.
     */
    @POST("documentUpload")
    suspend fun uploadDocs(
        @Header("authorization") auth: String? = "",
        @Body body: RequestBody,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<Any, Any>>

    /**
     * Asks the server for a completion summary of a booking through a form. Null id, latitude or
     * longitude are dropped from the form, and the result is parsed as BookingCalculation. It is a
     * separate request from completeBooking.
     */
    @POST("completeBookingCalculations")
    @FormUrlEncoded
    suspend fun completeBookingCalculation(
        @Header("Authorization") authToken: String,
        @Field("id") bookingId: String?,
        @Field("latitude") latitude: Double?,
        @Field("longitude") longitude: Double?,
        @Header("Accept") contentType: String? = "application/x-www-form-urlencoded",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<BookingCalculation, Any>>

    /**
     * Posts the completion of a booking in a caller-built body. The reply data is untyped.
     */
    @POST("completeBooking")
    suspend fun completeBooking(
        @Header("authorization") authorization: String,
        @Body requestBody: RequestBody,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<Any, Any>>

    /**
     * Posts a booking payment completion to completePayment with a caller-built body.
     */
    @POST("completePayment")
    suspend fun completeBookingPayment(
        @Header("authorization") authorization: String,
        @Body requestBody: RequestBody,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<Any, Any>>

    /**
     * Fetches global settings without any token. appid defaults to null here, unlike elsewhere, so
     * the header is omitted unless the caller passes one. appCode is sent only when non-null, and
     * there is no content-language header.
     */
    @GET("globalSettings")
    suspend fun getGlobalSettings(
        @Header("Accept") contentType: String?  = "application/json",
        @Query("appCode") appCode: String? = null,
        @Header("appid") appId: String? =  null ,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<GlobalSettings?, Any?>>

    /**
     * Fetches walkthrough screens from walkthrough/driver. The request needs no token, so it can
     * run before sign-in.
     */
    @GET("walkthrough/driver")
    suspend fun getWalkThrough(
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<ArrayList<WalkThroughResponse>, Any>>

    /**
     * Fetches the list of Questions for the signed-in account.
     */
    @GET("questions")
    suspend fun questions(
        @Header("Authorization") auth: String,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<List<Questions>, Any>>

    /**
     * Posts sign-in credentials without a token and parses the account as LoginData. socialLogin
     * and updateProfileSetup return the same type.
     */
    @POST("login")
    suspend fun doLogin(
        @Body requestBody: RequestBody,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<LoginData, Any>>

    @POST("logout")
    suspend fun hitLogout(
        @Header("Authorization") auth: String,
        @Header("Accept") header2: String? = "application/json",
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<Any, Any>>

    @Multipart
    @POST("upload/upload")
    suspend fun uploadFile(
        @Header("authorization") auth: String? = "",
        @Part eSign: MultipartBody.Part,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<String?, Any?>>


    /**
     * Posts profile data to updateProfile with the body first and auth second. It returns the
     * updated LoginData.
     */
    @POST("updateProfile")
    suspend fun updateProfileSetup(
        @Body body: RequestBody,
        @Header("Authorization") auth: String,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<LoginData, Any>>


    /**
     * Posts sign-up details without a token. The data is parsed as SignUpResponse.
     */
    @POST("signup")
    suspend fun doSignUp(
        @Body requestBody: RequestBody,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<SignUpResponse, Any>>

    /**
     * Posts an emergency request with a caller-built body and the token. The reply is parsed
     * straight into SosResponseModel, with no BaseResponse envelope.
     */
    @POST("sosRequest")
    suspend fun sosRequest(
        @Body requestBody: RequestBody,
        @Header("Authorization") auth: String,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<SosResponseModel>

    /**
     * Asks for a code during sign-up. No token is sent, since the account may not exist yet.
     */
    @POST("signupOtp")
    suspend fun signUpOTP(
        @Body requestBody: RequestBody,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<Any, Any>>


    /**
     * Requests a code for an account that is signed in. auth is passed before the body here, while
     * sendOtpForProfileChange takes the body first.
     */
    @POST("requestOtp")
    suspend fun requestOtp(
        @Header("authorization") authorization: String,
        @Body requestBody: RequestBody,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<Any, Any>>

    /**
     * Asks the server to send a code again. No token is sent, and the body identifies the target.
     */
    @POST("resendOtp")
    suspend fun resendOtp(
        @Body requestBody: RequestBody,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<Any, Any>>

    /**
     * Posts a third-party sign-in payload without a token. It returns the same LoginData type as
     * doLogin.
     */
    @POST("socialLogin")
    suspend fun socialLogin(
        @Body requestBody: RequestBody,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<LoginData, Any>>

    /**
     * Verifies a code without a token and parses TokenData from the reply.
     */
    @POST("verifyOtp")
    suspend fun verifyOtp(
        @Body requestBody: RequestBody,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<TokenData, Any>>

    /**
     * Unlike every other method, this is not a suspend function and sends none of the default
     * headers. The form has a single refreshToken field, which Retrofit omits when the value is
     * null, and the reply is parsed straight as TokenData.
     */
    @FormUrlEncoded
    @POST("refreshToken")
    fun refreshToken(
        @Field("refreshToken") refreshToken: String?
    ): Response<TokenData>


    /**
     * Fetches vehicle categories from the vehicle path. The second envelope slot is typed
     * List<VehicleMake>, so makes and categories arrive in one reply. auth has a default and may
     * be left out.
     */
    @GET("vehicle")
    suspend fun getVehicleCategory(
        @Header("authorization") auth: String? = "",
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<List<VehicleCategory>, List<VehicleMake>>>


    /**
     * Posts to stripeAccountSetup with headers only and an empty body. It parses StripeAccountMode
     * from the reply.
     */
    @POST("stripeAccountSetup")
    suspend fun stripeAccountSetup(
        @Header("Authorization") authToken: String,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<StripeAccountMode, Any>>

    /**
     * Fetches pending bookings near a point, with latitude, longitude, size and forPendingBooking
     * always sent. price and range are added only when non-null. For example, (token, 1.5, 2.5,
     * 10, true) requests
     * pendingBookings?latitude=1.5&longitude=2.5&size=10&forPendingBooking=true.
     */
    @GET("pendingBookings")
    suspend fun getPendingBookings(
        @Header("authorization") authorization: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("size") size: Int,
        @Query("forPendingBooking") bool: Boolean,
        @Query("price") price: Boolean? = null,
        @Query("range") range: String? = null,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<ArrayList<BookingModel>, Double>>


    /**
     * Fetches the booking at pendingBookingAmount/{id}. Accept is the first, defaulted parameter,
     * followed by id and later auth, so callers must name id and auth to skip it.
     */
    @GET("pendingBookingAmount/{id}")
    suspend fun getDeliveryMessage(
        @Header("Accept") contentType: String? = "application/json",
        @Path("id") id: String,
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("Authorization") auth: String,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<BookingModel, Any>>


    /**
     * Fetches coordinates of pending bookings within distance of the given point. All three
     * numbers are required and are sent with toString.
     */
    @GET("pendingBookingsCordinates")
    suspend fun pendingCoordinates(
        @Header("authorization") auth: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("distance") distance: Double,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<ArrayList<PendingCoordinates>, Any>>


    @GET("notification")
    suspend fun getNotifications(
        @Header("authorization") authorization: String,
        @Header("page") page: Int,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<ArrayList<NotificationModel>, Any>>


    /**
     * Fetches vehicles from the same vehicle path as getVehicleCategory, but parses the data as a
     * list of VehicleModel.
     */
    @GET("vehicle")
    suspend fun vehicle(
        @Header("Authorization") auth: String,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<ArrayList<VehicleModel>, Any>>


    /**
     * Fetches chart data for the payment history. type is a required String query, and the data is
     * parsed as BarChartData.
     */
    @GET("paymentHistory")
    suspend fun getPaymentHistory(
        @Header("authorization") auth: String,
        @Query("type") type: String,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<BarChartData, Any>>

    /**
     * Fetches one page of earnings entries. page is always sent, and type is dropped from the URL
     * when null.
     */
    @GET("paymentHistoryList")
    suspend fun getPaymentHistoryList(
        @Header("authorization") auth: String,
        @Query("page") page: Int,
        @Query("type") type: String?,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<List<EarningsData>, Any>>


    /**
     * Fetches the signed-in profile. The data is nullable LoginData, so callers must handle a
     * reply that has no account object.
     */
    @GET("profile")
    suspend fun getProfile(
        @Header("Authorization") auth: String,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<LoginData?, Any?>>


    /**
     * Fetches chat messages for the booking in the path as a list of ChatModel.
     */
    @GET("chatHistory/{bookingId}")
    suspend fun getChat(
        @Header("Authorization") authToken: String,
        @Path("bookingId") bookingId: String,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<BaseResponse<List<ChatModel>, Any>>

    /**
     * Fetches wallet data parsed directly as WalletResponse, not inside a BaseResponse.
     */
    @GET("getWallet")
    suspend fun getWallet(
        @Header("authorization") authorization: String,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<WalletResponse>

    /**
     * Fetches payouts filtered by an Int type sent as a query, with type as the first parameter.
     * The reply is parsed straight into PayoutModel.
     */
    @GET("getAllPayout")
    suspend fun stripePayout(
        @Query("type") type: Int,
        @Header("Authorization") auth: String,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<PayoutModel>

    /**
     * Posts a caller-built body to payment/createConnection and parses the reply directly as
     * StripeConnectModel, with no envelope.
     */
    @POST("payment/createConnection")
    suspend fun stripeConnect(
        @Body requestBody: RequestBody,
        @Header("Authorization") auth: String,
        @Header("Accept") contentType: String? = "application/json",
        @Header("content-language") language: String? = AppController.selectedLanguage,
        @Header("appid") appId: String? = AppController.appId,
        @Header("timezone") timezone: String? = DateTimeUtil.offset()
    ): Response<StripeConnectModel>

}
