/*
 * Answers the Bluetooth permission checks on Android 12 and later: scanning maps to BLUETOOTH_SCAN
 * and connecting maps to BLUETOOTH_CONNECT. AndroidApiHelper picks this class by SDK level.
 */
package com.gallevo.sdk.utilities

import android.Manifest
import android.content.Context

class BluetoothScanConnectPermissions : BluetoothPermissionChecker {
    override fun hasScanPermission(context: Context): Boolean {
        return AndroidApiHelper.hasPermission(
            context,
            Manifest.permission.BLUETOOTH_SCAN
        )
    }

    override fun hasConnectPermission(context: Context): Boolean {
        return AndroidApiHelper.hasPermission(
            context,
            Manifest.permission.BLUETOOTH_CONNECT
        )
    }

}
