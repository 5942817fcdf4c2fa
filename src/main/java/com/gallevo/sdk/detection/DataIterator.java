/*
 * Walks one record type's records from start to end, oldest first, asking the data store for at
 * most batchSize of them at a time. hasNext loads the next batch once the current one is used up,
 * and next hands records out of it.
 */
package com.gallevo.sdk.detection;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Goes through a type's records from t0 to t1, reading them batch by batch. */
public class DataIterator<T extends com.gallevo.sdk.data.TimestampedPoint> implements Iterator<T> {
  private final DataStore dataStore;
  private final Class<T> type;
  private final long end;
  private final int batchSize;
  private long next;
  private List<T> batch;
  private int index;

  public DataIterator(DataStore dataStore, Class<T> type, long start, long end, int batchSize) {
    this.dataStore = dataStore;
    this.type = type;
    this.next = start;
    this.end = end;
    this.batchSize = batchSize;
  }

  @Override
  public boolean hasNext() {
    if (batch != null && index < batch.size()) {
      return true;
    }
    if (next > end) {
      return false;
    }
    batch = dataStore.queryData(type, next, end, batchSize);
    index = 0;
    if (batch.isEmpty()) {
      return false;
    }
    // The next query starts just past this batch's newest timestamp; with one record per type and
    // timestamp, nothing is skipped or repeated.
    next = batch.get(batch.size() - 1).timestamp + 1;
    return true;
  }

  @Override
  public T next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return batch.get(index++);
  }
}
