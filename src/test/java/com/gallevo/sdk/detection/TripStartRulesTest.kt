/*
 * Checks the trip start thresholds of both in-vehicle algorithms by feeding made-up recognized
 * activities straight to TripStartDetector. Each test first stores an authenticated SDK state with
 * its own settings, and those settings choose the algorithm: "{}" gives the Google one, and naming
 * fused_activity_v1 gives the fused one. Each case gives one current activity and, where needed,
 * the last one before it.
 */
package com.gallevo.sdk.detection

import com.gallevo.sdk.GallevoDriveDetectionMode
import com.gallevo.sdk.data.RecognizedActivity
import com.gallevo.sdk.setUpAsAuthenticated
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TripStartRulesTest {
  private val context = RuntimeEnvironment.getApplication()
  /**
   * One instant per test, so ageMillis is measured from a fixed point and a current activity has
   * age 0.
   */
  private val now = System.currentTimeMillis()

  private fun activity(confidence: Int, ageMillis: Long = 0, hms: Boolean = false, transition: Boolean = false) =
    RecognizedActivity().apply {
      inVehicleConfidence = confidence
      generatedAtTimestamp = now - ageMillis
      isFromHMS = hms
      isTransition = transition
    }

  private fun starts(current: RecognizedActivity, last: RecognizedActivity? = null) =
    TripStartDetector.detectTripStart(context, current, last).isTripStart

  @Test
  fun googleAlgorithmNeeds48OrTwiceNowPlusLastOf120WithinFiveMinutes() {
    // Default settings: the detector name asserted below shows that the Google rules apply.
    setUpAsAuthenticated(context, GallevoDriveDetectionMode.AUTO_ON)
    assertTrue(starts(activity(48)))
    assertFalse(starts(activity(47)))
    // The combined rule adds the current confidence twice and the last once: 2×40+40 = 120 passes,
    // while 2×40+39 = 119 below fails.
    assertTrue(starts(activity(40), activity(40, ageMillis = 60000)))
    assertFalse(starts(activity(40), activity(39, ageMillis = 60000)))
    // A last activity exactly five minutes old no longer counts, even at 120.
    assertFalse(starts(activity(40), activity(40, ageMillis = 5 * 60000)))
    // A reading older than two minutes starts nothing, even at full confidence.
    assertFalse(starts(activity(100, ageMillis = 2 * 60000 + 1))) // stale
    val result = TripStartDetector.detectTripStart(context, activity(100, transition = true), null)
    assertEquals("google_activity_v1", result.tripStartDetector)
    // The transition flag alone switches the reason between GoogleActivityTransition and
    // GoogleActivity.
    assertEquals(DetectionMode2.GoogleActivityTransition, result.tripStartReason)
    assertEquals(DetectionMode2.GoogleActivity, TripStartDetector.detectTripStart(context, activity(100), null).tripStartReason)
  }

  @Test
  fun fusedAlgorithmNeedsOver49FromHmsAndOver73OrADropFromOthers() {
    setUpAsAuthenticated(context, GallevoDriveDetectionMode.AUTO_ON,
      """{"classifierSettings": {"activities": [{"name": "fused_activity_v1"}]}}""")
    // HMS readings need over 49, while the others below need over 73 on their own.
    assertTrue(starts(activity(50, hms = true)))
    assertFalse(starts(activity(49, hms = true)))
    assertTrue(starts(activity(74)))
    assertFalse(starts(activity(73)))
    // Without that, a fall from the last reading starts a trip (70 to 60), a rise doesn't (50 to
    // 60), and a fall to 9 is too low to count.
    assertTrue(starts(activity(60), activity(70)))
    assertFalse(starts(activity(60), activity(50)))
    assertFalse(starts(activity(9), activity(70)))
    assertEquals(DetectionMode2.Auto, TripStartDetector.detectTripStart(context, activity(80), null).tripStartReason)
  }
}
