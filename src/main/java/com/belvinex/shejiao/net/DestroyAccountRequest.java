/*
 * Sends a request to close the current account after checking the password, and returns the
 * AccountDestroyResultModel decoded from the reply's "data". request sends pwd as a form field and
 * enqueues the call. parserData gates on the status code, then reports through onErrorResult or
 * onPostExecute, turning any exception into a code -1 error.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.AccountDestroyResultModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.net.HttpURLConnection;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * @description 注销账号
 */
public class DestroyAccountRequest extends ResultPostExecute<AccountDestroyResultModel> {

    public Call request(String pwd) {
        FormBody.Builder builder = new FormBody.Builder();
        // The password is passed to FormBody as given, and FormBody form-encodes it. A null pwd
        // makes this call throw before any request is made.
        builder.add("pwd", pwd);
        Call call = MyOkHttp.request("https://www.apiv2.belvinex.com", "/account/destroy", builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String responseStr) {
                parserData(responseStr);
            }
        });
        return call;
    }

    private void parserData(String response) {
        try {
            Gson parser = new Gson();
            final ErrorResult error = parser.fromJson(response, ErrorResult.class);
            if (error.code != HttpURLConnection.HTTP_OK) {
                onErrorResult(error);
            } else {
                JsonObject root = JsonParser.parseString(response).getAsJsonObject();
                // A single object is decoded here, so a Class literal is enough and no TypeToken
                // is needed. A missing or null "data" yields a null model.
                AccountDestroyResultModel result = parser.fromJson(root.get("data"), AccountDestroyResultModel.class);
                onPostExecute(result);
            }
        } catch (Exception e) {
            // Malformed bodies, and exceptions raised by onPostExecute, are reported as code -1
            // with the localized parse-error message.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }
}
