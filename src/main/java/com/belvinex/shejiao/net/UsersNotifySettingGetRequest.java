/*
 * Reads the notification settings from /users/notify/setting/get with no request body and parses
 * the reply's "data" object into a UsersNotifySettingModel. The reply goes through parserData,
 * which passes a non-200 envelope code to onErrorResult and turns any parse exception into code
 * -1. Otherwise it hands the model to onPostExecute.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersNotifySettingModel;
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

public class UsersNotifySettingGetRequest extends ResultPostExecute<UsersNotifySettingModel> {
    private void parserData(String body) {

        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(body, ErrorResult.class);

            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            // The body is parsed twice, once as an ErrorResult for the code and once as a tree for
            // "data", so a body that is not a JSON object fails in one of the two parses and lands
            // in the catch.
            JsonObject jsonObject = JsonParser.parseString(body).getAsJsonObject();
            UsersNotifySettingModel bean = gson.fromJson(jsonObject.get("data"), UsersNotifySettingModel.class);
            onPostExecute(bean);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request( ){
        Call call = MyOkHttp.request("https://backend.example", "/users/notify/setting/get", null);
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String s) {
            // parserData is called from onResponseInUi with the body already read as a string.
            parserData(s);
            }
        });
        return call;
    }

}
