/*
 * Why a health record is taken: setup, teardown, trip start or end, or periodic.
 */
package com.gallevo.sdk.detection

enum class SdkHealthReason {
  Setup,
  Teardown,
  TripStart,
  TripEnd,
  Periodic
}
