/*
 * Binds a phone number to a WeChat identity and logs in by posting zone, phone, SMS code, unionid,
 * openid and access token to the bind-login endpoint. request enqueues the form; the callback
 * sends transport failures to requestFailure and the body to parserData, which yields a
 * UsersLoginModel via onPostExecute or an ErrorResult via onErrorResult.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 微信登录绑定手机号码登录
 */
public class RegisterWechatLoginRequest extends ResultPostExecute<UsersLoginModel> {

    private void parserData(String json) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(json, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            // Reached only when the code is 200; the body is reparsed as a tree to reach "data",
            // and a missing or JSON-null "data" yields a null model passed to onPostExecute.
            JsonObject rootObject = JsonParser.parseString(json).getAsJsonObject();
            UsersLoginModel result = gson.fromJson(rootObject.get("data"), UsersLoginModel.class);
            onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(String zone,
                        String phone,
                        String smsCode,
                        String unionid,
                        String wxOpenid,
                        String wxAccessToken) {
        try {
            FormBody.Builder builder = new FormBody.Builder();
            // Every argument is added exactly as the caller passes it, with no defaults applied.
            builder.add("zone", zone);
            builder.add("phone", phone);
            builder.add("sms_code", smsCode);
            builder.add("unionid", unionid);
            builder.add("wx_openid", wxOpenid);
            builder.add("wx_access_token", wxAccessToken);

            Call call = MyOkHttp.request("https://api.example", "/users/register/wechat/bind/login", builder.build());
            call.enqueue(new UICallback() {
                @Override
                public void onFailureInUi(Call call, IOException e) {
                    requestFailure(call, e);
                }

                @Override
                public void onResponseInUi(Call call, String json) {
                    parserData(json);
                }
            });
            return call;
        } catch (Exception e) {
            // A failure while building or enqueuing is reported with the submit_data_error text
            // and code -1, after which null is returned instead of a Call.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.submit_data_error)));
        }

        return null;
    }
}
