/*
 * Submits the SMS code the user typed, together with phone, zone and type, and delivers the
 * server's data member as a String. The call is queued asynchronously. parserData checks its body
 * for code 200 before reading data.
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

public class SmsCaptchaSubmitRequest extends ResultPostExecute<String> {
    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult error = gson.fromJson(data, ErrorResult.class);
            if (error.code != 200) {
                onErrorResult(error);
            } else {
                // getAsString also accepts a numeric or boolean data, so 123 gives "123". An
                // object or a missing member throws and is reported as a parser error.
                onPostExecute(JsonParser.parseString(data).getAsJsonObject().get("data").getAsString());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(String phone, String zone, String code, int type) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("phone", phone);
        builder.add("zone", zone);
        builder.add("code", code);
        builder.add("type", String.valueOf(type));
        // smsPlatform is always sent as the fixed text 1, whatever the arguments.
        builder.add("smsPlatform", "1");
        Call call = MyOkHttp.request("https://api.example", "/sms/verify", builder.build());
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
