/*
 * Records which detector ran at a timestamp and whether it was prod; modelEnvironment and modelId
 * are not final and are set after construction.
 */
package com.gallevo.sdk.data;

import com.gallevo.sdk.detection.ModelEnvironment;
import java.util.Objects;

/** A detector or classifier that ran on a trip, and where its model ran. */
public class DetectorInfo extends TimestampedPoint {
  public final String detectorId;
  public final boolean isProd;
  public ModelEnvironment modelEnvironment;
  public String modelId;

  public DetectorInfo(String detectorId, long timestamp, boolean isProd) {
    this.detectorId = detectorId;
    this.timestamp = timestamp;
    this.isProd = isProd;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DetectorInfo)) return false;
    DetectorInfo that = (DetectorInfo) o;
    // Equality and hashCode both cover all five fields, including the two mutable ones, so set
    // those before putting an instance in a hash-based set or map.
    return timestamp == that.timestamp && isProd == that.isProd && Objects.equals(detectorId, that.detectorId)
        && modelEnvironment == that.modelEnvironment && Objects.equals(modelId, that.modelId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(detectorId, timestamp, isProd, modelEnvironment, modelId);
  }
}
