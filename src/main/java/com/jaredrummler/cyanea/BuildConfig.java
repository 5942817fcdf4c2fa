package com.jaredrummler.cyanea;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.jaredrummler.cyanea";
  public static final String BUILD_TYPE = "demo";
}
