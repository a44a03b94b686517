/*
 * Fetches an Alipay authorization string from /alipay/auth_v2 with no request body and delivers
 * the data field as plain text. request enqueues the call and returns it at once. parserData
 * checks code 200, then reparses the body as a tree to read data. Transport errors go to
 * requestFailure, and server or parse errors go to onErrorResult.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.context.LocationStore;

import okhttp3.Call;

/**
 * 支付宝授权字符串
 */
public class AlipayAuthV2Request extends
        ResultPostExecute<String> {

    public AlipayAuthV2Request() {
    }

    public Call request() {

        Call call = MyOkHttp.request("https://api.backend.example",
                "/alipay/auth_v2",
                null);
        call.enqueue(new UICallback() {

            @Override
            public void onResponseInUi(Call call, String response) {
                parserData(response);
            }


            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

        });
        return call;
    }

    private void parserData(String response) {

        try {
            Gson parser = new Gson();

            ErrorResult result = parser.fromJson(response,
                    ErrorResult.class);
            // A non-200 reply is passed on unchanged, so the caller sees the server's own code and
            // message.
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(response).getAsJsonObject();
            // data must be a JSON primitive. A missing field, a JSON null or an object each throw
            // here and end in the catch as a parser error, rather than as a null success.
            String url = jsonObject.get("data").getAsString();
            onPostExecute(url);
        } catch (Exception e) {
            // These failures become code -1 with the localized parser-error text, which keeps them
            // apart from server codes.
            e.printStackTrace();
            String msg = LocationStore
                    .getInstance()
                    .getContext()
                    .getString(R.string.data_parser_error);
            ErrorResult errorResult = new ErrorResult(
                    -1, msg);
            onErrorResult(errorResult);
        }

    }

}
