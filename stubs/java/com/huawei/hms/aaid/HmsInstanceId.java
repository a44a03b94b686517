// Stand-in for com.huawei.hms.aaid.HmsInstanceId (Huawei HMS push SDK, not served): getToken
// answers with a push token made on this machine from the package and the app id.
package com.huawei.hms.aaid;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context.getApplicationContext());
    }

    public String getToken(String appId, String scope) {
        return UUID.nameUUIDFromBytes(("hms:" + context.getPackageName() + ":" + appId + ":" + scope)
                .getBytes(StandardCharsets.UTF_8)).toString();
    }
}
