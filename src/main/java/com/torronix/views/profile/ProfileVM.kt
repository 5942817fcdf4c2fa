/*
 * Backs the driver profile screen: it loads the stored profile into an observable ProfileModel,
 * toggles between view and edit mode, and on save validates the form and the dynamic question
 * answers before sending an update request. At creation, the saved "auth" token triggers a profile
 * fetch, and that same token is sent with every later request. The text watchers and the country
 * listener keep the email and phone verified flags in step with what the user types, compared
 * against AppController.loginData. The save is blocked until both flags are true, and the OTP
 * request is the route to setting them again.
 */
package com.torronix.views.profile

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.torronix.R
import com.torronix.datastore.DataStoreUtil
import com.torronix.datastore.LOGIN_DATA
import com.torronix.models.BaseResponse
import com.torronix.models.Option
import com.torronix.models.Questions
import com.torronix.models.logindata.LoginData
import com.torronix.models.logindata.QuestionAnswer
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.utils.AppController
import com.torronix.utils.JsonUtilities
import com.torronix.utils.getProfileData
import com.torronix.utils.navigateBack
import com.torronix.utils.navigateWithId
import com.torronix.utils.showNegativeAlerter
import com.torronix.utils.showPositiveAlerter
import com.torronix.validations.Validation
import com.torronix.views.profilesetup.DynamicQuestions
import com.torronix.views.profilesetup.ProfileModel
import com.torronix.views.profilesetup.QuestionType
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

