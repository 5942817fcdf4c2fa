/*
 * Loads the user's notifications page by page through the repository and splits each page by
 * creation time. Items created within the last 24 hours go to one adapter and the rest go to
 * another. Observable flags report whether each list is empty and whether any request has
 * finished. Construction starts the page-1 load. The public counters isLoading, totalPage and
 * pageNo hold paging state that the callbacks update. A debounced click handler hides the keyboard
 * and navigates back.
 */
package com.torronix.views.notification

import android.app.Activity
import android.os.SystemClock
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torronix.R
import com.torronix.datastore.DataStoreUtil
import com.torronix.models.BaseResponse
import com.torronix.models.NotificationModel
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.utils.AppController
import com.torronix.utils.DateTimeUtil
import com.torronix.utils.navigateBack
import com.torronix.validations.ValidatorUtils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

class NotificationVM @Inject constructor(
    private val repository: Repository, val dataStoreUtil: DataStoreUtil,
    val preferenceFile: PreferenceFile
) : ViewModel() {

    /**
     * Measured on the elapsedRealtime clock and starting at 0, so the first click passes the gate
     * unless the device booted less than a second ago.
     */
    private var mLastClickTime: Long = 0
    /**
     * Set to true when a request starts and cleared in both onResponse and onError.
     */
    var isLoading = false
    /**
     * Replaced on every successful response. A missing or non-numeric header gives 0, not the
     * initial 1.
     */
    var totalPage = 1
    var pageNo = 1

    /**
     * Notifications of the last day; adapterOlder holds the rest.
     */
    val adapterRecent by lazy { RecyclerAdapter<NotificationModel>(R.layout.rv_notification) }
    /**
     * Both adapters use the same row layout and differ only in which items they receive.
     */
    val adapterOlder by lazy { RecyclerAdapter<NotificationModel>(R.layout.rv_notification) }
    /**
     * Recomputed only after a successful response. An error leaves the previous value.
     */
    val noRecentNotification by lazy { ObservableField(false) }
    val noOlderNotification by lazy { ObservableField(false) }
    /**
     * Set to true by both success and error and never reset here, so it marks that a request
     * finished, not that it succeeded.
     */
    val dataReceived by lazy { ObservableField(false) }

    init {
        // Requests page 1 as soon as the ViewModel is built, before any view binds to it.
        notifications(pageNo)
    }

    fun onClick(view: View) {
        // Drops clicks that come within 1000 ms of the last accepted one. With a click accepted at
        // 5000, a click at 5600 is dropped and one at 6000 passes, because 1000 is not less than
        // 1000.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        try {
            // If the stored context is not an Activity, the cast throws and the catch logs it,
            // which also skips the back navigation below.
            ValidatorUtils.hideSoftKeyboard(AppController.context.get() as Activity)
            when (view.id) {
                R.id.ivBack -> view.navigateBack()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads one page: page 1 replaces the lists, later pages are appended. The page number goes
     * out as a header.
     */
    fun notifications(page: Int) = viewModelScope.launch {
        isLoading = true
        repository.makeCall(page == 1, object : ApiProcessor<Response<BaseResponse<ArrayList<NotificationModel>, Any>>> {
            override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<ArrayList<NotificationModel>, Any>> {
                // Sends the stored auth value, or an empty string when none is saved.
                return retrofitApi.getNotifications(preferenceFile.retrieveKey("auth").orEmpty(), page)
            }

            override fun onResponse(res: Response<BaseResponse<ArrayList<NotificationModel>, Any>>) {
                isLoading = false
                // A header of "5" gives 5. A header of "abc", or no header, gives 0.
                totalPage = res.headers()["x-total-pages"]?.toIntOrNull() ?: 0
                // A null body or null data counts as an empty page. Items are split page by page,
                // so a recent item on page 2 still lands in the recent list.
                val (recent, older) = res.body()?.data.orEmpty().partition { isRecent(it.createdAt) }
                if (page == 1) {
                    adapterRecent.addItems(recent)
                    adapterOlder.addItems(older)
                } else {
                    adapterRecent.appendItems(recent)
                    adapterOlder.appendItems(older)
                }
                // Computed from each adapter's total after the merge, not from this page alone. If
                // page 2 brings no recent items, the flag stays false as long as page 1 had some.
                noRecentNotification.set(adapterRecent.itemCount == 0)
                noOlderNotification.set(adapterOlder.itemCount == 0)
                dataReceived.set(true)
            }

            override fun onError(message: String, responseCode: Int) {
                // Runs the interface's default error handling first. Neither list is touched on
                // failure.
                super.onError(message, responseCode)
                isLoading = false
                dataReceived.set(true)
            }
        })
    }

    private fun isRecent(createdAt: String?): Boolean {
        // A new formatter is built on each call, so no formatter instance is shared between calls.
        // The fixed locale keeps parsing independent of the device language.
        val format = SimpleDateFormat(DateTimeUtil.UTC_FORMAT, Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("GMT")
        // A null, unparseable or throwing timestamp returns false, so that item goes to the older
        // list.
        val time = createdAt?.let { runCatching { format.parse(it)?.time }.getOrNull() } ?: return false
        // An item from 23 hours ago gives 82,800,000 < 86,400,000, so it is recent, while one from
        // 25 hours ago is older. A timestamp in the future gives a negative difference and counts
        // as recent.
        return System.currentTimeMillis() - time < DAY_MILLIS
    }

    companion object {
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms. The final Long factor makes the product a Long.
         */
        private const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
