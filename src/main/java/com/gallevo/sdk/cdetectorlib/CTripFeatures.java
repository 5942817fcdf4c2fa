/*
 * Stand-in for the native detector library (cdetectorlib: a SWIG/JNI binding whose native code is
 * not available anywhere here): the features the library computes for a
 * trip, by name, each value a JSON object's text.
 */
package com.gallevo.sdk.cdetectorlib;

import java.util.LinkedHashMap;
import java.util.Map;

public class CTripFeatures {
  private final Map<String, String> features = new LinkedHashMap<>();

  public void setFeature(String name, String jsonValue) {
    features.put(name, jsonValue);
  }

  public StringVector getFeatureNames() {
    StringVector names = new StringVector();
    for (String name : features.keySet()) {
      names.add(name);
    }
    return names;
  }

  public String getFeatureValue(String name) {
    String value = features.get(name);
    return value == null ? "{}" : value;
  }
}
