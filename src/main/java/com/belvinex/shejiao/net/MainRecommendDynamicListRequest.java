/*
 * Fetches the recommended home page posts as a list of DynamicModel, keyed by the id sent as
 * lastId. request posts that id as a form field and enqueues the call. The reply body goes to
 * parserData, which checks the envelope code before it maps the "data" array into the list.
 * Success reaches onPostExecute. A server code or parse error goes to onErrorResult, and a network
 * failure goes to requestFailure.
 */
package com.belvinex.shejiao.net;

import app.context.LocationStore;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicModel;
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
import okhttp3.FormBody;

/**
 * 首页动态的推荐列表
 *
 */
public class MainRecommendDynamicListRequest extends ResultPostExecute<List<DynamicModel>> {

    private void parserData(String jsonStr) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(jsonStr, ErrorResult.class);
            // Only a code of exactly 200 continues to the payload, and every other code is handed
            // to onErrorResult as the server sent it.
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }

            JsonObject jsonObject = JsonParser.parseString(jsonStr).getAsJsonObject();
            // An anonymous TypeToken subclass captures the generic element type for the
            // parser.
            Type type = new TypeToken<List<DynamicModel>>() {
            }.getType();
            // When "data" is absent, the list passed on is null. When "data" is not an array, Gson
            // throws and the catch reports the parse error.
            List<DynamicModel> data = gson.fromJson(jsonObject.get("data"), type);
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions from either parse become code -1 with the localized parse-error text,
            // after the stack trace is printed.
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * @param id 作为lastId提交的id
     * @return 请求对象
     */
    public Call request(int id) {

        FormBody.Builder builder = new FormBody.Builder();
        // The id is posted as decimal text. For example, id 42 becomes lastId=42.
        builder.add("lastId", String.valueOf(id));

        Call call = MyOkHttp.request("https://api.social-app.example", "/main/dynamic/recommend/list", builder.build());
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
