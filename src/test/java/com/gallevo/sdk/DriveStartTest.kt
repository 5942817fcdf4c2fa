/*
 * Robolectric test that an in-vehicle enter transition starts an automatic drive whose start
 * broadcast reaches the app's receiver. It grants activity recognition, sets up an authenticated
 * auto-on state, starts the SDK and delivers one transition event. It then waits for the broadcast
 * and matches it against the current trip.
 */
package com.gallevo.sdk

import android.Manifest
import android.os.SystemClock
import com.gallevo.sdk.detection.GallevoImpl
import com.gallevo.sdk.detection.TripStartReason
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionEvent
import com.google.android.gms.location.DetectedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DriveStartTest {
  private val context = RuntimeEnvironment.getApplication()

  @Test
  fun enteringAVehicleStartsADriveThatReachesTheAppsReceiver() {
    shadowOf(context).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
    setUpAsAuthenticated(context, GallevoDriveDetectionMode.AUTO_ON)
    val sdk = GallevoImpl.getOrCreate(context)!!
    sdk.start(context)

    // Stamped with the current elapsed-realtime nanoseconds, the clock ActivityTransitionEvent
    // times use.
    val event = ActivityTransitionEvent(DetectedActivity.IN_VEHICLE, ActivityTransition.ACTIVITY_TRANSITION_ENTER,
      SystemClock.elapsedRealtimeNanos())
    assertEquals(1, ActivityRecognitionClient.sendTransitionEvents(context, listOf(event)))
    // Only a single drive_start action, with nothing else recorded, satisfies the wait.
    waitFor("drive start") { RecordingReceiver.actions() == listOf("drive_start") }

    val trip = sdk.getCurrentTrip()!!
    assertTrue(trip.isAutoStart)
    assertEquals(TripStartReason.GoogleActivityTransition, trip.tripStartReason)
    val info = RecordingReceiver.received[0].getParcelableExtra<DriveStartInfo>("data")!!
    // The drive id is the trip's start timestamp written as a decimal string.
    assertEquals(trip.timestamp.toString(), info.driveId)
  }
}
