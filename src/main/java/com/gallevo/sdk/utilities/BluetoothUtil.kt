/*
 * Queries the Bluetooth adapter for connected devices, paired devices and whether it is on. Each
 * query first needs the connect permission as AndroidApiHelper reports it. Connected devices
 * arrive asynchronously: requestConnectedDevices asks for an A2DP and a headset profile proxy, and
 * each BluetoothProfileListener gives that profile's devices to the shared callback. Paired
 * devices and the enabled state are read synchronously.
 */
package com.gallevo.sdk.utilities

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context

object BluetoothUtil {

    /**
     * This order sets the order of the proxy requests, and a device connected on both profiles can
     * be reported in both callbacks.
     */
    private val bluetoothProfiles =
        listOf(
            BluetoothProfileType.A2DP, BluetoothProfileType.HEADSET
        )

    @JvmStatic
    fun requestConnectedDevices(context: Context, onComplete: (List<BluetoothDevice>) -> Unit) {
        // Without the connect permission the method returns at once and onComplete is never
        // called.
        if (!AndroidApiHelper.hasBluetoothConnectPermission(context)) return
        // Each profile gets its own listener, so onComplete can run up to twice, for example once
        // with the A2DP devices and once with the headset devices, in whatever order the proxies
        // connect.
        for (profile in bluetoothProfiles) {
            val bluetoothAdapter = getBluetoothManager(context).adapter
            if (bluetoothAdapter == null) {
                Logger.log(
                    "BluetoothUtil",
                    "getConnectedDeviceList",
                    "Bluetooth is not supported on this device"
                )
                // A missing adapter skips this profile, and because the adapter lookup is the same
                // for both profiles, neither profile then reports.
                continue
            }
            Logger.log(
                "BluetoothUtil",
                "getConnectedDeviceList",
                "Bluetooth enabled: ${bluetoothAdapter.isEnabled}"
            )
            Logger.log(
                "BluetoothUtil",
                "getConnectedDeviceList",
                "Fetching list of connected bluetooth devices"
            )
            bluetoothAdapter.getProfileProxy(
                context,
                BluetoothProfileListener(context, onComplete),
                profile.profileId
            )
        }
    }

    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getPairedBluetoothDevices(context: Context): List<BluetoothDevice>? {
        // Stays null when Bluetooth is off, the connect permission is missing, there is no
        // adapter, bondedDevices is null or reading it throws SecurityException. Otherwise it
        // holds a list, which may be empty.
        var deviceList: List<BluetoothDevice>? = null
        if (isBluetoothEnabled(context)) {
            val bluetoothAdapter = getBluetoothManager(context).adapter
            if (bluetoothAdapter != null) {
                try {
                    val pairedDevices = bluetoothAdapter.bondedDevices
                    pairedDevices?.let {
                        deviceList = pairedDevices.toList()
                    }
                } catch (e: SecurityException) {
                    Logger.log(
                        "BluetoothUtil",
                        "getBluetoothPairedDevices",
                        "Get paired bluetooth devices error: ${e.message}"
                    )
                }

            }
        }
        return deviceList
    }

    @JvmStatic
    fun isBluetoothEnabled(context: Context): Boolean {
        // isEnabled is read only after the connect permission check passes.
        if (!AndroidApiHelper.hasBluetoothConnectPermission(context)) return false
        val bluetoothAdapter = getBluetoothManager(context).adapter
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled
    }

    @JvmStatic
    fun getBluetoothManager(context: Context): BluetoothManager {
        return context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }

}
