package com.gallevo.sdk.detection;

import java.util.List;

public class UploadSettings {
  public List<DataTypeUploadConfig> dataTypeConfigs;
  public EventSettings eventSettings;

  /** The same configs, under the name the trip summary uploader uses. */
  public List<DataTypeUploadConfig> getDataTypeUploadConfigs() {
    return dataTypeConfigs;
  }
}
