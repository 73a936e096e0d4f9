package com.lantano.mediationlayer.mediation.kiip;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lantano.mediationlayer.mediation.kiip";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "fat";
  public static final int VERSION_CODE = 10110;
  public static final String VERSION_NAME = "1.1.1";
}
