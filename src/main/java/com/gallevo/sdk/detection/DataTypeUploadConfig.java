/*
 * Upload conditions for one data type: Wi-Fi only and charging only, each nullable.
 */
package com.gallevo.sdk.detection;

public class DataTypeUploadConfig {
  public DataType dataType;
  public Boolean wifiOnly;
  public Boolean chargingOnly;
}
