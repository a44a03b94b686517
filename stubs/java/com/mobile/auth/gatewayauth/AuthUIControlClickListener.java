// Stand-in for com.mobile.auth.gatewayauth.AuthUIControlClickListener (Aliyun one-key number auth
// SDK, not served): told about clicks on the auth page (code, page, JSON details).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String json);
}
