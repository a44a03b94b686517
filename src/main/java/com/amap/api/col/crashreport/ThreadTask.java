/*
 * Runnable wrapper that runs runTask and reports completion or cancellation to a listener.
 * TaskExecutor.addTask sets that listener so it can stop tracking the task's Future.
 */
package com.amap.api.col.crashreport;

/** 线程任务抽象框架 */
public abstract class ThreadTask implements Runnable {
	/** 任务生命周期监听器 */
	public TaskListener listener;

	@Override
	public final void run() {
		try {
			if (Thread.interrupted()) return;

			try {
				runTask(); // 执行子类实现的任务逻辑
			} catch (Throwable e) {
				CrashHandler.logThrowable(e,"ThreadTask","run");
				e.printStackTrace();
			}

			// 线程中断检查
			if(Thread.interrupted()) return;

			if (listener != null) {
				listener.onFinish(this); // 触发完成回调
			}
		}catch (Throwable e){
			CrashHandler.logThrowable(e,"ThreadTask","run");
			e.printStackTrace();
		}
	}

	/**
	 * 子类需实现此方法定义具体任务逻辑
	 */
	public abstract void runTask();

	/**
	 * 取消任务执行
	 */
	public final void cancelTask(){
		try {
			if (listener != null) {
				listener.onCancel(this);
			}
		}catch (Throwable e){
			CrashHandler.logThrowable(e,"ThreadTask","cancelTask");
			e.printStackTrace();
		}
	}

	/** 任务生命周期监听接口 */
	public static interface TaskListener {
		public void onFinish(ThreadTask task);
		public void onCancel(ThreadTask task);
	}
}
