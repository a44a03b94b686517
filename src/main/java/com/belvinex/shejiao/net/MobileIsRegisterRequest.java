/*
 * Asks the server whether a phone number is registered and reports the answer as a Boolean.
 * request posts the phone and type fields and enqueues the call. parserData checks the envelope
 * code and then reads "data" as a boolean. The answer reaches onPostExecute. Server or parse
 * errors reach onErrorResult, and transport failures reach requestFailure.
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
 * 判断手机号是否已经注册
 *
 */
public class MobileIsRegisterRequest extends ResultPostExecute<Boolean> {

    private void parserData(String response) {
        try {
            Gson parser = new Gson();
            ErrorResult result = parser.fromJson(response, ErrorResult.class);
            // Only a code of 200 leads to reading the answer. Any other code is forwarded as it
            // is.
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }

            JsonObject jsonObject = JsonParser.parseString(response).getAsJsonObject();
            // A missing "data" member gives null here, and a JSON null cannot be read as a
            // boolean. Both throw, so the caller gets the parse error rather than false.
            boolean data = jsonObject.get("data").getAsBoolean();
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }


    public Call request(String phone, int type) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("phone", phone);
        // type is sent as decimal text. For example, 1 becomes type=1.
        builder.add("type", String.valueOf(type));
        Call call = MyOkHttp.request("https://api.social-app.example", "/users/mobile_is_exist", builder.build());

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
