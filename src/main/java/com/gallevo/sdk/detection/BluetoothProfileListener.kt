/*
 * Takes a Bluetooth profile proxy once its service connects and reads the devices that are
 * currently connected. It logs each device and posts a Runnable through HandlerHolder that passes
 * the list and the constructor's timeout to ConnectedDeviceReporter. The proxy is closed in a
 * finally block, so it is released whether the query succeeds or throws.
 */
package com.gallevo.sdk.detection

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.Context
import com.gallevo.sdk.utilities.BluetoothUtil
import com.gallevo.sdk.utilities.Logger

internal class BluetoothProfileListener(private val context: Context,
                                        private val timeout: Long) :
    BluetoothProfile.ServiceListener {
  /**
   * Nothing is kept between callbacks, because onServiceConnected already closes the proxy it
   * receives.
   */
  override fun onServiceDisconnected(profile: Int) {}

  override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
    Logger.debug("BluetoothProfileListener", "onServiceConnected",
        "Connected for bluetooth profile: $profile")
    try {
      val devices: List<BluetoothDevice> = proxy.getDevicesMatchingConnectionStates(connectionStates)
      for (device in devices) {
        Logger.debug("BluetoothProfileListener", "onServiceConnected", "%s: %s", device.name, device.address)
      }

      HandlerHolder.post(context, object : Runnable {
        override fun run() {
          ConnectedDeviceReporter.report(devices, context, timeout)
        }
      })
    } catch (exception: SecurityException) {
      Logger.debug("BluetoothProfileListener", "onServiceConnected",
          "Could not get connected devices" +
              " due to the following error: ${exception.message}")
    } finally {
      // The device list has already been copied out, so the proxy can be closed before the posted
      // Runnable runs.
      BluetoothUtil.getBluetoothManager(context).adapter?.closeProfileProxy(profile, proxy)
    }
  }

  companion object {
    /**
     * Only devices in STATE_CONNECTED are returned; connecting or disconnecting devices are left
     * out.
     */
    private val connectionStates = intArrayOf(
        BluetoothProfile.STATE_CONNECTED)
  }
}
