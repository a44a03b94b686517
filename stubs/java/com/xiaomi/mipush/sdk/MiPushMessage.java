// Stand-in for com.xiaomi.mipush.sdk.MiPushMessage (Xiaomi push SDK, not served): a pass-through
// message whose content is the payload string the app parses.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
