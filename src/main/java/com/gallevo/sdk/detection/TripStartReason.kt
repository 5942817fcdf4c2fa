package com.gallevo.sdk.detection

/** Why a trip started, as the trip and its uploads record it. */
enum class TripStartReason(@JvmField val value: String) {
  Auto("auto"),
  GoogleActivity("google_activity"),
  GoogleActivityTransition("google_activity_transition"),
  HmsActivityTransition("hms_activity_transition"),
  GeofenceBreach("geofence_breach"),
  InsurancePeriod("insurance_period")
}
