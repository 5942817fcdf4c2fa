/*
 * Post-trip classifier settings with nullable flags; ClassifierGates treats a null flag as off.
 */
package com.gallevo.sdk.detection;

import java.util.List;

public class ClassifierSettings {
  public Boolean classifierEnabled;
  public Boolean transitEnabled;
  public Boolean dvpEnabled;
  public List<DetectorActivity> activities;
  public DvpSettings dvpSettings = new DvpSettings();
}
