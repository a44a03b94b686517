/*
 * TaskExecutor whose executor is a ThreadPoolExecutor sized and fed by a ThreadFactories
 * configuration, which also acts as the thread factory. A shared default instance is built when
 * the class loads.
 */
package com.amap.api.col.crashreport;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** 线程池实现 */
public final class ThreadPoolManager extends TaskExecutor {

	public static ThreadPoolManager defaultPool = new ThreadPoolManager(
			new ThreadFactories.Builder()
					.namePattern("amap-global-threadPool")
					.build());

	public ThreadPoolManager(ThreadFactories factories) {
		// If the executor cannot be built, the error is logged and executor stays null, so addTask
		// on this instance then does nothing.
		try {
			// 创建线程池
			executor = new ThreadPoolExecutor(
					factories.getCorePoolSize(),
					factories.getMaximumPoolSize(),
					factories.getKeepAliveTime(),
					TimeUnit.SECONDS,
					factories.getWorkQueue(),
					factories
			);

			// 允许核心线程超时回收
			executor.allowCoreThreadTimeOut(true);

		}catch (Throwable e){
			CrashHandler.logThrowable(e,"TPool","ThreadPool");
			e.printStackTrace();
		}
	}

	/**
	 * 按配置创建线程池
	 */
	public static ThreadPoolManager create(ThreadFactories factories) {
		return new ThreadPoolManager(factories);
	}

	@Deprecated
	/**
	 * 新建默认配置的线程池（废弃方法）
	 */
	public static ThreadPoolManager newDefault() {
		ThreadFactories factories = new ThreadFactories.Builder()
				.build();
		return new ThreadPoolManager(factories);
	}

	/**
	 * 获取默认线程池实例（单例模式）
	 */
	public static ThreadPoolManager getDefault() {
		return defaultPool;
	}

	@Deprecated
	/**
	 * 获取默认线程池，不存在时创建（废弃方法）
	 */
	public static synchronized ThreadPoolManager getOrCreateDefault() {
		// defaultPool is set at class load, so this branch runs only after that public field has
		// been set to null.
		if (defaultPool == null) {
			ThreadFactories factories = new ThreadFactories.Builder()
					.build();
			defaultPool = new ThreadPoolManager(factories);
		}
		return defaultPool;
	}

}
