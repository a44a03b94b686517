/*
 * Reports errors and custom events through one shared instance held in the inherited instance
 * field, and can install itself as the default uncaught-exception handler. initialize validates
 * the config and creates the instance on first use. For each distinct config hash it queues a
 * background task that saves the config and, when the handler was installed, uploads stored
 * records. The static report methods format their data and forward it to the instance, and do
 * nothing while it is null, so they take effect only after initialize. Uncaught exceptions are
 * logged with type 0, then the previous default handler is restored and called.
 */
package app.search;

import android.content.Context;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 上报捕获异常
 */
public final class CrashReporter extends ErrorReporter implements Thread.UncaughtExceptionHandler {

	public Context context;
	/**
	 * Threads are named pama#1, pama#2 and so on from a shared counter, and each thread swallows
	 * any Throwable from its task, so a failing task ends its thread quietly.
	 */
	public static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {

		public final AtomicInteger threadCount = new AtomicInteger(1);

		@Override
		public final Thread newThread(Runnable r) {
			return new Thread(r, "pama#" + threadCount.getAndIncrement()) {
				@Override
				public final void run() {
					try {
						super.run();
					} catch (Throwable ignored) {
					}
				}
			};
		}
	};
	/**
	 * Hash codes of configs already passed to initialize; add returns false for a repeat, which
	 * makes initialize return the existing instance at once.
	 */
	public static Set<Integer> reportedHashes = Collections.synchronizedSet(new HashSet<>());
	/**
	 * When set and its context is still alive, flushPending uploads through it instead of through
	 * the instance.
	 */
	public static WeakReference<Context> contextRef;

