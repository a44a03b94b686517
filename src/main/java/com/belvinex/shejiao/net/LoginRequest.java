/*
 * Logs in with account, zone and password through /users/login and returns the resulting
 * UsersLoginModel. request posts the three fields and enqueues the call. parserData checks for
 * code 200 and maps data to the model, while failures reach onErrorResult or requestFailure.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.Gson;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

public class LoginRequest extends ResultPostExecute<UsersLoginModel> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(data, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
            // A 200 response without data gives a null model to onPostExecute rather than an
            // error.
            UsersLoginModel result = gson.fromJson(jsonObject.get("data"), UsersLoginModel.class);
            onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(String account, String zone, String pwd) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account", account);
        builder.add("zone", zone);
        builder.add("pwd", pwd);
        Call request = MyOkHttp.request("https://api.example", "/users/login", builder.build());
        request.enqueue(new UICallback() {

            @Override
            public void onFailureInUi(Call call, IOException e) {
                e.printStackTrace();
                // The IOException is printed to the stack trace output before it is passed on, so
                // login network errors also show in the log.
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String data) {
                parserData(data);
            }
        });
        // The Call comes back already enqueued.
        return request;
    }
}
