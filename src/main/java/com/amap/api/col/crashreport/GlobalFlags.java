/*
 * Process-wide mutable switches: logging starts on and debug mode off.
 */
package com.amap.api.col.crashreport;

/**
 * 全局配置。
 */
public final class GlobalFlags {
    public static boolean logEnabled = true;

    public static boolean debugMode = false;
}
