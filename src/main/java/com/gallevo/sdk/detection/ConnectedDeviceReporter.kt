package com.gallevo.sdk.detection

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import com.gallevo.sdk.data.GallevoBluetoothDevice
import com.gallevo.sdk.utilities.BluetoothUtil
import com.gallevo.sdk.utilities.Clock

/** Records the Bluetooth devices connected during a trip. */
@SuppressLint("MissingPermission")
internal object ConnectedDeviceReporter {
  /** Stores a connection of each device, lasting the timeout from now. */
  @JvmStatic
  fun report(devices: List<BluetoothDevice>, context: Context, timeout: Long) {
    val dataStore = DataStore2.getInstance() ?: return
    val now = Clock.now()
    for ((index, device) in devices.withIndex()) {
      val record = GallevoBluetoothDevice()
      record.timestamp = now + index
      record.deviceId = device.address
      record.connectionTimestamp = now
      record.disconnectionTimestamp = now + timeout
      record.majorClass = device.bluetoothClass?.majorDeviceClass ?: -1
      record.minorClass = device.bluetoothClass?.deviceClass ?: -1
      dataStore.store(record)
    }
  }

  /** The bonded device with the id (its address), or null. */
  @JvmStatic
  fun findConnectedDevice(context: Context, preferences: GallevoSharedPreferences, id: String): BluetoothDevice? =
    BluetoothUtil.getPairedBluetoothDevices(context)?.firstOrNull { it.address == id }
}
