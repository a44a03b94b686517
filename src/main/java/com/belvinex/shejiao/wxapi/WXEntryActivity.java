/*
 * Receives results that the WeChat SDK delivers back to the app as intents and hands each intent
 * to the shared API object, which calls onReq or onResp here. An authorization response is posted
 * on the EventBus as an AuthResponseEvent, and the activity then closes.
 */
package com.belvinex.shejiao.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.belvinex.shejiao.activity.base.BaseActivity;

import app.context.WxApiManager;

import event.AuthResponseEvent;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxApiManager.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest intent delivered to the running activity.
        setIntent(intent);
        WxApiManager.getInstance().getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        try {
            // A response that is not a SendAuth.Resp fails this cast and is caught below, so the
            // activity closes without posting; finish does not stop this method, so the post still
            // runs.
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            finish();
            EventBus.getDefault().post(new AuthResponseEvent(authResp));
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }
}
