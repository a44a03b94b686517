/*
 * Asks the server to send an SMS verification code to a phone number and reports the boolean data
 * the server returns. phone, zone and type are posted as form fields and the call is queued.
 * parserData later checks the code before reading data.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonParser;
import com.google.gson.Gson;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

public class SmsCaptchaRequest extends ResultPostExecute<Boolean> {
    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult error = gson.fromJson(data, ErrorResult.class);
            if (error.code != 200) {
                onErrorResult(error);
            } else {
                // {"code":200,"data":true} posts true. If data is a string, getAsBoolean parses
                // it, and only "true" in any letter case gives true. A missing member throws into
                // the catch.
                onPostExecute(JsonParser.parseString(data).getAsJsonObject().get("data").getAsBoolean());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(String phone, String zone, int type) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("phone", phone);
        builder.add("zone", zone);
        // type is sent as decimal text, for example 2 becomes type=2.
        builder.add("type", String.valueOf(type));
        Call call = MyOkHttp.request("https://api.example", "/send/sms/verify", builder.build());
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
