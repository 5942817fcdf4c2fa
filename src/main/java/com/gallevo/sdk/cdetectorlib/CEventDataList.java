/*
 * Stand-in for the native detector library (cdetectorlib: a SWIG/JNI binding whose native code is
 * not available anywhere here): a SWIG vector of per-detector events.
 */
package com.gallevo.sdk.cdetectorlib;

import java.util.ArrayList;
import java.util.List;

public class CEventDataList {
  private final List<CEventData> items = new ArrayList<>();

  public void add(CEventData data) {
    items.add(data);
  }

  public int size() {
    return items.size();
  }

  public CEventData get(int i) {
    return items.get(i);
  }
}
