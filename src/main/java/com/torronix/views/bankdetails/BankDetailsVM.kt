/*
 * Validates and uploads a driver's bank details, then moves to the next screen. Each row of the
 * adapter is a bank field whose checkbox state or text input is checked against its required flag
 * when Next is pressed, and the accepted rows become a JSON array sent as "bankData" together with
 * authToken. The returned LoginData decides the next step: from the side menu it is stored and the
 * screen closes, otherwise the required-documents lookup picks upload documents, vehicle info or
 * sign-up complete. authToken and fromSideMenu should be set before Next is tapped, since both are
 * read only at upload time.
 */
package com.torronix.views.bankdetails

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torronix.R
import com.torronix.datastore.DataStoreUtil
import com.torronix.datastore.LOGIN_DATA
import com.torronix.models.BankModel
import com.torronix.models.BaseResponse
import com.torronix.models.logindata.LoginData
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.utils.AppController
import com.torronix.utils.JsonUtilities
import com.torronix.utils.hitRequiredDocs
import com.torronix.utils.navigateBack
import com.torronix.utils.navigateWithId
import com.torronix.utils.showPositiveAlerter
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response
import javax.inject.Inject

class BankDetailsVM @Inject constructor(
    val repository: Repository,
    private val dataStore: DataStoreUtil,
    private val gson: Gson
) : ViewModel() {

    /**
     * Rows are BankModel items whose isChecked and input values are read directly when the payload
     * is built, so any edits made in the list reach the request.
     */
    val recyclerAdapter = RecyclerAdapter<BankModel>(R.layout.bank_model)

    var fromSideMenu = false
    /**
     * Elapsed-realtime stamp of the last accepted click, used by onClick to drop repeats.
     */
    private var mLastClickTime: Long = 0

    init {
        // Only taps on the llCheckBox view flip the row's isChecked; taps elsewhere in a row are
        // ignored.
        recyclerAdapter.setOnItemClick { v, pos, _ ->
            val c = recyclerAdapter.getItemAt(pos)
            if (v.id == R.id.llCheckBox) {
                c.isChecked = !c.isChecked
                recyclerAdapter.notifyItemChanged(pos, c)
            }
        }
    }

    /**
     * Sent with both the upload and the required-docs request, and written into the returned
     * LoginData.
     */
    var authToken = ""

    fun onClick(v: View) {
        // Clicks less than 1000 ms apart are ignored: with a click accepted at 5000, a click at
        // 5600 is dropped and one at 6100 is handled.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return
        mLastClickTime = SystemClock.elapsedRealtime()
        when (v.id) {
            R.id.btnNext -> {
                val jsonArray = JSONArray()
                var isValid = true
                val context = AppController.context.get()
                // Validation stops at the first failing row and shows one alert; isValid stays
                // false, so nothing is uploaded even if the context is null and no alert appears.
                for (model in recyclerAdapter.allItems) {
                    when {
                        model.required == true && model.type == "CHECKBOX" && !model.isChecked -> {
                            context?.showPositiveAlerter("Please check ${model.name}")
                            isValid = false
                            break
                        }
                        else -> {
                            val outputEmpty = model.input.get().isNullOrBlank()
                            if (model.required == true && model.type != "CHECKBOX") {
                                if (outputEmpty) {
                                    context?.showPositiveAlerter("Please add ${model.name}")
                                    isValid = false
                                    break
                                }
                            }
                            // Optional text fields left blank are left out of the payload, while
                            // checkbox rows are always sent with their checked state.
                            if (model.type != "CHECKBOX" && outputEmpty) continue
                        }
                    }
                    val jsonObject = JSONObject().apply {
                        put("bankFieldId", model._id)
                        if (!model.input.get().isNullOrBlank())
                            put("output", model.input.get()?.trim())
                        if (model.type == "CHECKBOX")
                            put("checked", model.isChecked)
                    }
                    jsonArray.put(jsonObject)
                }
                if (isValid) {
                    hitBankDetails(v, jsonArray)
                }
            }
            R.id.ivBack -> {
                v.navigateBack()
            }
        }
    }

    /**
     * Exceptions thrown while setting up or running makeCall are only printed, so the user stays
     * on this screen.
     */
    private fun hitBankDetails(v: View, jsonArray: JSONArray) = viewModelScope.launch {
        try {
            repository.makeCall(true, object : ApiProcessor<Response<BaseResponse<LoginData, Any>>> {
                override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<LoginData, Any>> {
                    return retrofitApi.uploadBankDetails(
                        authToken, JsonUtilities.getRequestBody(
                            JSONObject().apply {
                                put("bankData", jsonArray)
                            }
                        )
                    )
                }

                override fun onResponse(res: Response<BaseResponse<LoginData, Any>>) {
                    res.body()?.data?.let { response ->
                        response.token = authToken
                        // Opened from the side menu, the profile is saved and the screen closes
                        // without checking documents.
                        if (fromSideMenu) {
                            dataStore.saveObject(LOGIN_DATA, response)
                            AppController.loginData = response
                            v.navigateBack()
                            return
                        }
                        hitRequiredDocs(repository, authToken) { data ->
                            // type 0 documents are required, type 1 belong to vehicle info
                            val requiredDoc = data.filter { it.type == 0.0 }
                            val optDoc = data.filter { it.type == 1.0 }
                            when {
                                // Required documents take priority: if the lookup returns both
                                // type 0 and type 1 items, only the upload-docs screen is opened,
                                // and it receives only the type 0 list.
                                requiredDoc.isNotEmpty() -> {
                                    dataStore.saveObject(LOGIN_DATA, response)
                                    val bundle = Bundle().apply {
                                        putString("Auth", authToken)
                                        putBoolean("isApproved", response.isApproved)
                                        putString("requiredDocs", gson.toJson(requiredDoc))
                                    }
                                    v.navigateWithId(R.id.action_bankDetails_to_uploadDocs, bundle)
                                }
                                optDoc.isNotEmpty() -> {
                                    dataStore.saveObject(LOGIN_DATA, response)
                                    val bundle = Bundle().apply {
                                        putString("auth", authToken)
                                        putString("requiredDocs", gson.toJson(optDoc))
                                    }
                                    v.navigateWithId(R.id.action_bankDetails_to_vehicleInfo, bundle)
                                }
                                else -> v.navigateWithId(R.id.action_bankDetails_to_signUpComplete)
                            }
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
