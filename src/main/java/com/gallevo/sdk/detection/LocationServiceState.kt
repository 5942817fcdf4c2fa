/*
 * States of location services: On, Off, or HighAccuracyOff.
 */
package com.gallevo.sdk.detection

enum class LocationServiceState {
  On,
  Off,
  HighAccuracyOff
}
