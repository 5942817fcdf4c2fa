/*
 * Holds one setting, which starts empty rather than null.
 */
package com.gallevo.sdk.detection;

public class DvpSettings {
  public String populationId = "";
}
