package com.amap.api.col.crashreport;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** 跟踪任务的线程池管理器抽象 */
public abstract class TaskExecutor {
	public ThreadPoolExecutor executor; // 底层线程池实例
	public ConcurrentHashMap<ThreadTask, Future<?>> futures = new ConcurrentHashMap<>();

	/** 任务生命周期监听 */
	public ThreadTask.TaskListener taskListener = new ThreadTask.TaskListener() {
		@Override
		public void onFinish(ThreadTask task) {
			// Finished tasks only leave the map. Their Future is already done, so nothing is
			// cancelled.
			removeTask(task, false);
		}

		@Override
		public void onCancel(ThreadTask task) {
			removeTask(task, true);
		}
	};

	public final void awaitTermination(long timeout, TimeUnit timeUnit) {
		try {
			if (executor != null) {
				// This waits only after shutdown, for example from destroy. An interrupt ends the
				// wait, and the thread's interrupt flag is restored.
				executor.awaitTermination(timeout, timeUnit);
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * 添加任务到线程池队列
	 * @param task 实现 ThreadTask 的任务实例
	 */
	public final void addTask(ThreadTask task) {
		// A task already tracked is not queued again, since the map is keyed by task identity or
		// equals.
		if (containsTask(task)) return;

		if (executor != null && !executor.isShutdown()) {
			// The listener must be set before submit, otherwise a fast task could finish without
			// being removed.
			task.listener = taskListener;

			Future<?> future = null;
			synchronized (this) {
				try {
					future = executor.submit(task);
				} catch (RejectedExecutionException e) {
					CrashHandler.logThrowable(e,"TPool","addTask");
				}

				// A rejected submit leaves the task untracked, so it can be added again later.
				if (future == null) return;

				// Submit and put hold the same lock as removeTask, so a task that finishes very
				// quickly is removed only after it is added.
				addFuture(task, future);
			}
		}
	}

	public final synchronized void addFuture(ThreadTask task, Future<?> future) {
		try {
			futures.put(task, future);
		}catch (Throwable e){
			CrashHandler.logThrowable(e,"TPool","addQueue");
			e.printStackTrace();
		}
	}

	/**
	 * 从跟踪记录中移除任务
	 * @param task 要移除的任务
	 * @param mayCancel 是否尝试取消执行中的任务
	 */
	public final synchronized void removeTask(ThreadTask task, boolean mayCancel) {
		try {
			Future<?> future = futures.remove(task);
			if (mayCancel && future != null) {
				// Passing true interrupts a running task as well as one still queued.
				future.cancel(true);
			}
		}catch (Throwable e){
			CrashHandler.logThrowable(e,"TPool","removeQueue");
			e.printStackTrace();
		}
	}

	public final Executor getExecutor() {
		return executor;
	}

	/**
	 * 检查任务是否处于跟踪状态
	 * @param task 要检查的任务
	 */
	public final synchronized boolean containsTask(ThreadTask task) {
		boolean result = false;
		try {
			result = futures.containsKey(task);
		}catch (Throwable e){
			CrashHandler.logThrowable(e,"TPool","contain");
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 销毁线程池并取消所有任务
	 */
	public final void destroy() {
		try {
			// Entries are cancelled first and then the map is cleared. Tasks can still finish
			// after this and call removeTask on the emptied map.
			for (Map.Entry<ThreadTask, Future<?>> entry : futures.entrySet()) {
				ThreadTask task = entry.getKey();
				Future<?> future = futures.get(task);
				if (future != null) {
					try {
						future.cancel(true);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			futures.clear();
		}catch (Throwable e){
			CrashHandler.logThrowable(e,"TPool","destroy");
			e.printStackTrace();
		}

		if (executor != null) {
			// After shutdown, addTask ignores new tasks. Queued tasks that were not cancelled may
			// still run.
			executor.shutdown();
		}
	}
}
