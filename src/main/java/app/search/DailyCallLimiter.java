/*
 * Limits network calls per day by keeping a preference string of the form date|count, with the
 * date as yyyyMMdd, under storageKey. notifyProgress adds to today's count, isExpired checks that
 * count against maxCount, and getLimit returns the effective cap, taking the smallest value along
 * the handler chain. Whenever DeviceInfo.getActiveNetworkTypeOrDefault returns 1, counting is
 * skipped, isExpired returns true and fallbackLimit is used.
 */
package app.search;

import android.content.Context;
import android.text.TextUtils;

/**
 * 累加限制
 */
public final class DailyCallLimiter extends ChainHandler {

	// 调用者
	public Context context;
	// 是否开启限制
	public boolean limitEnabled;
	// 配置的联网次数上限
	public int configuredLimit;
	// 单日可联网的次数
	public int maxCount;
	// sp存储字段
	public String storageKey = "iKey";
	// 备用的联网次数上限
	public int fallbackLimit = 0;

	public DailyCallLimiter(Context context, boolean limitEnabled, int configuredLimit, int maxCount, String storageKey, int fallbackLimit) {
		setup(context, limitEnabled, configuredLimit, maxCount, storageKey, fallbackLimit);
	}

	/**
	 * 设置初始值
	 */
	public final void setup(Context context, boolean limitEnabled, int configuredLimit, int maxCount, String storageKey, int fallbackLimit) {
		this.context = context;
		this.limitEnabled = limitEnabled;
		this.configuredLimit = configuredLimit;
		this.maxCount = maxCount;
		this.storageKey = storageKey;
		this.fallbackLimit = fallbackLimit;
	}

	/**
	 * 递增已使用次数
	 * @see ChainHandler#notifyProgress
	 */
	@Override
	public final void notifyProgress(int i2) {
		// On network type 1 calls are not counted at all.
		if (DeviceInfo.getActiveNetworkTypeOrDefault(context) == 1) {
			return;
		}
		// With D as today's date, a stored D|3 and i2 = 2 writes D|5, while a value stored on an
		// earlier day is replaced by D|2.
		String format = PacketWriter.formatTime(System.currentTimeMillis(), "yyyyMMdd");
		String stored = PrefsStore.getString(context, storageKey);
		if (!TextUtils.isEmpty(stored)) {
			String[] arrString = stored.split("\\|");
			if (arrString != null && arrString.length >= 2) {
				if (format.equals(arrString[0])) {
					// A non-numeric count makes parseInt throw NumberFormatException, which is not
					// caught here.
					int count = Integer.parseInt(arrString[1]);
					i2 += count;
				}
			} else {
				// A value without a separator is removed, then overwritten below with today's date
				// and i2.
				PrefsStore.remove(context, storageKey);
			}
		}
		PrefsStore.putString(context, storageKey, format + "|" + i2);
	}

	/**
	 * 检查是否还可联网
	 * @see ChainHandler#isExpired
	 */
	@Override
	public final boolean isExpired() {
		if (DeviceInfo.getActiveNetworkTypeOrDefault(context) == 1) {
			return true;
		}
		// With limiting disabled the result is false whatever the stored count.
		if (!limitEnabled) {
			return false;
		}
		String str = PrefsStore.getString(context, storageKey);
		// A missing record, or a malformed one (removed first), yields true.
		if (TextUtils.isEmpty(str)) {
			return true;
		}
		String[] strArr = str.split("\\|");
		if (strArr == null || strArr.length < 2) {
			PrefsStore.remove(context, storageKey);
			return true;
		} else {
			String storedDate = strArr[0];
			String currentDate = PacketWriter.formatTime(System.currentTimeMillis(), "yyyyMMdd");
			// True on a new day; otherwise true only while today's count is below maxCount, so a
			// count of 4 with maxCount 5 gives true and a count of 5 gives false.
			return !currentDate.equals(storedDate) || Integer.parseInt(strArr[1]) < maxCount;
		}
	}

	/**
	 * 返回最大限制数
	 * @see ChainHandler#getLimit
	 */
	@Override
	public final int getLimit() {
		// Zero or less falls back to fallbackLimit, and if that is also zero or less the result is
		// Integer.MAX_VALUE; configuredLimit 0 with fallbackLimit 0 gives Integer.MAX_VALUE.
		int maxTimes = DeviceInfo.getActiveNetworkTypeOrDefault(context) == 1 ? fallbackLimit : configuredLimit;
		maxTimes = maxTimes <= 0 ? fallbackLimit : maxTimes;
		maxTimes = maxTimes <= 0 || maxTimes >= Integer.MAX_VALUE ? Integer.MAX_VALUE : maxTimes;
		if (next != null) {
			// Across the chain the smallest limit wins.
			return Math.min(maxTimes, next.getLimit());
		}
		return maxTimes;
	}
}
