/*
 * Turns crashes, caught exceptions, ANRs and custom events into JSON log entries written to a disk
 * cache, and schedules uploads of those caches. Each report is filed under one of three
 * ErrorLogger keys by type: 0 goes to keyC, 1 to keyB and 2 to keyD. reportAnr scans the system
 * ANR trace for the main thread, keeps a ring of the latest ten lines in static fields shared with
 * joinTraceLines, and reports only when a line matches a registered SDK's packages. Upload tasks
 * run on ThreadPoolManager and lock on this class while they prepare and push a CacheConfig.
 */
package com.amap.api.col.crashreport;

import android.content.Context;
import android.os.Build;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传错误日志，crash信息、第三方异常信息等
 *
 */
public class ErrorReporter {
    /**
     * Hourly upload policy for the keyD cache, rebuilt by checkHKeyConfig once the weak reference
     * has cleared.
     */
    public static WeakReference<LimitPolicy> hKeyConfigRef;
    /**
     * Hourly upload policy for the keyB cache, rebuilt by checkGKeyConfig once the weak reference
     * has cleared.
     */
    public static WeakReference<LimitPolicy> gKeyConfigRef;
    /**
     * Ring buffer of the latest ten trace lines; traceLineIndex is the next slot to write, so once
     * the ring has wrapped it also marks the oldest entry.
     */
    public static String[] traceLines = new String[10];
    public static int traceLineIndex = 0;
    /**
     * Set once a trace line matches a registered SDK's packages; from then on readAnrTrace counts
     * lines in stackDepth and stops at five.
     */
    public static boolean foundMainThread = false;
    public static int stackDepth = 0;
    /**
     * True only until the first reportStartup call.
     */
    public static boolean firstLaunch = true;
    public static WeakReference<CacheConfig> uploadRequestRef;
    /**
     * The SDK whose packages matched the ANR trace; reportAnr files the report under it.
     */
    public static SdkConfig anrSdkInfo;

    public static void reportAnr(Context context) {
        List<SdkConfig> sdks = ErrorLogger.getListeners();

        // With no registered SDKs there is nothing to match against, so the trace is not read.
        if (sdks == null || sdks.size() == 0) return;

        String anrInfo = readAnrTrace(sdks);
        if (anrInfo != null && !"".equals(anrInfo) && anrSdkInfo != null) {
            sendReport(context, anrSdkInfo, 2, "ANR", anrInfo);
        }

    }

    public static String readAnrTrace(List<SdkConfig> sdks) {
        // traces.txt路径
        File file = new File("/data/anr/traces.txt");
        if (!file.exists()) {
            return null;
        }

        // 1,024,000 bytes; when more is available, the stream skips ahead so only about that tail
        // is read, for example 3,000,000 available bytes skip 1,976,000.
        int skip = 1 * 1000 * 1024;
        InputStream inputStream = null;
        LineReader lineReader = null;

        String line;
        try {
            inputStream = new FileInputStream(file);
            int available = inputStream.available();
            if (available > skip) inputStream.skip(available - skip);
            lineReader = new LineReader(inputStream, Charsets.DEFAULT);
            boolean flag = false;
            do {
                // Lines are trimmed before the pid check, but the lines read by the inner loop
                // below are not.
                line = lineReader.readLine().trim();

                // A process header line: lines are then skipped up to the one starting with "main"
                // in quotes, which opens the main thread's block and starts collecting.
                if (line.contains("pid")) {
                    // process info
                    while (!line.startsWith("\"main\"")) {
                        line = lineReader.readLine();
                    }

                    // main thread info
                    flag = true;
                }

                // A blank line after collecting has begun closes the main thread's block and ends
                // the scan.
                if (line.equals("") && flag) {
                    break;
                }

                if (flag) {
                    //保存10行堆栈
                    try {
                        // Wraps the write index, so the eleventh line overwrites slot 0.
                        if (traceLineIndex > 9) {
                            traceLineIndex = 0;
                        }
                        traceLines[traceLineIndex++] = line;
                    } catch (Throwable th) {
                        CrashHandler.logThrowable(th, "alg", "aDa");
                    }

                    // Checked before the increment, so six more lines are stored after the
                    // matching one: the counter reaches 5 on the fifth, and the sixth stored line
                    // breaks the loop.
                    if (stackDepth == 5) {
                        break;
                    }

                    // Until a match, each line is tested against every registered SDK's packages
                    // and the first match is kept in anrSdkInfo; the matching line itself does not
                    // count toward stackDepth.
                    if (!foundMainThread) {
                        for (SdkConfig sdkInfo : sdks) {
                            foundMainThread = ErrorLogger.matchesSdkFrame(sdkInfo.getPackages(), line);
                            if (foundMainThread) {
                                anrSdkInfo = sdkInfo;
                                break;
                            }
                        }

                        continue;
                    }
                    stackDepth++;
                }
            } while (true);

        } catch (EOFException e) {
            // end of the trace file
        } catch (FileNotFoundException e) {

        } catch (Throwable e) {
            // Other read errors are passed to CrashHandler.logThrowable, which swallows its own
            // failures.
            CrashHandler.logThrowable(e, "alg", "getA");
        } finally {
            try {
                if (lineReader != null) lineReader.close();
            } catch (Throwable e) {
                CrashHandler.logThrowable(e, "alg", "getA");
            }
            try {
                if (inputStream != null) inputStream.close();
            } catch (Throwable e) {
                CrashHandler.logThrowable(e, "alg", "getA");
            }
        }

        // Reading ends at the blank line, at the depth limit or at an EOFException at the end of
        // the file; a trace is returned only if some SDK line matched.
        return foundMainThread ? joinTraceLines() : null;
    }