class ProfileVM @Inject constructor(
    private val repository: Repository,
    private val dataStore: DataStoreUtil,
    private val preferenceFile: PreferenceFile
) : ViewModel() {
    /**
     * Time of the last accepted click, on the elapsedRealtime clock, used to drop repeated taps.
     */
    private var mLastClickTime: Long = 0
    val profilePath = ObservableField("")
    /**
     * Edit-mode flag. A first tap on the edit button sets it to true, and a successful update
     * response sets it back to false; the question adapter's isEnabled is copied from it after
     * each change.
     */
    var editable: ObservableField<Boolean> = ObservableField(false)
    /**
     * Cleared while an OTP request is in flight and set again in both the error and the success
     * callback.
     */
    var enableSendButton = ObservableField(true)

    val profileModel: ProfileModel by lazy {
        ProfileModel()
    }
    /**
     * Empty until init finds a stored "auth" key; if none is stored, no profile fetch is made and
     * requests send an empty token.
     */
    var auth = ""

    init {
        preferenceFile.retrieveKey("auth")?.let {
            auth = it
            getProfileData(auth)
        }
    }

    /**
     * Taps less than 1000 ms after the last accepted one are ignored, and an ignored tap does not
     * move mLastClickTime. Example: an accepted tap at 5000 and a tap at 5600 (gap 600) is
     * dropped; a tap at 6100 (gap 1100) goes through.
     */
    fun onClick(view: View) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        when (view.id) {
            R.id.ivBack -> {
                navigateBack(view)
            }
            R.id.emailVerified -> {
                // The comparison with false means a null flag sends no OTP; only an explicit
                // unverified state asks for one.
                if (profileModel.isEmailVerified.get() == false) {
                    hitReSendOtpApi(profileModel.email.get() ?: "", view, true)
                }
            }
            R.id.phoneVerified -> {
                if (profileModel.isPhoneVerified.get() == false) {
                    hitReSendOtpApi(profileModel.phone.get() ?: "", view, false)

                }
            }
            // Two-step button: when not editable it only switches to edit mode; when editable it
            // runs field validation, then checks both verification flags, then checks each
            // required question, and only then saves.
            R.id.btnEditProfile -> {
                if (editable.get() == true) {
                    if (isValid()) {
                        if (profileModel.isPhoneVerified.get() == false) {
                            showNegativeAlerter(view.context, view.context.getString(R.string.verify_phone_first))
                        } else if (profileModel.isEmailVerified.get() == false) {
                            showNegativeAlerter(view.context, view.context.getString(R.string.verify_email_first))
                        } else {
                            val jsonArray = JSONArray()
                            // Only required questions are checked and added to the array; optional
                            // questions are left out whatever their state. Because forEach is
                            // inline, each return below exits onClick itself, so the first failing
                            // question stops the save and skips the adapter refresh at the end.
                            dynamicQuestionsAdapter.questions.forEach {
                                if (it.isRequired) {
                                    when {
                                        /*Question Type is InputMsg*/
                                        it.viewType == QuestionType.SINGLE_INPUT.type -> {
                                            if (it.answer.isNullOrBlank()) {
                                                showNegativeAlerter(view.context,
                                                    "Please add ${it.question}")
                                                return
                                            } else {
                                                val jsonObject = JSONObject()
                                                jsonObject.put("questionId", it._id)
                                                val answerArray = JSONArray()
                                                val answerObject = JSONObject()
                                                answerObject.put("answer", it.answer)
                                                // The typed text is paired with the first option's
                                                // id as its answerId; this is null when the question
                                                // has no options.
                                                answerObject.put("answerId", it.options?.get(0)?._id)
                                                answerArray.put(answerObject)
                                                jsonObject.put("answers", answerArray)
                                                jsonArray.put(jsonObject)
                                            }
                                        }
                                        /*Question Type is Checkbox*/
                                        it.viewType == QuestionType.CHECKBOX.type -> {
                                            // If options is null, the safe call yields null, which
                                            // is not equal to true, so the check passes and the
                                            // question is sent with an empty answers array.
                                            if (it.options?.none { true == it.isSelected } == true) {
                                                showNegativeAlerter(view.context,
                                                    "Please select minimum one value for ${it.question}")
                                                return
                                            } else {
                                                val jsonObject = JSONObject()
                                                jsonObject.put("questionId", it._id)
                                                jsonObject.put("answers", getJsonArrayOfSelected(it.options, it.viewType))
                                                jsonArray.put(jsonObject)
                                            }
                                        }
                                        /*Question Type is Radio button*/
                                        it.viewType == QuestionType.RADIO.type -> {
                                            if (it.options?.none { true == it.isSelected } == true) {
                                                showNegativeAlerter(view.context, "Please select ${it.question}")
                                                return
                                            } else {
                                                val jsonObject = JSONObject()
                                                jsonObject.put("questionId", it._id)
                                                jsonObject.put("answers", getJsonArrayOfSelected(it.options, it.viewType))
                                                jsonArray.put(jsonObject)
                                            }
                                        }
                                        /*Question Type is Dropdown*/
                                        it.viewType == QuestionType.DROPDOWN.type -> {
                                            if (it.options?.none { true == it.isSelected } == true) {
                                                showNegativeAlerter(view.context, "Please select ${it.question}")
                                                return
                                            } else {
                                                val jsonObject = JSONObject()
                                                jsonObject.put("questionId", it._id)
                                                jsonObject.put("answers", getJsonArrayOfSelected(it.options, it.viewType))
                                                jsonArray.put(jsonObject)
                                            }

                                        }
                                        /*Question Type is MultiInput*/
                                        it.viewType == QuestionType.MULTI_INPUT.type -> {
                                            // Every option of a multi-input question must have
                                            // non-blank text; a single blank entry blocks the
                                            // save. Null options pass, as with the choice types.
                                            if (it.options?.any { it.answerMulti.get().isNullOrBlank() } == true) {
                                                showNegativeAlerter(view.context, "Please add ${it.question}")
                                                return
                                            } else {
                                                val jsonObject = JSONObject()
                                                jsonObject.put("questionId", it._id)
                                                jsonObject.put("answers", getJsonArrayOfSelected(it.options, it.viewType))
                                                jsonArray.put(jsonObject)
                                            }

                                        }
                                    }
                                }
                            }
                            hitProfileSetupApi(jsonArray)
                        }
                    }
                } else {
                    editable.set(true)
                }
                // Runs after both branches, including a failed validation where editable stays
                // true, so the adapter's enabled state always follows the flag.
                dynamicQuestionsAdapter.isEnabled = editable.get() ?: false
                dynamicQuestionsAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds the answers array for one question. Multi-input sends every option with its trimmed
     * text; the other types send only options whose isSelected is true, using the option label as
     * the answer. Example: options A (selected) and B (not) give [{answer: A.option, answerId:
     * A._id}].
     */
    private fun getJsonArrayOfSelected(options: List<Option>?, type: Int): JSONArray {
        val jsonArray = JSONArray()
        options?.forEach {
            if (type == QuestionType.MULTI_INPUT.type) {
                val jsonObject = JSONObject()
                jsonObject.put("answer", it.answerMulti.get()?.trim())
                jsonObject.put("answerId", it._id)
                jsonArray.put(jsonObject)
            } else {
                if (it.isSelected == true) {
                    val jsonObject = JSONObject()
                    jsonObject.put("answer", it.option)
                    jsonObject.put("answerId", it._id)
                    jsonArray.put(jsonObject)
                }
            }
        }
        return jsonArray
    }

    /**
     * Checks, in order: first name not empty, last name not empty, email not empty, email format,
     * phone not empty, phone format; the result comes from validation.isValid(). Any exception,
     * for example while building Validation, is printed and counts as invalid.
     */
    private fun isValid(): Boolean {
        return try {
            val validation = Validation.create(AppController.context.get())
            validation.isEmpty(profileModel.firstName.get()?.trim(),
                AppController.context.get()?.getString(R.string.empty_first_name) ?: "")
            // The two literals differ even ignoring case, so the negation is true and the
            // last-name check is always applied.
            if (!"torroNix".equals("beeDeliver", true)) {
                validation.isEmpty(profileModel.lastName.get()?.trim(),
                    AppController.context.get()?.getString(R.string.empty_last_name) ?: "")
            }
            validation.isEmpty(profileModel.email.get()?.trim(),
                AppController.context.get()?.getString(R.string.empty_email) ?: "")
            validation.isEmailValid(profileModel.email.get()?.trim(),
                AppController.context.get()?.getString(R.string.valid_email) ?: "")
            validation.isEmpty(profileModel.phone.get()?.trim(),
                AppController.context.get()?.getString(R.string.empty_phone) ?: "")
            validation.isPhoneValid(profileModel.phone.get()?.trim(),
                AppController.context.get()?.getString(R.string.valid_phone) ?: "")
            validation.isValid()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Requests an OTP for the given email or phone. The body carries the key, the role "driver",
     * and, for phone only, the current country code; on success it navigates to the OTP screen,
     * passing the current email, phone and country code so that screen knows which channel is
     * being verified.
     */
    private fun hitReSendOtpApi(key: String, view: View, isEmail: Boolean) {
        try {
            enableSendButton.set(false)
            repository.makeCall(true, object : ApiProcessor<Response<BaseResponse<Any, Any>>> {
                override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<Any, Any>> {
                    val jsonObject = JSONObject()
                    jsonObject.put("key", key)
                    if (!isEmail) {
                        jsonObject.put("countryCode", profileModel.countryCode.get())
                    }
                    jsonObject.put("role", "driver")
                    return retrofitApi.sendOtpForProfileChange(JsonUtilities.getRequestBody(jsonObject), auth)
                }

                override fun onError(message: String, responseCode: Int) {
                    super.onError(message, responseCode)
                    enableSendButton.set(true)
                }

                override fun onResponse(res: Response<BaseResponse<Any, Any>>) {
                    enableSendButton.set(true)
                    val bundle = Bundle()
                    bundle.putBoolean("isFormProfileVerification", true)
                    bundle.putBoolean("isEmailVerification", isEmail)
                    bundle.putString("email", profileModel.email.get()?.trim() ?: "")
                    bundle.putString("phone", profileModel.phone.get()?.trim() ?: "")
                    bundle.putString("countryCode", profileModel.countryCode.get()?.trim() ?: "")
                    bundle.putBoolean("isEmailVerification", isEmail)
                    navigateWithId(view, R.id.action_profile_to_verifyOtp, bundle)
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the profile fields with the auth token. Last name, emergency number and image are
     * added only when present, while email, first name, phone, country code and ISO code are
     * always sent as strings, and isCompleteProfile is sent as the string "true".
     */
    private fun hitProfileSetupApi(jsonArray: JSONArray) {
        try {
            repository.makeCall(true, object : ApiProcessor<Response<BaseResponse<LoginData, Any>>> {
                override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<LoginData, Any>> {
                    val jsonObject = JSONObject()
                    jsonObject.put("email", profileModel.email.get()?.trim().toString())
                    jsonObject.put("firstName", profileModel.firstName.get()?.trim().toString())
                    if (!profileModel.lastName.get().isNullOrBlank()) {
                        jsonObject.put("lastName", profileModel.lastName.get()?.trim().toString())
                    }
                    jsonObject.put("phone", profileModel.phone.get()?.trim().toString())
                    jsonObject.put("countryCode", profileModel.countryCode.get().toString())
                    if (!profileModel.emergencyPhone.get().isNullOrBlank()) {
                        jsonObject.put("emergencyNumber", profileModel.emergencyPhone.get()?.trim().toString())
                    }
                    if (!profileModel.profileImage.get().isNullOrEmpty()) {
                        jsonObject.put("image", profileModel.profileImage.get().toString())
                    }
                    jsonObject.put("countryISOCode", profileModel.countryIsoCode.get().toString())
                    jsonObject.put("isCompleteProfile", "true")
                    return retrofitApi.updateProfileSetup(JsonUtilities.getRequestBody(jsonObject), auth)
                }

                override fun onError(s: String, i: Int) {
                    super.onError(s, i)
                }

                // Edit mode is turned off after any response that reaches here, even when the body
                // or its data is null; the success alert, the loginData update and the nav
                // listener update happen only when data is present.
                override fun onResponse(res: Response<BaseResponse<LoginData, Any>>) {
                    res.body()?.let {
                        it.data?.let { data ->
                            AppController.context.get()?.let { context ->
                                showPositiveAlerter(context, context.getString(R.string.profile_updated))
                            }
                            // AppController.loginData is assigned inside the readObject callback,
                            // so it changes only when that callback runs, not right away.
                            dataStore.readObject(LOGIN_DATA, LoginData::class.java) {
                                AppController.loginData = data
                            }
                            AppController.navListener?.updateProfileData(data)
                        }
                    }
                    editable.set(false)
                    dynamicQuestionsAdapter.isEnabled = editable.get() ?: false
                    dynamicQuestionsAdapter.notifyDataSetChanged()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Passes the repository and token to the shared getProfileData helper and copies each returned
     * field into profileModel, with null strings mapped to empty strings. The verified flags are
     * copied as they are.
     */
    private fun getProfileData(auth: String) {
        getProfileData(repository, auth) { loginData ->
            profileModel.firstName.set(loginData.firstName ?: "")
            profileModel.lastName.set(loginData.lastName ?: "")
            profileModel.email.set(loginData.email ?: "")
            profileModel.countryLocation.set(loginData.address ?: "")
            profileModel.phone.set(loginData.phone ?: "")
            profileModel.emergencyPhone.set(loginData.emergencyNumber ?: "")
            profileModel.profileImage.set(loginData.image ?: "")
            profileModel.countryCode.set(loginData.countryCode ?: "")
            profileModel.isPhoneVerified.set(loginData.isPhoneVerify)
            profileModel.isEmailVerified.set(loginData.isEmailVerify)
            questions(loginData.allQues ?: listOf())
        }
    }

    val emailTextWatcher = object : TextWatcher {
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // If loginData is null, the left side is null and cannot equal the text's string, so
            // the flag is cleared.
            if (AppController.loginData?.email == p0?.trim().toString() && AppController.loginData?.isEmailVerify == true) {
                profileModel.isEmailVerified.set(true)
            } else {
                profileModel.isEmailVerified.set(false)
            }
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun afterTextChanged(p0: Editable?) {
        }
    }

    /**
     * Same rule as for email, plus the stored country code must equal the one currently selected,
     * so a verified number under a different code counts as unverified.
     */
    val phoneTextWatcher = object : TextWatcher {
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            if (AppController.loginData?.phone == p0?.trim().toString() && AppController.loginData?.isPhoneVerify == true && AppController.loginData?.countryCode == profileModel.countryCode.get()) {
                profileModel.isPhoneVerified.set(true)
            } else {
                profileModel.isPhoneVerified.set(false)
            }
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
        }

    }

    /**
     * Stores the code as "+" plus the picker's phone code, for example phone code "91" gives
     * "+91". The stored countryCode must use the same form to match. The phone check is rerun here
     * because a country change alone can make a verified number unverified, or verified again.
     */
    val onCountryChange = CountryCodePicker.OnCountryChangeListener {
        profileModel.countryCode.set("+" + it?.phoneCode)
        profileModel.countryIsoCode.set(it?.iso)
        if (AppController.loginData?.phone == profileModel.phone.get()?.trim().toString() && AppController.loginData?.isPhoneVerify == true && AppController.loginData?.countryCode == profileModel.countryCode.get()) {
            profileModel.isPhoneVerified.set(true)
        } else {
            profileModel.isPhoneVerified.set(false)
        }
    }


    /**
     * Copies saved answers onto the question list in place and returns that same list. Each
     * question is matched to answers by questionId._id; questions with no matching answer are left
     * unchanged.
     */
    fun compareAndGetNewList(
        questionsList: List<Questions>,
        questionAnswers: List<QuestionAnswer>
    ): List<Questions> {
        questionsList.forEach { questions ->
            questionAnswers.forEach { questionAnswer ->
                if (questions._id == questionAnswer.questionId?._id) {
                    when {
                        questions.viewType == QuestionType.SINGLE_INPUT.type -> {
                            questions.options?.forEach { option ->
                                questionAnswer.answers?.forEach {
                                    // If several saved answers match options of this question, the
                                    // last match in iteration order wins.
                                    if (option._id == it.answerId) {
                                        questions.answer = it.answer ?: ""
                                    }
                                }
                            }
                        }
                        questions.viewType == QuestionType.CHECKBOX.type -> {
                            // Each option is selected exactly when its id appears among the saved
                            // answer ids; a null answers list deselects every option.
                            questions.options?.forEach { option ->
                                option.isSelected = questionAnswer.answers?.map { it.answerId }
                                    ?.contains(option._id) ?: false
                            }
                        }
                        questions.viewType == QuestionType.RADIO.type -> {
                            questions.options?.forEach { option ->
                                option.isSelected = questionAnswer.answers?.map { it.answerId }
                                    ?.contains(option._id) ?: false
                            }
                        }
                        questions.viewType == QuestionType.DROPDOWN.type -> {
                            questions.options?.forEach { option ->
                                option.isSelected = questionAnswer.answers?.map { it.answerId }
                                    ?.contains(option._id) ?: false
                            }
                        }
                        questions.viewType == QuestionType.MULTI_INPUT.type -> {
                            questions.options?.forEach { option ->
                                questionAnswer.answers?.forEach {
                                    if (option._id == it.answerId) {
                                        // Multi-input text is set per option, matched by answerId,
                                        // so each option keeps its own entry.
                                        option.answerMulti.set(it.answer)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return questionsList
    }


    /**
     * Created on first use; onClick and the update response set its isEnabled flag and call
     * notifyDataSetChanged.
     */
    val dynamicQuestionsAdapter: DynamicQuestions by lazy {
        DynamicQuestions()
    }

    fun questions(questionAnswers: List<QuestionAnswer>) {
    }

}
