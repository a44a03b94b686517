// Stand-in for com.mobile.auth.gatewayauth.model.TokenRet (Aliyun one-key number auth SDK, not
// served): the JSON answer {"code","msg","token"} handed to TokenResultListener.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public static TokenRet fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            TokenRet ret = new TokenRet();
            ret.code = object.optString("code", null);
            ret.msg = object.optString("msg", null);
            ret.token = object.optString("token", null);
            return ret;
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a token answer: " + json, e);
        }
    }

    public String toJsonString() {
        return "{\"code\":" + JSONObject.quote(code) + ",\"msg\":" + JSONObject.quote(msg)
                + (token == null ? "" : ",\"token\":" + JSONObject.quote(token)) + "}";
    }

    public static TokenRet of(String code, String msg, String token) {
        TokenRet ret = new TokenRet();
        ret.code = code;
        ret.msg = msg;
        ret.token = token;
        return ret;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
