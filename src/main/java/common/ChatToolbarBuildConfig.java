/*
 * Fixed release build constants: debugging off, library package name, build type.
 */
package common;

public final class ChatToolbarBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.belvinex.library.chattoolbar";
  public static final String BUILD_TYPE = "release";
}
