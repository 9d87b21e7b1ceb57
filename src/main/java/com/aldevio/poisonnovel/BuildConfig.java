package com.aldevio.poisonnovel;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.aldevio.poisonnovel";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "rongyao";
  public static final int VERSION_CODE = 279;
  public static final String VERSION_NAME = "2.7.9";
  public static final boolean LOG_DEBUG = false;
}
