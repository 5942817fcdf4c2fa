package com.gallevo.sdk.detection

import android.content.Context
import com.gallevo.sdk.GallevoShiftDetail
import com.gallevo.sdk.data.CallbackType
import com.gallevo.sdk.data.Job
import com.gallevo.sdk.data.PauseTrackingInfo
import com.gallevo.sdk.manager.DebugDataManager
import com.gallevo.sdk.receiver.SdkCallbackManagerHelper
import com.gallevo.sdk.utilities.Clock
import com.gallevo.sdk.utilities.HttpClient
import com.gallevo.sdk.utilities.Logger
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

object BusinessHoursManager {
    @JvmStatic
    fun fetchBusinessHours(applicationContext: Context, shouldBroadcast: Boolean): GallevoShiftDetail? {
        var hasBusinessHoursChanged = true
        // Network calls CANNOT be made on the main thread.
        val preference = GallevoSharedPreferences.getInstance(applicationContext)
        val gallevoConfiguration = preference.getConfiguration()
        // driverId is URL-encoded because it is placed in a query string.
        val urlEncodedAppId =
            URLEncoder.encode(gallevoConfiguration.driverId, StandardCharsets.UTF_8.name())

        val apiPath = String.format("/sdk/v1/shift?user_id=%s",urlEncodedAppId);
        val sdkKey = preference.getConfiguration().sdkKey

        val response = HttpClient.sendRequest("businessHours", applicationContext, apiPath, sdkKey)
        // Only HTTP 200 continues. The listed error codes are logged before returning null, while
        // other codes return null silently.
        when (response.statusCode) {
            HttpURLConnection.HTTP_OK -> {
                Logger.log(
                    TAG,
                    "getBusinessHoursFromServer",
                    "Network call to refresh business hours is successful."
                )
            }
            HttpURLConnection.HTTP_NO_CONTENT,
            HttpURLConnection.HTTP_NOT_FOUND,
            HttpURLConnection.HTTP_INTERNAL_ERROR,
            HttpURLConnection.HTTP_BAD_REQUEST,
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                Logger.log(
                    TAG,
                    "getBusinessHoursFromServer",
                    "Failed to refresh business hours with the following code: " +
                        response.statusCode + " "
                )
                return null
            }
            else -> return null
        }

        // The poll time is taken only after a successful response.
        val requestTimestamp = Clock.getTimestamp()

        // We want to cancel business hours callbacks if they were scheduled.
        val dataStore = CentralDataStore.getInstance()
        val sdkCallbackDataStore = dataStore.getSdkCallbackDataStore()
        val allJobs = sdkCallbackDataStore.getCallbacks()
        val hasBusinessHoursJob = allJobs.any{
                job: Job -> job.getCallbackType() === CallbackType.BUSINESS_HOURS_CHANGED
        }
        // Any scheduled BUSINESS_HOURS_CHANGED callbacks are removed after a successful fetch.
        if (hasBusinessHoursJob) {
            sdkCallbackDataStore.removeCallbacks(-1,
                CallbackType.BUSINESS_HOURS_CHANGED)
        }

        preference.setLastBusinessHoursPollTimestamp(requestTimestamp)
        val responseData = String(response.bytes, StandardCharsets.UTF_8)
        val dailyBusinessHours = preference.getDailyBusinessHoursSchedule();
        val lastTrip = preference.getBusinessHoursSchedule();
        // The schedule counts as changed when nothing is stored or the response text differs.
        // Otherwise the record, the pause handling and the broadcast are all skipped.
        if (lastTrip == null || dailyBusinessHours != responseData) {
            preference.setBusinessHoursSchedule(responseData)
            val eventData = DebugDataManager.getKeyObject(
                GallevoSharedPreferences.getInstance(applicationContext), Clock.getTimestamp())
            eventData.put(JSON_FIELD_SUB_TYPE, SUB_TYPE_NAME)
            // The response body must be a JSON object, or this constructor throws JSONException.
            // By then the new schedule has already been stored.
            val data = JSONObject(responseData)
            val mdfV2 = GallevoImpl.getOrCreateInstance(applicationContext)!!.getMdfV2()
            mdfV2.recordEvent(MDF_TYPE_NAME, eventData, data)

            // A pause caused by business hours is closed here. Its span, from the paused-at time
            // to now, is saved, then the pause fields are cleared. !! requires a paused-at
            // timestamp whenever the reason is BusinessHours.
            if(preference.getPauseReason() === PauseReason.BusinessHours) {
                val trackingStart = preference.getPausedAtTimestamp()!!
                val tackingEnd = Clock.getTimestamp()
                val source = PauseSource.Auto
                val reason = preference.getPauseReason()
                val pauseInfo = PauseTrackingInfo(trackingStart, tackingEnd, source, reason)
                val dataStore = CentralDataStore.getInstance()
                dataStore.savePauseTrackingInfo(pauseInfo)

                //Delete trip pause fields
                val preferences = GallevoSharedPreferences.getInstance(applicationContext)
                preferences.setPausedAtTimestamp(-1);
                preferences.setPausedTillTimestamp(-1);
                preferences.setPauseReason(null);
            }
        }else{
            hasBusinessHoursChanged = false
        }

        // Parsed even when unchanged, so a 200 response always returns details.
        val businessHoursDetails: GallevoShiftDetail =
            BusinessHoursCalculator.parseShiftDetail(responseData)
        Logger.log(
            TAG, "getBusinessHoursFromServer",
            "Fetched Business Hours: $businessHoursDetails"
        )

        if (shouldBroadcast && hasBusinessHoursChanged) {
            Logger.log(
                TAG,
                "getBusinessHoursFromServer",
                "Broadcasting the updated business hours to the application"
            )
            SdkCallbackManagerHelper.broadcastBusinessHours(applicationContext, businessHoursDetails)
        }

        return businessHoursDetails
    }

    private const val TAG = "BusinessHoursManager"

    private const val SUB_TYPE_NAME = "BusinessHoursData"

    private const val MDF_TYPE_NAME = "BusinessHoursData"

    private const val JSON_FIELD_SUB_TYPE = "subType"
}
