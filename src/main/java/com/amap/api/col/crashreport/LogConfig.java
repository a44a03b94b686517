/*
 * Holds process-wide logging settings in static fields and queues ConfigTask work on the default
 * ThreadPoolManager. uploadLogs queues a task that writes one cache entry keyed by an
 * UploadCallback. initUploader queues a task that builds the header chain and the quota and
 * interval policies, then hands the cache to DiskCacheUtil for upload. Both tasks resolve the
 * cache through cacheRef and read the settings only when they run, so values set by setConfig
 * apply to tasks that run after it.
 */
package com.amap.api.col.crashreport;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

public class LogConfig {
    /**
     * Multiplied by 1024 for DailyQuotaPolicy; setConfig keeps it within 10..100 and falls back to
     * 20 otherwise.
     */
    public static int batchSize = 20;
    public static WeakReference<CacheConfig> cacheRef = null;
    public static boolean enabled = false;
    /**
     * Also multiplied by 1024 for DailyQuotaPolicy; setConfig can raise it but never lowers it.
     */
    public static int flushThreshold = 10;
    public static int maxEntries = 1000;
    /**
     * Multiplied by 1024 to give the offline quota passed to DailyQuotaPolicy.
     */
    public static int offlineLimit = 0;

    public static WeakReference getCacheRef() {
        return cacheRef;
    }

    @Deprecated
    public static synchronized void setBasicConfig(int maxCount, boolean enable) {
        maxEntries = maxCount;
        enabled = enable;
    }

    public static synchronized void setConfig(int maxCount, boolean enable, int batch, int offline) {
        maxEntries = maxCount;
        enabled = enable;
        if (batch >= 10 && batch <= 100) {
            batchSize = batch;
        } else {
            batchSize = 20;
        }
        // Example: setConfig(500, true, 60, 0) sets batchSize to 60, and 60/5 = 12 beats the
        // default 10, so flushThreshold becomes 12. A batch of 5 falls back to 20, and 20/5 = 4
        // leaves the threshold unchanged.
        int currentThreshold = getFlushThreshold();
        int size = batchSize;
        // the flush threshold never drops below a fifth of the batch size
        if (size / 5 > currentThreshold) {
            flushThreshold = size / 5;
        }
        offlineLimit = offline;
    }

    public static void initUploader(Context context) {
        ThreadPoolManager.getDefault().addTask(new ConfigTask(context, 2));
    }

    public static int getFlushThreshold() {
        return flushThreshold;
    }

    public static synchronized void uploadLogs(UploadCallback uploadCallback, Context context) {
        ThreadPoolManager.getDefault().addTask(new ConfigTask(context, uploadCallback));
    }

    /**
     * The callback constructor gives type 1 and initUploader passes type 2; runTask ignores any
     * other type.
     */
    public static final class ConfigTask extends ThreadTask {
        public UploadCallback callback;
        public Context appContext = null;
        public int taskType;

        public ConfigTask(Context context, UploadCallback uploadCallback) {
            this(context, 1);
            this.callback = uploadCallback;
        }

        public ConfigTask(Context context, int type) {
            this.taskType = type;
            this.appContext = context;
        }

        // type 1 writes a log entry to the cache, type 2 prepares and uploads the cache
        @Override
        public final void runTask() {
            int type = this.taskType;
            if (type != 1) {
                if (type == 2) {
                    try {
                        CacheConfig cacheConfig = LogUtils.resolveCache(LogConfig.getCacheRef());
                        // Each run overwrites the path, entry limit, the 2097152-byte (2 MiB) size
                        // limit and the type tag.
                        LogUtils.fillCacheInfo(this.appContext, cacheConfig, ErrorLogger.keyF, LogConfig.maxEntries, 2097152, "6");
                        // 14400000 ms is four hours; this value also becomes the interval for the
                        // IntervalPolicy below.
                        cacheConfig.ttlMs = 14400000;
                        // The chain is built only once per CacheConfig. A cleared weak reference
                        // yields a new CacheConfig, and the chain is rebuilt then.
                        if (cacheConfig.chain == null) {
                            ChunkBuffer chunkBuffer = new ChunkBuffer(new BaseEncoder());
                            ChunkWriter chunkWriter = new ChunkWriter(chunkBuffer);
                            EncryptStage encryptStage = new EncryptStage();
                            Context context = this.appContext;
                            LogHeader logHeader = new LogHeader(context, encryptStage, chunkWriter, new String(RandomUtils.randomString(10)), AppInfo.getAppId(context), DeviceInfo.getImei(), DeviceInfo.getAndroidId(), DeviceInfo.getMacAddress(this.appContext), DeviceInfo.getCpuAbi(), Build.MANUFACTURER, Build.DEVICE, DeviceInfo.getScreenInfo(this.appContext), AppInfo.getAppName(this.appContext), Build.MODEL, AppInfo.getAppVersion(this.appContext), AppInfo.getAppPackage(this.appContext), DeviceInfo.getNetworkOperator(this.appContext), DeviceInfo.getNetworkDescription(this.appContext), String.valueOf(Build.VERSION.SDK_INT));
                            cacheConfig.chain = new JsonLogFilter(logHeader);
                        }
                        // An empty key falls back to a default so IntervalPolicy always receives a
                        // non-empty key.
                        if (TextUtils.isEmpty(cacheConfig.key)) {
                            cacheConfig.key = "fKey";
                        }
                        // With the defaults the thresholds are 10 * 1024 = 10240, 20 * 1024 =
                        // 20480, and 0 for the offline limit.
                        DailyQuotaPolicy dailyQuotaPolicy = new DailyQuotaPolicy(this.appContext, LogConfig.enabled, LogConfig.getFlushThreshold() * 1024, LogConfig.batchSize * 1024, "offLocKey", LogConfig.offlineLimit * 1024);
                        Context context = this.appContext;
                        cacheConfig.uploadPolicy = new IntervalPolicy(context, cacheConfig.ttlMs, cacheConfig.key, dailyQuotaPolicy);
                        DiskCacheUtil.uploadCache(cacheConfig);
                    } catch (Throwable th) {
                        CrashHandler.logThrowable(th, "ofm", "uold");
                    }
                }
            } else {
                try {
                    // Shares its lock with the static synchronized setters and uploadLogs, so
                    // entry writes never interleave with each other or with setConfig.
                    synchronized (LogConfig.class) {
                        String timestamp = Long.toString(System.currentTimeMillis());
                        CacheConfig cacheConfig = LogUtils.resolveCache(LogConfig.getCacheRef());
                        LogUtils.fillCacheInfo(this.appContext, cacheConfig, ErrorLogger.keyF, LogConfig.maxEntries, 2097152, "6");
                        if (cacheConfig.writer == null) {
                            ChunkBuffer chunkBuffer = new ChunkBuffer(new BaseEncoder(new ChunkBuffer()));
                            cacheConfig.writer = new ChunkWriter(chunkBuffer);
                        }
                        // Requires a callback: a null one throws here, and the throwable goes to
                        // CrashHandler.logThrowable.
                        DiskCacheUtil.writeEntry(timestamp, this.callback.getUploadKey(), cacheConfig);
                    }
                } catch (Throwable th) {
                    CrashHandler.logThrowable(th, "ofm", "aple");
                }
            }
        }
    }
}
