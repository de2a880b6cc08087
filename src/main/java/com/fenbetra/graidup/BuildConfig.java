package com.fenbetra.graidup;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.fenbetra.graidup";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 57;

  public static final String VERSION_NAME = "20.4.0";
}
