/*
 * Runs the driver sign-in screen. Its observable fields hold the form state bound to the layout;
 * it checks that state, posts the login request, and then sends the signed-in user to the first
 * unfinished onboarding step or to home. On construction it clears the stored auth key, saved
 * login data and FCM token, then fills the form from remembered values. The expected order is
 * isDataValid, then doLogin, then checkSteps with the returned LoginData. checkSteps chooses
 * profile setup, bank details, vehicle info or proceedToNext. proceedToNext fetches required
 * documents and either opens document upload or vehicle info, or saves the remember-me choice and
 * goes home.
 */
package com.torronix.views.signin

import android.content.Context
import android.os.Bundle
import android.os.BatteryManager
import android.os.SystemClock
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torronix.R
import com.torronix.backgroundservice.bearingIs
import com.torronix.backgroundservice.currentLocationIs
import com.torronix.datastore.DataStoreUtil
import com.torronix.datastore.FCM_TOKEN
import com.torronix.datastore.LOGIN_DATA
import com.torronix.datastore.LOGIN_PASSWORD
import com.torronix.datastore.REMEMBER_COUNTRY_CODE
import com.torronix.datastore.REMEMBER_EMAIL
import com.torronix.datastore.REMEMBER_PHONE
import com.torronix.models.CMS
import com.torronix.models.BaseResponse
import com.torronix.models.logindata.LoginData
import com.torronix.models.stripeConnectModel.StripeConnectModel
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.utils.AppController
import com.torronix.utils.DateTimeUtil
import com.torronix.utils.JsonUtilities
import com.torronix.utils.hitRequiredDocs
import com.torronix.utils.navigateWithId
import com.torronix.utils.showNegativeAlerter
import com.torronix.validations.ValidatorUtils
import com.torronix.views.uploaddocuments.DocumentsData
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Response

/**
 * Uses repository for every network call, dataStore for persisted login and remember-me keys,
 * preferenceFile for the auth token and flags, and gson to serialize document lists into
 * navigation bundles.
 */
