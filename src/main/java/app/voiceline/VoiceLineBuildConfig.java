/*
 * Holds compile-time build constants: debugging disabled, the release build type, a flavor, a
 * version code and a version name.
 */
package app.voiceline;

public final class VoiceLineBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.carlos.voiceline.mylibrary";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
