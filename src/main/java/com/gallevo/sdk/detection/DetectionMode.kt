/*
 * A plain three-value enum whose entries carry no data.
 */
package com.gallevo.sdk.detection

enum class DetectionMode {
  Default,
  Insurance,
  Manual
}
