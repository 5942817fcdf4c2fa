package com.gallevo.sdk.detection

/**
 * The kinds of event the detectors report. The order is kept: the code reads ordinals 2, 7 and 17
 * as hard brake, phone use and phone tap, and ordinals 1 and 2 as the events with a severity.
 */
enum class EventType {
  Unknown,
  RapidAcceleration,
  HardBrake,
  HardTurn,
  Speeding,
  Accident,
  NearAccident,
  PhoneUse,
  StopSignViolation,
  DriveResume,
  Idling,
  LaneChange,
  Tailgating,
  Swerving,
  Pothole,
  NightDriving,
  Fatigue,
  PhoneTap
}
