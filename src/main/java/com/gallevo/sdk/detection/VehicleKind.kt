package com.gallevo.sdk.detection

/** The order is kept: ordinal 2 is the motorcycle. */
enum class VehicleKind {
  Unknown,
  Car,
  Motorcycle
}
