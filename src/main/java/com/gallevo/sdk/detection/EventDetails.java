/*
 * Groups the regular and motorcycle detector lists with a detection result.
 */
package com.gallevo.sdk.detection;

import java.util.List;

public class EventDetails {
  public List<EventDetector> detectors;
  public List<EventDetector> motorcycleDetectors;
  public DetectionResult detectionResult;
}
