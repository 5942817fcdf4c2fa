package com.gallevo.sdk.detection

import android.bluetooth.BluetoothDevice

/**
 * Takes the Bluetooth devices connected now: when one is an associated vehicle's stereo, the trip is
 * tagged with that vehicle.
 */
class VehicleTagCallback(private val manager: VehicleTaggingManager) : (List<BluetoothDevice>) -> Unit {
  override fun invoke(devices: List<BluetoothDevice>) {
    val addresses = devices.map { it.address }
    val vehicles = GallevoSharedPreferences.getInstance(GallevoImpl.getInstance().context).associatedVehicleInfoList
    val connected = vehicles.firstOrNull { it.bluetoothAddress != null && it.bluetoothAddress in addresses }
    if (connected != null) {
      manager.updateConnectedBluetoothStereoVehicleId(connected.vehicleId)
    }
  }
}
