package com.gallevo.sdk.detection;

/** The client platform an upload packet comes from, with its Thrift value. */
public enum Platform {
  android(1),
  ios(2);

  public final int value;

  Platform(int value) {
    this.value = value;
  }
}
