/*
 * Adds the track with the given id to the user's favourites through /music/love/add and delivers
 * the list returned in data. request posts the id as a form field, enqueues the call and returns
 * it at once. The later reply flows through parserData, which gates on code 200 before mapping
 * data into LoveMusicModel items. Transport errors go to requestFailure, server and parse errors
 * to onErrorResult.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.LoveMusicModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.google.gson.reflect.TypeToken;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 添加收藏
 */
public class AddLoveMusicRequest extends
        ResultPostExecute<List<LoveMusicModel>> {

    public AddLoveMusicRequest() {

    }

    public Call request(int id) {

        FormBody.Builder builder = new FormBody.Builder();

        // The int becomes decimal text, for example id 30 goes out as id=30.
        builder.add("id", String.valueOf(id));
        Call call = MyOkHttp.request(
                "https://api.backend.example", "/music/love/add",
                builder.build());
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
            // A non-200 reply stops here, so data is only read from successful replies.
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(
                    response).getAsJsonObject();
            // The TypeToken keeps the element type LoveMusicModel at runtime for Gson.
            Type type = new TypeToken<List<LoveMusicModel>>() {
            }.getType();
            // A missing data field gives null and an empty array gives an empty list, both
            // delivered as success.
            List<LoveMusicModel> items = parser.fromJson(
                    jsonObject.get("data"), type);
            onPostExecute(items);
        } catch (Exception e) {
            // Malformed JSON or a data value that does not fit the list type ends here as code -1
            // with the localized parser-error message.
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
