/*
 * Pairs a shift's start time with an end time that can be reassigned.
 */
package com.gallevo.sdk.detection

data class ShiftInterval(
  val startTime: ShiftTime,
  var endTime: ShiftTime
)
