package com.lannevan.api;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lannevan.api";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 22;
  public static final String VERSION_NAME = "3.4.22";
  public static final String PRODUCT_COMOON_URL = "https://comm.delivery.example";
  public static final String PRODUCT_BUS_URL = "https://bus.delivery.example";
  public static final String DEV_COMMON_URL = "${dev.common.url}";
  public static final String DEV_BUS_URL = "${dev.bus.url}";
  public static final String TEST_COMMON_URL = "https://t-comm.delivery.example";
  public static final String TEST_BUS_URL = "https://t-bus.delivery.example";
  public static final String DEV = "dev";
  public static final String TEST = "test";
  public static final String PRODUCT = "product";
}
