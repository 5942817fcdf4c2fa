/*
 * The store the SDK's managers reach through getInstance. It adds sort-order queries, lookup by
 * timestamp and pause-info saving, and shows stored callbacks as jobs; removing a job deletes the
 * stored callback it came from.
 */
package com.gallevo.sdk.detection;

import android.content.Context;

import com.gallevo.sdk.data.CallbackType;
import com.gallevo.sdk.data.Job;
import com.gallevo.sdk.data.PauseTrackingInfo;
import com.gallevo.sdk.data.SdkCallback;

import java.util.ArrayList;
import java.util.List;

/** The open store as the SDK's managers use it, with the stored callbacks. */
public class CentralDataStore extends DataStore2 {
  public enum SortOrder { ASC, DESC }

  /** The stored callbacks as jobs waiting for delivery. */
  public final class SdkCallbackDataStore {
    public List<Job> getCallbacks() {
      List<Job> jobs = new ArrayList<>();
      for (SdkCallback callback : getCallbackStore().loadCallbacks()) {
        // A job's id is its callback's timestamp, the value removeCallbacks takes together with
        // the type.
        jobs.add(new Job(callback.getId(), callback.getType()));
      }
      return jobs;
    }

    public void removeCallbacks(long callbackId, CallbackType type) {
      getCallbackStore().deleteCallback(callbackId, type);
    }
  }

  private final SdkCallbackDataStore sdkCallbackDataStore = new SdkCallbackDataStore();

  CentralDataStore(Context context, String driverId) {
    super(context, driverId);
  }

  /** The open store; null before setup. */
  public static CentralDataStore getInstance() {
    // The cast throws ClassCastException if the current store is not a CentralDataStore.
    return (CentralDataStore) DataStore.getCurrent();
  }

  public <T> List<T> query(Class<T> type, long t0, long t1, int limit, SortOrder order) {
    // DESC selects descending order; ASC selects ascending.
    return query(type, t0, t1, limit, order == SortOrder.DESC);
  }

  public <T> T getById(Class<T> type, long timestamp) {
    // Records are keyed by timestamp, so the timestamp serves as the id.
    return getRecord(type, timestamp);
  }

  public SdkCallbackDataStore getSdkCallbackDataStore() {
    return sdkCallbackDataStore;
  }

  public void savePauseTrackingInfo(PauseTrackingInfo info) {
    save(info);
  }
}
