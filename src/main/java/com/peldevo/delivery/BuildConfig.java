package com.peldevo.delivery;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.peldevo.delivery";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "store";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "2.2.0";
  public static final String HOST_URL =
      System.getProperty("delivery.host.url", "https://backend.example/");
public static final String VERSION_URL =
HOST_URL + "api/index/appVersion?platform=1";
public static final boolean APP_STORE_ENABLED = true;

}
