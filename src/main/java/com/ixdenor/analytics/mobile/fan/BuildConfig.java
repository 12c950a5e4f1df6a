package com.ixdenor.analytics.mobile.fan;

@SuppressWarnings({"unused"})
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixdenor.analytics.mobile.fan";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String JMMAK_VERSION = "2.4.2";
  public static final int MIN_SUPPORTED_VERSION = 16;
  public static final String REVISION = "91d53a6aa80b8fff8e6dde0232daaf6c1e343cd4";
  public static final String NAMESPACE = "FAN";
}
