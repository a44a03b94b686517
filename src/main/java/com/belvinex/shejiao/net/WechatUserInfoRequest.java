/*
 * Exchanges a code for the user's WeChat profile by posting the code as a form field and decoding
 * the reply's "data" object as a WechatUserInfo. request(code) builds and enqueues the call. The
 * callback sends bodies to parserData and failures to requestFailure. parserData checks the status
 * code before binding the data and reports errors through onErrorResult.
 */
package com.belvinex.shejiao.net;

import app.context.LocationStore;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.WechatUserInfo;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonParser;
import com.google.gson.JsonObject;
import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 微信获取用户信息
 */
public class WechatUserInfoRequest extends ResultPostExecute<WechatUserInfo> {

    /**
     * 解析数据
     */
    private void parserData(String response) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(response, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            JsonObject jsonObject = JsonParser.parseString(response).getAsJsonObject();

            // Fields in "data" that WechatUserInfo does not declare are ignored by Gson, and a
            // missing "data" gives null.
            WechatUserInfo list = gson.fromJson(jsonObject.get("data"), WechatUserInfo.class);
            onPostExecute(list);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 开始请求
     */
    public Call request(String code) {
        FormBody.Builder paramsBuild = new FormBody.Builder();
        // The code string is added as given, and FormBody applies form URL encoding to it.
        paramsBuild.add("code", code);
        Call call = MyOkHttp.request("https://www.apiv2.example", "/other/account/wechat/userinfo", paramsBuild.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                // A network-level failure reaches requestFailure with the IOException, separately
                // from the ErrorResult path used for parse and server errors.
                WechatUserInfoRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String res) {
                parserData(res);
            }
        });
        return call;
    }
}
