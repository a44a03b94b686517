/*
 * Sends a full UsersNotifySettingModel as a JSON body to /users/notify/setting and parses the
 * reply's "data" object back into the same model type. request serializes the setting with Gson,
 * enqueues the call and hands the reply to parserData. parserData reports a non-200 code or a
 * parse error through onErrorResult and otherwise calls onPostExecute.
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
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UsersNotifySettingUpdateRequest extends ResultPostExecute<UsersNotifySettingModel> {
    private void parserData(String body) {

        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(body, ErrorResult.class);

            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(body).getAsJsonObject();
            UsersNotifySettingModel bean = gson.fromJson(jsonObject.get("data"), UsersNotifySettingModel.class);
            onPostExecute(bean);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(UsersNotifySettingModel setting){
        // This body is JSON with UTF-8 declared, unlike the form-encoded requests, and
        // RequestBody.create encodes the string in that charset.
        MediaType mediaType=MediaType.parse("application/json; charset=utf-8");
        Gson gson = new Gson();
        // Gson writes each non-null field of setting and omits null fields by default, so the
        // server sees only the fields that are set.
        Call call = MyOkHttp.request("https://backend.example", "/users/notify/setting", RequestBody.create(gson.toJson(setting),mediaType));
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String s) {
            parserData(s);
            }
        });
        return call;
    }

}
