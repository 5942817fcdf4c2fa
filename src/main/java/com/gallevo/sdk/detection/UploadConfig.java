/*
 * Upload settings block with one optional field: retention in days.
 */
package com.gallevo.sdk.detection;

public class UploadConfig {
  public Integer retentionDays;
}
