/*
 * Submits a new account's profile together with phone or WeChat credentials as a form to the
 * register endpoint, and delivers a UsersLoginModel or an error through the ResultPostExecute
 * callbacks. request builds and enqueues the call; the callback hands failures to requestFailure
 * and bodies to parserData, which checks the code before decoding "data".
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
 * 注册
 */
public class RegisterRequest extends ResultPostExecute<UsersLoginModel> {

    /**
     * Decodes the body twice, first as ErrorResult to test the code, then as a tree to take
     * "data"; any exception on the way becomes ErrorResult(-1) with the data_parser_error text.
     */
    private void parserData(String json) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(json, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject rootObject = JsonParser.parseString(json).getAsJsonObject();
            UsersLoginModel result = gson.fromJson(rootObject.get("data"), UsersLoginModel.class);
            onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(String nickname,
                        String avatarUrl,
                        String phone,
                        String smsCode,
                        int sex,
                        long birthday,
                        String unionid,
                        String wx_openid,
                        String zone,
                        String wxAccessToken) {
        try {
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("nickname", nickname);
            builder.add("avatar_url", avatarUrl);
            // Null arguments are replaced so each of these form values is a string: zone falls
            // back to "86" and the other optional fields to an empty string, while nickname and
            // avatarUrl are added as given.
            builder.add("zone", zone == null ? "86" : zone);
            builder.add("phone", phone == null ? "" : phone);
            builder.add("sms_code", smsCode == null ? "" : smsCode);
            // Numbers are sent as decimal text with no conversion, e.g. sex 1 becomes "1" and
            // birthday 123 becomes "123".
            builder.add("sex", String.valueOf(sex));
            builder.add("birthday", String.valueOf(birthday));
            builder.add("unionid", unionid == null ? "" : unionid);
            builder.add("wx_openid", wx_openid == null ? "" : wx_openid);
            builder.add("wx_access_token", wxAccessToken == null ? "" : wxAccessToken);

            Call call = MyOkHttp.request("https://api.example", "/users/register", builder.build());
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
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.submit_data_error)));
        }

        return null;
    }
}
