/*
 * A mutable record of one drive, filled in as it starts, runs and ends, and keyed by its start
 * timestamp. It holds timing, type and vehicle, speed and distance, identifiers, start and end
 * reasons, phone placement, an extrapolated start, turn counts and build details.
 */
package com.gallevo.sdk.data;

import com.gallevo.sdk.detection.InsurancePeriodLevel;
import com.gallevo.sdk.detection.PhonePosition2;
import com.gallevo.sdk.detection.TripStartReason;
import com.gallevo.sdk.detection.TripType;
import com.gallevo.sdk.detection.VehicleKind;

/** A drive: when and why it started and ended, and what was measured over it. */
public class Trip extends TimestampedPoint {
  public long timestampEnd;
  public long tripEndDecisionTimestamp;
  public TripType tripTypeV2;
  private boolean autoStart;
  /**
   * A trip counts as valid until something marks it otherwise.
   */
  public boolean isValid = true;
  public boolean isEnded;
  public boolean isDedicatedVehicleType;
  public VehicleKind vehicleType;
  /** Speeds in m/s, distances in m. */
  public double averageSpeed;
  public double maxSpeed;
  public double distance;
  public String trackingId = "";
  public String sessionId = "";
  public InsurancePeriodLevel insurancePeriod;
  public String tripEndReason = "";
  public TripStartReason tripStartReason = TripStartReason.Auto;
  public PhonePosition2 phonePosition = PhonePosition2.Unknown;
  public double mountFraction;
  /** -1 when the start was not extrapolated. */
  public double extrapolatedDistance = -1.0;
  public double estimatedStartLocationLatitude;
  public double estimatedStartLocationLongitude;
  public String countryCode = "";
  public long nonIdleTimeMillis;
  /**
   * -1 means the turns were not counted, as opposed to a counted zero.
   */
  public int numLeftTurns = -1;
  public int numRightTurns = -1;
  public int version = 1;
  public String deviceType = "";
  public String buildNumber = "";

  public boolean isAutoStart() {
    return autoStart;
  }

  public void setAutoStart(boolean autoStart) {
    this.autoStart = autoStart;
  }

  @Override
  public String toString() {
    // Logs the span, the type, the auto flag and both reasons, but none of the measured figures.
    return "Trip{" + timestamp + ".." + timestampEnd + ", type=" + tripTypeV2 + ", auto=" + autoStart
        + ", start=" + tripStartReason + ", end=" + tripEndReason + "}";
  }
}
