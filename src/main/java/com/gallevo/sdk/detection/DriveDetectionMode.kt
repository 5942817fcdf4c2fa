/*
 * A plain two-value enum whose entries carry no data.
 */
package com.gallevo.sdk.detection

enum class DriveDetectionMode {
  AutoOn,
  AutoOff
}
