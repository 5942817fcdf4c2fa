package com.gallevo.sdk;

/** The kind of vehicle. */
public enum GallevoVehicleType {
  CAR,
  MOTORCYCLE
}
