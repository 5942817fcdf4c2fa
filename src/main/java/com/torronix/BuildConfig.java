package com.torronix;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.torronix";
  public static final String BUILD_TYPE = "demo";
  public static final String FLAVOR = "torroNix";
  public static final int VERSION_CODE = 40;
  public static final String VERSION_NAME = "2.7";
  public static final String APP_ID = "";
  public static final String APP_ID_DEV = "";
  public static final String APP_ID_STAGING = "";
  public static final String APP_STORE_ID = "YOUR_APP_STORE_ID";
  public static final String BASE_URL = "https://demoapi.example/dispatcher/api/";
  public static final String CMS_LINK = "https://cms.example/web/cms/";
  public static final String FIREBASE_DYNAMIC_DOMAIN_ = "https://links.example";
  public static final String IOS_BUNDLE_ID = "com.torronix.app";
  public static final String MAPS_API_KEY = "YOUR_MAPS_API_KEY";
  public static final String SOCKET_BASE_URL = "https://demodispatcher.example/";
  public static final String bashPath = "/bin/bash";
}
