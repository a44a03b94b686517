/*
 * Fetches the recommended interest tags in a single request with no form body and turns the reply
 * into a List of UsersTagModel. request() builds and enqueues the call, and its callback passes
 * the body string to parserData. parserData first reads the reply's status code and deserializes
 * the "data" element only when that code is 200, handing the result to onPostExecute. Any other
 * code goes to onErrorResult with the server's own ErrorResult, and any exception becomes a -1
 * ErrorResult carrying the data_parser_error text.
 */
package com.belvinex.shejiao.net;

import app.context.LocationStore;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersTagModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.JsonParser;
import com.google.gson.JsonObject;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import okhttp3.Call;

/**
 * 注册时兴趣选择
 */
public class UsersRegisterTagSelRequest extends ResultPostExecute<List<UsersTagModel>> {

    /**
     * 解析数据
     */
    private void parserData(String response) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(response, ErrorResult.class);
            // A reply with any other code, for example 500, is passed on as the server sent it,
            // and its data element is never read.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            JsonObject jsonObject = JsonParser.parseString(response).getAsJsonObject();

            Type listType = new TypeToken<List<UsersTagModel>>() {
            }.getType();
            // If "data" is missing or JSON null, Gson returns null here, so onPostExecute can
            // receive null instead of an empty list.
            List<UsersTagModel> list = gson.fromJson(jsonObject.get("data"), listType);
            onPostExecute(list);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 开始请求
     */
    public Call request() {
        Call call = MyOkHttp.request("https://www.apiv2.example", "/users/tag/recommend", null);
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                UsersRegisterTagSelRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String res) {
                parserData(res);
            }
        });
        return call;
    }
}
