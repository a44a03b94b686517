package tasks;

/**
 * Build configuration constants of this library.
 */

public final class BuildConfig {

    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.hmf.tasks";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";

    public static final String FLAVOR_DIMENSION = "";

    public static final int VERSION_CODE = 1;

}
