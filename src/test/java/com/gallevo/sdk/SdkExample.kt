/*
 * Runs the public flow end to end and prints what an app would see: setup against the test
 * backend, an insurance period 2 started and stopped, every broadcast with its extras, and the
 * uploads the backend took in. The API property and the backend are undone in finally, so a failed
 * wait leaves neither behind for other tests.
 */
package com.gallevo.sdk

import com.gallevo.sdk.insurance.GallevoInsurance
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.Backend

/**
 * The example of the README: setup and an insurance period on the stand-ins, printing the callbacks
 * and the broadcasts the app's receiver gets. Run: mvn test -Dtest=SdkExample
 */
@RunWith(RobolectricTestRunner::class)
class SdkExample {
  private val context = RuntimeEnvironment.getApplication()

  @Test
  fun run() {
    val backend = Backend().start()
    System.setProperty("gallevo.sdk.api", backend.url)
    try {
      // Set only by the setup callback; waitFor below waits on it.
      var done = false
      Gallevo.setup(context, GallevoConfiguration("SDK-KEY", "driver-7", GallevoDriveDetectionMode.INSURANCE),
        RecordingReceiver::class.java, TestNotificationProvider::class.java) {
        println("setup: success=${it.isSuccess} errorCode=${it.errorCode}")
        done = true
      }
      waitFor("setup") { done }

      println("-- from the state a successful setup leaves --")
      // Puts the SDK straight into the authenticated insurance state, with upload settings for the
      // Trip and TripSummary data types.
      setUpAsAuthenticated(context, GallevoDriveDetectionMode.INSURANCE,
        """{"uploadSettings": {"dataTypeConfigs": [{"dataType": "Trip"}, {"dataType": "TripSummary"}]}}""")
      GallevoInsurance.startDriveWithPeriod2(context, "booking-42") { println("period 2: success=${it.isSuccess}") }
      waitFor("drive start") { RecordingReceiver.received.size == 1 }
      GallevoInsurance.stopPeriod(context) { println("stopPeriod: success=${it.isSuccess}") }
      waitFor("analysis") { RecordingReceiver.received.size == 3 }
      for (intent in RecordingReceiver.received) {
        println("broadcast ${intent.action}: ${intent.extras?.let { e -> e.keySet().associateWith { e.get(it) } }}")
      }
      // At least two, as many as the data types configured above.
      waitFor("upload") { backend.sdk.uploads.size >= 2 }
      backend.sdk.uploads.forEach { println("uploaded ${it.dataType} (${it.payloadBytes} bytes)") }
    } finally {
      System.clearProperty("gallevo.sdk.api")
      backend.stop()
    }
  }
}
