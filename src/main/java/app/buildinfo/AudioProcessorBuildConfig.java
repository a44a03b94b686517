/*
 * Compile-time constants for the audio processor library's release build: debugging off, empty
 * flavor, package name, version code and name.
 */
package app.buildinfo;

/**
 * Build constants of the audio processor library.
 */
public final class AudioProcessorBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.github.piasy.audioprocessor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 16;
  public static final String VERSION_NAME = "1.6.0";
}
