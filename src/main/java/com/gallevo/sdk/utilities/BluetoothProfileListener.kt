/*
 * Receives the result of a profile proxy request made by BluetoothUtil.requestConnectedDevices and
 * passes the devices connected on that profile to a callback. When the proxy connects, the
 * listener names the profile for logging, reads and logs the connected devices, and passes them to
 * onComplete. It then closes the proxy through the adapter it gets from appContext. A disconnect
 * is only logged. Each requested profile gets its own instance.
 */
package com.gallevo.sdk.utilities

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.Context

@SuppressLint("MissingPermission")
class BluetoothProfileListener(
    private val appContext: Context,
    private val onComplete: (List<BluetoothDevice>) -> Unit
) : BluetoothProfile.ServiceListener {

    override fun onServiceDisconnected(profile: Int) {
        // Profiles other than the four mapped ones give null, which is logged as the text null and
        // does not fail.
        val profileType = when (profile) {
            BluetoothProfile.HEADSET -> BluetoothProfileType.HEADSET
            BluetoothProfile.A2DP -> BluetoothProfileType.A2DP
            BluetoothProfile.GATT -> BluetoothProfileType.GATT
            BluetoothProfile.GATT_SERVER -> BluetoothProfileType.GATT_SERVER
            else -> null
        }
        Logger.log(
            "BluetoothProfileProxy",
            "onServiceDisconnected",
            "Disconnected for profile: ${profileType?.name}"
        )
    }

    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
        val profileType = when (profile) {
            BluetoothProfile.HEADSET -> BluetoothProfileType.HEADSET
            BluetoothProfile.A2DP -> BluetoothProfileType.A2DP
            BluetoothProfile.GATT -> BluetoothProfileType.GATT
            BluetoothProfile.GATT_SERVER -> BluetoothProfileType.GATT_SERVER
            else -> null
        }
        Logger.log(
            "BluetoothProfileProxy",
            "onServiceConnected",
            "Connected for profile: ${profileType?.name}"
        )
        // Reading connectedDevices can throw SecurityException when the connect permission is
        // missing, and in that case onComplete is not called for this profile.
        try {
            val result = proxy.connectedDevices
            for (device in result) {
                Logger.log(
                    "BluetoothProfileProxy",
                    "onServiceConnected",
                    "%s: %s",
                    device.name,
                    device.address
                )
            }
            // The callback runs before the finally block closes the proxy, so it gets the list
            // while the proxy is still open.
            onComplete(result)
        } catch (e: SecurityException) {
            Logger.log(
                "BluetoothProfileProxy",
                "onServiceConnected",
                "Could not get connected devices from profile proxy due to the following error: ${e.message}"
            )
        } finally {
            // The finally block runs whether the read succeeded, threw SecurityException or
            // onComplete threw, so the proxy handed to this listener is closed here.
            val bluetoothManager = BluetoothUtil.getBluetoothManager(appContext)
            bluetoothManager.adapter?.closeProfileProxy(profile, proxy)
        }
    }
}
