/*
 * Loads one page of users suggested for following. request posts only a page number, and
 * parserData maps the reply's "data" array to a list of UsersRecommendFollowModel after checking
 * for code 200. Results and failures leave only through the inherited onPostExecute, onErrorResult
 * and requestFailure.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersRecommendFollowModel;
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

/**
 * 推荐关注列表 数据请求
 */
public class RecommendFollowListRequest extends ResultPostExecute<List<UsersRecommendFollowModel>> {

    /**
     * 解析数据
     */
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            ErrorResult errorModel = gson.fromJson(result, ErrorResult.class);
            // The list is built only for code 200. Every other code is forwarded as the server's
            // own error.
            if (errorModel.code != 200) {
                onErrorResult(errorModel);
                return;
            }
            JsonObject object = JsonParser.parseString(result).getAsJsonObject();
            // The TypeToken subclass keeps the element type so that Gson produces typed models.
            Type type = new TypeToken<List<UsersRecommendFollowModel>>() {
            }.getType();
            // A missing "data" member makes this null, not an empty list.
            List<UsersRecommendFollowModel> list = gson.fromJson(object.get("data"), type);
            onPostExecute(list);

        } catch (Exception e) {
            e.printStackTrace();
            // A body that cannot be parsed is reported as code -1 with the localized parse-error
            // text.
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int value) {
        // The page asked for (from 0).
        FormBody.Builder builders = new FormBody.Builder();
        // No page size is posted, only the page number.
        builders.add("pageNo", String.valueOf(value));

        Call call = MyOkHttp.request("https://api.app.example", "/users/recommend/follow/list", builders.build());
        // Network failures go straight to requestFailure without parsing.
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                parserData(result);
            }
        });

        return call;
    }
}
