package com.gallevo.sdk.detection

import android.content.Context
import com.gallevo.sdk.manager.ActivityUpdater

/**
 * No-op implementation of [ActivityUpdater]. Returns false
 * for all queries and does nothing on updates.
 */
internal class NoOpModuleListener : ActivityUpdater {
  /**
   * Every query reports false and the update calls do nothing, so starting or stopping in any
   * order has no effect.
   */
  override fun isSupported(context: Context): Boolean = false
  override fun startUpdates(context: Context) {}
  override fun stopUpdates(context: Context) {}
  override fun hasPermissions(context: Context): Boolean = false
  override fun isUpdating(context: Context): Boolean = false
}
