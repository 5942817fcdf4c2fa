/*
 * Names four Bluetooth profiles, each carrying the platform's BluetoothProfile constant as its
 * profileId.
 */
package com.gallevo.sdk.utilities

import android.bluetooth.BluetoothProfile

enum class BluetoothProfileType(val profileId: Int) {
  HEADSET(BluetoothProfile.HEADSET),
  A2DP(BluetoothProfile.A2DP),
  GATT(BluetoothProfile.GATT),
  GATT_SERVER(BluetoothProfile.GATT_SERVER)
}
