/*
 * Reads package facts from PackageManager: version codes and names for this app or a named
 * package, whether a package is installed, and a boolean meta-data flag. The lookups catch their
 * failure, log it through McsLogger and return a fallback value. It also parses ints with a -1
 * fallback, builds a string from int code units, and asks PushService whether push is supported.
 */
package push.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.push.PushService;

public class AppInfoUtils {
    public static int parseIntOrDefault(String str) {
        // Null, empty and unparsable text all give -1, so a failure looks the same as a parsed
        // "-1"; for example "42" gives 42 and "4x" gives -1.
        if (!TextUtils.isEmpty(str)) {
            try {
                return Integer.parseInt(str);
            } catch (NumberFormatException e) {
                McsLogger.e("parseInt--NumberFormatException" + e.getMessage());
            }
        }
        return -1;
    }

    public static String intsToString(int[] iArr) {
        StringBuilder sb = new StringBuilder();
        for (int i : iArr) {
            // Each int is narrowed to a 16-bit char, so any high bits are dropped; for example
            // {65, 66} gives "AB".
            sb.append((char) i);
        }
        return sb.toString();
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            McsLogger.d("getVersionCode--Exception:" + e.getMessage());
            return 0;
        }
    }

    public static int getVersionCodeOf(Context context, String str) {
        try {
            return context.getPackageManager().getPackageInfo(str, 0).versionCode;
        } catch (Exception e) {
            McsLogger.d("getVersionCode--Exception:" + e.getMessage());
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            McsLogger.d("getVersionName--Exception:" + e.getMessage());
            // Fallback here is the string "0", whereas getVersionNameOf returns null on failure.
            return "0";
        }
    }

    public static boolean isPackageExist(Context context, String str) {
        try {
            // Flag 1 is GET_ACTIVITIES; the returned info is discarded because only the lookup's
            // success matters, and only NameNotFoundException is caught.
            context.getPackageManager().getPackageInfo(str, 1);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            McsLogger.e("isExistPackage NameNotFoundException:" + e.getMessage());
            return false;
        }
    }

    public static String getVersionNameOf(Context context, String str) {
        try {
            return context.getPackageManager().getPackageInfo(str, 0).versionName;
        } catch (Exception e) {
            McsLogger.d("getVersionName--Exception:" + e.getMessage());
            return null;
        }
    }

    public static boolean isSupportPush(Context context, String str, String str2) {
        ApplicationInfo applicationInfo;
        try {
            // Flag 128 is GET_META_DATA, which is needed so that metaData is filled in.
            applicationInfo = context.getPackageManager().getApplicationInfo(str, 128);
        } catch (PackageManager.NameNotFoundException e) {
            McsLogger.e("isSupportPush NameNotFoundException:" + e.getMessage());
            applicationInfo = null;
        }
        // A missing package, no meta-data bundle, or a key that is absent or not a boolean all
        // give false.
        return applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.getBoolean(str2, false);
    }

    public static boolean checkPushAvailable(Context context) {
        return PushService.getInstance().isOpenPushSupported(context);
    }
}
