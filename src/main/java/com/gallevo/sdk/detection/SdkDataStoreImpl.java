package com.gallevo.sdk.detection;

import android.content.Context;

import com.gallevo.sdk.data.DetectorInfo;
import com.gallevo.sdk.data.GPS;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The driver's records as the post-trip classifiers read them. */
public class SdkDataStoreImpl extends DataStore implements SdkDataStore {
  protected SdkDataStoreImpl(Context context, String driverId) {
    super(context, driverId);
  }

  /** The trip's fixes as a JSON array; null without any. */
  @Override
  public String loadTripData(long startTimestamp, long endTimestamp) {
    List<GPS> points = queryData(GPS.class, startTimestamp, endTimestamp, -1);
    if (points.isEmpty()) {
      return null;
    }
    JSONArray array = new JSONArray();
    for (GPS gps : points) {
      array.put(new JSONObject(gps.asMapForUpload()));
    }
    return array.toString();
  }

  @Override
  public void saveDetectorInfo(DetectorInfo detectorInfo) {
    store(detectorInfo);
  }

  @Override
  public List<DetectorInfo> loadTripPhases(long tripTimestamp) {
    return queryData(DetectorInfo.class, tripTimestamp, tripTimestamp, -1);
  }

  /** Up to limit fixes from the trip's start (firstPoint) or from its end backwards. */
  public ArrayList<GPS> getGpsPoints(long t0, long t1, int limit, boolean firstPoint) {
    return query(GPS.class, t0, t1, limit, !firstPoint);
  }

  /**
   * The driver-or-passenger features of the trip: its duration and the speeds of its fixes, as a
   * JSON object; null without fixes.
   */
  public String getDvpFeatures(long t0, long t1) {
    List<GPS> points = queryData(GPS.class, t0, t1, -1);
    if (points.isEmpty()) {
      return null;
    }
    double max = 0;
    double sum = 0;
    for (GPS gps : points) {
      max = Math.max(max, gps.rawSpeed);
      sum += Math.max(gps.rawSpeed, 0);
    }
    try {
      return new JSONObject()
          .put("duration_ms", t1 - t0)
          .put("num_points", points.size())
          .put("mean_speed", sum / points.size())
          .put("max_speed", max)
          .toString();
    } catch (JSONException e) {
      return null;
    }
  }
}
