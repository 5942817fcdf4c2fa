/*
 * Drives a profile setup screen: it loads dynamic questions from the server into the adapter,
 * checks the fixed profile fields and the answers, then posts everything as one JSON body and
 * routes the user based on the reply. `questions()` must run with `auth` set before the questions
 * adapter has anything to submit. A tap on the next button runs `isValid()`, builds the answer
 * array from `dynamicQuestionsAdapter.questions`, and passes it to `hitProfileSetupApi`. The
 * reply's token replaces `auth`, and the app-wide settings together with a follow-up documents
 * call choose between bank details, document verification and the dashboard.
 */
package com.torronix.views.profilesetup

import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torronix.R
import com.torronix.datastore.DataStoreUtil
import com.torronix.datastore.LOGIN_DATA
import com.torronix.models.BaseResponse
import com.torronix.models.Option
import com.torronix.models.Questions
import com.torronix.models.logindata.LoginData
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.utils.AppController
import com.torronix.utils.JsonUtilities
import com.torronix.utils.hitRequiredDocs
import com.torronix.utils.isLoggingEnabled
import com.torronix.utils.navigateBack
import com.torronix.utils.navigateWithId
import com.torronix.utils.showNegativeAlerter
import com.torronix.utils.showPositiveAlerter
import com.torronix.validations.Validation
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

