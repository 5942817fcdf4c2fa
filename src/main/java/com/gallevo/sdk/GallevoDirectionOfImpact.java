package com.gallevo.sdk;

/** Where a collision hit the vehicle. */
public enum GallevoDirectionOfImpact {
  UNKNOWN,
  BROADSIDE,
  FRONT,
  REAR
}
