/*
 * Static helpers for crash-report logging. They resolve a CacheConfig from a weak reference, fill
 * in its path and limits, build comma-separated JSON field lists for device data and log entries,
 * and read a resource entry's bytes. The JSON builders emit fields without surrounding braces,
 * leaving the caller to wrap or prefix them.
 */
package com.amap.api.col.crashreport;

import android.content.Context;

import java.io.InputStream;
import java.lang.ref.WeakReference;

public final class LogUtils {
    /**
     * Never returns null. A missing reference or a cleared referent gives a new, unconfigured
     * CacheConfig, which is not stored back into any reference.
     */
    public static CacheConfig resolveCache(WeakReference<CacheConfig> weakReference) {
        CacheConfig cacheConfig = weakReference == null ? null : weakReference.get();
        if (cacheConfig == null) {
            cacheConfig = new CacheConfig();
        }
        return cacheConfig;
    }

    public static String formatNow() {
        return StringCodec.formatTime(System.currentTimeMillis());
    }

    /**
     * If a lookup throws, whatever was appended before it is returned, so the fragment can stop
     * partway through a field.
     */
    public static String buildDeviceJson(Context context, SdkConfig sdkConfig) {
        StringBuilder builder = new StringBuilder();
        try {
            String simOperator = DeviceInfo.getSimOperator(context);
            builder.append("\"sim\":\"");
            builder.append(simOperator);
            builder.append("\",");
            builder.append("\"sdkversion\":\"");
            builder.append(sdkConfig.getSdkId());
            builder.append("\",");
            builder.append("\"product\":\"");
            builder.append(sdkConfig.getAppKey());
            builder.append("\",");
            builder.append("\"ed\":\"");
            builder.append(sdkConfig.getType());
            builder.append("\",");
            builder.append("\"nt\":\"");
            builder.append(DeviceInfo.getNetworkType(context));
            builder.append("\",");
            builder.append("\"np\":\"");
            builder.append(DeviceInfo.getNetworkProvider(context));
            builder.append("\",");
            builder.append("\"mnc\":\"");
            builder.append(DeviceInfo.getMobileNetworkCode(context));
            builder.append("\",");
            builder.append("\"ant\":\"");
            builder.append(DeviceInfo.getActiveNetworkType(context));
            builder.append("\"");
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Example: prefix "a":"b", timestamp t, type 2, class C and detail d give
     * "a":"b","timestamp":"t","et":"2","classname":"C","detail":"d".
     */
    public static String buildLogJson(String prefix, String timestamp, int errorType, String className, String detail) {
        return new StringBuffer().append(prefix).append(",").append("\"timestamp\":\"").append(timestamp).append("\",").append("\"et\":\"").append(errorType).append("\",").append("\"classname\":\"").append(className).append("\",").append("\"detail\":\"").append(detail).append("\"").toString();
    }

    /**
     * Overwrites the four fields; fileKey selects the path through ErrorLogger.getCachePath.
     */
    public static void fillCacheInfo(Context context, CacheConfig cacheConfig, String fileKey, int maxCount, int sizeLimit, String typeTag) {
        cacheConfig.cachePath = ErrorLogger.getCachePath(context, fileKey);
        cacheConfig.maxEntries = maxCount;
        cacheConfig.sizeLimit = sizeLimit;
        cacheConfig.typeTag = typeTag;
    }

    /**
     * Same layout as buildLogJson, with the error type fixed at 1.
     */
    public static String buildErrorJson(String prefix, String timestamp, String className, String detail) {
        return new StringBuffer().append(prefix).append(",").append("\"timestamp\":\"").append(timestamp).append("\",").append("\"et\":\"").append(1).append("\",").append("\"classname\":\"").append(className).append("\",").append("\"detail\":\"").append(detail).append("\"").toString();
    }

    /**
     * Returns an empty array when the entry is missing or a step throws, and that failure is
     * logged. Otherwise the array is sized from available() and filled by one read call.
     */
    public static byte[] readStreamBytes(Charsets charsets, String key) {
        byte[] bytes = new byte[0];
        Charsets.ResourceEntry resourceEntry = null;
        InputStream openStream = null;
        try {
            resourceEntry = charsets.open(key);
            if (resourceEntry == null) {
                return bytes;
            }
            openStream = resourceEntry.openStream();
            if (openStream != null) {
                bytes = new byte[openStream.available()];
                openStream.read(bytes);
            }
        } catch (Throwable th) {
            CrashHandler.logThrowable(th, "sui", "rdS");
        } finally {
            // The stream closes before its entry, each in its own try, so a failure closing one
            // does not skip the other.
            if (openStream != null) {
                try {
                    openStream.close();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            if (resourceEntry != null) {
                try {
                    resourceEntry.close();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
        return bytes;
    }
}
