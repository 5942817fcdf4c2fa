/*
 * Wraps the app's server calls for settings, accepting and rejecting bookings, file upload, bank
 * and document requirements, call masking and profile data as Repository extensions. Each one
 * builds an anonymous ApiProcessor and hands it to makeCall. There, sendRequest runs the Retrofit
 * call as a suspend function, and onResponse or onError turns the result into a callback value.
 * Several calls read the auth token from PreferenceFile, and getGlobalSettings also writes
 * settings, keys and theme colours back into it. Failures are mostly reduced to fixed results such
 * as code 400 or an empty list, and some paths never call back at all.
 */
package com.torronix.utils

import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.torronix.MainActivity
import com.torronix.R
import com.torronix.bottomsheet.CommonBottomSheet
import com.torronix.databinding.CancelReasonBinding
import com.torronix.models.BankModel
import com.torronix.models.BaseResponse
import com.torronix.models.GlobalSettings
import com.torronix.models.Language
import com.torronix.models.logindata.LoginData
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.views.uploaddocuments.DocumentsData
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response

/**
 * Picks the app id sent with the settings request. The environment id wins when it is non-blank.
 * Otherwise the stored "appId" is used only when no appCode was given, and a non-blank appCode
 * sends null instead.
 */
fun getGlobalRequestAppId(appCode: String?, preferenceFile: PreferenceFile): String? {
    return if (appIdForSelectedEnvironment().isNotBlank()) {
        appIdForSelectedEnvironment()
    } else if (appCode.isNullOrBlank()) {
        preferenceFile.retrieveKey("appId")
    } else {
        null
    }
}

/**
 * Maps a fixed environment name to an app id. The two debug names skip the when and go straight to
 * the outer else branch, while any other name is matched case-insensitively inside the when.
 */
fun appIdForSelectedEnvironment(): String {
    val environment = "demo"
    return if (!environment.equals("debug", true) &&
        !environment.equals("debugV3", true)
    ) {
        when {
            environment.equals("staging", true) -> {
                ""
            }

            environment.equals("stagingV3", true) -> {
                ""
            }

            environment.equals("qaV3", true) -> {
                ""
            }

            else -> {
                ""
            }
        }
    } else {
        ""
    }
}

/**
 * Fetches global settings, fills in missing language and country lists, and stores keys and the
 * full settings JSON in preferences. It then reports whether the theme colours changed. gotResult
 * receives (settings, isSettingsApplied, shouldRetry), and a missing body or data gives (null,
 * false, false).
 */