class SignInVM @Inject constructor(val repository: Repository,
                                   val dataStore: DataStoreUtil,
                                   var preferenceFile: PreferenceFile,
                                   private val gson: Gson) : ViewModel() {

    /**
     * Elapsed-realtime of the last click onClick accepted. Starting at 0 lets the first click
     * through unless the device booted less than a second ago.
     */
    private var mLastClickTime: Long = 0

    /**
     * Prefixes the picked phone code with a plus, so code 91 becomes "+91". For a null country,
     * string concatenation yields "+null" and the ISO field becomes null.
     */
    val onCountryChange = CountryCodePicker.OnCountryChangeListener { country ->
        this.countryCode.set("+" + country?.phoneCode)
        countryIsoCode.set(country?.iso)
    }
    /**
     * Defaults to true and decides in proceedToNext whether the credentials are saved for next
     * time or removed.
     */
    val rememberMe by lazy { ObservableField(true) }
    val phone by lazy { ObservableField("") }
    val email by lazy { ObservableField("") }
    val countryCode by lazy { ObservableField("") }
    val countryIsoCode by lazy { ObservableField("") }
    val password by lazy { ObservableField("") }
    /**
     * Chooses which identifier isDataValid checks and doLogin sends: email when true, phone and
     * country code when false.
     */
    val loginWithEmail by lazy { ObservableBoolean(false) }
    val allowBoth by lazy { ObservableBoolean(false) }
    /**
     * Holds the CMS entries shown on sign-in; every entry that shows a checkbox must be ticked
     * before isDataValid returns true.
     */
    val recyclerAdapter = RecyclerAdapter<CMS>(R.layout.item_cms)

    init {

        // The value "EMAIL" starts the form in email mode; any other value, or missing global
        // settings, starts it in phone mode.
        loginWithEmail.set(AppController.globalSettings?.allowLoginWith == "EMAIL")

        allowBoth.set(AppController.globalSettings?.allowLoginWith == "BOTH")
        // Clears the auth token, login data and FCM token whenever this ViewModel is created, so
        // sign-in begins with none of them stored.
        preferenceFile.storeKey("auth", "")
        dataStore.removeKey(LOGIN_DATA) {}
        dataStore.removeKey(FCM_TOKEN) {}
        // Each remembered value refills its field, and a missing stored value becomes an empty
        // string.
        dataStore.readData(REMEMBER_PHONE) {
            phone.set(it ?: "")
        }
        dataStore.readData(REMEMBER_EMAIL) {
            email.set(it ?: "")
        }
        dataStore.readData(LOGIN_PASSWORD) {
            password.set(it ?: "")
        }
        dataStore.readData(REMEMBER_COUNTRY_CODE) {
            countryCode.set(it ?: "")
        }
    }

    fun addCms() {
        // A checkbox tap flips isChecked and refreshes only that row, with the item as payload. A
        // link tap opens the web view with a built URL and the title.
        recyclerAdapter.setOnItemClick { view, pos, _ ->
            val cms = recyclerAdapter.getItemAt(pos)
            when (view.id) {
                R.id.ivCheckBox -> {
                    cms.isChecked = !cms.isChecked
                    recyclerAdapter.notifyItemChanged(
                        pos,
                        cms
                    )
                }
                R.id.tvLink -> {
                    val bundle = Bundle()
                    // Uses cmsUrl when it is non-blank, otherwise the fixed base, then appends the
                    // title and app id; a base "B/", title "terms" and app id 7 give "B/terms/7".
                    val url = "${AppController.globalSettings?.cmsUrl.takeIf { it?.isNotBlank() == true }
                        ?: "https://cms.example/web/cms/"}${cms.cmsTitle}/${AppController.appId}"
                    bundle.putString("url", url)
                    bundle.putString("title", cms.cmsTitle)
                    view.navigateWithId(R.id.action_signIn_to_webView, bundle)
                }
            }
        }
        // Adds only entries whose showType contains "LOGIN"; missing settings or a missing cms
        // list add an empty list.
        recyclerAdapter.addItems(AppController.globalSettings?.cms?.filter { it.showType?.contains("LOGIN") == true }
            ?: emptyList())
    }

    fun onClick(view: View) {
        // Ignores taps within 1000 ms of the last accepted one. Only accepted taps move the
        // timestamp, so with an accepted tap at 5000 ms, a tap at 5600 is dropped and one at 6100
        // goes through.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        when (view.id) {
            // A null value counts as false, so toggling it yields true.
            R.id.switchRememberMe -> rememberMe.set(!(rememberMe.get() ?: false))
            R.id.tvForgotPassword -> view.navigateWithId(R.id.action_signIn_to_forgotPassword)
            R.id.tvLoginWith -> {
                loginWithEmail.set(!loginWithEmail.get())
            }
            R.id.tvSignUp -> view.navigateWithId(R.id.action_signIn_to_signUp)
        }
    }

    /**
     * Runs in viewModelScope and builds the request body inside sendRequest. It reads the form
     * fields when the request is built. Exceptions that reach this try are printed, and callBack
     * is not invoked.
     */
    fun doLogin(view: View, deviceToken: String, callBack: (LoginData) -> Unit) = viewModelScope.launch {
        try {
            repository.makeCall(true, object : ApiProcessor<Response<BaseResponse<LoginData, Any>>> {
                override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<LoginData, Any>> {

                    val json = JSONObject()
                    // Trims the password before sending; a null password is sent as an empty
                    // string.
                    json.put("password", password.get()?.trim() ?: "")

                    if (loginWithEmail.get())
                        json.put("email", email.get()?.trim() ?: "")
                    else {
                        json.put("phone", phone.get()?.trim() ?: "")
                        // Gives the code a plus sign: "91" becomes "+91" and "+91" stays as is. A
                        // null code becomes "+null" through the string template.
                        val countryCode = countryCode.get()?.trim()
                        if (countryCode?.contains("+") == true)
                            json.put(
                                "countryCode",
                                countryCode
                            )
                        else
                            json.put(
                                "countryCode",
                                "+$countryCode"
                            )
                    }

                    json.put("role", "driver")
                    json.put("deviceType", "ANDROID")
                    // A blank device token is replaced by a fixed literal, so the field is never
                    // blank.
                    json.put(
                        "deviceToken",
                        deviceToken.takeIf { it.isNotBlank() }
                            ?: "abcdefghijkl")
                    // The location values are nullable; Android's JSONObject.put with a null value
                    // removes the mapping, so with no location the latitude and longitude keys are
                    // left out.
                    json.put(
                        "latitude",
                        currentLocationIs?.latitude
                    )
                    json.put(
                        "longitude",
                        currentLocationIs?.longitude
                    )
                    json.put(
                        "bearing",
                        bearingIs
                    )
                    // The cast needs AppController.context to hold a Context; the battery capacity
                    // property is the charge level as a percentage.
                    val bm =
                        (AppController.context.get()
                            ?.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
                    json.put("batteryLevel", bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY))
                    json.put("lang", AppController.selectedLanguage)
                    return retrofitApi.doLogin(JsonUtilities.getRequestBody(json))
                }

                override fun onResponse(res: Response<BaseResponse<LoginData, Any>>) {
                    // callBack fires only when the body and its data are both non-null; error or
                    // empty responses end here without a callback.
                    res.body()?.data?.let { data ->

                        callBack(data)


                    }
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Posts the user id, the country "US", the email and return_url, and passes the login token as
     * its own argument. callBack runs only with a non-null body.
     */
    private fun connectStripe(
        loginRes: LoginData, view: View, callBack: (StripeConnectModel) -> Unit
    ) = viewModelScope.launch {
        try {
            repository.makeCall(false, object : ApiProcessor<Response<StripeConnectModel>> {
                override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<StripeConnectModel> {
                    val json = JSONObject()
                    json.put("userId", loginRes._id)
                    json.put("country", "US")
                    json.put("email", loginRes.email)
                    json.put("return_url", "")
                    return retrofitApi.stripeConnect(
                        JsonUtilities.getRequestBody(json),
                        loginRes.token ?: ""
                    )
                }

                override fun onResponse(res: Response<StripeConnectModel>) {
                    res.body()?.let { callBack(it) }
                }
            })

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Checks the steps in order and stops at the first missing one. An incomplete profile goes to
     * profile setup. Required bank details that are missing go to bank details. Documents not yet
     * uploaded go to proceedToNext. Required vehicles that are missing go to vehicle info.
     * Otherwise proceedToNext runs with skipVehicleInfo set to true.
     */
    fun checkSteps(
        loginRes: LoginData, view: View, callBack: (StripeConnectModel) -> Unit = { _ -> }
    ) {
        try {
            if (!loginRes.isProfileComplete) {
                // This branch hands the profile fields to the next screen in the bundle and does
                // not save LOGIN_DATA.
                val bundle = Bundle()
                bundle.putString("Auth", loginRes.token ?: "")
                bundle.putString("countryCode", loginRes.countryCode)
                bundle.putString("firstName", loginRes.firstName)
                bundle.putString("lastName", loginRes.lastName)
                bundle.putString("phone", loginRes.phone)
                bundle.putString("email", loginRes.email)
                view.navigateWithId(
                    R.id.action_signIn_to_profileSetup, bundle
                )
            } else {
                if (AppController.globalSettings?.isBankDetailRequired == true && (loginRes.bankData.isNullOrEmpty())) {
                    // Saves the login data before leaving, since only the token goes in the
                    // bundle.
                    dataStore.saveObject(LOGIN_DATA, loginRes)
                    val bundle = Bundle()
                    bundle.putString("Auth", loginRes.token ?: "")
                    view.navigateWithId(
                        R.id.action_signIn_to_bankDetails, bundle
                    )
                } else {

                    if (!loginRes.isDocumentUploaded) {
                        proceedToNext(view, loginRes)
                    } else {
                        if (AppController.globalSettings?.isVehicles == true && (loginRes.vehicleDetails.isNullOrEmpty())) {
                            val token = loginRes.token ?: ""
                            // Fetches required documents with the login token and passes only
                            // those with type 1.0 to vehicle info, serialized as JSON.
                            hitRequiredDocs(repository, token) { it ->
                                val filteredDocs = it.filter { doc -> doc.type == 1.0 }

                                dataStore.saveObject(LOGIN_DATA, loginRes)
                                val bundle = Bundle()
                                bundle.putString("auth", token)
                                bundle.putString(
                                    "requiredDocs",
                                    gson.toJson(filteredDocs)
                                )
                                view.navigateWithId(R.id.action_signIn_to_vehicleInfo, bundle)
                            }
                        } else
                            proceedToNext(view, loginRes, true)
                    }
                }

            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Fetches required documents with the login token and works only with those of type 0.0. The
     * upload screen opens when at least one required document of that type has no matching
     * uploaded document.
     */
    private fun proceedToNext(view: View, loginRes: LoginData, skipVehicleInfo: Boolean = false) {

        hitRequiredDocs(repository, loginRes.token ?: "") { it ->
            val docsAre = it.filter { it.type == 0.0 }
            // Ids of the user's uploaded documents; an upload whose requiredDocument or id is null
            // maps to "".
            val alreadyAddedDoc = loginRes.documents.map { it.requiredDocument?._id ?: "" }
            // With required document A and optional document B, where the user has uploaded only
            // B, A is missing and the upload screen opens. If only B were missing, it would not
            // open.
            val shouldGoToUploadDoc =
                docsAre.isNotEmpty() && docsAre.any {
                    it.require == true && alreadyAddedDoc.contains(
                        it._id ?: ""
                    ).not()
                }
            if (shouldGoToUploadDoc) {

                val addedDocs = arrayListOf<DocumentsData>()

                val existedDocs = loginRes.documents.map { it.requiredDocument?._id ?: "" }

                // Keeps the order of the fetched list. Each document the user already has is
                // rebuilt from their upload, with its images, number and dates. Each missing one
                // is passed as the bare requirement.
                docsAre.forEach { loopDoc ->
                    //Check if required doc already exists

                    if (existedDocs.any { it == loopDoc._id }) {
                        // existedDocs maps loginRes.documents one to one, so this index also
                        // selects the matching upload.
                        val index = existedDocs.indexOfFirst { it == loopDoc._id }
                        loginRes.documents[index].run {
                            addedDocs.add(
                                DocumentsData(
                                    _id = requiredDocument?._id,
                                    requireType = requiredDocument?.requireType,
                                    require = requiredDocument?.require,
                                    name = requiredDocument?.name,
                                    type = requiredDocument?.type ?: 0.0,
                                    backImageFile = backImage,
                                    issueDate = issueDate,
                                    expiryDate = expiryDate,
                                    frontImageFile = image,
                                    numberText = ObservableField(certificateNumber),
                                    expireDateText = ObservableField(
                                        DateTimeUtil.convertTimeFormat(
                                            expiryDate ?: "",
                                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                            "dd-MM-yyyy"
                                        )
                                    ),
                                    issueDateText = ObservableField(
                                        DateTimeUtil.convertTimeFormat(
                                            issueDate ?: "",
                                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                            "dd-MM-yyyy"
                                        )
                                    ),
                                )
                            )
                        }
                    } else addedDocs.add(loopDoc)
                }

                // True when vehicles are not required, or when the user already has vehicle
                // details; the upload screen uses it to decide whether vehicle info follows.
                val skipVehicle = if (AppController.globalSettings?.isVehicles == true)
                    loginRes.vehicleDetails.isNullOrEmpty().not() else true
                dataStore.saveObject(LOGIN_DATA, loginRes)
                val bundle = Bundle()
                bundle.putString("Auth", loginRes.token ?: "")
                bundle.putString(
                    "requiredDocs",
                    gson.toJson(addedDocs)
                )
                bundle.putBoolean("skipVehicleInfo", skipVehicle)
                view.navigateWithId(R.id.action_signIn_to_uploadDocuments, bundle)

            } else {
                // No document upload is needed, so the login data is saved and the flow goes to
                // vehicle info or finishes sign-in.
                dataStore.saveObject(LOGIN_DATA, loginRes)
                if (AppController.globalSettings?.isVehicles == true && (loginRes.vehicleDetails.isNullOrEmpty())) {
                    val filteredDocs = it.filter { doc -> doc.type == 1.0 }

                    dataStore.saveObject(LOGIN_DATA, loginRes)
                    val bundle = Bundle()
                    bundle.putString("auth", loginRes.token ?: "")
                    bundle.putString(
                        "requiredDocs",
                        gson.toJson(filteredDocs)
                    )
                    view.navigateWithId(R.id.action_signIn_to_vehicleInfo, bundle)
                } else {
                    // Finishing sign-in stores the auth token and sets the showSubscription flag
                    // before handling the remember-me choice and going home.
                    preferenceFile.storeKey("auth", loginRes.token ?: "")
                    preferenceFile.storeBoolKey("showSubscription", true)
                    // When remember-me is on, all four fields, the password included, are saved.
                    // When it is off they are removed, so the next init reads nothing and leaves
                    // the fields empty.
                    if (rememberMe.get() == true) {
                        dataStore.saveData(REMEMBER_EMAIL, email.get() ?: "")
                        dataStore.saveData(REMEMBER_PHONE, phone.get() ?: "")
                        dataStore.saveData(
                            REMEMBER_COUNTRY_CODE,
                            countryCode.get() ?: ""
                        )
                        dataStore.saveData(LOGIN_PASSWORD, password.get() ?: "")
                    } else {
                        dataStore.removeKey(REMEMBER_EMAIL) {}
                        dataStore.removeKey(REMEMBER_PHONE) {}
                        dataStore.removeKey(REMEMBER_COUNTRY_CODE) {}
                        dataStore.removeKey(LOGIN_PASSWORD) {}
                    }
                    view.navigateWithId(R.id.action_signIn_to_home2)
                }
            }
        }
    }

    /**
     * Checks the rules in order and stops at the first failure, which shows an alert and returns
     * false. With no context the alert is skipped but the result is still false, and any exception
     * also returns false.
     */
    fun isDataValid(): Boolean {
        val context = AppController.context.get()
        try {
            // Phone mode checks the phone for blank first and then runs the trimmed value through
            // ValidatorUtils. Email mode repeats this for the email.
            if (loginWithEmail.get().not() && phone.get().isNullOrBlank()) {
                context?.run {
                    showNegativeAlerter(
                        this,
                        context.getString(R.string.empty_phone)
                    )
                }
                return false
            } else if (loginWithEmail.get().not() && !ValidatorUtils.isMobileValid(
                    phone.get()?.trim() ?: ""
                )
            ) {
                context?.run {
                    showNegativeAlerter(
                        this,
                        context.getString(R.string.valid_phone)
                    )
                }
                return false
            } else if (loginWithEmail.get() && email.get()
                    .isNullOrBlank()
            ) {
                context?.run {
                    showNegativeAlerter(
                        this,
                        context.getString(R.string.empty_email)
                    )
                }
                return false
            } else if (loginWithEmail.get() && !ValidatorUtils.isEmailValid(
                    email.get()?.trim() ?: ""
                )
            ) {
                context?.run {
                    showNegativeAlerter(
                        this,
                        context.getString(R.string.valid_email)
                    )
                }
                return false
            } else if (password.get().isNullOrBlank()) {
                context?.run { showNegativeAlerter(this, context.getString(R.string.empty_password)) }
                return false
            } else {
                // Finds the first CMS entry that shows a checkbox but is unticked and puts its
                // title in the alert message.
                val notChecked =
                    recyclerAdapter.allItems.firstOrNull { it.showCheckBox && !it.isChecked }
                if (notChecked != null) {
                    context?.run {
                        showNegativeAlerter(
                            this,
                            context.getString(
                                R.string.please_tick_cms,
                                notChecked.cmsTitle
                            )
                        )
                    }
                    return false
                }
                return true
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }
}
