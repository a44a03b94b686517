/*
 * Fixed release build constants: debugging off, library package name, build type.
 */
package recyclertab;

public final class RecyclerTabBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.belvinex.recyclertablayout";
  public static final String BUILD_TYPE = "release";
}