fun Repository.getGlobalSettings(
    appCode: String? = null,
    preferenceFile: PreferenceFile,
    gotResult: (GlobalSettings?, isSettingsApplied: Boolean, shouldRetry: Boolean) -> Unit,
) {
    makeCall(
        false,
        object : ApiProcessor<Response<BaseResponse<GlobalSettings?, Any?>>> {
            override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<GlobalSettings?, Any?>> {
                return retrofitApi.getGlobalSettings(
                    appCode = appCode,
                    appId = getGlobalRequestAppId(appCode, preferenceFile)
                )
            }

            override fun onResponse(res: Response<BaseResponse<GlobalSettings?, Any?>>) {
                res.body()?.data?.let {
                    val appContext = AppController.context.get()!!
                    // Defaults are filled in only for a null or empty list. The fixed app name is
                    // compared against known names to pick languages with flags, and a name
                    // matching none of them gets English alone, built without a drawable argument.
                    if (it.supportedLanguages.isNullOrEmpty()) {
                        if ("torroNix".equals("alen", true)) {
                            it.supportedLanguages = arrayListOf(
                                Language(
                                    "en",
                                    "English",
                                    ContextCompat.getDrawable(appContext, R.drawable.flag_united_states_of_america)
                                ),
                                Language(
                                    "am",
                                    "Amharic",
                                    ContextCompat.getDrawable(appContext, R.drawable.flag_ethiopia)
                                )
                            )
                        } else if ("torroNix".equals("mizy", true)) {
                            it.supportedLanguages = arrayListOf(
                                Language(
                                    "en",
                                    "English",
                                    ContextCompat.getDrawable(appContext, R.drawable.flag_united_states_of_america)
                                ),
                                Language("hi", "Hindi", ContextCompat.getDrawable(appContext, R.drawable.flag_india)),
                                Language(
                                    "mr", "Marathi",
                                    ContextCompat.getDrawable(appContext, R.drawable.flag_india)
                                )
                            )
                        } else {
                            it.supportedLanguages = arrayListOf(Language("en", "English"))
                        }
                    }
                    // Falls back to India and Kuwait when the server sends no country codes.
                    if (it.supportedCountryCode.isNullOrEmpty()) {
                        it.supportedCountryCode = arrayListOf("IN", "KW")
                    }
                    // With the default list, toString gives "[IN, KW]", which becomes "IN,KW"; a
                    // code sent as "+91" would lose its plus sign.
                    if (!it.supportedCountryCode.isNullOrEmpty()) {
                        // Turns the list's text form into a plain comma separated list of codes
                        CountryCodePicker.setCountryPreference(
                            it.supportedCountryCode.toString().replace("[", "").replace("]", "").replace(" ", "")
                                .replace("+", "")
                        )
                        // Called after the preference is set, so the picker limits itself to the
                        // codes just given.
                        CountryCodePicker.setShowOnlyPreferredCountries(true)
                    }

                    // Prefers the Android-specific key and falls back to the general key only when
                    // the Android one is null or blank.
                    preferenceFile.storeKey("googleKey", it.googleApiKeyAndroid.orEmpty().ifBlank { it.googleApiKey.orEmpty() })
                    preferenceFile.storeKey("appId", it.appId.orEmpty())
                    preferenceFile.storeKey("appCode", it.appCode.orEmpty())
                    // Serialised after the defaults above are filled in, so the stored JSON
                    // already contains the default languages and country codes.
                    val finalFareObjectString = Gson().toJson(it)
                    preferenceFile.storeKey("globalSettingsData", finalFareObjectString)
                    // A null or blank colour falls back to opaque black, so the comparison below
                    // always has a string to compare.
                    val primaryColor = if (it.primaryColor.isNullOrBlank()) {
                        "#FF000000"
                    } else {
                        it.primaryColor ?: "#FFC2185B"
                    }
                    val secondaryColor = if (it.secondaryColor.isNullOrBlank()) {
                        "#FF000000"
                    } else {
                        it.secondaryColor ?: "#FFC2185B"
                    }
                    // Colours equal to the stored ones report isSettingsApplied as false.
                    // Otherwise the new colours are stored first and true is reported. For
                    // example, stored "#FF000000" against a server value of "#FF2196F3" stores the
                    // new value and returns true.
                    if (secondaryColor == preferenceFile.retrieveKey("colorSecondary") &&
                        primaryColor == preferenceFile.retrieveKey("colorPrimary")
                    ) {
                        gotResult.invoke(it, false, false)
                    } else {
                        preferenceFile.storeKey("colorPrimary", primaryColor)
                        preferenceFile.storeKey("colorSecondary", secondaryColor)
                        gotResult.invoke(it, true, false)
                    }
                } ?: run {
                    gotResult.invoke(null, false, false)
                }
            }

            // Shows the message and code as a toast, then asks for a retry only on server errors:
            // 503 gives shouldRetry true, while 404 gives false.
            override fun onError(message: String, responseCode: Int) {
                super.onError(message, responseCode)
                AppController.context.get()?.showToast("$message $responseCode")
                gotResult.invoke(null, false, responseCode >= 500)
            }
        }, false
    )
}

/**
 * Accepts a booking using the stored auth token and passes the HTTP status to callBack. With no
 * stored token, no request is made and callBack is never called. Any error, whatever its code, is
 * reported as 400.
 */
fun Repository.acceptBooking(
    preferenceFile: PreferenceFile,
    id: String,
    callBack: (Int) -> Unit,
) {
    try {
        val auth: String? = preferenceFile.retrieveKey("auth")
        if (auth != null) {
            makeCall(
                true,
                object : ApiProcessor<Response<BaseResponse<Any?, Any?>>> {
                    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<Any?, Any?>> {
                        return retrofitApi.acceptBooking(id, auth ?: "")
                    }

                    override fun onResponse(res: Response<BaseResponse<Any?, Any?>>) {
                        // Passes Retrofit's HTTP status code straight through to the caller.
                        callBack.invoke(res.code())
                    }

                    override fun onError(message: String, responseCode: Int) {
                        super.onError(message, responseCode)
                        callBack.invoke(400)
                    }
                }
            )
        }
    } catch (e: Exception) {
        // Exceptions thrown synchronously by the preference read or by makeCall land here and are
        // reported as the same 400 that onError uses.
        e.printStackTrace()
        callBack.invoke(400)
    }
}

/**
 * Uploads a file as the multipart field "file" and hands the returned path string to path. The
 * callback runs only when the response has non-null data. Errors go to the default onError, and
 * nothing is called back.
 */
