/*
 * Installs a process-wide uncaught-exception handler and routes crashes, caught exceptions, custom
 * events and network failures into ErrorReporter for storage and upload. getInstance creates the
 * one shared instance on its first call and registers each distinct SdkConfig once, scheduling
 * listener registration and an ANR check on ThreadPoolManager. The static log methods do nothing
 * until an instance exists, and they swallow their own failures so logging never throws into
 * callers. shutdown stops the executor, gives the default handler back if this object still holds
 * it, and clears the instance.
 */
package com.amap.api.col.crashreport;

import android.content.Context;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 日志异常捕获，使用uncaughtexception捕获
 *
 */
public final class CrashHandler extends CrashReporter implements Thread.UncaughtExceptionHandler {
    /**
     * Context passed at construction; init, onEvent and handleException all report against it.
     */
    public Context context;
    /**
     * Application context held weakly by setAppContext, which refreshConfigIfNeeded prefers over
     * the instance's own context.
     */
    public static WeakReference<Context> appContextRef;

    /**
     * Built lazily by getExecutor; after shutdown stops it, the next getExecutor call builds a
     * fresh one.
     */
    public static ExecutorService executor;

    /**
     * Hash codes of every SdkConfig already accepted by getInstance; a repeated hash makes
     * getInstance return early without starting again.
     */
    public static Set<Integer> reportedSdkHashes = Collections.synchronizedSet(new HashSet<Integer>());

