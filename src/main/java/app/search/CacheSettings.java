package app.search;

/**
 * Mutable static settings shared across the process. The two durations are 86400000 ms, which is
 * 24 hours.
 */
public final class CacheSettings {
    public static boolean crashReportEnabled = true;
    public static boolean debugEnabled = true;
    public static long cacheDuration = 86400000;
    public static long updateInterval = 86400000;
}
