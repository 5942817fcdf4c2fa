/*
 * Robolectric tests of pausing by business hours: each test has the test backend serve a shift
 * schedule, runs the refresh task directly and checks the pause state and resume time left in
 * preferences. start points the SDK's API at the backend through a system property and sets up an
 * authenticated auto-on state; stop undoes both. Times are built in UTC, matching the schedule's
 * timezone.
 */
package com.gallevo.sdk

import com.gallevo.sdk.detection.BusinessHoursManager
import com.gallevo.sdk.detection.GallevoSharedPreferences
import com.gallevo.sdk.detection.PauseManager
import com.gallevo.sdk.detection.PauseReason
import com.gallevo.sdk.services.RefreshBusinessHoursTask
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
class BusinessHoursTest {
  private val context = RuntimeEnvironment.getApplication()
  private val backend = Backend()
  private val utc = TimeZone.getTimeZone("UTC")

  @Before
  fun start() {
    backend.start()
    System.setProperty("gallevo.sdk.api", backend.url)
    setUpAsAuthenticated(context, GallevoDriveDetectionMode.AUTO_ON)
  }

  @After
  fun stop() {
    System.clearProperty("gallevo.sdk.api")
    backend.stop()
  }

  /**
   * Same clock time offset by whole days, so only date fields of the result are compared.
   */
  private fun day(offset: Int) = Calendar.getInstance(utc).apply { add(Calendar.DATE, offset) }

  private fun shift(day: Calendar, start: String, end: String) =
    """{"day": "${GallevoDayOfWeek.fromValue(day.get(Calendar.DAY_OF_WEEK)).name}", "start": "$start", "end": "$end"}"""

  private fun refresh(vararg shifts: String) {
    // The refresh job runs on the test thread with a fresh Job instead of being scheduled.
    backend.sdk.shifts["driver-7"] = """{"timezone": "UTC", "shifts": [${shifts.joinToString()}]}"""
    RefreshBusinessHoursTask(context).runJob(Job())
  }

  /** The resume time the pause holds, to the minute, as "day offset from today at HH:mm". */
  private fun pausedTill(): Calendar =
    Calendar.getInstance(utc).apply { timeInMillis = GallevoSharedPreferences.getInstance(context).pausedTillTimestamp!! }

  @Test
  fun outsideTheShiftsTrackingPausesUntilTheNextShift() {
    refresh(shift(day(1), "09:00", "17:00"))
    waitFor("business hours broadcast") { RecordingReceiver.received.isNotEmpty() }
    // single also checks that exactly one refresh broadcast was received.
    val broadcast = RecordingReceiver.received.single { it.action == "com.gallevo.sdk.refresh_business_hours" }
    assertEquals(1, broadcast.getParcelableExtra<GallevoShiftDetail>("data")!!.shifts.size)

    assertTrue(BusinessHoursManager.shouldTrack(context))
    assertTrue(PauseManager.isAutoTripTrackingPaused(context))
    assertEquals(PauseReason.BusinessHours, GallevoSharedPreferences.getInstance(context).pauseReason)
    // Example: the only shift is tomorrow 09:00-17:00, so the resume time is tomorrow at 09:00 and
    // its day of year equals day(1)'s.
    val till = pausedTill()
    assertEquals(day(1).get(Calendar.DAY_OF_YEAR), till.get(Calendar.DAY_OF_YEAR))
    assertEquals(9, till.get(Calendar.HOUR_OF_DAY))
    assertEquals(0, till.get(Calendar.MINUTE))
  }

  @Test
  fun aShiftOnlyEarlierTodayResumesAWeekLaterAndAShiftNowKeepsTracking() {
    // 00:00-00:00 is over for the day (unless it is 00:00 exactly): the next one is in a week.
    refresh(shift(day(0), "00:00", "00:00"))
    assertTrue(BusinessHoursManager.shouldTrack(context))
    assertEquals(day(7).get(Calendar.DAY_OF_YEAR), pausedTill().get(Calendar.DAY_OF_YEAR))

    PauseManager.resumeAutoTracking(context)
    assertTrue(PauseManager.isAutoTripTrackingPaused(context)) // business hours can't be lifted by hand

    // Puts the resume time 1 ms in the past so the old pause has expired; 00:00-23:59 then covers
    // now unless the test runs in the last UTC minute of the day, and shouldTrack turns false.
    GallevoSharedPreferences.getInstance(context).setPausedTillTimestamp(System.currentTimeMillis() - 1)
    refresh(shift(day(0), "00:00", "23:59"))
    assertFalse(BusinessHoursManager.shouldTrack(context))
  }
}
