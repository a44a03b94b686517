/*
 * Sends a mobile-authentication access token to the server and maps the reply into a
 * MobileAuthLoginRegisterModel. request posts the token as a form field and enqueues the call. A
 * reply body goes to parserData, which checks the envelope code before it maps the "data" member.
 * Success reaches onPostExecute, and server or parse errors reach onErrorResult. A transport
 * failure is printed and then passed to requestFailure.
 */
package com.belvinex.shejiao.net;

import app.context.LocationStore;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.MobileAuthLoginRegisterModel;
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
 * 手机认证请求
 *
 */
public class MobileAuthRequest extends ResultPostExecute<MobileAuthLoginRegisterModel> {

    private void parserData(String jsonStr) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(jsonStr, ErrorResult.class);
            // A code other than 200 is handed on unchanged, so the server's reason reaches the
            // caller in place of the generic parse message.
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }

            JsonObject jsonObject = JsonParser.parseString(jsonStr).getAsJsonObject();
            // A missing "data" member maps to null, which onPostExecute then receives as the
            // result.
            MobileAuthLoginRegisterModel data = gson.fromJson(jsonObject.get("data"),
                    MobileAuthLoginRegisterModel.class);
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            // Parse failures, including a null envelope, are reported as code -1 with the
            // localized parse-error text.
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * @param accessToken 认证用的accessToken
     * @return 请求对象
     */
    public Call request(String accessToken) {
        FormBody.Builder builder = new FormBody.Builder();
        // FormBody.Builder.add rejects null, so a null accessToken throws here before the call is
        // created.
        builder.add("accessToken", accessToken);

        Call call = MyOkHttp.request("https://api.social-app.example", "/mobile/auth", builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                // This request alone prints the IOException before passing it to requestFailure.
                e.printStackTrace();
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
