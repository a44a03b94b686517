/*
 * Posts phone, code and zone as form fields to the bind-phone endpoint and yields the reply's data
 * as a string. request builds the form and enqueues the Call from MyOkHttp. Transport failures go
 * to requestFailure and response text goes to parserData, which reads the envelope's code and then
 * calls either onErrorResult or onPostExecute.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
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

public class BindPhoneRequest extends ResultPostExecute<String> {
    private void parserData(String responseText) {
        try {
            Gson parser = new Gson();
            ErrorResult errorResult = parser.fromJson(responseText, ErrorResult.class);
            // A code other than 200, say 401, is handed on unchanged and data is never read.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            JsonObject rootNode = JsonParser.parseString(responseText).getAsJsonObject();
            // If data is absent, get returns null and getAsString throws, so the catch reports a
            // parse error instead.
            String data = rootNode.get("data").getAsString();
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(String phone, String code, String zone) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("phone", phone);
        builder.add("code", code);
        builder.add("zone", zone);

        // The Call is created here but nothing is sent until enqueue runs it asynchronously below.
        Call call = MyOkHttp.request("https://www.apiv2.example", "/users/bind/phone", builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String responseText) {
                parserData(responseText);
            }
        });
        // Returning the Call lets the caller cancel the request while it is pending.
        return call;
    }
}
