package com.gallevo.sdk.manager

import android.content.Context

/**
 * An optional activity module (the HMS one, or none): the controller's calls, and whether the
 * module can run here. A module implements what it has; the rest does nothing.
 */
interface ActivityUpdater : ActivityUpdatesController {
  override fun startActivityTransitionUpdates(context: Context): Boolean = false

  override fun stopActivityTransitionUpdates(context: Context): Boolean = false

  override fun startActivityUpdates(context: Context): Boolean = false

  override fun stopActivityUpdates(context: Context) {}

  override fun teardownActivityUpdates(context: Context) {}

  fun isSupported(context: Context): Boolean = true

  fun startUpdates(context: Context) {
    startActivityTransitionUpdates(context)
  }

  fun stopUpdates(context: Context) {
    stopActivityTransitionUpdates(context)
  }

  fun hasPermissions(context: Context): Boolean = true

  fun isUpdating(context: Context): Boolean = false
}
