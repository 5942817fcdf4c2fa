/*
 * Listens for BLE advertisements and keeps those whose manufacturer data under the APPLE id has
 * the expected layout and, when a UUID is given, that UUID. Each match goes to DataStore2 as a
 * ScannedBeaconInfo. startScanning and stopScanning register and unregister the same callback
 * object, so a scan is stopped only through the instance that started it.
 */
package com.gallevo.sdk.services

import android.annotation.SuppressLint
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import com.gallevo.sdk.data.ScannedBeaconInfo
import com.gallevo.sdk.detection.DataStore2
import com.gallevo.sdk.utilities.BluetoothUtil
import com.gallevo.sdk.utilities.Clock
import com.gallevo.sdk.utilities.Logger
import java.nio.ByteBuffer
import java.util.UUID

/**
 * Scans for the vehicle beacons (iBeacon frames with the settings' UUID) during a trip and stores
 * each one seen.
 */
@SuppressLint("MissingPermission")
class BeaconScanner(private val context: Context, private val uuid: UUID?) {
  private val callback = object : ScanCallback() {
    override fun onScanResult(callbackType: Int, result: ScanResult) {
      val frame = result.scanRecord?.getManufacturerSpecificData(APPLE) ?: return
      // Frames shorter than 23 bytes, or without the two expected lead bytes, are dropped, so the
      // 20 bytes read below always exist.
      if (frame.size < 23 || frame[0] != 0x02.toByte() || frame[1] != 0x15.toByte()) return
      val buffer = ByteBuffer.wrap(frame, 2, 20)
      val seen = UUID(buffer.long, buffer.long)
      // A null uuid accepts every beacon.
      if (uuid != null && seen != uuid) return
      val info = ScannedBeaconInfo()
      info.uuid = seen
      // The mask turns the signed short into 0..65535. For example, bytes FF FE read as -2 and
      // become 65534.
      info.major = buffer.short.toInt() and 0xffff
      info.minor = buffer.short.toInt() and 0xffff
      info.rssi = result.rssi
      info.timestamp = Clock.now()
      DataStore2.getInstance()?.saveScannedBeaconInfo(info)
    }
  }

  fun startScanning() {
    val scanner = BluetoothUtil.getBluetoothManager(context).adapter?.bluetoothLeScanner ?: return
    try {
      scanner.startScan(callback)
    } catch (e: SecurityException) {
      Logger.log("BeaconScanner", "startScanning", "Cannot scan for beacons: ${e.message}")
    }
  }

  fun stopScanning() {
    val scanner = BluetoothUtil.getBluetoothManager(context).adapter?.bluetoothLeScanner ?: return
    try {
      scanner.stopScan(callback)
    } catch (e: SecurityException) {
      Logger.log("BeaconScanner", "stopScanning", "Cannot stop the beacon scan: ${e.message}")
    }
  }

  companion object {
    private const val APPLE = 0x004C
  }
}
