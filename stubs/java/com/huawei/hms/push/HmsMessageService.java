// Stand-in for com.huawei.hms.push.HmsMessageService (Huawei HMS push SDK, not served): the service
// the app extends to receive push messages and new tokens; nothing is delivered here unless a
// caller invokes the callbacks.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
