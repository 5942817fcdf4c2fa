package com.gallevo.sdk

import com.gallevo.sdk.detection.GallevoImpl
import com.gallevo.sdk.insurance.GallevoInsurance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
class SetupTest {
  private val context = RuntimeEnvironment.getApplication()

  @Test
  fun theLicenceServerRefusesTheKeyAndTheSdkStaysNotSetUp() {
    val backend = Backend().start()
    System.setProperty("gallevo.sdk.api", backend.url)
    try {
      var result: GallevoOperationResult? = null
      Gallevo.setup(context, GallevoConfiguration("SDK-KEY", "driver-7", GallevoDriveDetectionMode.INSURANCE),
        RecordingReceiver::class.java, TestNotificationProvider::class.java) { result = it }
      // Setup answers from other threads, so the callback is polled while the main looper runs,
      // for up to 15 seconds.
      waitFor("setup") { result != null }
      assertFalse(result!!.isSuccess)
      assertEquals(GallevoErrorCode.AUTHENTICATION_FAILED, result!!.errorCode)
      assertFalse(GallevoImpl.isSdkSetup(context))

      var period: GallevoOperationResult? = null
      GallevoInsurance.startDriveWithPeriod1(context) { period = it }
      // period is read straight after the call with no wait, so the refusal has to reach the
      // callback before startDriveWithPeriod1 returns; otherwise !! fails the test.
      assertEquals(GallevoErrorCode.SDK_NOT_SETUP, period!!.errorCode)
    } finally {
      System.clearProperty("gallevo.sdk.api")
      backend.stop()
    }
  }
}
