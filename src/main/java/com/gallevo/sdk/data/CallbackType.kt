package com.gallevo.sdk.data

/** The callbacks the SDK keeps until the app has had them, with the name they are sorted by. */
enum class CallbackType(val typeName: String) {
  TRIP_START("trip_start"),
  TRIP_END("trip_end"),
  TRIP_ANALYZED("trip_analyzed"),
  ACCIDENT("accident"),
  BUSINESS_HOURS_CHANGED("business_hours_changed")
}
