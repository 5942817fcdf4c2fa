/*
 * Answers the Bluetooth permission checks below Android 12: scanning maps to BLUETOOTH_ADMIN and
 * connecting maps to BLUETOOTH, and each check is true only when AndroidApiHelper.hasPermission
 * reports a grant.
 */
package com.gallevo.sdk.utilities

import android.Manifest
import android.content.Context

class BluetoothLegacyPermissions : BluetoothPermissionChecker {
    override fun hasScanPermission(context: Context): Boolean {
        return AndroidApiHelper.hasPermission(
            context,
            Manifest.permission.BLUETOOTH_ADMIN
        )
    }

    override fun hasConnectPermission(context: Context): Boolean {
        return AndroidApiHelper.hasPermission(
            context,
            Manifest.permission.BLUETOOTH
        )
    }
}
