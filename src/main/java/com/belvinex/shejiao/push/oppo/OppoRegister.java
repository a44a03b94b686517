/*
 * Registers with OPPO's Heytap push service and relays its results. register saves the application
 * context, initialises the SDK and, in the main process with both keys and on a supported device,
 * registers with a shared callback. A successful registration stores the token in
 * PushTokenManager, and status queries are broadcast as IndexEvent on EventBus; the remaining
 * methods pass straight through to HeytapPushManager.
 */
package com.belvinex.shejiao.push.oppo;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ProcessUtils;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;

import app.context.PushTokenManager;

import event.IndexEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * OPPO 推送
 */

public class OppoRegister {
    /**
     * Set by register and read by the callback; until register runs it is null, and reportToken
     * then drops tokens.
     */
    private static Context mContext;
    private static final ICallBackResultService mPushCallback = new ICallBackResultService() {   //匿名内部类 推送回调
        @Override
        public void onSetPushTime(int code, String s) {
        }

        @Override
        public void onGetPushStatus(int code, int status) {
            // Only status is forwarded and the result code is discarded; both status callbacks
            // post the same event type.
            EventBus.getDefault().post(new IndexEvent(
                    status));
        }

        @Override
        public void onGetNotificationStatus(int code, int status) {
            EventBus.getDefault().post(new IndexEvent(
                    status));
        }

        @Override
        public void onRegister(int code, String token) {
            // A code of 0 means success; any other code is only logged.
            if (code == 0) {
                reportToken(mContext, token);  // 上报数据
                Log.d("opush", "token:" + token);
            } else {
                Log.d("opush", "onRegister code=" + code + ",regid=" + token);
            }
        }

        @Override
        public void onUnRegister(int code) {

        }

        @Override
        public void onError(int code, String message) {

        }

    };

    /**
     * OPPO 注册
     */

    public static void register(Context context, String appKey, String appSecret) {
        try {
            // init runs before the process and key checks, so it happens on every call, even when
            // registration is then skipped.
            HeytapPushManager.init(mContext = context.getApplicationContext(), false); // 初始化
            if (ProcessUtils.isMainProcess() && !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appSecret)) {
                // 注册接口
                if (HeytapPushManager.isSupportPush(mContext)) {//检查设备是是否支持推送
                    HeytapPushManager.register(mContext, appKey, appSecret, mPushCallback);  // 注册
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void reportToken(Context context, String token) {//上报token
        if (!TextUtils.isEmpty(token) && context != null) {
            PushTokenManager.getInstance().setOppoToken(token);
        }
    }
    public static void setPushCallback(ICallBackResultService callback) {
        HeytapPushManager.setPushCallback(callback);//设置回调
    }

    //解绑
    public static void unregister() {
        HeytapPushManager.unRegister();
    }

    // 恢复推送
    public static void resumePush() {
        HeytapPushManager.resumePush();
    }
    // 暂停推送
    public static void pausePush() {
        HeytapPushManager.pausePush();
    }
}
