/*
 * Starts and stops Xiaomi push registration, each on a newly created thread so the SDK call does
 * not run on the caller's thread.
 */
package com.belvinex.shejiao.push.xiaomi;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ProcessUtils;
import com.xiaomi.mipush.sdk.MiPushClient;

/**
 * 小米推送注册类
 *
 */
public class MiPushRegistar {

    /**
     * 注册小米推送
     */
    public static void register(final Context context, String appId, String appKey) {
        try {
            // Registers only when ProcessUtils.isMainProcess() holds and both appId and appKey are non-empty;
            // otherwise nothing happens.
            if (ProcessUtils.isMainProcess()
                    && !TextUtils.isEmpty(appId)
                    && !TextUtils.isEmpty(appKey)) {

                // The lambda captures the context and keys, and the SDK call runs later on the new
                // thread, so register returns before registration has started.
                Runnable runnable = () -> MiPushClient.registerPush(context, appId, appKey);
                new Thread(runnable).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消注册
     */
    public static void unregister(final Context context) {
        try {
            // Unlike register, this makes no process or argument check.
            Runnable runnable = () -> MiPushClient.unregisterPush(context);
            new Thread(runnable).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
