/*
 * Restores a login through /users/login/session, sends no form fields, and returns the
 * UsersLoginModel from the response. parserData checks the code first and then maps data. Any
 * parse exception becomes a -1 ErrorResult that uses the localized parse-error string.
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

public class LoginSessionRequest extends ResultPostExecute<UsersLoginModel> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(data, ErrorResult.class);
            // A non-200 code hands the server's ErrorResult straight to onErrorResult without
            // touching data, so its code and message reach the listener as parsed.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
            UsersLoginModel result = gson.fromJson(jsonObject.get("data"), UsersLoginModel.class);
            onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        // null is passed as the body, so this request adds no parameters.
        Call request = MyOkHttp.request("https://api.example", "/users/login/session", null);
        request.enqueue(new UICallback() {

            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String data) {
                parserData(data);
            }
        });
        return request;
    }
}
