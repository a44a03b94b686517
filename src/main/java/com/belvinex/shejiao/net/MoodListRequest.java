/*
 * Fetches the full list of moods and maps it into DynamicMoodModel entries. request sends no form
 * fields and enqueues the call. parserData checks the envelope code and then maps the "data"
 * array. The list goes to onPostExecute. A server or parse error goes to onErrorResult, and a
 * network failure goes to requestFailure.
 */
package com.belvinex.shejiao.net;

import app.context.LocationStore;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicMoodModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import com.google.gson.reflect.TypeToken;

import okhttp3.Call;

/**
 * 查询情绪列表
 *
 */
public class MoodListRequest extends ResultPostExecute<List<DynamicMoodModel>> {

    private void parserData(String jsonStr) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(jsonStr, ErrorResult.class);
            // A code other than 200 is forwarded as it is, and the list is not built.
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }

            // This second parse of the same string reads the "data" member as a tree. The first
            // parse only read the envelope.
            JsonObject jsonObject = JsonParser.parseString(jsonStr).getAsJsonObject();
            // TypeToken preserves DynamicMoodModel as the element type when the list is
            // mapped.
            Type type = new TypeToken<List<DynamicMoodModel>>() {
            }.getType();
            // A reply without "data" yields a null list. A non-array "data" value throws and is
            // reported by the catch.
            List<DynamicMoodModel> data = gson.fromJson(jsonObject.get("data"), type);
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse exception is reported as code -1 with the localized parse-error message.
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }


    public Call request() {

        // null is passed as the body because this endpoint takes no parameters.
        Call call = MyOkHttp.request("https://api.social-app.example", "/mood/all", null);
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String response) {
                parserData(response);
            }
        });
        return call;
    }
}
