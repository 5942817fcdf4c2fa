package com.gallevo.sdk.detection

/** A trip's type, with the code the classification servers use. */
enum class TripType(val code: Int) {
  Drive(0),
  Driver(1),
  Passenger(2),
  Transit(3),
  Bus(4),
  OffRoad(5),
  Bicycle(6),
  HighSpeedVehicle(7),
  Motorcycle(8),
  Invalid(9);

  companion object {
    /** Null for an unknown code. */
    @JvmStatic
    fun fromValue(code: Int): TripType? = values().firstOrNull { it.code == code }

    @JvmStatic
    fun findByValue(code: Int): TripType? = fromValue(code)
  }
}
