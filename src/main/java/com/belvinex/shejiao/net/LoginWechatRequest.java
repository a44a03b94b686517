/*
 * Logs a user in with a WeChat openid and turns the server's JSON reply into a UsersLoginModel.
 * request posts the openid as a form field and enqueues the call. A transport failure goes to
 * requestFailure. A received body goes to parserData, which either hands the mapped "data" member
 * to onPostExecute or reports an ErrorResult through onErrorResult.
 */
package com.belvinex.shejiao.net;

import app.context.LocationStore;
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

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 用户通过微信登录
 */
public class LoginWechatRequest extends ResultPostExecute<UsersLoginModel> {

    private void parserData(String jsonStr) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(jsonStr, ErrorResult.class);
            // A server code other than 200 is passed on as it is, so the caller sees the server's
            // own code and message rather than the generic parse error.
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }

            JsonObject jsonObject = JsonParser.parseString(jsonStr).getAsJsonObject();
            // If the reply has no "data" member, get returns null and Gson maps it to null, so
            // onPostExecute receives null instead of an error.
            UsersLoginModel data = gson.fromJson(jsonObject.get("data"), UsersLoginModel.class);
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            // Malformed JSON, a null envelope from an empty body, or a type mismatch all end here
            // as code -1 with the localized parse-error text.
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }


    public Call request(String openid) {
        FormBody.Builder builder = new FormBody.Builder();
        // FormBody.Builder.add does not accept null, so a null openid throws here before any call
        // is made.
        builder.add("openid", openid);

        Call call = MyOkHttp.request("https://api.social-app.example", "/users/login/wechat", builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String response) {
                parserData(response);
            }
        });
        return call;
    }
}
