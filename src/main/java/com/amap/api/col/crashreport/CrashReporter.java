/*
 * Static report forwards a throwable and two error codes to the shared instance's handleException,
 * tagged as crash type 1, and does nothing while instance is null.
 */
package com.amap.api.col.crashreport;

public class CrashReporter {

    public boolean enabled = true;
    public static CrashReporter instance;
    public Thread.UncaughtExceptionHandler uncaughtHandler;
    public void onStart(SdkConfig config, boolean upload) {

    }

    public void onEvent(SdkConfig config, String event, String errorCode) {

    }

    public void init() {

    }

    public void handleException(Throwable crashHint, int crashType, String codeTag, String errorCode) {

    }

    public static void report(Throwable crashHint, String errorCode, String errorCodeSub) {
        if (null != instance) {
            // errorCode fills the codeTag slot and errorCodeSub fills the errorCode slot.
            instance.handleException(crashHint, 1, errorCode, errorCodeSub);
        }
    }
}
