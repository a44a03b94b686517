/*
 * Sends a request to delete one liked music entry by its id and returns the LoveMusicModel list
 * carried in the reply's "data". request encodes the id, for example 15 as "15", and enqueues the
 * call. parserData gates on the status code before it decodes the list, and reports through the
 * inherited onErrorResult or onPostExecute.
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
import java.net.HttpURLConnection;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.google.gson.reflect.TypeToken;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * @description 删除喜欢的音乐
 */
public class DeleteMusicRequest extends ResultPostExecute<List<LoveMusicModel>> {

    public Call request(int id) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", String.valueOf(id));
        Call call = MyOkHttp.request("https://www.apiv2.belvinex.com", "/music/love/delete", builder.build());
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
            // Status parsing comes first so that a server error body is never decoded as a music
            // list; only code 200 moves on.
            final ErrorResult error = parser.fromJson(response, ErrorResult.class);
            if (error.code != HttpURLConnection.HTTP_OK) {
                onErrorResult(error);
            } else {
                JsonObject root = JsonParser.parseString(response).getAsJsonObject();
                // The anonymous subclass records List<LoveMusicModel> so Gson can create typed
                // elements despite erasure.
                Type type = new TypeToken<List<LoveMusicModel>>() {
                }.getType();
                // A missing "data" member makes Gson return null, which then reaches onPostExecute
                // as the result.
                List<LoveMusicModel> result = parser.fromJson(root.get("data"), type);
                onPostExecute(result);
            }
        } catch (Exception e) {
            // Parse failures and exceptions from the result handler are reported alike, as code -1
            // with the localized parse-error text.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }
}
