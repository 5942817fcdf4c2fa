/*
 * Robolectric test of an insurance period's life: period 2 with a tracking id starts a tagged
 * drive and broadcasts its start, stopPeriod ends it with end and analysis broadcasts, and an
 * invalid tracking id is refused. Each callback appends to one list, so indexes 0, 1 and 2 follow
 * the three calls.
 */
package com.gallevo.sdk

import com.gallevo.sdk.detection.GallevoImpl
import com.gallevo.sdk.insurance.GallevoInsurance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InsurancePeriodTest {
  private val context = RuntimeEnvironment.getApplication()

  @Test
  fun period2StartsATaggedDriveAndStopPeriodEndsAndAnalyzesIt() {
    setUpAsAuthenticated(context, GallevoDriveDetectionMode.INSURANCE)
    val results = ArrayList<GallevoOperationResult>()

    GallevoInsurance.startDriveWithPeriod2(context, "booking-42") { results.add(it) }
    assertTrue(results.single().isSuccess)
    val trip = GallevoImpl.getInstance()!!.getCurrentTrip()!!
    waitFor("drive start") { RecordingReceiver.actions() == listOf("drive_start") }
    val start = RecordingReceiver.received[0].getParcelableExtra<DriveStartInfo>("data")!!
    assertEquals("booking-42", start.trackingId)
    assertEquals(GallevoInsurancePeriod.Period2, start.insurancePeriod)
    assertEquals(trip.timestamp.toString(), start.driveId)

    GallevoInsurance.stopPeriod(context) { results.add(it) }
    assertTrue(results[1].isSuccess)
    assertNull(GallevoImpl.getInstance()!!.getCurrentTrip())
    waitFor("drive end and analysis") { RecordingReceiver.actions().size == 3 }
    assertEquals(listOf("drive_start", "drive_end", "drive_analyzed"), RecordingReceiver.actions())
    // The analysis broadcast carries the trip's timestamp as a long extra; the -1 default would
    // show the extra missing.
    assertEquals(trip.timestamp, RecordingReceiver.received[2].getLongExtra("data", -1))

    // An id with a space and a question mark is refused with INVALID_TRACKING_ID instead of
    // starting period 3.
    GallevoInsurance.startDriveWithPeriod3(context, "bad id?") { results.add(it) }
    assertEquals(GallevoErrorCode.INVALID_TRACKING_ID, results[2].errorCode)
  }
}
