// Stand-in for com.heytap.msp.push.HeytapPushManager (OPPO/Heytap push SDK, not served): push is
// reported as supported, and register answers through the callback (on the main thread) with
// code 0 and a register id made on this machine. Unregister answers onUnRegister(0); pausing and
// resuming have nothing to act on here.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class HeytapPushManager {
    private static ICallBackResultService callback;

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush(Context context) {
        return true;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        HeytapPushManager.callback = callback;
        String registerId = UUID.nameUUIDFromBytes(("heytap:" + context.getPackageName() + ":" + appKey)
                .getBytes(StandardCharsets.UTF_8)).toString();
        answer(c -> c.onRegister(0, registerId));
    }

    public static void setPushCallback(ICallBackResultService callback) {
        HeytapPushManager.callback = callback;
    }

    public static void unRegister() {
        answer(c -> c.onUnRegister(0));
    }

    public static void pausePush() {
    }

    public static void resumePush() {
    }

    private interface Answer {
        void to(ICallBackResultService callback);
    }

    private static void answer(Answer answer) {
        final ICallBackResultService target = callback;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> answer.to(target));
        }
    }
}
