/*
 * Wraps DataStore queries for one data type's record class and returns the results as
 * TimestampedPoint lists, either from a single bounded window or from several time ranges joined
 * in turn.
 */
package com.gallevo.sdk.detection;

import com.gallevo.sdk.data.TimestampedPoint;
import com.gallevo.sdk.utilities.TimeRange;

import java.util.ArrayList;
import java.util.List;

/** Reads a data type's stored records for upload, oldest first. */
public class SensorDataReader {
  private final DataStore dataStore;
  private final SdkSettings settings;

  public SensorDataReader(DataStore dataStore, SdkSettings settings) {
    this.dataStore = dataStore;
    this.settings = settings;
  }

  /** Records from t0 to t1, at most limit. */
  public List<TimestampedPoint> read(DataType dataType, long t0, long t1, int limit) {
    // The results are copied into a new list typed to the common supertype, so callers get their
    // own mutable list.
    return new ArrayList<TimestampedPoint>(dataStore.queryData(dataType.getRecordClass(), t0, t1, limit));
  }

  public List<TimestampedPoint> readInRanges(DataType dataType, List<TimeRange> ranges) {
    List<TimestampedPoint> result = new ArrayList<>();
    for (TimeRange range : ranges) {
      // Each range is queried without a limit (-1) and appended in list order, so a record that
      // falls in two overlapping ranges appears once per range.
      result.addAll(dataStore.queryData(dataType.getRecordClass(), range.start, range.end, -1));
    }
    return result;
  }
}
