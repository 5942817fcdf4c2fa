/*
 * Both fields are object types, so either may be null.
 */
package com.gallevo.sdk.detection;

public class DetectionResult {
  public NearAccidentLevel nearAccidentLevel;
  public Boolean thirdCallbackEnabled;
}
