package com.gallevo.sdk;

/** The outcome of a business-hours refresh. */
public enum GallevoBusinessHoursOperationResult {
  SUCCESS,
  SDK_NOT_SETUP,
  NETWORK_ERROR
}
