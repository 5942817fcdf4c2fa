/*
 * Fetches the driver's shift schedule from the server and keeps a stored copy in
 * GallevoSharedPreferences, and decides whether automatic trip tracking should be paused because
 * the current time falls outside every stored shift. fetchBusinessHours must run off the main
 * thread, because it performs a network call. It cancels pending business-hours callbacks and
 * stores the new schedule. It also clears a business-hours pause when the schedule changed.
 * shouldTrack later reads that stored schedule, finds when the next shift starts, and hands that
 * time to PauseManager as the resume timestamp.
 */
package com.gallevo.sdk.detection

import android.content.Context
import com.gallevo.sdk.GallevoDayOfWeek
import com.gallevo.sdk.GallevoPauseAutoTrackingResult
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
import java.util.Calendar

// Note: If this changes to a class, the JVM static
// should be removed.
object BusinessHoursManager {
    @JvmStatic
    fun fetchBusinessHours(applicationContext: Context, shouldBroadcast: Boolean): GallevoShiftDetail? {
        // Starts as true and turns false only when the server schedule matches what is already
        // stored; it gates the broadcast at the end.
        var hasBusinessHoursChanged = true
        // Network calls CANNOT be made on the main thread.
        val preference = GallevoSharedPreferences.getInstance(applicationContext)
        val gallevoConfiguration = preference.getConfiguration()
        val urlEncodedAppId =
            URLEncoder.encode(gallevoConfiguration.driverId, StandardCharsets.UTF_8.name())

        // The URL-encoded driver id goes in as the user_id query parameter of the shift endpoint.
        val apiPath = String.format("/sdk/v1/shift?user_id=%s",urlEncodedAppId);
        val sdkKey = preference.getConfiguration().sdkKey

        val response = HttpClient.sendRequest("businessHours", applicationContext, apiPath, sdkKey)
        // Only HTTP 200 continues. The listed error codes are logged before returning null, and
        // any other status returns null without logging, so nothing is stored or cancelled on
        // failure.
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

        // Taken only after a successful response, so the poll timestamp saved below marks the last
        // successful fetch.
        val requestTimestamp = Clock.getTimestamp()

        // We want to cancel business hours callbacks if they were scheduled.
        val dataStore = CentralDataStore.getInstance()
        val sdkCallbackDataStore = dataStore.getSdkCallbackDataStore()
        val allJobs = sdkCallbackDataStore.getCallbacks()
        // Scans for a pending BUSINESS_HOURS_CHANGED callback first, so removeCallbacks is only
        // called when one exists.
        val hasBusinessHoursJob = allJobs.any{
                job: Job -> job.getCallbackType() === CallbackType.BUSINESS_HOURS_CHANGED
        }
        if (hasBusinessHoursJob) {
            sdkCallbackDataStore.removeCallbacks(-1,
                CallbackType.BUSINESS_HOURS_CHANGED)
        }

        // Recorded on every successful fetch, even when the schedule turns out to be unchanged.
        preference.setLastBusinessHoursPollTimestamp(requestTimestamp)
        val responseData = String(response.bytes, StandardCharsets.UTF_8)
        val dailyBusinessHours = preference.getDailyBusinessHoursSchedule();
        val lastTrip = preference.getBusinessHoursSchedule();
        // The stored schedule is replaced when none is stored yet or when the stored daily
        // schedule string differs from the response text; otherwise the fetch counts as unchanged.
        if (lastTrip == null || dailyBusinessHours != responseData) {
            preference.setBusinessHoursSchedule(responseData)
            val eventData = DebugDataManager.createBaseJson(
                GallevoSharedPreferences.getInstance(applicationContext), Clock.getTimestamp())
            eventData.put(JSON_FIELD_SUB_TYPE, SUB_TYPE_NAME)
            // JSONObject throws JSONException if the body is not a JSON object, which propagates
            // out of this method after the schedule has already been saved.
            val data = JSONObject(responseData)
            val mdfV2 = GallevoImpl.getOrCreateInstance(applicationContext)!!.getMdfV2()
            mdfV2.recordEvent(MDF_TYPE_NAME, eventData, data)

            // When the schedule changed and tracking is paused for business hours, the pause
            // interval up to now is saved as an automatic pause record, then the pause fields are
            // cleared. getPausedAtTimestamp()!! expects a pause start to be set whenever this
            // reason is set.
            if(preference.getPauseReason() === PauseReason.BusinessHours) {
                val pauseStart = preference.getPausedAtTimestamp()!!
                val pauseEnd = Clock.getTimestamp()
                val source = PauseSource.Auto
                val reason = preference.getPauseReason()
                val pauseInfo = PauseTrackingInfo(pauseStart, pauseEnd, source, reason)
                val dataStore = CentralDataStore.getInstance()
                dataStore.savePauseTrackingInfo(pauseInfo)

                //Delete trip pause fields
                val preferences = GallevoSharedPreferences.getInstance(applicationContext)
                // Uses -1 and a null reason as the cleared state for pause fields.
                preferences.setPausedAtTimestamp(-1);
                preferences.setPausedTillTimestamp(-1);
                preferences.setPauseReason(null);
            }
        }else{
            hasBusinessHoursChanged = false
        }

        // Parsed on every successful fetch, changed or not, so callers always get the current
        // details.
        val businessHoursDetails: GallevoShiftDetail =
            BusinessHoursCalculator.parseShiftDetail(responseData)
        Logger.log(
            TAG, "getBusinessHoursFromServer",
            "Fetched Business Hours: $businessHoursDetails"
        )

        // Apps are only notified when the caller asks for it and the stored schedule was actually
        // replaced.
        if (shouldBroadcast && hasBusinessHoursChanged) {
            Logger.log(
                TAG,
                "getBusinessHoursFromServer",
                "Broadcasting the updated business hours to the application"
            )
            SdkCallbackManagerHelper.dispatchShiftDetail(applicationContext, businessHoursDetails)
        }

        return businessHoursDetails
    }

