/*
 * Time-gate policy that passes once at least intervalMs has elapsed since the last successful run.
 * It keeps that time both in memory and in a preference under storeKey.
 */
package com.amap.api.col.crashreport;

import android.content.Context;
import android.text.TextUtils;

/**
 * 时间间隔限制测略
 */
public final class IntervalPolicy extends LimitPolicy {

    public long lastTime; // 上次执行时间(ms)
    public int intervalMs; // 限制时间间隔(ms)
    public String storeKey; // 时间存储键
    public Context context; // 应用上下文

    /**
     * 构造函数
     * @param context 应用上下文
     * @param intervalMs 时间间隔阈值
     * @param storeKey 持久化存储键
     * @param nextPolicy 链式传递的下一策略
     */
    public IntervalPolicy(Context context, int intervalMs, String storeKey, LimitPolicy nextPolicy) {
        super(nextPolicy);
        this.intervalMs = intervalMs;
        this.storeKey = storeKey;
        this.context = context;
    }

    @Override
    public final void recordResult(boolean success) {
        // The result goes down the chain first, and only a success resets the timer.
        super.recordResult(success);

        if(success) {
            lastTime = System.currentTimeMillis();
            ErrorLogger.putPref(context, storeKey, String.valueOf(lastTime));
        }
    }

    @Override
    public final boolean isExhausted() {
        // 初始化缓存时间（从持久化存储读取）
        if(lastTime == 0){
            String timeStr = ErrorLogger.getPref(context, storeKey);
            lastTime = !TextUtils.isEmpty(timeStr) ? Long.parseLong(timeStr) : 0;
        }

        // 判断是否超过允许的时间间隔
        return System.currentTimeMillis() - lastTime >= intervalMs;
    }
}
