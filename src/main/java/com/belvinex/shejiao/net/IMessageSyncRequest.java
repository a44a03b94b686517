/*
 * Pulls a page of message sync entries for one user from /users/imessage/sync and hands them on as
 * a list of IMessageSyncModel. request sends uid, startTime and pageSize as form fields and
 * enqueues the call. parserData checks the code, parses the data array and reports through
 * onPostExecute. Error codes and malformed bodies go to onErrorResult, and network failures go to
 * requestFailure.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.IMessageSyncModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

public class IMessageSyncRequest extends ResultPostExecute<List<IMessageSyncModel>> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(data, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
            // The TypeToken keeps IMessageSyncModel as the element type for the list parse.
            Type type = new TypeToken<List<IMessageSyncModel>>() {}.getType();
            List<IMessageSyncModel> result = gson.fromJson(jsonObject.get("data"), type);
            // The list is passed on as parsed; no sorting or filtering by startTime happens on
            // this side.
            onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int uid, long startTime, int pageSize) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("uid", String.valueOf(uid));
        // startTime is a long and is sent in full decimal form, so a value of 0 is sent as
        // startTime=0 and large values keep all their digits.
        builder.add("startTime", String.valueOf(startTime));
        builder.add("pageSize", String.valueOf(pageSize));
        Call request = MyOkHttp.request("https://api.example", "/users/imessage/sync", builder.build());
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
