/*
 * Fixed release build constants: debugging off, library package name, build type.
 */
package picture;

public final class PictureBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.belvinex.library.picturecombine";
  public static final String BUILD_TYPE = "release";
}
