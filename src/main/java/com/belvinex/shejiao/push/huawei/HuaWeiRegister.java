/*
 * Fetches the Huawei push token on a background thread and stores it in PushTokenManager, but only
 * in the main process, with a non-empty appId and on Android versions below S; otherwise register
 * does nothing.
 */
package com.belvinex.shejiao.push.huawei;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ProcessUtils;
import com.huawei.hms.aaid.HmsInstanceId;

import app.context.PushTokenManager;

/**
 * 华为推送 初始化 获取token
 */

public class HuaWeiRegister {



    /**
     * Huawei 注册
     */
    public static void register(final Application application, final String appId) {
        try {
            if (ProcessUtils.isMainProcess() && !TextUtils.isEmpty(appId)) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    // getToken is a blocking call, so it runs off the caller's thread; failures
                    // are only logged.
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                HmsInstanceId instanceId = HmsInstanceId.getInstance(application);//初始化的  华为
                                String pushToken = instanceId.getToken(appId, "HCM");//获取token
                                // An empty token is not stored, leaving any earlier value
                                // untouched.
                                if (!TextUtils.isEmpty(pushToken)) {
                                    PushTokenManager.getInstance().setHuaweiToken(pushToken);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
