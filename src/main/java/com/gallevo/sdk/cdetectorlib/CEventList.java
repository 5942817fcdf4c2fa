/*
 * Stand-in for the native detector library (cdetectorlib: a SWIG/JNI binding whose native code is
 * not available anywhere here): a SWIG vector of events.
 */
package com.gallevo.sdk.cdetectorlib;

import java.util.ArrayList;
import java.util.List;

public class CEventList {
  private final List<CEvent> events = new ArrayList<>();

  public void add(CEvent event) {
    events.add(event);
  }

  public int size() {
    return events.size();
  }

  public CEvent get(int i) {
    return events.get(i);
  }
}
