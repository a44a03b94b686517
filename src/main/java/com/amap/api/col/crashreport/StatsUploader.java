/*
 * Collects error and info statistic events for one app key, batches them in in-memory caches and
 * hands encoded batches to ErrorReporter for asynchronous upload. Instances are kept one per app
 * key in a static registry, and little happens until attachContext supplies a context, because
 * most methods return early without one. Each kind has a lazily built CacheConfig that points at
 * its own directory under the app's files dir. Each config also has a FrequencyLimiter seeded from
 * a usage total that is persisted per day through StatsStorage. After an upload that reports a
 * positive result, the matching callback records usage, saves the new total and schedules another
 * upload of that kind eleven minutes later on a main-looper handler.
 */
package com.amap.api.col.crashreport;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StatsUploader {
    /**
     * Static map from app key string to its uploader; it is filled only by getInstance.
     */
    public static final class InstanceRegistry {
        public static Map<String, StatsUploader> instances = new HashMap();
    }

    public StatsCache errorCache = new StatsCache();
    /**
     * Runs after an error upload; a result of zero or less records no usage and schedules no
     * follow-up upload.
     */
    public ErrorReporter.ResultCallback errorCallback = new ErrorReporter.ResultCallback() {
        @Override
        final public void onResult(int result) {
            if (result <= 0) {
                return;
            }
            Handler handler = StatsUploader.getHandler(StatsUploader.this);
            if (handler == null) {
                return;
            }

            ((FrequencyLimiter) StatsUploader.this.getErrorConfig().limiter).recordUsage(result);
            long cacheUseTotal = ((FrequencyLimiter) StatsUploader.this.getErrorConfig().limiter)
                    .getUsageTotal();
            // Persists the running total under today's date plus "error", which readStoredLong
            // reads back when the config is rebuilt.
            StatsUploader.saveLog(StatsUploader.this, "error", String.valueOf(cacheUseTotal));
            // 660000 ms is eleven minutes; the retry passes false, so it does not force immediate
            // mode.
            StatsUploader.getHandler(StatsUploader.this).postDelayed(new Runnable() {
                @Override
                public void run() {
                    StatsUploader.this.uploadErrors(false);
                }
            }, 660000);
        }
    };
    public StatsCache infoCache = new StatsCache((byte) 0);
    /**
     * Same flow as the error callback, except that usage is recorded and saveLog is called before
     * the handler check rather than after it.
     */
    public ErrorReporter.ResultCallback infoCallback = new ErrorReporter.ResultCallback() {
        @Override
        final public void onResult(int result) {
            if (result <= 0) {
                return;
            }

            ((FrequencyLimiter) StatsUploader.this.getInfoConfig().limiter).recordUsage(result);
            long cacheUseTotal = ((FrequencyLimiter) StatsUploader.this.getInfoConfig().limiter)
                    .getUsageTotal();
            StatsUploader.saveLog(StatsUploader.this, "info", String.valueOf(cacheUseTotal));
            Handler handler = StatsUploader.getHandler(StatsUploader.this);
            if (handler == null) {
                return;
            }
            StatsUploader.getHandler(StatsUploader.this).postDelayed(new Runnable() {
                @Override
                public void run() {
                    StatsUploader.this.uploadInfos(false);
                }
            }, 660000);
        }
    };
    /**
     * Keywords; logEvent drops any event whose payload contains a non-empty entry.
     */
    public List<String> customStatsList = new ArrayList<>();
    public boolean encryptError = false;
    public boolean enableError = true;
    /**
     * Created lazily by getHandler on the context's main looper.
     */
    public Handler handler = null;
    public boolean encryptInfo = false;
    public boolean enableInfo = true;
    /**
     * Built lazily; both configs stay null until a context is attached.
     */
    public CacheConfig InfoConfig = null;
    public CacheConfig errorConfig = null;
    public SdkConfig appKey;
    public Context context;

    /**
     * Writes the result under the key "<yyyyMMdd><key>" for the uploader's app key; any failure is
     * swallowed.
     */
    public static void saveLog(StatsUploader uploader, String key, String result) {
        try {
            Date nowTime = new Date();
            SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyyMMdd");

            String date = sdFormatter.format(nowTime);
            StatsStorage.getStorage(uploader.appKey).save(uploader.context, "", "",
                    date + key, result);
        } catch (Throwable th) {
        }
    }

    public StatsUploader(SdkConfig appKey2) {
        this.appKey = appKey2;
    }

    /**
     * Returns null for a null config or an empty app key; otherwise returns the one registered
     * instance for that key, creating it on first request.
     */
    public static StatsUploader getInstance(SdkConfig appKey2) {
        if (appKey2 == null || TextUtils.isEmpty(appKey2.getAppKey())) {
            return null;
        }
        if (InstanceRegistry.instances.get(appKey2.getAppKey()) == null) {
            InstanceRegistry.instances.put(appKey2.getAppKey(), new StatsUploader(appKey2));
        }
        return (StatsUploader) InstanceRegistry.instances.get(appKey2.getAppKey());
    }

    /**
     * Builds "<filesDir>/<fixed folder>/<folderName>/<encoded key>", using "a" when there is no
     * app key; returns null on a null context or on any exception.
     */
    public static String buildDirPath(Context paramContext, String folderName, SdkConfig appKey2) {
        if (paramContext == null) {
            return null;
        }
        try {
            String appKey3;
            if (appKey2 == null || TextUtils.isEmpty(appKey2.getAppKey())) {
                appKey3 = "a";
            } else {
                appKey3 = EncodeUtil.encode(appKey2.getAppKey());
            }
            String dirPath = paramContext.getFilesDir().getAbsolutePath() + File.separator + "EBD451E4AD984D1F6BD3E0F39994F7CA" + File.separator + folderName + File.separator + appKey3;
            return dirPath;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Does nothing until attachContext has run.
     */
    public final void flush(boolean immediate) {
        if (!isReady()) {
            return;
        }
        uploadAll(immediate);
    }

    public final void uploadAll(boolean immediate) {
        uploadErrors(immediate);
        uploadInfos(immediate);
    }

    /**
     * Reads the value saved by saveLog for today's date; a missing, unparsable or failing read
     * gives 0, so totals start over on each new day.
     */
    public final long readStoredLong(String key) {
        try {
            Date nowTime = new Date(System.currentTimeMillis());
            SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyyMMdd");
            String retStrFormatNowDate = sdFormatter.format(nowTime);
            return Long.parseLong(
                    StatsStorage.getStorage(this.appKey).read(this.context, "", "",
                            retStrFormatNowDate + key));
        } catch (Throwable th) {
            return 0;
        }
    }

    public final void logEvent(StatsType type) {
        // Drops the event when not ready, when error logging is off or when the type is invalid;
        // enableError gates both kinds here.
        if (!isReady() || !this.enableError || !StatsType.isValid(type)) {
            return;
        }
        // Events whose payload contains one of the listed keywords are dropped
        boolean matched = false;
        if (!(type == null || this.customStatsList == null || this.customStatsList.size() == 0)) {
            for (int i = 0; i < this.customStatsList.size(); i++) {
                if (!(TextUtils.isEmpty(this.customStatsList.get(i))
                        || !type.getPayload().contains(this.customStatsList.get(i)))) {
                    matched = true;
                    break;
                }
            }
        }
        if (type != null && !matched) {
            // Info events are also dropped when info logging is disabled.
            if (!this.enableInfo) {
                if (type.getKind() == StatsType.INFO) {
                    return;
                }
            }
            StatsCache cache = getCache(type.getKind());
            // When add returns true, the cache's current batch is encoded, sent and cleared, and
            // only then is the new event stored.
            if (cache.add(type.getPayload())) {
                String data = StatsType.encode(cache.getData());
                if (this.context == null) {
                    return;
                }
                // An empty encoding or "[]" means there is nothing to send; returning here also
                // skips storing this event.
                if (TextUtils.isEmpty(data) || "[]".equals(data)) {
                    return;
                }
                ErrorReporter.uploadAsync(this.context, this.appKey, type.getName(),
                        getConfig(type.getKind()), data);
                // Also starts uploads of both kinds through uploadErrors and uploadInfos, without
                // forcing immediate mode.
                uploadAll(false);
                cache.clear();
            }
            cache.store(type);
        }
    }

    public final boolean isReady() {
        return this.context != null;
    }

    /**
     * Call this after attachContext, because the configs are rebuilt with the new encryption
     * flags; without a context both create methods return null and leave the old configs in place.
     */
    public final void configure(boolean enabled, boolean EncryptPlainTextLog,
            boolean enablePlainTextLog, boolean EncryptPendingLog,
            List<String> enablePendingLog) {
        this.enableError = enabled;
        this.encryptError = EncryptPlainTextLog;
        this.enableInfo = enablePlainTextLog;
        this.encryptInfo = EncryptPendingLog;
        this.customStatsList = enablePendingLog;
        createErrorConfig();
        createInfoConfig();
    }

    public final void sendAllCached() {
        if (!isReady()) {
            return;
        }
        sendCached(StatsType.ERROR);
        sendCached(StatsType.INFO);
    }

    /**
     * Sends whatever is cached for the kind, skips empty or "[]" encodings, and clears the cache
     * only after handing the data off.
     */
    public final void sendCached(int kind) {
        StatsCache cache = getCache(kind);
        String data = StatsType.encode(cache.getData());
        if (!TextUtils.isEmpty(data)) {
            if (!"[]".equals(data)) {
                if (this.context == null) {
                    return;
                }
                ErrorReporter.uploadAsync(this.context, this.appKey, StatsType.nameOf(kind),
                        getConfig(kind), data);
                cache.clear();
            }
        }
    }

    /**
     * Any kind other than ERROR maps to the info cache.
     */
    public final StatsCache getCache(int kind) {
        if (kind == StatsType.ERROR) {
            return this.errorCache;
        }
        return this.infoCache;
    }

    /**
     * Returns null without a context; otherwise the handler is created once and reused.
     */
    public static Handler getHandler(StatsUploader uploader) {
        if (uploader.context == null || uploader.context == null) {
            return null;
        }
        if (uploader.handler == null) {
            uploader.handler = new Handler(uploader.context.getMainLooper());
        }
        return uploader.handler;
    }

    /**
     * Replaces errorConfig with a fresh one; with no context attached it returns null and leaves
     * the field unchanged.
     */
    public final CacheConfig createErrorConfig() {
        if (this.context == null) {
            return null;
        }
        this.errorConfig = new CacheConfig();
        this.errorConfig.dirPath = getErrorDirPath();
        this.errorConfig.maxSize = 512000000L;
        this.errorConfig.maxCount = 12500;
        this.errorConfig.versionCode = "1";
        this.errorConfig.maxAge = -1;
        this.errorConfig.key = "elkey";
        // Seeds the limiter with today's persisted error total, so usage counted earlier in the
        // day carries over.
        long storedTotal = readStoredLong("error");
        this.errorConfig.limiter = new FrequencyLimiter(true,
                new ConfigCallback(this.context, this.encryptError),
                storedTotal, 10000000);
        this.errorConfig.filter = null;
        return this.errorConfig;
    }

    /**
     * Creates the config lazily; the result is still null if no context is attached.
     */
    public final CacheConfig getErrorConfig() {
        if (this.errorConfig != null) {
            return this.errorConfig;
        }
        createErrorConfig();
        return this.errorConfig;
    }

    public final String getErrorDirPath() {
        if (this.context == null) {
            return null;
        }
        return buildDirPath(this.context, "CB7A54DE6E22C385D1B439A4914E2153", this.appKey);
    }

    /**
     * Any kind other than ERROR resolves to the info config.
     */
    public final CacheConfig getConfig(int kind) {
        if (kind == StatsType.ERROR) {
            if (this.errorConfig == null) {
                this.errorConfig = getErrorConfig();
            }
            return this.errorConfig;
        }
        if (this.InfoConfig == null) {
            this.InfoConfig = getInfoConfig();
        }
        return this.InfoConfig;
    }

    public final void uploadErrors(boolean immediate) {
        CacheConfig config = getConfig(StatsType.ERROR);
        // immediate only ever switches the limiter's immediate mode on; passing false leaves its
        // current setting as it is.
        if (immediate) {
            ((FrequencyLimiter) config.limiter).setImmediate(immediate);
        }
        if (this.context == null) {
            return;
        }
        ErrorReporter.uploadWithCallback(this.context, config, this.errorCallback);
    }

    /**
     * Same as createErrorConfig but with its own directory, the key "inlkey", today's info total
     * and a limit argument of 30000000.
     */
    public final CacheConfig createInfoConfig() {
        if (this.context == null) {
            return null;
        }
        this.InfoConfig = new CacheConfig();
        this.InfoConfig.dirPath = getInfoDirPath();
        this.InfoConfig.maxSize = 512000000L;
        this.InfoConfig.maxCount = 12500;
        this.InfoConfig.versionCode = "1";
        this.InfoConfig.maxAge = -1;
        this.InfoConfig.key = "inlkey";
        long storedTotal = readStoredLong("info");
        this.InfoConfig.limiter = new FrequencyLimiter(this.encryptInfo,
                new ConfigCallback(this.context, this.encryptError),
                storedTotal, 30000000);
        this.InfoConfig.filter = null;
        return this.InfoConfig;
    }

    public final CacheConfig getInfoConfig() {
        if (this.InfoConfig != null) {
            return this.InfoConfig;
        }
        createInfoConfig();
        return this.InfoConfig;
    }

    public final String getInfoDirPath() {
        if (this.context == null) {
            return null;
        }
        return buildDirPath(this.context, "CA5A7CF6D102A9BCB0108B7B5875CD18", this.appKey);
    }

    public final void uploadInfos(boolean immediate) {
        CacheConfig config = getConfig(StatsType.INFO);
        if (immediate) {
            ((FrequencyLimiter) config.limiter).setImmediate(immediate);
        }
        if (this.context == null) {
            return;
        }
        ErrorReporter.uploadWithCallback(this.context, config, this.infoCallback);
    }

    /**
     * Stores the application context rather than the one given; a null argument throws a
     * NullPointerException.
     */
    public final void attachContext(Context context) {
        this.context = context.getApplicationContext();
    }
}