    public static String joinTraceLines() {
        StringBuilder str = new StringBuilder();
        try {
            for (int i = traceLineIndex; i < 10 && i <= 9; i++) {
                if (traceLines[i] != null) str.append(traceLines[i]);
            }

            for (int i = 0; i < traceLineIndex; i++) {
                str.append(traceLines[i]);
            }
        } catch (Throwable e) {
            CrashHandler.logThrowable(e, "alg", "gLI");
        }


        return str.toString();
    }

    public static void checkHKeyConfig(Context context) {
        if (hKeyConfigRef == null || hKeyConfigRef.get() == null) {
            // 3600000 ms is one hour; the policy is held weakly and rebuilt with a new
            // ConfigCallback once it has been collected.
            hKeyConfigRef = new WeakReference<>((LimitPolicy) new IntervalPolicy(context, 3600000, "hKey", new ConfigCallback(context, false)));
        }
        uploadConfig(context, hKeyConfigRef.get(), ErrorLogger.keyD);
    }

    /**
     * Same as checkHKeyConfig, but the policy is named gKey and gates the keyB cache.
     */
    public static void checkGKeyConfig(Context context) {
        if (gKeyConfigRef == null || gKeyConfigRef.get() == null) {
            gKeyConfigRef = new WeakReference<>((LimitPolicy) new IntervalPolicy(context, 3600000, "gKey", new ConfigCallback(context, false)));
        }
        uploadConfig(context, gKeyConfigRef.get(), ErrorLogger.keyB);
    }

