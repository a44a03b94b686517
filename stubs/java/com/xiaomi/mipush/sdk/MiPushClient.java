// Stand-in for com.xiaomi.mipush.sdk.MiPushClient (Xiaomi push SDK, not served): registration
// answers at once with a registration id made on this machine, delivered as a "register" command
// broadcast to the app's PushMessageReceiver (action com.xiaomi.mipush.RECEIVE_MESSAGE).
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";

    public static void registerPush(Context context, String appId, String appKey) {
        String regId = UUID.nameUUIDFromBytes(("mipush:" + context.getPackageName() + ":" + appId)
                .getBytes(StandardCharsets.UTF_8)).toString();
        sendCommand(context, COMMAND_REGISTER, regId);
    }

    /** Nothing is registered anywhere, so there is nothing to undo and no answer. */
    public static void unregisterPush(Context context) {
    }

    private static void sendCommand(Context context, String command, String argument) {
        MiPushCommandMessage message = new MiPushCommandMessage(command, 0L, Collections.singletonList(argument));
        Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_COMMAND, message);
        context.sendBroadcast(intent);
    }
}