class ProfileSetupVM @Inject constructor(
    private val repository: Repository,
    private val gson: Gson,
    private val dataStore: DataStoreUtil,
    private val preferenceFile: PreferenceFile,
) : ViewModel() {

    /**
     * Keeps the dialling code and ISO code in `profileModel` in step with the picker; the dialling
     * code is stored with a leading plus sign, so phone code 44 becomes "+44".
     */
    val onCountryChange =
        CountryCodePicker.OnCountryChangeListener { selectedCountry ->
            profileModel.countryCode.set("+" + selectedCountry?.phoneCode)
            profileModel.countryIsoCode.set(selectedCountry?.iso)
        }

    val dynamicQuestionsAdapter by lazy { DynamicQuestions() }

    val profileModel by lazy { ProfileModel() }

    /**
     * Path of the chosen profile picture. `isValid()` rejects a blank value, and it is sent as
     * "image".
     */
    val profilePath = ObservableField("")

    /**
     * Sent as "friendReferralCode" only when it is not empty.
     */
    var referCode = ObservableField("")

    /**
     * Token sent with the questions and profile calls; a successful profile reply overwrites it
     * with the new token.
     */
    var auth = ObservableField("")

    var isReferEnable: ObservableBoolean = ObservableBoolean(false)

    private var mLastClickTime: Long = 0

    /**
     * Taps less than one second after the previous one are ignored. The timestamp is updated
     * before validation, so a tap that fails validation still blocks the next second.
     */
    fun onClick(view: View) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L) return
        mLastClickTime = SystemClock.elapsedRealtime()
        when (view.id) {
            R.id.btnNext -> {
                if (isValid()) {
                    val allQuestionsArray = JSONArray()
                    val questions = dynamicQuestionsAdapter.questions
                    // Any failed check below makes `onClick` return immediately, because `forEach`
                    // is inline, so nothing is sent until every included question passes.
                    questions.forEach { question ->

                        if (question.isRequired || question.options?.run {
                                // A question with null options counts as optional-unanswered, but
                                // an empty options list passes because `all` is true on an empty
                                // list. An optional multi-input question with two fields and only
                                // one typed matches neither test, so it is skipped silently.
                                any { it.isSelected == true } || all { !it.answerMulti.get().isNullOrBlank() }
                            } == true) {

                            // Required questions go into allQues, and so does an optional question
                            // that has an option chosen or all of its fields typed.
                            when (question.viewType) {

                                QuestionType.SINGLE_INPUT.type -> {
                                    // A single-input answer is read from `question.answer`, not
                                    // from the options.
                                    if (question.answer.isNullOrBlank()) {
                                        showNegativeAlerter(view.context, "Please add ${question.question}")
                                        return
                                    }
                                    allQuestionsArray.put(
                                        JSONObject().apply {
                                            put("questionId", question._id)
                                            put(
                                                "answers",
                                                JSONArray().apply {
                                                    put(
                                                        JSONObject().apply {
                                                            put("answer", question.answer)
                                                            // The answer id comes from the first option of the
                                                            // question.
                                                            put("answerId", question.options?.get(0)?._id)
                                                        },
                                                    )
                                                },
                                            )
                                        },
                                    )
                                }

                                QuestionType.CHECKBOX.type -> {
                                    // Checkbox, radio and dropdown all need at least one selected
                                    // option; only the alert wording differs.
                                    if (question.options?.none { it.isSelected == true } == true) {
                                        showNegativeAlerter(
                                            view.context,
                                            "Please select minimum one value for ${question.question}",
                                        )
                                        return
                                    }
                                    allQuestionsArray.put(
                                        JSONObject().apply {
                                            put("questionId", question._id)
                                            // The answers array holds one entry for each selected
                                            // option.
                                            put("answers", getJsonArrayOfSelected(question.options, question.viewType))
                                        },
                                    )
                                }

                                QuestionType.RADIO.type -> {
                                    if (question.options?.none { it.isSelected == true } == true) {
                                        showNegativeAlerter(view.context, "Please select ${question.question}")
                                        return
                                    }
                                    allQuestionsArray.put(
                                        JSONObject().apply {
                                            put("questionId", question._id)
                                            put("answers", getJsonArrayOfSelected(question.options, question.viewType))
                                        },
                                    )
                                }

                                QuestionType.DROPDOWN.type -> {
                                    if (question.options?.none { it.isSelected == true } == true) {
                                        showNegativeAlerter(view.context, "Please select ${question.question}")
                                        return
                                    }
                                    allQuestionsArray.put(
                                        JSONObject().apply {
                                            put("questionId", question._id)
                                            put("answers", getJsonArrayOfSelected(question.options, question.viewType))
                                        },
                                    )
                                }

                                QuestionType.MULTI_INPUT.type -> {
                                    // Unlike the other types, a multi-input question needs every
                                    // option's text, not just one.
                                    if (question.options?.any {
                                            it.answerMulti.get().isNullOrBlank()
                                        } == true
                                    ) {
                                        showNegativeAlerter(view.context, "Please add ${question.question}")
                                        return
                                    }
                                    allQuestionsArray.put(
                                        JSONObject().apply {
                                            put("questionId", question._id)
                                            // For multi-input, every option is sent with its typed
                                            // text.
                                            put("answers", getJsonArrayOfSelected(question.options, question.viewType))
                                        },
                                    )
                                }
                            }
                        }
                    }

                    // The serialised answers are only logged; the `JSONArray` itself is what is
                    // sent.
                    val json = allQuestionsArray.toString()
                    if (isLoggingEnabled()) {
                        Log.e(javaClass.simpleName, json)
                    }
                    hitProfileSetupApi(view, allQuestionsArray)
                }
            }

            // The back button skips validation and the network call.
            R.id.ivBack -> navigateBack(view)
        }
    }

    @Throws(JSONException::class)
    private fun getJsonArrayOfSelected(options: List<Option>?, type: Int): JSONArray {
        val jsonArray = JSONArray()
        options?.forEach {
            if (type == QuestionType.MULTI_INPUT.type) {
                jsonArray.put(
                    JSONObject().apply {
                        put("answer", it.answerMulti.get()?.trim())
                        put("answerId", it._id)
                    },
                )
            } else {
                if (it.isSelected == true) {
                    jsonArray.put(
                        JSONObject().apply {
                            put("answer", it.option)
                            put("answerId", it._id)
                        },
                    )
                }
            }
        }
        return jsonArray
    }

    /**
     * Sends the profile and the answer array, then picks the next screen from the reply. A reply
     * with no body or no data leaves the screen where it is. Exceptions thrown while starting the
     * call are only printed.
     */
    private fun hitProfileSetupApi(view: View, jsonArray: JSONArray) {
        try {
            repository.makeCall(true, object :
                ApiProcessor<Response<BaseResponse<LoginData, Any>>> {

                override fun onError(message: String, type: Int) {
                    super.onError(message, type)
                }

                override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<LoginData, Any>> {
                    val jsonObject = JSONObject()
                    jsonObject.run {
                        // With org.json, putting a null value drops the key, so a null field is
                        // left out of the body rather than sent as null.
                        put("email", profileModel.email.get()?.trim())
                        put("firstName", profileModel.firstName.get()?.trim())
                        // Last name and emergency number are sent only when not blank, so empty
                        // optional fields never reach the server.
                        if (!profileModel.lastName.get().isNullOrBlank()) {
                            put("lastName", profileModel.lastName.get()?.trim())
                        }
                        put("phone", profileModel.phone.get()?.trim())
                        if (!profileModel.emergencyPhone.get().isNullOrBlank()) {
                            put("emergencyNumber", profileModel.emergencyPhone.get()?.trim())
                        }
                        put("countryCode", profileModel.countryCode.get()?.trim())
                        // A blank picture path becomes null, which leaves "image" out of the body.
                        put("image", profilePath.get().run { if (isNullOrBlank()) null else this })
                        // The completion flag is sent as the string "true", not as a boolean.
                        put("isCompleteProfile", "true")
                        put("allQues", jsonArray)
                        // The referral code is checked only for emptiness, so a code made of
                        // spaces is sent trimmed as an empty string.
                        if (referCode.get().isNullOrEmpty().not()) {
                            put("friendReferralCode", referCode.get().toString().trim())
                        }
                    }

                    val requestBody = JsonUtilities.getRequestBody(jsonObject)
                    // The token travels separately from the body, as the `auth` argument of the
                    // profile update.
                    return retrofitApi.updateProfileSetup(
                        body = requestBody,
                        auth = auth.get().orEmpty(),
                    )
                }

                override fun onResponse(res: Response<BaseResponse<LoginData, Any>>) {
                    res.body()?.run {
                        // Later steps need the new token, so it is stored before any navigation or
                        // documents call.
                        data?.let { loginData ->
                            auth.set(res.body()?.data?.token.orEmpty())
                            // When bank details are required, the login data is saved and the
                            // token is handed to the bank details screen.
                            if (AppController.globalSettings?.isBankDetailRequired == true) {
                                dataStore.saveObject(
                                    LOGIN_DATA,
                                    loginData,
                                )
                                val bundle = Bundle()
                                bundle.putString("Auth", auth.get())
                                navigateWithId(
                                    view,
                                    R.id.action_profileSetup_to_bankDetails,
                                    bundle = bundle,
                                )
                            } else {
                                // Otherwise the required documents are fetched with the new token,
                                // and the answer decides the destination.
                                hitRequiredDocs(
                                    repository,
                                    auth.get().orEmpty(),
                                ) { requiredDocs ->
                                    if (requiredDocs.isNullOrEmpty().not()) {
                                        // When documents are still required, the login data is not
                                        // saved here; it goes to the verification screen as JSON,
                                        // together with the documents and the token.
                                        navigateWithId(
                                            view,
                                            R.id.action_profileSetup_to_verifyDocs,
                                            bundle = bundleOf(
                                                "requiredDocs" to gson.toJson(requiredDocs),
                                                "Auth" to auth.get().orEmpty(),
                                                "loginData" to gson.toJson(loginData),
                                            ),
                                        )
                                    } else {
                                        // With nothing left to upload, the login data is saved
                                        // before going to the dashboard, so the saved session
                                        // exists on arrival.
                                        dataStore.saveObject(
                                            LOGIN_DATA,
                                            loginData,
                                        )
                                        navigateWithId(
                                            view,
                                            R.id.action_profileSetup_to_dashboard,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the questions with the current token and hands them to the adapter. Until this
     * succeeds the adapter has no questions, and `onClick` sends an empty answers array. A reply
     * with no body or no data changes nothing.
     */
    fun questions() {
        try {
            repository.makeCall(true, object :
                ApiProcessor<Response<BaseResponse<List<Questions>, Any>>> {
                override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<List<Questions>, Any>> {
                    return retrofitApi.questions(auth.get().orEmpty())
                }

                override fun onResponse(res: Response<BaseResponse<List<Questions>, Any>>) {
                    res.body()?.run {
                        data?.let {
                            dynamicQuestionsAdapter.addQuestions(it)
                        }
                    }
                }

                override fun onError(message: String, type: Int) {
                    super.onError(message, type)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The profile picture is checked first: a blank path shows an alert and returns false before
     * any field check runs. The remaining checks are made in order on one `Validation` instance,
     * and its `isValid()` gives the result. Each check reads its message from
     * `AppController.context`, falling back to an empty string when no context is available.
     */
    private fun isValid(): Boolean {
        if (profilePath.get().isNullOrBlank()) {
            AppController.context.get()?.let {
                showPositiveAlerter(
                    it,
                    it.getString(R.string.add_profile_pic).orEmpty(),
                )
            }
            return false
        }

        val validation = Validation.create(AppController.context.get())
        validation.isEmpty(
            profileModel.firstName.get()
                ?.trim(),
            AppController.context.get()
                ?.getString(R.string.empty_first_name)
                .orEmpty(),
        )
        // Last name is required for every flavour except beeDeliver
        if (!"torroNix".equals("beeDeliver", ignoreCase = true)) {
            validation.isEmpty(
                profileModel.lastName.get()
                    ?.trim(),
                AppController.context.get()
                    ?.getString(R.string.empty_last_name)
                    .orEmpty(),
            )
        }
        validation.isEmpty(
            profileModel.email.get()
                ?.trim(),
            AppController.context.get()
                ?.getString(R.string.empty_email)
                .orEmpty(),
        )

        // Email is checked twice: once for emptiness and once for format, each with its own
        // message.
        validation.isEmailValid(
            profileModel.email.get()
                ?.trim(),
            AppController.context.get()
                ?.getString(R.string.valid_email)
                .orEmpty(),
        )

        validation.isEmpty(
            profileModel.phone.get()
                ?.trim(),
            AppController.context.get()
                ?.getString(R.string.empty_phone)
                .orEmpty(),
        )
        // Phone is checked for presence and then for format; the country code is not validated
        // here.
        validation.isPhoneValid(
            profileModel.phone.get()
                ?.trim(),
            AppController.context.get()
                ?.getString(R.string.valid_phone)
                .orEmpty(),
        )
        return validation.isValid()
    }
}
