package com.gallevo.sdk

import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import com.gallevo.sdk.detection.GallevoSharedPreferences
import com.gallevo.sdk.utilities.computeDriverId
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** The app's receiver of the SDK's broadcasts, in the tests: it keeps what it gets. */
class RecordingReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    received.add(intent)
  }

  companion object {
    val received = CopyOnWriteArrayList<Intent>()

    fun actions(): List<String?> = received.map { it.action?.removePrefix("com.gallevo.sdk.") }
  }
}

class TestNotificationProvider : GallevoNotificationProvider {
  override fun getNotification(context: Context): Notification = Notification.Builder(context, "trips").build()
}

/**
 * The SDK as a successful setup leaves it, written through the SDK's own storage: the app's
 * configuration, the driver id, the settings the server sent, the app's receiver and provider.
 * (The licence server refuses every key, so setup itself can't get here.)
 */
fun setUpAsAuthenticated(context: Context, mode: GallevoDriveDetectionMode, settingsJson: String = "{}") {
  RecordingReceiver.received.clear()
  val configuration = GallevoConfiguration("SDK-KEY", "driver-7", mode)
  val preferences = GallevoSharedPreferences.getInstance(context)
  preferences.setGallevoConfiguration(configuration)
  preferences.setDriverId(computeDriverId("installation", "SDK-KEY", "", "driver-7", GallevoRegion.US))
  preferences.setAppIntentService(RecordingReceiver::class.java)
  preferences.setNotificationProvider(TestNotificationProvider::class.java)
  preferences.setSdkConfig(settingsJson)
  preferences.setSdkSetupInternally(true)
  // The app declares its receiver in its manifest; a test's receiver class can't be there, so an
  // instance is registered: Robolectric delivers the SDK's explicit broadcasts to it by its class.
  context.registerReceiver(RecordingReceiver(), IntentFilter("com.gallevo.sdk.drive_start"), Context.RECEIVER_NOT_EXPORTED)
}

/** Runs the main looper until the condition holds (the SDK answers from its own threads). */
fun waitFor(what: String, condition: () -> Boolean) {
  val deadline = System.currentTimeMillis() + 15000
  while (!condition()) {
    if (System.currentTimeMillis() > deadline) fail("Timed out waiting for $what")
    shadowOf(Looper.getMainLooper()).idle()
    Thread.sleep(20)
  }
}
