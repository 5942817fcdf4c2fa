/*
 * Why a pause happened: either the user or business hours.
 */
package com.gallevo.sdk.detection

enum class PauseReason {
  User,
  BusinessHours
}
