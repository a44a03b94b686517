/*
 * Applies a set of user tags by sending only their ids as a JSON array to /users/tag/add, then
 * returns the tag list the server sends back in data. request collects the ids, builds a JSON
 * request body, enqueues the call and returns it at once. The reply goes through parserData, which
 * checks code 200 before mapping data into UsersTagModel items. Results leave only through the
 * inherited ResultPostExecute callbacks.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersTagModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.google.gson.reflect.TypeToken;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 应用用户标签
 */
public class AddUsersTagRequest extends
        ResultPostExecute<List<UsersTagModel>> {

    public AddUsersTagRequest() {

    }

    public Call request(List<UsersTagModel> items) {
        // Only the id of each tag is kept, and no other field of UsersTagModel is sent. A null
        // list throws here before any call is made, and an empty list sends [].
        List<Integer> ids = new ArrayList<>();
        for (UsersTagModel item : items) {
            ids.add(item.id);
        }

        // Unlike the form-based requests, this body is raw JSON, so the media type is declared
        // explicitly as UTF-8 JSON.
        MediaType JSON = MediaType.Companion.parse("application/json; charset=utf-8");
        // Gson writes the ids as a bare array. For example, tags with ids 3 and 7 give the body
        // [3,7].
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(ids), JSON);

        Call call = MyOkHttp.request("https://api.backend.example", "/users/tag/add", body);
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
            // A non-200 reply is forwarded unchanged, and data is not read.
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(response).getAsJsonObject();

            // The TypeToken keeps the element type so the reply's data becomes UsersTagModel
            // objects rather than maps.
            Type type = new TypeToken<List<UsersTagModel>>() {
            }.getType();
            List<UsersTagModel> items = parser.fromJson(
                    jsonObject.get("data"), type);
            onPostExecute(items);
        } catch (Exception e) {
            // Malformed JSON, or data that is not a list of tag objects, becomes code -1 with the
            // localized parser-error message.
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
