/*
 * Stand-in for the native detector library (cdetectorlib: a SWIG/JNI binding whose native code is
 * not available anywhere here): a SWIG vector of strings.
 */
package com.gallevo.sdk.cdetectorlib;

import java.util.ArrayList;
import java.util.List;

public class StringVector {
  private final List<String> items = new ArrayList<>();

  public void add(String value) {
    items.add(value);
  }

  public int size() {
    return items.size();
  }

  public String get(int i) {
    return items.get(i);
  }
}
