/*
 * Submits a new password and reports the server's boolean answer. request posts the password as a
 * form field and enqueues the call. parserData checks the envelope code and then reads "data" as a
 * boolean. That boolean goes to onPostExecute. Server or parse errors go to onErrorResult, and
 * transport failures go to requestFailure.
 */
package com.belvinex.shejiao.net;

import app.context.LocationStore;
import com.belvinex.shejiao.R;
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
 * 修改密码
 *
 */
public class ModifyPwdRequest extends ResultPostExecute<Boolean> {

    private void parserData(String response) {
        try {
            Gson parser = new Gson();
            ErrorResult result = parser.fromJson(response, ErrorResult.class);
            // A code other than 200 goes to onErrorResult and no boolean is delivered.
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }

            JsonObject jsonObject = JsonParser.parseString(response).getAsJsonObject();
            // A 200 reply can still carry false, and that false is delivered as a normal result,
            // so callers must check the value itself. A missing or null "data" throws and falls
            // into the catch.
            boolean data = jsonObject.get("data").getAsBoolean();
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }


    public Call request(String pwd) {
        FormBody.Builder builder = new FormBody.Builder();
        // A null pwd throws from FormBody.Builder.add before any call is made.
        builder.add("pwd", pwd);

        Call call = MyOkHttp.request("https://api.social-app.example", "/users/modifypwd", builder.build());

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