    /**
     * Builds a JSON entry from the current time, the device info and the error, then writes it
     * into the shared upload cache; an empty entry, or a type other than 0, 1 or 2, writes
     * nothing.
     */
    public static void sendReport(Context context, SdkConfig sdkInfo, int type, String desc, String errorInfo) {
        String datetime = LogUtils.formatNow();
        String deviceInfo = LogUtils.buildDeviceJson(context, sdkInfo);

        AppInfo.init(context);
        String log = LogUtils.buildLogJson(deviceInfo, datetime, type, desc, errorInfo);
        if (log != null && !"".equals(log)) {
            // The entry name is derived from errorInfo alone, not from the whole log.
            String name = EncodeUtil.encodeKey(errorInfo);
            String key;
            if (type == 1) {
                key = ErrorLogger.keyB;
            } else if (type == 2) {
                key = ErrorLogger.keyD;
            } else if (type == 0) {
                key = ErrorLogger.keyC;
            } else {
                return;
            }

            CacheConfig config = LogUtils.resolveCache(uploadRequestRef);
            LogUtils.fillCacheInfo(context, config, key, 1000, 4096000, "1");
            // The writer is created once per CacheConfig and reused for later entries.
            if (config.writer == null) {
                config.writer = new ChunkOutput(new ChunkWriter(new ChunkBuffer(new BaseEncoder())));
            }
            try {
                // Newlines become <br/> markers before encoding; write failures are dropped.
                DiskCacheUtil.writeEntry(name, StringCodec.toBytes(log.replaceAll("\n", "<br/>")), config);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * 匹配堆栈信息
     * @param stack 堆栈信息
     * @return 匹配的sdk信息
     */
    public static SdkConfig findSdkForPackage(String stack) {
        List<SdkConfig> configs = ErrorLogger.getListeners();
        if (configs == null) {
            configs = new ArrayList<SdkConfig>();
        }

        // Null or empty stack text matches nothing.
        if (stack == null || "".equals(stack)) {
            return null;
        }

        // Registered listeners are checked first, in list order; the package-prefix fallbacks
        // apply only when none of them matches.
        for (SdkConfig config : configs) {
            if (ErrorLogger.isCrashTrace(config.getPackages(), stack)) {
                return config;
            }
        }
        if (stack.contains("com.amap.api.col")) {

            try {
                return StringCodec.getCoreSdkConfig();
            } catch (ConfigException e) {
                e.printStackTrace();
            }
        }

        if (stack.contains("com.amap.co") || stack.contains("com.amap.opensdk.co") || stack.contains("com.amap.location")) {

            try {
                SdkConfig sdkInfo = StringCodec.getLocSdkConfig();
                // The fallback config for the location prefixes is forced to enabled so that
                // isUploadEnabled accepts it, while the core fallback keeps whatever state it
                // already has.
                sdkInfo.setEnabled(true);
                return sdkInfo;
            } catch (ConfigException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * className becomes the report's desc and methodName its body; CrashHandler.onEvent passes its
     * description and its className in that order. A null or disabled SDK, or an empty className,
     * writes nothing.
     */
    public static void reportIfEnabled(SdkConfig sdkInfo, final Context context, final String className, final String methodName) {
        if (!isUploadEnabled(sdkInfo)) {
            return;
        }

        if (className == null || "".equals(className)) return;

        sendReport(context, sdkInfo, 1, className, methodName);
    }

    /**
     * The body is class:<associatedClass>, then method:<method>$<br/> when a method is given, then
     * the error text, for example class:A method:b$<br/>msg. An empty associatedClass drops the
     * event.
     */
    public static void reportEvent(Context context, SdkConfig sdkInfo, String error, int level, String associatedClass, String method) {
        if (associatedClass == null || "".equals(associatedClass)) {
            return;
        }

        StringBuilder txt = new StringBuilder();
        txt.append("class:");
        txt.append(associatedClass);

        if (method != null) {
            txt.append(" method:");
            txt.append(method);
            txt.append("$<br/>");
        }
        txt.append(error);
        sendReport(context, sdkInfo, level, associatedClass, txt.toString());
    }

    public static void reportThrowable(Context context, Throwable ex, int level, String associatedClass, String method) {
        // The SDK is chosen from the stack text, so an exception whose frames match no registered
        // or fallback package is not reported.
        String stack = StringCodec.stackTraceOf(ex);
        SdkConfig sdkInfo = findSdkForPackage(stack);
        if (!isUploadEnabled(sdkInfo)) {
           return;
        }
        stack = stack.replaceAll("\n", "<br/>");
        // The exception's toString becomes the report's desc.
        String exType = ex.toString();
        if (exType == null || "".equals(exType)) return;

        StringBuilder txt = new StringBuilder();
        if (associatedClass != null) {
            txt.append("class:");
            txt.append(associatedClass);
        }

        if (method != null) {
            txt.append(" method:");
            txt.append(method);
            txt.append("$<br/>");
        }
        txt.append(stack);
        sendReport(context, sdkInfo, level, exType, txt.toString());
    }

    public static boolean isUploadEnabled(SdkConfig sdkInfo) {
        return sdkInfo != null && sdkInfo.isEnabled();
    }

    public static void reportStartup(Context context) {
        // The flag is read before it is cleared, so the first call's policy gets true and every
        // later call's policy gets false.
        LimitPolicy limitPolicy = new BooleanFlagPolicy(firstLaunch);
        firstLaunch = false;
        uploadConfig(context, limitPolicy, ErrorLogger.keyC);

    }


    public static void uploadConfig(final Context context, final LimitPolicy policy, final String name) {
        ThreadPoolManager.getDefault().addTask(new ThreadTask() {
            @Override
            public void runTask() {
                try {
                    // Locking on the class keeps this task and uploadWithCallback from preparing
                    // and pushing a CacheConfig at the same time.
                    synchronized (ErrorReporter.class) {
                        CacheConfig config = LogUtils.resolveCache(getUploadRef());
                        LogUtils.fillCacheInfo(context, config, name, 1000, 4096000, "1");
                        // The policy passed in replaces whatever policy the shared config held, so
                        // each upload is gated by its caller's policy.
                        config.limitPolicy = policy;
                        // The log filter and its header are built only once per CacheConfig, from
                        // the template string and the eight app and device values in the order
                        // given.
                        if (config.logFilter == null) {
                            config.logFilter = new JsonLogFilter(new LogHeader(context, new EncryptStage(), new ChunkWriter(new ChunkBuffer(new BaseEncoder())), "QImtleSI6IiVzIiwicGxhdGZvcm0iOiJhbmRyb2lkIiwiZGl1IjoiJXMiLCJhZGl1IjoiJXMiLCJwa2ciOiIlcyIsIm1vZGVsIjoiJXMiLCJhcHBuYW1lIjoiJXMiLCJhcHB2ZXJzaW9uIjoiJXMiLCJzeXN2ZXJzaW9uIjoiJXMi",
                                    AppInfo.getAppId(context),
                                    DeviceInfo.getDeviceKey(),
                                    DeviceInfo.getAndroidId(context),
                                    AppInfo.getPackageName(context),
                                    Build.MODEL,
                                    AppInfo.getAppName(context),
                                    AppInfo.getAppVersion(context),
                                    Build.VERSION.RELEASE));
                        }
                        // 3600000 ms, one hour.
                        config.ttlMs = 3600000;
                        DiskCacheUtil.uploadCache(config);
                    }
                } catch (Throwable t) {
                    CrashHandler.logThrowable(t, "lg", "pul");
                }
            }
        });
    }

    /**
     * Raw WeakReference to the shared upload cache config, which LogUtils.resolveCache reads.
     */
    public static WeakReference getUploadRef() {
        return uploadRequestRef;
    }

    /**
     * Only writes an entry into the given cache in the background; nothing is uploaded here, and
     * failures while scheduling or writing are dropped.
     */
    public static void uploadAsync(final Context context, final SdkConfig sdkInfo, final String errorType, final CacheConfig cache, final String errorDetail) {
        try {
            ThreadPoolManager.getDefault().addTask(new ThreadTask() {
                @Override
                public void runTask() {
                    // The entry comes from buildEncodedParams, which passes errorType and
                    // errorDetail without the numeric type that sendReport uses.
                    String str = buildEncodedParams(context, sdkInfo, errorType, errorDetail);
                    if (cache.writer == null) {
                        cache.writer = new ChunkOutput(new ChunkWriter(new ChunkBuffer(new BaseEncoder())));
                    }
                    String name = EncodeUtil.encodeKey(str);
                    try {
                        DiskCacheUtil.writeEntry(name, StringCodec.toBytes(str), cache);
                    } catch (Throwable th) {
                    }
                }
            });
        } catch (Throwable th) {
        }
    }

    public static void uploadWithCallback(final Context context, final CacheConfig cacheConfig, final ResultCallback callback) {
        try {
            ThreadPoolManager.getDefault().addTask(new ThreadTask() {
                @Override
                public void runTask() {
                    try {
                        synchronized (ErrorReporter.class) {
                            if (cacheConfig.logFilter == null) {
                                cacheConfig.logFilter = new JsonLogFilter(new LogHeader(context, new EncryptStage(), new ChunkWriter(new ChunkBuffer(new BaseEncoder())), "QImtleSI6IiVzIiwicGxhdGZvcm0iOiJhbmRyb2lkIiwiZGl1IjoiJXMiLCJhZGl1IjoiJXMiLCJwa2ciOiIlcyIsIm1vZGVsIjoiJXMiLCJhcHBuYW1lIjoiJXMiLCJhcHB2ZXJzaW9uIjoiJXMiLCJzeXN2ZXJzaW9uIjoiJXMi",
                                        AppInfo.getAppId(context),
                                        DeviceInfo.getDeviceKey(),
                                        DeviceInfo.getAndroidId(context),
                                        AppInfo.getPackageName(context),
                                        Build.MODEL,
                                        AppInfo.getAppName(context),
                                        AppInfo.getAppVersion(context),
                                        Build.VERSION.RELEASE));
                            }
                            int code = DiskCacheUtil.uploadCache(cacheConfig);
                            // The result code is passed on only when a callback was given; if
                            // anything throws first, the failure goes to CrashHandler.logThrowable
                            // and the callback is not called.
                            if (callback != null) callback.onResult(code);

                        }
                    } catch (Throwable t) {
                        CrashHandler.logThrowable(t, "lg", "pul");
                    }
                }
            });
        } catch (Throwable th) {

        }
    }

    /**
     * Uses the same timestamp and device JSON as sendReport, but combines them through
     * buildErrorJson.
     */
    public static String buildEncodedParams(Context context, SdkConfig sdkInfo, String errorType, String errorDetail) {
        String time = LogUtils.formatNow();

        String deviceInfo = LogUtils.buildDeviceJson(context, sdkInfo);
        AppInfo.init(context);
        return LogUtils.buildErrorJson(deviceInfo, time, errorType, errorDetail);
    }

    /**
     * Receives the result code returned by DiskCacheUtil.uploadCache.
     */
    public interface ResultCallback {
        void onResult(int code);
    }
}