	public CrashReporter(Context context) {
		this.context = context;
		try {
			// The previous handler is kept so uncaughtException can restore it and pass the
			// exception on.
			Thread.UncaughtExceptionHandler defaultCrashCollector = Thread.getDefaultUncaughtExceptionHandler();
			this.defaultHandler = defaultCrashCollector;
			if (defaultCrashCollector == null) {
				Thread.setDefaultUncaughtExceptionHandler(this);
				this.handlerInstalled = true;
			} else {
				// An existing handler stays in place when its toString contains one of the listed
				// package prefixes without starting with the dynamiccore prefix; any other handler
				// is replaced, and handlerInstalled records which of the two happened.
				String defaultExceptionHandler = defaultCrashCollector.toString();
				// 已有SDK自身的处理器时不再替换
				if (!defaultExceptionHandler.startsWith("com.amap.apis.utils.core.dynamiccore")
						&& (defaultExceptionHandler.indexOf("com.amap.api") != -1
						|| defaultExceptionHandler.indexOf("com.loc") != -1)) {
					this.handlerInstalled = false;
				} else {
					Thread.setDefaultUncaughtExceptionHandler(this);
					this.handlerInstalled = true;
				}
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	/**
	 * 初始化实例
	 */
	public static synchronized CrashReporter initialize(Context context, final SdkConfig2 sdkConfig2) throws ParamException {
		if (sdkConfig2 == null) {
			throw new ParamException("sdk info is null");
		} else if (sdkConfig2.getPackageName() == null || "".equals(sdkConfig2.getPackageName())) {
			throw new ParamException("sdk name is invalid");
		} else {
			try {
				// 同一配置只处理一次
				if (!reportedHashes.add(sdkConfig2.hashCode())) {
					return (CrashReporter) instance;
				} else {
					// On the first call the constructor decides handlerInstalled; later distinct
					// configs force it to false, so only the first scheduled task can upload
					// stored records.
					if (instance == null) {
						instance = new CrashReporter(context);
					} else {
						instance.handlerInstalled = false;
					}
					instance.scheduleUpload(sdkConfig2, instance.handlerInstalled);
				}
			} catch (Throwable th) {
				th.printStackTrace();
			}
			// Also reached after a Throwable, which is printed rather than thrown; only the two
			// ParamException checks above reach the caller.
			return (CrashReporter) instance;
		}
	}

	/**
	 * 获取实例
	 */
	public static synchronized CrashReporter getInstance() {
		return (CrashReporter) instance;
	}

	/**
	 * 上报接口异常
	 */
	public static void reportException(SdkConfig2 sdkConfig2, String str, ParamException apiException) {
		// Passes the exception's type, gsid, csid and code on as fields of a networkError event.
		reportNetworkError(sdkConfig2, str, apiException.getErrorType(), apiException.getGsid(), apiException.getCsid(), apiException.getErrorCode());
	}

	/**
	 * 上报手动捕获的错误
	 */
	public static void reportThrowable(Throwable th, String str, String str2) {
		try {
			if (instance != null) {
				instance.logError(th, 1, str, str2);
			}
		} catch (Throwable ignored) {
		}
	}

	/**
	 * 上报捕获的异常
	 */
	public final void reportCaught(Throwable th, String str, String str2) {
		if (th == null) {
			return;
		}
		try {
			logError(th, 1, str, str2);
		} catch (Throwable th2) {
			th2.printStackTrace();
		}
	}

	/**
	 * 上报错误
	 */
	public static void reportError(SdkConfig2 sdkConfig2, String str, String str2, String str3, String str4) {
		// Same as reportNetworkError with an empty csid.
		reportNetworkError(sdkConfig2, str, str2, str3, "", str4);
	}

	/**
	 * 上报网络错误
	 */
	public static void reportNetworkError(SdkConfig2 sdkConfig2, String str, String str2, String str3, String str4, String str5) {
		try {
			if (instance != null) {
				// For path /a, type t, gsid g, empty csid and code 5 the recorded text is
				// path:/a,type:t,gsid:g,csid:,code:5, under the event name networkError.
				instance.recordEvent(sdkConfig2, "path:" + str + ",type:" + str2 + ",gsid:" + str3 + ",csid:" + str4 + ",code:" + str5, "networkError");
			}
		} catch (Throwable ignored) {
		}
	}

	/**
	 * 上报自定义事件
	 */
	public static void reportEvent(SdkConfig2 sdkConfig2, String str, String str2) {
		try {
			if (instance != null) {
				instance.recordEvent(sdkConfig2, str, str2);
			}
		} catch (Throwable ignored) {
		}
	}

	/**
	 * 上传已保存的记录
	 */
	public static void flushPending() {
		// The stored-context path wins and returns early; the instance is used only when no live
		// context is held.
		if (contextRef != null && contextRef.get() != null) {
			PrefsStore.uploadStored(contextRef.get());
			return;
		}
		if (instance != null) {
			instance.flush();
		}
	}

	/**
	 * 处理上报报文数据
	 */
	@Override
	public final void scheduleUpload(final SdkConfig2 sdkConfig2, final boolean z) {
		// A task the executor rejects is dropped silently; any other failure to submit is printed.
		try {
			TaskExecutor2.getInstance().submit(new TaskCallback() {
				@Override
				public final void runTask() {
					try {
						// Saving while holding the main Looper object's monitor serializes this
						// with any other code that synchronizes on the same object.
						synchronized (Looper.getMainLooper()) {
							PrefsStore.saveSdkConfig(sdkConfig2);
						}
						if (z) {
							AnrReporter.uploadRecords(contextOf(CrashReporter.this));
						}
					} catch (Throwable t) {
						t.printStackTrace();
					}
				}
			});
		} catch (RejectedExecutionException ignored) {
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	/**
	 * 记录自定义事件
	 */
	@Override
	public final void recordEvent(SdkConfig2 sdkConfig2, String str, String str2) {
		AnrReporter.logEvent(sdkConfig2, context, str2, str);
	}

	/**
	 * 缓存崩溃文件
	 */
	@Override
	public final void logError(Throwable throwable, int i2, String str, String str2) {
		// In this class, type 1 marks caught errors and type 0 uncaught ones.
		AnrReporter.reportException(context, throwable, i2, str, str2);
	}

	/**
	 * 上传崩溃文件到后台
	 */
	@Override
	public final void flush() {
		PrefsStore.uploadStored(context);
	}

	/**
	 * 捕获SDK的全局未捕获异常
	 */
	@Override
	public final void uncaughtException(Thread thread, Throwable th) {
		if (th == null) {
			return;
		}
		// 记录未捕获异常
		logError(th, 0, null, null);
		// Restoring the previous handler first means later uncaught exceptions go straight to it;
		// if there was none, handling ends after logging.
		Thread.UncaughtExceptionHandler handler = this.defaultHandler;
		if (handler != null) {
			try {
				Thread.setDefaultUncaughtExceptionHandler(handler);
			} catch (Throwable ignored) {
			}
			this.defaultHandler.uncaughtException(thread, th);
		}
	}

	/**
	 * Static accessor for the context, used by the task queued in scheduleUpload.
	 */
	public static Context contextOf(CrashReporter c) {
		return c.context;
	}
}
