package com.gallevo.sdk.detection

/** The business hours: each day's shifts (keyed by GallevoDayOfWeek name) in the time zone given. */
class BusinessHoursSchedule(val timeZone: String, val shiftsByDay: Map<String, List<ShiftInterval>>)
