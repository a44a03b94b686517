// Stand-in for com.mobile.auth.gatewayauth.TokenResultListener (Aliyun one-key number auth SDK, not
// served): receives every answer of PhoneNumberAuthHelper as a JSON string (see TokenRet).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
