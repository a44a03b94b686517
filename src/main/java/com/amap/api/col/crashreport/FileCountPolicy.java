package com.amap.api.col.crashreport;

import java.io.File;

/**
 * 文件数量限制测略
 */
public final class FileCountPolicy extends LimitPolicy {

	public String dirPath; // 目录路径
	public int maxFiles = 30; // 文件数阈值

	/**
	 * 构造函数
	 * @param dirPath 监控目录路径
	 * @param nextPolicy 下一个限制策略
	 */
	public FileCountPolicy(String dirPath, LimitPolicy nextPolicy) {
		super(nextPolicy);
		this.dirPath = dirPath;
	}

	@Override
	public final boolean isExhausted() {
		// The check is true once the directory holds maxFiles (30) entries or more. A missing
		// directory counts as 0.
		return countFiles(dirPath) >= maxFiles;
	}

	/**
	 * 统计目录文件数量
	 * @param path 目录路径
	 * @return 文件数量
	 */
	public static int countFiles(String path) {
		int fileCount = 0;
		try {
			File dir = new File(path);
			if (!dir.exists()) {
				return 0;
			}
			String[] files = dir.list();
			// If list() returns null, the exception is caught and the count becomes 0.
			return files.length;
		} catch (Throwable e) {
			CrashHandler.logThrowable(e,"fus", "gfn");
		}
		return fileCount;
	}
}
