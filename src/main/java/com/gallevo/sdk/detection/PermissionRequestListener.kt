package com.gallevo.sdk.detection

import android.content.Context

/** Asked when the SDK lacks a permission it needs (the location permission for geofences). */
interface PermissionRequestListener {
  fun requestPermission(context: Context)
}
