/*
 * Names a weekly point in time by day, hour and minutes.
 */
package com.gallevo.sdk.detection

import com.gallevo.sdk.GallevoDayOfWeek

data class ShiftTime(
  val dayOfWeek: GallevoDayOfWeek,
  val hour: Int,
  val minutes: Int
)
