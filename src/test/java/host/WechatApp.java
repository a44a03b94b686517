// Stand-in for the WeChat app (not installed here; a sign-in service, not rebuilt). The served SDK's
// IWXAPI.sendReq starts WeChat's entry screen (package com.tencent.mm), which the host hands here.
// An authorisation request (SendAuth.Req) is answered as WeChat answers it: the SDK's channel starts
// the app's wxapi.WXEntryActivity with a SendAuth.Resp carrying the request's state and a code that
// the server replacement issues for this machine's WeChat account, whose name is the System property
// wechat.account (default "Wei"). Other requests get no answer (a payment request stops in the SDK,
// which looks for WeChat's installed package first).
package host;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import stubserver.StubServer;

public final class WechatApp {
    public static final String PACKAGE = "com.tencent.mm";
    public static final String ACCOUNT_PROPERTY = "wechat.account";

    private WechatApp() {
    }

    /** The name of this machine's WeChat account. */
    public static String account() {
        return System.getProperty(ACCOUNT_PROPERTY, "Wei");
    }

    /** Takes an Intent meant for WeChat (false: not WeChat's) and answers an authorisation request. */
    static boolean receive(Context context, StubServer server, Intent intent) {
        if (!PACKAGE.equals(intent.getComponent().getPackageName())) {
            return false;
        }
        Bundle request = intent.getExtras();
        if (request == null || request.getInt("_wxapi_command_type") != ConstantsAPI.COMMAND_SENDAUTH) {
            return true;
        }
        SendAuth.Req req = new SendAuth.Req(request);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.state = req.state;
        resp.transaction = req.transaction;
        resp.code = server.state.issueWechatCode(account());
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // the asking app's package; the channel adds ".wxapi.WXEntryActivity"
        args.targetPkgName = request.getString("_mmessage_appPackage");
        args.content = request.getString("_mmessage_content");
        args.bundle = answer;
        MMessageActV2.send(new ContextWrapper(context) {
            @Override
            public String getPackageName() {
                return PACKAGE;
            }
        }, args);
        return true;
    }
}
