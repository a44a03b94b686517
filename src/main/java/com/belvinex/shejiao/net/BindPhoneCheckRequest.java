/*
 * Checks a phone number for binding and delivers the server's yes or no answer as a Boolean.
 * request posts the number as form field phone, enqueues the call and returns it. Transport
 * failures go to requestFailure and bodies go to parserData. parserData checks the envelope code
 * and then reads "data" as a boolean.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 检查绑定手机号
 */
public class BindPhoneCheckRequest extends ResultPostExecute<Boolean> {

    public BindPhoneCheckRequest(){}


    public Call request(String phone){
        FormBody.Builder body = new FormBody.Builder();
        // String.valueOf on a null phone yields the text "null", which is then sent as the phone
        // field instead of failing locally.
        body.add("phone", String.valueOf(phone));

        Call call = MyOkHttp.request("https://www.apiv2.example", "/users/bind/phone/check", body.build());

        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String resultStr) {
                parserData(resultStr);
            }
        });
        return call;
    }

    private void parserData(String resultStr) {
        try {
            Gson parse = new Gson();
            ErrorResult baseResult = parse.fromJson(resultStr, ErrorResult.class);
            if (baseResult.code != 200) {
                onErrorResult(baseResult);
                return;
            }

            JsonElement datajson = JsonParser.parseString(resultStr).getAsJsonObject().get("data");

            // Only a JSON boolean or the text "true" in any letter case gives true; a number such
            // as 1 gives false, and a missing "data" throws into the catch block.
            boolean result = datajson.getAsBoolean();

            onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }
}
