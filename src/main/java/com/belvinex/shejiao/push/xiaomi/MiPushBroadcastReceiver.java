/*
 * Receives Xiaomi push callbacks: pass-through message content is parsed from JSON into
 * PushMsgModel, and when its type is "IM" its msgData goes to the shared MessageDispatcher. A
 * successful register command stores its first argument through PushTokenManager. Both callbacks
 * catch any exception and only print it, so a payload that fails to parse or dispatch is dropped.
 */
package com.belvinex.shejiao.push.xiaomi;

import android.content.Context;
import android.text.TextUtils;

import com.belvinex.shejiao.model.PushMsgModel;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import com.google.gson.Gson;

import app.im.message.MessageDispatcher;

import app.context.PushTokenManager;

/**
 * 小米推送注册和消息接收广播接收类
 *
 */
public class MiPushBroadcastReceiver extends PushMessageReceiver {

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        try {
            String content = miPushMessage.getContent();
            // Empty or null content is skipped without parsing.
            if (!TextUtils.isEmpty(content)) {
                //解析推送内容
                PushMsgModel msgModel = new Gson().fromJson(content, PushMsgModel.class);

                //判断推送类型，分发处理
                if (msgModel != null && msgModel.msgType.equals("IM")) {
                    // Any other msgType is ignored, so only "IM" payloads reach the dispatcher.
                    MessageDispatcher.getInstance().dispatchMessage(msgModel.msgData);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        try {
            String command = miPushCommandMessage.getCommand();
            List<String> arguments = miPushCommandMessage.getCommandArguments();
            // An empty or null argument list gives null here, and that null is then stored as the
            // token if the result code is 0.
            String cmdArg1 = arguments != null && arguments.size() > 0 ? arguments.get(0) : null;
            if ("register".equals(command)) {
                if (miPushCommandMessage.getResultCode() == 0L) {
                    PushTokenManager.getInstance().setMiToken(cmdArg1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
