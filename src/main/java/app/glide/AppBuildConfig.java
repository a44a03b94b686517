/*
 * Holds compile-time constants for a release build with debugging off. Static final primitives and
 * strings are inlined into callers, so any code that reads them must be recompiled after a value
 * changes.
 */
package app.glide;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mfnnt.yyq";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "APP_1025";
  public static final int VERSION_CODE = 10251;
  public static final String VERSION_NAME = "1.0.1";
  public static final int BASE_VERSION_CODE = 1025;
  public static final int MIN_SUPPORTED_CODE = 1001;
  public static final int PATCH_LEVEL = 1;
  public static final int RELEASE_NUMBER = 133;
}
