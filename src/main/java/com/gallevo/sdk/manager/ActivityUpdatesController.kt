package com.gallevo.sdk.manager

import android.content.Context

/**
 * Activity recognition from one provider: vehicle enter and exit transitions, and periodic
 * activity updates.
 */
interface ActivityUpdatesController {
  fun startActivityTransitionUpdates(context: Context): Boolean

  fun stopActivityTransitionUpdates(context: Context): Boolean

  fun startActivityUpdates(context: Context): Boolean

  fun stopActivityUpdates(context: Context)

  fun teardownActivityUpdates(context: Context)
}
