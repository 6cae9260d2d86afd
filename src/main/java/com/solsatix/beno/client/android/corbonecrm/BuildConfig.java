package com.solsatix.beno.client.android.corbonecrm;

/**
 * Build constants of the app. SERVER_BASE_URL and MASTER_KEY are the defaults of the server base
 * URL and master key settings; they are empty, so whoever starts the app sets them.
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.solsatix.beno.client.android.corbonecrm";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String SERVER_BASE_URL = "";
  public static final String MASTER_KEY = "";
}