    /**
     * Threads are named pama#1, pama#2 and so on from a counter shared by every thread this
     * factory makes.
     */
    public static final ThreadFactory threadFactory = new ThreadFactory() {

        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "pama#" + counter.getAndIncrement()) {
                @Override
                public void run() {
                    // Any Throwable from the task is swallowed inside run, so a failing task never
                    // reaches the default uncaught handler, this class included.
                    try {
                        super.run();
                    } catch (Throwable e) {

                    }
                }
            };
        }
    };

    @Deprecated
    public static synchronized ExecutorService getExecutor() {
        try {
            if (executor == null || executor.isShutdown()) {
                // One core and one maximum thread with a queue of 256 pending tasks; once that
                // queue is full, the pool's default policy rejects further tasks with
                // RejectedExecutionException.
                executor = new ThreadPoolExecutor(
                        1, (int) 1, 0L, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>(256), threadFactory);
            }
        } catch (Throwable e) {

        }

        return executor;
    }

    public CrashHandler(Context context) {
        this.context = context;
        try {
            // The handler already installed is kept so that uncaughtException and shutdown can
            // hand control back to it.
            uncaughtHandler = Thread.getDefaultUncaughtExceptionHandler();
            if (uncaughtHandler == null) {
                Thread.setDefaultUncaughtExceptionHandler(this);
                enabled = true;
            } else {
                String name = uncaughtHandler.toString();
                // Takes over when the existing handler's toString starts with the dynamiccore
                // prefix, or contains neither of the two package prefixes; otherwise that handler
                // stays in place and this instance is disabled, while still keeping a reference to
                // it.
                if (name.startsWith("com.amap.apis.utils.core.dynamiccore") || (name.indexOf("com.amap.api") == -1 && name.indexOf("com.loc") == -1)) {
                    Thread.setDefaultUncaughtExceptionHandler(this);
                    enabled = true;
                } else {
                    enabled = false;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * A null config, or a null or empty app key, throws ConfigException before any state changes.
     * The first accepted config creates the instance, and its ANR check runs only if the
     * constructor took over the handler. Later new configs set enabled to false first, so only the
     * first registration can trigger reportAnr. Other failures are printed and the current
     * instance is returned.
     */
    public static synchronized CrashHandler getInstance(Context context, SdkConfig sdkInfo) throws ConfigException {
        if (sdkInfo == null) throw new ConfigException("sdk info is null");

        if (sdkInfo.getAppKey() == null || "".equals(sdkInfo.getAppKey())) {
            // sdk name不能为空
            throw new ConfigException("sdk name is invalid");
        }
        try {
            // add returns false for a hash seen before, for example the same config passed twice,
            // so the call returns at once and onStart is not called again.
            if (!reportedSdkHashes.add(sdkInfo.hashCode())) {
                return (CrashHandler) instance;
            }
            if (instance == null) {
                instance = new CrashHandler(context);
            } else {
                instance.enabled = false;
            }
            instance.onStart(sdkInfo, instance.enabled);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return (CrashHandler) instance;
    }

    public static Context getContext(CrashHandler crashHandle) {
        return crashHandle.context;
    }

    @Override
    public void init() {
        ErrorLogger.collectInfo(context);
    }

    @Override
    public void onEvent(SdkConfig sdkInfo, String className, String description) {
        ErrorReporter.reportIfEnabled(sdkInfo, context, description, className);
    }

    @Override
    public void onStart(final SdkConfig sdkInfo, final boolean checkAnr) {
        // A rejected task is dropped silently; any other failure while scheduling is only printed.
        try {
            // The work runs on ThreadPoolManager, so getInstance returns before the listener is
            // registered or the ANR trace is read.
            ThreadPoolManager.getDefault().addTask(new ThreadTask() {
                @Override
                public void runTask() {
                    try {
                        // The main Looper object serves as the lock around listener registration.
                        synchronized (Looper.getMainLooper()) {
                            ErrorLogger.addListener(sdkInfo);
                        }

                        if (checkAnr) {
                            ErrorReporter.reportAnr(getContext(CrashHandler.this));
                        }


                    } catch (Throwable d) {
                        d.printStackTrace();
                    }
                }

            });
        } catch (RejectedExecutionException e) {

        } catch (Throwable th) {
            th.printStackTrace();
        }

    }

    @Override
    public void handleException(Throwable ex, int type, String methodName, String className) {
        ErrorReporter.reportThrowable(context, ex, type, methodName, className);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // A null Throwable is ignored entirely and is not forwarded to the previous handler
        // either.
        if (ex == null) return;

        // Type 0 with no class or method, which ErrorReporter.sendReport files under keyC.
        handleException(ex, 0, null, null);

        if (uncaughtHandler != null) {
            try {
                // The previous handler is reinstalled before delegating, so any later uncaught
                // exception goes straight to it.
                Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler);
            } catch (Throwable th) {

            }

            // When there was no previous handler, nothing more runs after the report is written.
            uncaughtHandler.uncaughtException(thread, ex);
        }
    }

    public static void setAppContext(Context context) {
        if (context == null) return;

        try {
            // Only the application context is held, and only weakly, so no Activity is retained.
            appContextRef = new WeakReference<>(context.getApplicationContext());
        } catch (Throwable e) {

        }
    }

    /**
     * Uses the weakly held application context while it is still alive, otherwise falls back to
     * the instance's init with its own context; with neither available, nothing happens.
     */
    public static void refreshConfigIfNeeded() {
        if (appContextRef != null && appContextRef.get() != null) {
            ErrorLogger.collectInfo(appContextRef.get());
        } else {
            if (instance != null) {
                instance.init();
            }
        }
    }

    /**
     * 记录SDK自定义异常信息
     *
     * @param sdkInfo     sdk信息
     * @param errorType   自定义异常类型
     * @param errorDetail 自定义异常内容
     */
    public static void logMessage(SdkConfig sdkInfo, String errorType, String errorDetail) {
        try {
            if (instance != null)
                instance.onEvent(sdkInfo, errorType, errorDetail);
        } catch (Throwable th) {

        }
    }

    /**
     * 记录SDK内部catch的异常
     */
    public static void logThrowable(final Throwable ex, final String className, final String methodName) {
        try {
            if (instance != null) {
                // className and methodName land in swapped parameter slots of handleException,
                // which swaps them back when it calls reportThrowable, so the report reads
                // class:className method:methodName at level 1, filed under keyB.
                instance.handleException(ex, 1, className, methodName);
            }
        } catch (Throwable th) {

        }
    }

    /**
     * 网络异常接口，供分析使用
     */
    public static void logNetworkFailure(SdkConfig sdkInfo, String url, String type, String code, String state) {
        // csid is left empty, and the state argument ends up in the code field.
        recordNetworkError(sdkInfo, url, type, code, "", state);
    }

    /**
     * 网络异常接口，供分析使用
     */
    public static void logException(SdkConfig sdkInfo, String url, ConfigException exception) {
        if (exception == null) return;
        // The exception's type, gsid, csid and code fill the five report fields, after the url.
        recordNetworkError(sdkInfo, url, exception.getType(), exception.getGsid(), exception.getCsid(), exception.getCode());
    }

    public static void recordNetworkError(SdkConfig sdkInfo, String url, String type, String gsid, String csid, String code) {
        try {
            if (instance != null) {
                // Passed to onEvent with the composed text as className and networkError as
                // description, which reportIfEnabled turns into a type 1 report whose desc is
                // networkError and whose body is the path/type/gsid/csid/code line.
                instance.onEvent(sdkInfo, "path:" + url + "," + "type:" + type + "," + "gsid:" + gsid + "," + "csid:" + csid + "," + "code:" + code, "networkError");
            }
        } catch (Throwable e) {

        }
    }

    public static void logWarning(final Context context, final SdkConfig sdkConfig, final String log, final String methodName, final String className) {
        // Level 1 maps to keyB in sendReport, while logError's level 0 maps to keyC.
        ErrorReporter.reportEvent(context, sdkConfig, log, 1, methodName, className);
    }

    public static void logError(final Context context, final SdkConfig sdkConfig, final String log, final String methodName, final String className) {
        ErrorReporter.reportEvent(context, sdkConfig, log, 0, methodName, className);
    }

    public static synchronized void shutdown() {
        try {
            if (executor != null) {
                executor.shutdown();
            }

            Charsets.release();

        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            if (instance != null) {
                // The previous handler is restored only if this instance is still the default, so
                // a handler that other code installed later is left alone.
                if (Thread.getDefaultUncaughtExceptionHandler() == instance && instance.uncaughtHandler != null) {
                    Thread.setDefaultUncaughtExceptionHandler(instance.uncaughtHandler);
                }
            }
            instance = null;
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}
