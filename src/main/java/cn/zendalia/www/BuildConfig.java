package cn.zendalia.www;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.zendalia.www";
  public static final String BUILD_TYPE = "release";
  public static final String OAK = "1b582d2c22f988830f72f764747571f2d";
  public static final int VERSION_CODE = 128;
  public static final String VERSION_NAME = "2.1.9";
  public static final String UTSVersion = "42413941424246";
}
