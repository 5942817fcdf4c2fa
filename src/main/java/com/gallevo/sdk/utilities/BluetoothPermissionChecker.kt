/*
 * Declares the Bluetooth scan and connect permission checks, each made against a context.
 */
package com.gallevo.sdk.utilities

import android.content.Context

interface BluetoothPermissionChecker {
  fun hasScanPermission(context: Context): Boolean

  fun hasConnectPermission(context: Context): Boolean
}
