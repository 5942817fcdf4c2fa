/*
 * Runs a paged document-upload step in which each page of pagerAdapter is one DocumentsData and
 * uploadDocs supplies the ViewPager2 that shows them. A Next tap validates the current page when
 * it is marked required, stops on an expired document, and then posts every page that has a
 * certificate number to the server. When the server answers, the pager moves forward one page, or
 * on the last page the flow navigates to sign-up completion or vehicle info. Image uploads and
 * date picks write their results into the adapter items and redraw that page. authToken and
 * uploadDocs must be set before these calls, or requests carry an empty token and page indexes
 * fall back to 0.
 */
package com.torronix.views.uploaddocuments

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import com.google.gson.Gson
import com.torronix.R
import com.torronix.datastore.DataStoreUtil
import com.torronix.datastore.LOGIN_DATA
import com.torronix.models.BaseResponse
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.utils.AppController
import com.torronix.utils.DateTimeUtil
import com.torronix.utils.JsonUtilities
import com.torronix.utils.datePickerCalendar
import com.torronix.utils.hitRequiredDocs
import com.torronix.utils.navigateWithId
import com.torronix.utils.showNegativeAlerter
import com.torronix.utils.showPositiveAlerter
import com.torronix.utils.uploadFile
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

@HiltViewModel
class UploadDocumentsVM @Inject constructor(
    val repository: Repository,
    val gson: Gson,
    val dataStore: DataStoreUtil,
    val preferenceFile: PreferenceFile
) : ViewModel() {

    /**
     * Time of the last accepted tap, from elapsedRealtime, so the one-second throttle is not
     * affected by wall-clock changes.
     */
    private var mLastClickTime: Long = 0
    val pagerAdapter: RecyclerAdapter<DocumentsData> by lazy { RecyclerAdapter(R.layout.item_document_upload) }
    /**
     * Host that exposes the pager binding; while it or its binding is null, every current-page
     * lookup here reads as page 0.
     */
    var uploadDocs: UploadDocuments? = null
    var isFrontImage = false
    var stage = ObservableField(0)
    /**
     * Sent unchanged as the auth argument of every upload and save request and passed to vehicle
     * info.
     */
    var authToken: String = ""
    /**
     * When true, the last page always ends at sign-up completion, whatever the vehicles setting
     * says.
     */
    var skipVehicleInfo: Boolean = false
    fun onClick(view: View) {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        when (view.id) {
            R.id.btnNext -> {
                // Validation runs only when require is exactly true; a null or false flag sends
                // the page straight to manageNext.
                if (pagerAdapter.getItemAt(uploadDocs?.binding?.viewPager2?.currentItem?:0).require==true) {
                    if (isDataValid(uploadDocs?.binding?.viewPager2?.currentItem?:0))
                        manageNext(view)
                } else {
                    manageNext(view)
                }
            }
            R.id.ivBack -> manageBack(view)
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows one alert and returns
     * false; with no live context the alert is skipped but the result is still false.
     */
    private fun isDataValid(position: Int): Boolean {
        val mContext = AppController.context.get()
        val documentsData = pagerAdapter.getItemAt(position)
        // A front image is demanded only when the item reports its front side visible; the
        // back-image check below follows the same rule.
        if (documentsData.isFrontVisible() && documentsData.frontImageFile.isNullOrBlank()) {
            mContext?.let {
                showPositiveAlerter(mContext, mContext.getString(R.string.empty_front_image))
            }
            return false
        }
        if (documentsData.isBackVisible() && documentsData.backImageFile.isNullOrBlank()) {
            mContext?.let {
                showPositiveAlerter(mContext, mContext.getString(R.string.empty_back_image))
            }
            return false
        }
        // Unlike the images and dates, a certificate number is required on every page this method
        // validates.
        val certificateNumber = documentsData.numberText.get()
        if (certificateNumber.isNullOrBlank()) {
            mContext?.let {
                showPositiveAlerter(
                    mContext, mContext.getString(
                        R.string.empty_certificate_number,
                        pagerAdapter.getItemAt(position).name
                    )
                )
            }
            return false
        }
        val issueDate = documentsData.issueDateText.get()
        // A blank issue date is an error only when isIssueDate is set.
        if (issueDate.isNullOrBlank() && documentsData.isIssueDate) {
            mContext?.let {
                showPositiveAlerter(
                    mContext,
                    mContext.getString(R.string.empty_issue_date)
                )
            }
            return false
        }
        // A typed date is checked even when the date is optional, so a wrong optional date still
        // blocks Next.
        if (!issueDate.isNullOrBlank()) {
            // It needs at least 10 characters and a non-null parse, so "5-3-2024" (8 characters)
            // fails before parsing is tried.
            if (!(issueDate.length >= 10 && DateTimeUtil.checkDaterValid(issueDate) != null)) {
                // The bad text is cleared so the field shows empty and must be entered again.
                documentsData.issueDateText.set("")
                mContext?.let {
                    showPositiveAlerter(
                        mContext,
                        mContext.getString(R.string.invalid_issue_date)
                    )
                }
                return false
            }
        }
        val expireDate = documentsData.expireDateText.get()
        if (expireDate.isNullOrBlank() && documentsData.isExpiryDate) {
            mContext?.let {
                showPositiveAlerter(
                    mContext,
                    mContext.getString(R.string.empty_expiry_date)
                )
            }

            return false
        }
        // An optional expiry date left blank passes here, because every earlier check has already
        // succeeded.
        if (expireDate.isNullOrBlank()) {
            return true
        } else {
            if (!(expireDate.length >= 10 && DateTimeUtil.checkDaterValid(expireDate) != null)) {
                documentsData.expireDateText.set("")
                mContext?.let {
                    showPositiveAlerter(
                        mContext,
                        mContext.getString(R.string.invalid_expire_date)
                    )
                }
                return false
            }
        }
        return true
    }

    /**
     * Steps back one pager page; on the first page, or with no pager, it leaves the screen through
     * the navigation controller.
     */
    fun manageBack(view: View) {
        try {
            if ((uploadDocs?.binding?.viewPager2?.currentItem ?: 0) > 0) {
                uploadDocs?.binding?.viewPager2?.let { it.currentItem = it.currentItem - 1 }
            } else {
                view.findNavController().navigateUp()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun manageNext(view: View) {
        try {
            val currentItem = uploadDocs?.binding?.viewPager2?.currentItem ?: 0
            // An expired document shows a negative alert and stops the step, so the save request
            // is not sent.
            if (pagerAdapter.getItemAt(currentItem).isExpiredEdit())
                return view.context.showNegativeAlerter("Your document ${pagerAdapter.getItemAt(currentItem).name} has been expired. Please update.")
            hitSaveDocumentApi(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The page index is read once when the upload starts, so the returned value goes to the page
     * that was current at that moment even if the user swipes meanwhile.
     */
    fun hitUploadFile(file: File, isFront: Boolean) = viewModelScope.launch {
        try {
            val currentItem = uploadDocs?.binding?.viewPager2?.currentItem ?: 0
            uploadFile(repository, file, authToken) {
                if (isFront)
                    pagerAdapter.getItemAt(currentItem).frontImageFile = it
                else
                    pagerAdapter.getItemAt(currentItem).backImageFile = it
                // Passing the item as payload redraws only that page so it shows the new image.
                pagerAdapter.notifyItemChanged(currentItem, pagerAdapter.getItemAt(currentItem))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The picked string is stored in both the plain field and its observable text; isDataValid and
     * the save request read only the observable text.
     */
    fun showDatePicker(isIssueDate: Boolean, position: Int) {
        try {
            datePickerCalendar(isIssueDate) { str ->
                if (isIssueDate) {
                    pagerAdapter.getItemAt(position).issueDate = str
                    pagerAdapter.getItemAt(position).issueDateText.set(str)
                } else {
                    pagerAdapter.getItemAt(position).expiryDate = str
                    pagerAdapter.getItemAt(position).expireDateText.set(str)
                }
                pagerAdapter.notifyItemChanged(position, pagerAdapter.getItemAt(position))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds one request from every page, not just the current one, so each Next sends all filled
     * documents again.
     */
    fun hitSaveDocumentApi(view: View) = viewModelScope.launch {
        try {
            var jsonObject: JSONObject? = null
            val list = pagerAdapter.allItems
            val jsonArray = JSONArray()
            // Only documents with a certificate number are sent; dates go out as yyyy-MM-dd
            list.forEach {
                val certificateNumber = it.numberText.get()
                // A page without a certificate number is left out even if its images were
                // uploaded; with three pages where only two have numbers, the doc array holds two
                // objects.
                if (!certificateNumber.isNullOrBlank()) {
                    JSONObject().apply {
                        put("documentId", it._id)
                        if (!it.frontImageFile.isNullOrBlank())
                            put("image", it.frontImageFile)
                        put("certificateNumber", certificateNumber)
                        if (!it.backImageFile.isNullOrBlank())
                            put("backImage", it.backImageFile)
                        val issueDate = it.issueDateText.get()
                        if (!issueDate.isNullOrBlank())
                            // The save step reads the stored text as dd-MM-yyyy, so 05-03-2024 is
                            // sent as 2024-03-05.
                            put(
                                "issueDate", DateTimeUtil.convertTimeFormat(
                                    issueDate.trim(),
                                    "dd-MM-yyyy",
                                    "yyyy-MM-dd"
                                )
                            )
                        val expireDate = it.expireDateText.get()
                        if (!expireDate.isNullOrBlank())
                            put(
                                "expiryDate", DateTimeUtil.convertTimeFormat(
                                    expireDate.trim(),
                                    "dd-MM-yyyy",
                                    "yyyy-MM-dd"
                                )
                            )
                        jsonArray.put(this)
                    }
                }
            }
            // The array is wrapped as {"doc": [...]}, which is the body uploadDocs receives.
            JSONObject().apply {
                put("doc", jsonArray)
                jsonObject = this
            }
            // The check is on the adapter's item count, not on the array, so a request with an
            // empty doc array is still sent when no page has a number.
            if (list.isNotEmpty())
                repository.makeCall(true, object : ApiProcessor<Response<BaseResponse<Any, Any>>> {
                    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<Any, Any>> {
                        // jsonObject was assigned just above, before the call was made.
                        return retrofitApi.uploadDocs(authToken, JsonUtilities.getRequestBody(jsonObject!!))
                    }

                    // The response body is not read; moving on depends only on this callback being
                    // called.
                    override fun onResponse(res: Response<BaseResponse<Any, Any>>) {
                        val currentItem = uploadDocs?.binding?.viewPager2?.currentItem?:0
                        // Only the last page ends the flow; any earlier page just advances the
                        // pager.
                        if (currentItem == pagerAdapter.itemCount-1) {
                            if (skipVehicleInfo) {
                                // Login data and the stored auth key are cleared before sign-up
                                // completion, so the finished sign-up does not keep a session.
                                dataStore.removeKey(LOGIN_DATA) {}
                                preferenceFile.storeKey("auth", "")
                                navigateWithId(
                                    view,
                                    R.id.action_uploadDocuments_to_signUpComplete
                                )
                            } else {
                                // With vehicles enabled, required documents are fetched first and
                                // only entries whose type equals 1.0 are forwarded.
                                if (AppController.globalSettings?.isVehicles==true) {
                                    hitRequiredDocs(
                                        repository,
                                        authToken
                                    ) { requiredDocsList ->
                                        val docList = requiredDocsList.filter { it.type == 1.0 }
                                        // The stored auth key is cleared, but the token still
                                        // reaches vehicle info through the bundle, and login data
                                        // is kept.
                                        preferenceFile.storeKey("auth", "")
                                        navigateWithId(
                                            view,
                                            R.id.action_uploadDocuments_to_vehicleInfo,
                                            Bundle().apply {
                                                putString("auth", authToken)
                                                putString("requiredDocs", gson.toJson(docList))
                                            }
                                        )
                                    }
                                } else {
                                    dataStore.removeKey(LOGIN_DATA) {}
                                    preferenceFile.storeKey("auth", "")
                                    navigateWithId(
                                        view,
                                        R.id.action_uploadDocuments_to_signUpComplete
                                    )
                                }
                            }
                        } else {
                            // On any page but the last, the pager moves forward by exactly one
                            // page.
                            uploadDocs?.binding?.viewPager2?.let { it.currentItem++ }
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
