package com.gallevo.sdk;

/** The insurance period a drive was in. */
public enum GallevoInsurancePeriod {
  Period1,
  Period2,
  Period3
}
