// Stand-in for com.huawei.hms.push.RemoteMessage (Huawei HMS push SDK, not served): a received push
// message; its data is the payload string.
package com.huawei.hms.push;

public class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
