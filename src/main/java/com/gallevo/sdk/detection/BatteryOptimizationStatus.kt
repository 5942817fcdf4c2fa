/*
 * The battery optimization states that the health snapshot records.
 */
package com.gallevo.sdk.detection

enum class BatteryOptimizationStatus {
  Unknown,
  Enabled,
  Disabled
}