    /**
     * Pauses the SDK when business hours are enabled and the current time is outside of them.
     *
     * Returns true if auto tracking is paused (or the SDK is not setup), false otherwise.
     */
     @JvmStatic
    fun shouldTrack(context: Context): Boolean {
      // An existing pause, for any reason, returns early without checking the schedule.
      if (PauseManager.isAutoTripTrackingPaused(context)){
        return true
      }

      // When business hours are disabled, nothing is paused here and the result is just the
      // current pause state.
      if (BusinessHoursCalculator.isEnabled(context)) {
        // If business hours are enabled.
        val now = Clock.now()
        val gallevoSharedPreferences = GallevoSharedPreferences.getInstance(context)
        val businessHoursSchedule = gallevoSharedPreferences.businessHoursSchedule
        // Without a schedule the current time is treated as within business hours
        var isWithinBusinessHours = true
        // With a schedule present, the time is outside business hours unless a shift for today
        // matches.
        if (businessHoursSchedule != null) {
          isWithinBusinessHours = false
          val currentCalendar =
            BusinessHoursCalculator.getCalendar(now, businessHoursSchedule.timeZone)
          val currentDay =
            GallevoDayOfWeek.fromValue(currentCalendar.get(Calendar.DAY_OF_WEEK)).name
          if (businessHoursSchedule.shiftsByDay.containsKey(currentDay)) {
            val currentHour = currentCalendar.get(Calendar.HOUR_OF_DAY)
            val currentMinute = currentCalendar.get(Calendar.MINUTE)
            val shifts = businessHoursSchedule.shiftsByDay[currentDay]
            if (shifts != null) {
              for (shift in shifts) {
                // Hour bounds are inclusive, and the minute checks trim the first and last hour.
                // For a 9:30–17:15 shift, 9:29 is skipped, 9:30 and 17:15 count as inside, and
                // 17:16 is skipped.
                if (currentHour >= shift.startTime.hour && currentHour <= shift.endTime.hour) {
                  if (currentHour == shift.startTime.hour &&
                    currentMinute < shift.startTime.minutes
                  ) {
                    continue
                  }
                  if (currentHour == shift.endTime.hour && currentMinute > shift.endTime.minutes) {
                    continue
                  }
                  isWithinBusinessHours = true
                  break
                }
              }
            }
          }
        }

        if (!isWithinBusinessHours) {
          Logger.log(
            "BusinessHoursManager",
            "pauseSdkIfOutsideBusinessHours",
            "The current timestamp $now is not within business hours. Pausing the SDK."
          )
          // The schedule is read again. If it is absent, the pause is requested with a resume
          // timestamp of -1.
          val schedule = GallevoSharedPreferences.getInstance(context).businessHoursSchedule
          val resumeTimestamp: Long
          if (schedule != null) {
            val shiftsByDay = schedule.shiftsByDay
            val calendar = BusinessHoursCalculator.getCalendar(now, schedule.timeZone)
            val today = calendar.get(Calendar.DAY_OF_WEEK)
            // Walks today and the following days in Calendar DAY_OF_WEEK numbering, wrapping from
            // 7 back to 1. The loop stops at the first day that yields a shift or when it is back
            // at today.
            var day = today
            var nextShift: ShiftInterval? = null
            // Find the next shift that has not started yet, starting from today
            do {
              val dayName = GallevoDayOfWeek.fromValue(day).name
              if (shiftsByDay.containsKey(dayName)) {
                if (today == day) {
                  val shifts = shiftsByDay[dayName]
                  if (shifts != null) {
                    for (shift in shifts) {
                      val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
                      val currentMinute = calendar.get(Calendar.MINUTE)
                      // On today, a shift is skipped if it has already started or starts in the
                      // current minute. At 10:05, a shift at 10:05 is skipped and one at 10:30 is
                      // chosen.
                      if (currentHour > shift.startTime.hour ||
                        currentHour >= shift.startTime.hour &&
                        currentMinute >= shift.startTime.minutes
                      ) {
                        continue
                      }
                      nextShift = shift
                      break
                    }
                  }
                } else {
                  // On later days the first listed shift is taken, so list order decides which
                  // shift counts as next.
                  nextShift = shiftsByDay[dayName]?.get(0)
                }
                if (nextShift != null) {
                  break
                }
              }
              day++
              if (day > 7) {
                day = 1
              }
            } while (day != today)

            // No later shift found: resume at today's first shift next week
            val isNextWeek: Boolean
            // No upcoming shift this week means resuming at today's first listed shift, a full
            // week ahead.
            if (nextShift == null) {
              nextShift = shiftsByDay[GallevoDayOfWeek.fromValue(today).name]?.get(0)
              isNextWeek = true
            } else {
              isNextWeek = false
            }
            val startTime = nextShift!!.startTime
            val daysToAdd: Int
            if (isNextWeek) {
              daysToAdd = GallevoDayOfWeek.values().size
            } else {
              val currentDay = calendar.get(Calendar.DAY_OF_WEEK)
              val startDay = startTime.dayOfWeek.value
              // Counts forward to the shift's weekday in Calendar numbering, using the enum size
              // as the week length. From Monday (2) to Thursday (5) that is 3 days; from Friday
              // (6) to Monday (2) it is size - 6 + 2.
              daysToAdd = if (startDay > currentDay) {
                startDay - currentDay
              } else if (startDay < currentDay) {
                GallevoDayOfWeek.values().size - currentDay + startDay
              } else {
                0
              }
            }
            // Only the date, hour and minute are changed, so seconds and milliseconds carry over
            // from the current time into the resume timestamp.
            calendar.add(Calendar.DATE, daysToAdd)
            calendar.set(Calendar.HOUR_OF_DAY, startTime.hour)
            calendar.set(Calendar.MINUTE, startTime.minutes)
            resumeTimestamp = calendar.timeInMillis
          } else {
            resumeTimestamp = -1L
          }

          val result =
            PauseManager.pauseAutoTracking(context, resumeTimestamp, PauseReason.BusinessHours)
          if (result != GallevoPauseAutoTrackingResult.SUCCESS) {
            Logger.log(
              "BusinessHoursManager",
              "pauseSdkIfOutsideBusinessHours",
              "Unable to pause the SDK outside business hours due to: ${result.message}"
            )
          } else {
            Logger.log(
              "BusinessHoursManager",
              "pauseSdkIfOutsideBusinessHours",
              "Successfully paused the SDK outside business hours."
            )
          }
        }
      }
      // Reads the pause state again, so a pause request that did not succeed yields false.
      return PauseManager.isAutoTripTrackingPaused(context)
    }

    private const val TAG = "BusinessHoursManager"

    /**
     * The debug event sub type and the recorded event type use the same string.
     */
    private const val SUB_TYPE_NAME = "BusinessHoursData"

    private const val MDF_TYPE_NAME = "BusinessHoursData"

    private const val JSON_FIELD_SUB_TYPE = "subType"
}
