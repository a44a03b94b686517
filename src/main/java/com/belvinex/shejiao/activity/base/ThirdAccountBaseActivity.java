package com.belvinex.shejiao.activity.base;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.context.WxApiManager;

/**
 * Base of the screens that sign in or bind with another account (WeChat). WeChat answers through
 * wxapi.WXEntryActivity, which posts an AuthResponseEvent carrying the state sent here; the
 * screens handle that event themselves. SMS codes are sent with BaseActivity.sendSmsCaptcha.
 */
public class ThirdAccountBaseActivity extends BaseActivity {

    /** True while a WeChat authorisation is out; the screen clears it when the answer arrives. */
    public boolean wechatAuthPending;

    /** Asks WeChat to authorise this app; the answer carries the same state. */
    public void startWechatAuth(String state) {
        try {
            IWXAPI api = WxApiManager.getInstance().getApi();
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = state;
            wechatAuthPending = api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            wechatAuthPending = false;
        }
    }
}
