/*
 * Holds constant build settings: debugging off, the release build type and the application
 * identifier.
 */
package app.ralnolor;

public final class RalnoLorBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.belvinex.ralnolor";
  public static final String BUILD_TYPE = "release";
}
