package com.gallevo.sdk.detection;

import java.util.List;

/** The detectors whose events are uploaded with the sensor data around them, and that data's types. */
public class EventSettings {
  public List<String> enabledDetectors;
  public List<DataTypeUploadConfig> dataTypeConfigs;
}
