/*
 * Keeps a process-wide list of SdkConfig listeners, skips collection runs requested within a
 * minute of the last accepted one, wraps a private SharedPreferences file and classifies stack
 * traces. collectInfo hands ThreadPoolManager a task that calls ErrorReporter, AppInfoCollector
 * and LogConfig in turn. isCrashTrace scans a trace twice, using matchesSdkFrame as its per-line
 * test.
 */
package com.amap.api.col.crashreport;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.RejectedExecutionException;

/**
 * <BR>
 * Log收集
 */
public final class ErrorLogger {

    public static final String keyB = "b";
    public static final String keyC = "c";
    public static final String keyD = "d";
    public static final String keyE = "e";
    public static final String keyF = "f";
    public static final String keyG = "g";
    public static final String keyH = "h";
    public static final String keyJ = "j";
    public static final String keyK = "k";
    public static String sessionKey = "s";
    /**
     * getCachePath puts this between the files directory and the name, giving <filesDir>/a/<name>.
     */
    public static final String filesSubDir = "/a/";
    /**
     * Shared registry read through getListeners; addListener guards its check-then-add with the
     * main Looper's monitor so a config is not added twice.
     */
    public static Vector<SdkConfig> listeners = new Vector<SdkConfig>();
    /**
     * Time in milliseconds of the last collectInfo call that got past the throttle; it starts at
     * 0, so the first call passes.
     */
    public static long lastRunTime;

    public static void addListener(SdkConfig config) {
        try {
            synchronized (Looper.getMainLooper()) {
                // Null is ignored, and a config already present by equals is not added again.
                if (config == null) {
                    return;
                }
                if (listeners.contains(config)) {
                    return;
                }
                listeners.add(config);
            }
        } catch (Throwable e) {
        }
    }

    public static List<SdkConfig> getListeners() {
        try {
            synchronized (Looper.getMainLooper()) {
                // Returns the shared Vector itself, not a copy, so the caller sees and can change
                // the live list.
                return listeners;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return listeners;
        }
    }

    public static void collectInfo(final Context context) {
        try {
            // Throttle: after an accepted call at 0 s, a call at 30 s returns here, while one at
            // 61 s runs and resets lastRunTime.
            if (System.currentTimeMillis() - lastRunTime < 60000)
                return;
            lastRunTime = System.currentTimeMillis();

            ThreadTask task = new ThreadTask() {
                @Override
                public void runTask() {
                    // The steps run in this order on a pool thread; an exception in one skips the
                    // ones after it.
                    try {
                        ErrorReporter.reportStartup(context);

                        ErrorReporter.checkGKeyConfig(context);
                        ErrorReporter.checkHKeyConfig(context);
                        AppInfoCollector.collect(context);
                        LogConfig.initUploader(context);
                    } catch (RejectedExecutionException ree) {

                    } catch (Throwable ex) {
                        // A rejected execution is swallowed silently above; any other failure is
                        // logged here with the tags Lg and proL.
                        CrashHandler.logThrowable(ex, "Lg", "proL");
                    }
                }
            };
            ThreadPoolManager.getDefault().addTask(task);
        } catch (Throwable e) {
            CrashHandler.logThrowable(e, "Lg", "proL");
        }
    }






    public static String getCachePath(Context context, String name) {
        return context.getFilesDir().getAbsolutePath() + filesSubDir + name;
    }



    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public static void putPref(Context context, String key, String value) {
        // All three preference helpers use the private AMSKLG_CFG file; apply commits in the
        // background without blocking the caller.
        SharedPreferences.Editor editor = context.getSharedPreferences("AMSKLG_CFG",
                Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void removePref(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences("AMSKLG_CFG",
                Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.apply();
    }

    public static String getPref(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("AMSKLG_CFG",
                Context.MODE_PRIVATE);
        // A missing key yields an empty string rather than null.
        return sp.getString(key, "");
    }

    /**
     * 判断是否为crash stack
     * @param sdkPackages sdk包路径
     * @param stack sdk上报的stack
     * @return true 是 false 否
     */
    public static boolean isCrashTrace(String[] sdkPackages,String stack) {
        if (sdkPackages == null || stack == null)
            return false;
        try {
            // First pass: any frame line starting with at and containing uncaughtException makes
            // the whole trace count as not reportable.
            boolean needReport = false;
            String[] tmpStackPackages = stack.split("\n");
            int tmpStackPackSize = tmpStackPackages.length;
            for(int i = 0;i < tmpStackPackSize;i++) {
                String sTmpStr = tmpStackPackages[i].trim();
                if(!TextUtils.isEmpty(sTmpStr) && sTmpStr.startsWith("at ") && sTmpStr.contains("uncaughtException") ) {
                    needReport = true;
                    break;
                }
            }
            if(needReport) {
                return false;
            }
            // Second pass: true at the first line matchesSdkFrame accepts; for packages
            // {com.example.sdk}, the line at com.example.sdk.Foo.run(Foo.java:12) returns true.
            for (String line: tmpStackPackages) {
                line = line.trim();
                if (matchesSdkFrame(sdkPackages, line)) {
                    return true;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A line qualifies only if, after trimming, it starts with at, contains some package followed
     * by a dot, ends with a closing parenthesis and does not mention uncaughtException; the
     * trailing dot keeps com.example.sdkx.Foo from matching com.example.sdk.
     */
    public static boolean matchesSdkFrame(String[] sdkPackages,String stack) {

        if (sdkPackages == null || stack == null)
            return false;
        try {
            for (String aMapPackage: sdkPackages) {
                final String line = stack.trim();
                if (!line.startsWith("at ")) {
                    continue;
                }
                if (line.contains(aMapPackage + ".") && line.endsWith(")") && !line.contains("uncaughtException")) {
                    return true;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }
}
