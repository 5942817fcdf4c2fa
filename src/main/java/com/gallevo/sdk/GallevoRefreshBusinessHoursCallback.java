package com.gallevo.sdk;

/** Receives the business hours after a refresh; the shift detail is null when it failed. */
public interface GallevoRefreshBusinessHoursCallback {
  void onCompletion(GallevoShiftDetail shiftDetail, GallevoBusinessHoursOperationResult result);
}
