/*
 * Each mode carries the trip start reason that a DetectionInfo built from it records.
 */
package com.gallevo.sdk.detection

/** Why a trip start was detected. */
enum class DetectionMode2(val tripStartReason: TripStartReason) {
  Auto(TripStartReason.Auto),
  GoogleActivity(TripStartReason.GoogleActivity),
  GoogleActivityTransition(TripStartReason.GoogleActivityTransition),
  HmsActivityTransition(TripStartReason.HmsActivityTransition)
}
