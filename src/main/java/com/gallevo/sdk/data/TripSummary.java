/*
 * A finished trip with everything uploaded about it: events, trail, insight, speed limits,
 * detector lists, vehicle and optional sensor data.
 */
package com.gallevo.sdk.data;

import java.util.ArrayList;
import java.util.List;

/** A finished trip with what is uploaded about it. */
public class TripSummary extends TimestampedPoint {
  public Trip trip;
  public int tripSummaryVersion;
  public List<Event> events;
  public List<TripTrail> tripTrail;
  public TripInsight tripInsight;
  public byte[] speedLimitData;
  public List<DetectorInfo> prodDetectors;
  public List<DetectorInfo> nonProdDetectors;
  public boolean isTrimmed;
  /**
   * Default upper bounds carried with the summary: 200 events and 3600 trail points.
   */
  public int maxNumEventsToUpload = 200;
  public int maxNumTripTrailsToUpload = 3600;
  public Vehicle vehicle;
  /**
   * Only the two sensor lists start empty; the other lists stay null until assigned.
   */
  public List<HighFreqGps> gpsList = new ArrayList<>();
  public List<Motion> motionList = new ArrayList<>();
  public boolean isSensorDataIncluded;
}
