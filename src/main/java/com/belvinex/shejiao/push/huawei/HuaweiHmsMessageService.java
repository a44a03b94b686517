/*
 * Receives Huawei push callbacks: data messages are parsed from JSON into PushMsgModel and only
 * those of type "IM" reach MessageDispatcher, while refreshed tokens are stored the same way
 * HuaWeiRegister stores them.
 */
package com.belvinex.shejiao.push.huawei;

import android.text.TextUtils;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.belvinex.shejiao.model.PushMsgModel;

import com.google.gson.Gson;

import app.im.message.MessageDispatcher;

import app.context.PushTokenManager;

public class HuaweiHmsMessageService extends HmsMessageService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        //收到一条消息
        // 判断消息是否为空
        super.onMessageReceived(remoteMessage);
        try {
            // Messages with an empty data payload are ignored.
            String data = remoteMessage.getData();//得到数据
            if (!TextUtils.isEmpty(data)) {   //不是空
                PushMsgModel model = new Gson().fromJson(data, PushMsgModel.class);
                // Parse errors and missing fields end in the catch below, which only logs, so such
                // messages are dropped.
                if (model != null && model.msgType.equals("IM")) {
                    MessageDispatcher.getInstance().dispatchMessage(model.msgData);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewToken(String token) {
        //重新获取token
        super.onNewToken(token);
        try {
            if (!TextUtils.isEmpty(token)) {
                PushTokenManager.getInstance().setHuaweiToken(token);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
