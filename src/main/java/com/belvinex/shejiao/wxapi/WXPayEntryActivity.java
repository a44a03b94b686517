/*
 * Receives WeChat payment results, dispatching intents through the temporary API object from
 * WxApiManager rather than the main one. Only pay-type responses are posted on the EventBus as a
 * PayResponseEvent, and every response closes the activity.
 */
package com.belvinex.shejiao.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.belvinex.shejiao.activity.base.BaseActivity;

import app.context.WxApiManager;

import event.PayResponseEvent;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WxApiManager.getInstance().getTempApi();
        // When no temporary API is available the intent is not dispatched and neither callback
        // runs.
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        IWXAPI api = WxApiManager.getInstance().getTempApi();
        if (api != null) {
            api.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        try {
            // Responses of other types are not posted; they only close the activity.
            if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                PayResp payResp = (PayResp) resp;
                EventBus.getDefault().post(new PayResponseEvent(payResp));
            }

            finish();
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while casting or posting still closes the activity.
            finish();
        }
    }
}
