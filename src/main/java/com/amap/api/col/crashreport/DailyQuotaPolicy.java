/*
 * Per-day usage quota kept through ErrorLogger as a preference string of the form date|count.
 * recordCount adds to today's count, or starts a new count when the stored date is not today.
 * isExhausted lets the chain pass while today's count is below limit, and getLimit picks an
 * allowance from defaultLimit or fallbackLimit depending on DeviceInfo.getNetworkType. The
 * constructors pass no successor, so next stays null unless it is assigned later.
 */
package com.amap.api.col.crashreport;

import android.content.Context;
import android.text.TextUtils;

/**
 * 每日配额限制测略
 */
public final class DailyQuotaPolicy extends LimitPolicy {

	/** 是否启用 */
	public boolean enabled = false;

	/** 默认限制配额 */
	public int defaultLimit = 0;

	/** 每日计数上限 */
	public int limit = 0;

	/** 存储标识键 */
	public String prefKey = "iKey";

	/** 备用限制 */
	public int fallbackLimit = 0;

	/** 上下文环境 */
	public Context context;

	/**
	 * 构造函数
	 * @param enabled 是否启用
	 * @param defaultLimit 默认限制
	 * @param limit 每日计数上限
	 * @param prefKey 存储键名
	 */
	public DailyQuotaPolicy(Context context,boolean enabled, int defaultLimit, int limit, String prefKey) {
		this.init(context,enabled, defaultLimit, limit, prefKey, 0);
	}

	/**
	 * 构造函数（带备用限制）
	 */
	public DailyQuotaPolicy(Context context,boolean enabled, int defaultLimit, int limit, String prefKey, int fallbackLimit) {
		this.init(context,enabled, defaultLimit, limit, prefKey, fallbackLimit);
	}

	/**
	 * 初始化参数
	 */
	public final void init(Context context,boolean enabled, int defaultLimit, int limit, String prefKey, int fallbackLimit) {
		this.context = context;
		this.enabled = enabled;
		this.defaultLimit = defaultLimit;
		this.limit = limit;
		this.prefKey = prefKey;
		this.fallbackLimit = fallbackLimit;
	}

	@Override
	public final int getLimit() {
		int effectiveDefault;
		// Example: with network type 1 or defaultLimit 0, fallbackLimit 20 gives 20, and a
		// fallbackLimit of 0 or less gives Integer.MAX_VALUE. Otherwise a defaultLimit of 50 gives
		// 50.
		if (DeviceInfo.getNetworkType(context) == 1 || defaultLimit <= 0) {
			// 使用备用配额，无效时不限制
			effectiveDefault = (fallbackLimit > 0 && fallbackLimit < Integer.MAX_VALUE) ? fallbackLimit : Integer.MAX_VALUE;
		} else {
			effectiveDefault = defaultLimit;
		}

		// 取与下级的最大值
		return next != null ? Math.max(effectiveDefault, next.getLimit()) : effectiveDefault;
	}

	@Override
	public final void recordCount(int count) {
		// 网络类型为 1 时跳过统计
		if (DeviceInfo.getNetworkType(context) == 1) {
			// On network type 1 nothing is stored, which matches isExhausted passing in that
			// state.
			return;
		}

		// 获取当前日期
		String currentDate = StringCodec.formatDate(
				System.currentTimeMillis(), "yyyyMMdd");

		String storedValue = ErrorLogger.getPref(context,prefKey);

		if (!TextUtils.isEmpty(storedValue)) {
			// 存储格式：yyyyMMdd|次数
			String[] parts = storedValue.split("\\|");
			if(parts == null || parts.length < 2){
				// A value without a separator is dropped, and today's count is written fresh
				// below.
				ErrorLogger.removePref(context,prefKey);
			} else {
				String storedDate = parts[0];
				if (currentDate.equals(storedDate)) {
					// Example: a stored count of 3 for today plus a count of 2 writes 5. An
					// earlier stored date is ignored and 2 is written.
					count += Integer.parseInt(parts[1]);
				}
			}
		}

		ErrorLogger.putPref(context,prefKey, currentDate + "|" + String.valueOf(count));
	}

	@Override
	public final boolean isExhausted() {
	    if(DeviceInfo.getNetworkType(context) == 1){
			return true;
		}
		if (!enabled) {
			return false; // 未启用时返回 false
		}

		String storedValue = ErrorLogger.getPref(context,prefKey);

		// 尚无记录时视为未达上限
		if (TextUtils.isEmpty(storedValue)) {
			return true;
		}

		String[] parts = storedValue.split("\\|");
		if(parts == null || parts.length < 2){
			ErrorLogger.removePref(context,prefKey);
			return true;
		}

		String storedDate = parts[0];
		String currentDate = StringCodec.formatDate(
				System.currentTimeMillis(), "yyyyMMdd");

		// 日期不同视为新的一天；同一天需计数小于 limit
		boolean datesMatch = currentDate.equals(storedDate);
		// Example with limit 10: a same-day stored count of 9 passes and 10 does not. Any other
		// stored date passes until recordCount rewrites it.
		return !datesMatch || (Integer.parseInt(parts[1]) < limit);
	}
}
