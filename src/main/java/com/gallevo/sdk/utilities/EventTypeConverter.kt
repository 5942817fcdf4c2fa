package com.gallevo.sdk.utilities

import com.gallevo.sdk.GallevoEventType
import com.gallevo.sdk.detection.EventType

object EventTypeConverter {
  /** The public type of an event the app is told about, or null for internal ones. */
  @JvmStatic
  fun toGallevoEventType(eventType: EventType?): GallevoEventType? = when (eventType) {
    EventType.HardBrake -> GallevoEventType.HARD_BRAKE
    EventType.RapidAcceleration -> GallevoEventType.AGGRESSIVE_ACCELERATION
    EventType.HardTurn -> GallevoEventType.HARD_TURN
    EventType.Speeding -> GallevoEventType.SPEEDING
    EventType.PhoneUse, EventType.PhoneTap -> GallevoEventType.PHONE_HANDLING
    EventType.Accident -> GallevoEventType.ACCIDENT
    EventType.StopSignViolation -> GallevoEventType.STOP_SIGN_VIOLATION
    else -> null
  }
}
