/*
 * Server settings block with only the optional debug-logging flag, which is null when left out.
 */
package com.gallevo.sdk.detection;

public class Settings {
  public Boolean debugLogging;
}
