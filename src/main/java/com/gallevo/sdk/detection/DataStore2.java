package com.gallevo.sdk.detection;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.gallevo.sdk.data.AccidentMotion;
import com.gallevo.sdk.data.AccidentRawAccelerometer;
import com.gallevo.sdk.data.ClientSnapshot;
import com.gallevo.sdk.data.DataPoint;
import com.gallevo.sdk.data.Event;
import com.gallevo.sdk.data.GPS;
import com.gallevo.sdk.data.HighFreqGps;
import com.gallevo.sdk.data.ScannedBeaconInfo;
import com.gallevo.sdk.data.TimestampedPoint;
import com.gallevo.sdk.data.Trip;
import com.gallevo.sdk.data.TripInsight;
import com.gallevo.sdk.data.TripTimestampPoint;
import com.gallevo.sdk.data.Vehicle;

import java.util.ArrayList;
import java.util.List;

/** The driver's records as the trip, upload and detector code reads and writes them. */
public class DataStore2 extends SdkDataStoreImpl {
  public enum SortOrder { ASC, DESC }

  private final StopSignStore blobStore;

  protected DataStore2(Context context, String driverId) {
    super(context, driverId);
    blobStore = new StopSignStore(context, database, driverId);
  }

  /** The open store; null before setup. */
  public static DataStore2 getInstance() {
    return (DataStore2) DataStore.getCurrent();
  }

  public static DataStore2 getCurrent() {
    return getInstance();
  }

  public <T> ArrayList<T> getRecordsInRange(Class<T> type, long t0, long t1, int limit) {
    return query(type, t0, t1, limit, false);
  }

  public <T> ArrayList<T> getRecordsInRange(Class<T> type, long t0, long t1, int limit, SortOrder order) {
    return query(type, t0, t1, limit, order == SortOrder.DESC);
  }

  /** The type's record at the timestamp, or null. */
  public <T> T getRecord(Class<T> type, long timestamp) {
    List<T> found = query(type, timestamp, timestamp, 1, false);
    return found.isEmpty() ? null : found.get(0);
  }

  /** The fixes from t0 to t1 whose horizontal accuracy is at most maxAccuracy (m), oldest first. */
  public List<GPS> getGpsPoints(long t0, long t1, int limit, int maxAccuracy) {
    return accurate(queryData(GPS.class, t0, t1, -1), limit, maxAccuracy);
  }

  public List<HighFreqGps> getHighFreqGpsPoints(long t0, long t1, int limit, int maxAccuracy) {
    return accurate(queryData(HighFreqGps.class, t0, t1, -1), limit, maxAccuracy);
  }

  private static <T extends GPS> List<T> accurate(List<T> points, int limit, int maxAccuracy) {
    List<T> result = new ArrayList<>();
    for (T gps : points) {
      if (limit >= 0 && result.size() >= limit) {
        break;
      }
      if (gps.horizontalAccuracy <= maxAccuracy) {
        result.add(gps);
      }
    }
    return result;
  }

  /** The events from t0 to t1, oldest first; with prodOnly only those of production detectors. */
  public List<Event> getEvents(long t0, long t1, int limit, boolean prodOnly) {
    List<Event> result = new ArrayList<>();
    for (Event event : queryData(Event.class, t0, t1, -1)) {
      if (limit >= 0 && result.size() >= limit) {
        break;
      }
      if (!prodOnly || event.prod) {
        result.add(event);
      }
    }
    return result;
  }

  public List<Event> getEventsOfType(long t0, long t1, EventType type, int limit) {
    List<Event> result = new ArrayList<>();
    for (Event event : queryData(Event.class, t0, t1, -1)) {
      if (limit >= 0 && result.size() >= limit) {
        break;
      }
      if (event.eventType == type) {
        result.add(event);
      }
    }
    return result;
  }

  /** The vehicle the trip starting at the timestamp was tagged with, if any. */
  public List<Vehicle> getVehiclePointForTrip(long tripTimestamp) {
    return queryData(Vehicle.class, tripTimestamp, tripTimestamp, 1);
  }

  public <T extends DataPoint> List<T> getDataPoints(Class<T> type, long t0, long t1, int limit) {
    return queryData(type, t0, t1, limit);
  }

  /** The last trip that ended between t0 and t1, or null. */
  public Trip findTrip(long t0, long t1) {
    List<Trip> trips = query(Trip.class, Long.MIN_VALUE, t1, -1, true);
    for (Trip trip : trips) {
      if (trip.timestampEnd >= t0 && trip.timestampEnd <= t1) {
        return trip;
      }
    }
    return null;
  }

  public void saveTrip(Trip trip) {
    store(trip);
  }

  public void saveTripInsight(TripInsight insight) {
    store(insight);
  }

  /** Marks that the latest trip's score is stored (the insight itself says so). */
  public void setScoreSaved(boolean saved) {
    setDirty(true);
  }

  public void saveTripTimestampPoint(TripTimestampPoint point) {
    store(point);
  }

  public void saveVehicle(Vehicle vehicle) {
    store(vehicle);
  }

  public void saveScannedBeaconInfo(ScannedBeaconInfo info) {
    store(info);
  }

  public void insertEvent(Event event) {
    store(event);
  }

  /** Final accident callbacks awaiting their confirmation are kept apart from the trip's events. */
  public void insertIntermediateAccidentEvent(Event event) {
    store(new IntermediateAccidentEvent(event));
  }

  public void insertAccidentRawAccelerometer(AccidentRawAccelerometer point) {
    store(point);
  }

  public void insertAccidentMotion(AccidentMotion point) {
    store(point);
  }

  /** The upload progress; a new one before the first upload. */
  public ClientSnapshot getClientSnapshot() {
    List<ClientSnapshot> snapshots = query(ClientSnapshot.class, Long.MIN_VALUE, Long.MAX_VALUE, 1, true);
    return snapshots.isEmpty() ? new ClientSnapshot() : snapshots.get(0);
  }

  /** Only the newest snapshot is kept. */
  public synchronized void saveClientSnapshot(ClientSnapshot snapshot) {
    for (ClientSnapshot old : query(ClientSnapshot.class, Long.MIN_VALUE, Long.MAX_VALUE, -1, false)) {
      if (old != snapshot) {
        remove(ClientSnapshot.class, old.timestamp);
      }
    }
    store(snapshot);
  }

  public SQLiteDatabase getBackingStore() {
    return database;
  }

  public GridStore getBlobStore() {
    return blobStore;
  }

  /** A final accident callback held apart from the trip's events. */
  public static final class IntermediateAccidentEvent extends TimestampedPoint {
    public final Event event;

    IntermediateAccidentEvent(Event event) {
      this.event = event;
      this.timestamp = event.timestamp;
    }
  }
}
