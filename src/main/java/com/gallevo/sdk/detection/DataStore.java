package com.gallevo.sdk.detection;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.gallevo.sdk.data.ClientSnapshot;
import com.gallevo.sdk.data.GPS;
import com.gallevo.sdk.data.GeofenceBreach;
import com.gallevo.sdk.data.PauseTrackingInfo;
import com.gallevo.sdk.data.RecognizedActivity;
import com.gallevo.sdk.data.TimestampedPoint;
import com.gallevo.sdk.utilities.SdkUtilities;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The driver's records, by type and timestamp: one record per type and timestamp, a later one
 * replacing an earlier one. Records are kept in memory for the app's process; the SQLite database
 * in the SDK directory holds the stored callbacks and collision upload requests. One store is open
 * at a time, for the driver the SDK is set up for.
 */
public class DataStore {
  private static DataStore current;

  private final Map<Class<?>, TreeMap<Long, TimestampedPoint>> records = new HashMap<>();
  private final String driverId;
  protected final Context context;
  protected final SQLiteDatabase database;
  private final SdkCallbackStore callbackStore;
  private final CallbackStatusStore callbackStatusStore;
  private boolean dirty;

  /** Told when the app has received a callback, so it is no longer kept. */
  public final class CallbackStatusStore {
    public void onCallbackCompleted(long callbackId, com.gallevo.sdk.data.CallbackType type) {
      callbackStore.deleteCallback(callbackId, type);
    }
  }

  protected DataStore(Context context, String driverId) {
    this.context = context.getApplicationContext();
    this.driverId = driverId;
    File directory = SdkUtilities.getSdkDirectory(context);
    directory.mkdirs();
    database = SQLiteDatabase.openOrCreateDatabase(new File(directory, "gallevo.db"), null);
    callbackStore = new SdkCallbackStore(database);
    if (!hasTable("SdkCallback")) {
      callbackStore.createTable();
    }
    callbackStatusStore = new CallbackStatusStore();
  }

  /** Opens the store of the driver (closing the one open before) and makes it the current one. */
  public static synchronized CentralDataStore open(Context context, String driverId) {
    if (current != null) {
      if (current.driverId.equals(driverId) && current.context == context.getApplicationContext()) {
        return (CentralDataStore) current;
      }
      current.close();
    }
    current = new CentralDataStore(context, driverId);
    return (CentralDataStore) current;
  }

  /** The open store; null before setup. */
  public static synchronized DataStore getCurrent() {
    return current;
  }

  /** The open store if it is the driver's. */
  public static synchronized DataStore forDriver(String driverId) {
    return current != null && current.driverId.equals(driverId) ? current : null;
  }

  public String getDriverId() {
    return driverId;
  }

  public void close() {
    synchronized (DataStore.class) {
      synchronized (this) {
        database.close();
        if (current == this) {
          current = null;
        }
      }
    }
  }

  private boolean hasTable(String name) {
    try (android.database.Cursor cursor = database.rawQuery(
        "SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[] {name})) {
      return cursor.moveToFirst();
    }
  }

  public SdkCallbackStore getCallbackStore() {
    return callbackStore;
  }

  public CallbackStatusStore getCallbackStatusStore() {
    return callbackStatusStore;
  }

  // ---------------------------------------------------------------- writing

  public synchronized void store(TimestampedPoint record) {
    TreeMap<Long, TimestampedPoint> byTime = records.get(record.getClass());
    if (byTime == null) {
      byTime = new TreeMap<>();
      records.put(record.getClass(), byTime);
    }
    byTime.put(record.timestamp, record);
    dirty = true;
  }

  public synchronized void remove(Class<?> type, long timestamp) {
    TreeMap<Long, TimestampedPoint> byTime = records.get(type);
    if (byTime != null) {
      byTime.remove(timestamp);
    }
  }

  public void saveRecognizedActivity(RecognizedActivity activity) {
    store(activity);
  }

  public void save(PauseTrackingInfo info) {
    store(info);
  }

  public void saveGeofenceBreach(GeofenceBreach breach) {
    store(breach);
  }

  /** A fix to keep; isAccurate tells that it passed the caller's accuracy check. */
  public void saveLocation(GPS gps, boolean isAccurate) {
    store(gps);
  }

  public void saveSnapshot(ClientSnapshot snapshot) {
    store(snapshot);
  }

  /** Records are written as they are stored; these mark that a batch of them is complete. */
  public synchronized void commit(boolean force) {
    dirty = false;
  }

  public void flush(boolean force) {
    commit(force);
  }

  public synchronized void setDirty(boolean dirty) {
    this.dirty = dirty;
  }

  // ---------------------------------------------------------------- reading

  /** The type's records from t0 to t1 (both included), oldest first, at most limit (-1: all). */
  public <T> List<T> queryData(Class<T> type, long t0, long t1, int limit) {
    return query(type, t0, t1, limit, false);
  }

  @SuppressWarnings("unchecked")
  protected synchronized <T> ArrayList<T> query(Class<T> type, long t0, long t1, int limit, boolean newestFirst) {
    ArrayList<T> result = new ArrayList<>();
    TreeMap<Long, TimestampedPoint> byTime = records.get(type);
    if (byTime == null || t1 < t0) {
      return result;
    }
    Map<Long, TimestampedPoint> range = byTime.subMap(t0, true, t1, true);
    List<TimestampedPoint> values = new ArrayList<>(range.values());
    if (newestFirst) {
      Collections.reverse(values);
    }
    for (TimestampedPoint record : values) {
      if (limit >= 0 && result.size() >= limit) {
        break;
      }
      result.add((T) record);
    }
    return result;
  }
}
