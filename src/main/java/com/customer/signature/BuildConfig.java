package com.customer.signature;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.customer.signature";
  public static final String BUILD_TYPE = "demo";
}