fun Repository.uploadFile(
    file: File,
    authToken: String?,
    path: (String) -> Unit,
) {
    try {
        makeCall(
            true,
            object : ApiProcessor<Response<BaseResponse<String?, Any?>>> {
                override fun onError(message: String, responseCode: Int) {
                    super.onError(message, responseCode)
                }

                override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<String?, Any?>> {
                    // The content type is always image/jpeg, whatever the file's real format, and
                    // the file's own name is sent as the filename.
                    val requestFile: RequestBody =
                        file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                    val part: MultipartBody.Part =
                        MultipartBody.Part.createFormData("file", file.name, requestFile)
                    return retrofitApi.uploadFile(authToken ?: "", part)
                }

                override fun onResponse(res: Response<BaseResponse<String?, Any?>>) {
                    res.body()?.data?.let {
                        path.invoke(it)
                    }
                }
            }
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Rejects a booking. Home-service bookings first open a cancel-reason bottom sheet and send the
 * request only once a non-blank reason is entered. Other bookings are rejected at once with no
 * reason.
 */
fun Repository.rejectBooking(
    preferenceFile: PreferenceFile,
    id: String,
    isHomeService: Boolean,
    callBack: (Int) -> Unit,
) {
    try {
        if (isHomeService) {
            val commonBottomSheet = CommonBottomSheet(R.layout.cancel_reason, { view, sheet ->
                val binding: CancelReasonBinding = CancelReasonBinding.bind(view)
                binding.btCancel.setOnClickListener {
                    sheet.dismiss()
                }
                binding.btIgnore.setOnClickListener {
                    // A blank reason shows an alert and keeps the sheet open. Otherwise the
                    // trimmed text is sent, and the sheet is passed along so that it closes only
                    // after a successful response.
                    if (binding.tvTerms.text.toString().isBlank()) {
                        AppController.context.get()?.let { context ->
                            context.showPositiveAlerter(
                                context.getString(R.string.please_add_rejection_reason)
                            )
                        }
                    } else {
                        rejectBookingApi(
                            preferenceFile,
                            id,
                            binding.tvTerms.text.toString().trim(),
                            sheet,
                            callBack
                        )
                    }
                }
            })
            // The stored context must be a MainActivity to supply a fragment manager. If it is
            // anything else, the cast throws and the catch below reports 400.
            commonBottomSheet.show((AppController.context.get() as MainActivity).supportFragmentManager, "")
        } else {
            rejectBookingApi(preferenceFile, id, null, null, callBack)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        callBack.invoke(400)
    }
}

/**
 * Sends the reject request with the stored auth token and an optional reason. Success dismisses
 * the sheet, if there is one, and always reports 200. Errors report 400 and leave the sheet open.
 * Without a stored token nothing is sent and callBack never runs.
 */
fun Repository.rejectBookingApi(
    preferenceFile: PreferenceFile,
    id: String,
    reason: String? = null,
    sheet: BottomSheetDialogFragment?,
    callBack: (Int) -> Unit,
) {
    try {
        val auth: String? = preferenceFile.retrieveKey("auth")

        if (auth != null) {
            makeCall(
                true,
                object : ApiProcessor<Response<BaseResponse<Any?, Any?>>> {
                    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<Any?, Any?>> {
                        return retrofitApi.ignoreBooking(id, auth ?: "", reason)
                    }

                    override fun onResponse(res: Response<BaseResponse<Any?, Any?>>) {
                        sheet?.dismiss()
                        callBack.invoke(200)
                    }

                    override fun onError(message: String, responseCode: Int) {
                        super.onError(message, responseCode)
                        callBack.invoke(400)
                    }
                }
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
        callBack.invoke(400)
    }
}

/**
 * Loads the bank fields the user must supply. Both a null body and an error give an empty list, so
 * data is called once whichever of onResponse or onError runs.
 */
fun Repository.requiredBankDetails(
    auth: String,
    data: (List<BankModel>) -> Unit,
) {
    try {
        makeCall(
            true,
            object : ApiProcessor<Response<BaseResponse<List<BankModel>?, Any?>>> {
                override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<List<BankModel>?, Any?>> {
                    return retrofitApi.requiredBankDetails(auth)
                }

                override fun onResponse(res: Response<BaseResponse<List<BankModel>?, Any?>>) {
                    data.invoke(res.body()?.data ?: listOf())
                }

                override fun onError(message: String, responseCode: Int) {
                    super.onError(message, responseCode)
                    data.invoke(listOf())
                }
            }
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Works like requiredBankDetails but for documents: a null body and an error both hand docs an
 * empty list.
 */
fun Repository.hitRequiredDocs(
    auth: String,
    docs: (List<DocumentsData>) -> Unit,
) {
    try {
        makeCall(
            true,
            object : ApiProcessor<Response<BaseResponse<List<DocumentsData>?, Any?>>> {
                override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<List<DocumentsData>?, Any?>> {
                    return retrofitApi.requiredDocument(auth)
                }

                override fun onResponse(res: Response<BaseResponse<List<DocumentsData>?, Any?>>) {
                    docs.invoke(res.body()?.data ?: arrayListOf())
                }

                override fun onError(message: String, responseCode: Int) {
                    super.onError(message, responseCode)
                    docs.invoke(listOf())
                }
            }
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Requests a masked call for a booking and shows a confirmation alert on success. Errors go only
 * to the default onError.
 */
fun Repository.callMasking(
    auth: String,
    bookingId: String,
    phone: String? = null,
    countryCode: String? = null,
) {
    try {
        makeCall(
            true,
            object : ApiProcessor<Response<BaseResponse<Any?, Any?>>> {
                override fun onError(message: String, responseCode: Int) {
                    super.onError(message, responseCode)
                }

                override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<Any?, Any?>> {
                    // The fixed app name chooses the endpoint. A match sends only the booking id;
                    // otherwise the phone and country code go along as well, and either may be
                    // null.
                    return if ("torroNix".equals("apnaRide", true)) {
                        retrofitApi.callMasking(auth, bookingId)
                    } else {
                        retrofitApi.numberMasking(auth, bookingId, phone, countryCode)
                    }
                }

                override fun onResponse(res: Response<BaseResponse<Any?, Any?>>) {
                    AppController.context.get()?.let { context ->
                        context.showPositiveAlerter(
                            context.getString(R.string.call_requested)
                        )
                    }
                }
            }
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Fetches the profile. callBack runs only when the body holds non-null data, and errors are left
 * to the default onError, so a failed call never calls back. Unlike the calls above, it has no
 * try/catch around makeCall.
 */
fun Repository.getProfileData(
    auth: String,
    callBack: (LoginData) -> Unit,
) {
    makeCall(
        true,
        object : ApiProcessor<Response<BaseResponse<LoginData?, Any?>>> {
            override fun onError(message: String, responseCode: Int) {
                super.onError(message, responseCode)
            }

            override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<LoginData?, Any?>> {
                return retrofitApi.getProfile(auth)
            }

            override fun onResponse(res: Response<BaseResponse<LoginData?, Any?>>) {
                res.body()?.data?.let { callBack.invoke(it) }
            }
        }
    )
}

// The same calls in the plain-function form that many callers use.
@JvmName("getGlobalSettingsWith")
fun getGlobalSettings(
    repository: Repository, appCode: String? = null, preferenceFile: PreferenceFile,
    gotResult: (GlobalSettings?, isSettingsApplied: Boolean, shouldRetry: Boolean) -> Unit
) = repository.getGlobalSettings(appCode, preferenceFile, gotResult)
/**
 * Each wrapper needs its own JvmName. An extension on Repository compiles to a static method that
 * takes the receiver as its first parameter, so it would clash with a plain function of the same
 * name and parameters.
 */
@JvmName("acceptBookingWith")
fun acceptBooking(repository: Repository, preferenceFile: PreferenceFile, id: String, callBack: (Int) -> Unit) =
    repository.acceptBooking(preferenceFile, id, callBack)
@JvmName("uploadFileWith")
fun uploadFile(repository: Repository, file: File, authToken: String?, path: (String) -> Unit) =
    repository.uploadFile(file, authToken, path)
@JvmName("rejectBookingWith")
fun rejectBooking(
    repository: Repository, preferenceFile: PreferenceFile, id: String, isHomeService: Boolean, callBack: (Int) -> Unit
) = repository.rejectBooking(preferenceFile, id, isHomeService, callBack)
@JvmName("hitRequiredDocsWith")
fun hitRequiredDocs(repository: Repository, auth: String, docs: (List<DocumentsData>) -> Unit) =
    repository.hitRequiredDocs(auth, docs)
@JvmName("callMaskingWith")
fun callMasking(repository: Repository, auth: String, bookingId: String, phone: String? = null, countryCode: String? = null) =
    repository.callMasking(auth, bookingId, phone, countryCode)
@JvmName("getProfileDataWith")
fun getProfileData(repository: Repository, auth: String, callBack: (LoginData) -> Unit) =
    repository.getProfileData(auth, callBack)
