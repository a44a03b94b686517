/*
 * Loads one page of same-city users as a List of UsersRecommendModel. request(pageNo, pageSize)
 * sends both numbers as form fields and enqueues the call. The callback passes failures to
 * requestFailure and passes response bodies to parserData. parserData checks the status code,
 * binds "data" only when the code is 200, and reports any other outcome through onErrorResult.
 */
package com.belvinex.shejiao.net;

import app.context.LocationStore;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersRecommendModel;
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
import okhttp3.FormBody;

/**
 * 同城的人请求
 */
public class UsersSameCityRequest extends ResultPostExecute<List<UsersRecommendModel>> {

    /**
     * 解析数据
     */
    private void parserData(String response) {
        try {
            Gson gson = new Gson();
            // The whole body is first read as an ErrorResult only to get its code. The tree parse
            // below reads the body a second time so that "data" can be bound with its own type.
            ErrorResult errorResult = gson.fromJson(response, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            // getAsJsonObject throws when the top level is an array or a primitive, and the catch
            // turns that into the -1 parse error.
            JsonObject jsonObject = JsonParser.parseString(response).getAsJsonObject();

            // The TypeToken subclass carries List<UsersRecommendModel> at runtime, so each
            // element becomes a UsersRecommendModel.
            Type listType = new TypeToken<List<UsersRecommendModel>>() {
            }.getType();
            List<UsersRecommendModel> list = gson.fromJson(jsonObject.get("data"), listType);
            onPostExecute(list);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 开始请求
     */
    public Call request(int pageNo, int pageSize) {
        FormBody.Builder paramsBuild = new FormBody.Builder();
        // Paging values are sent as decimal strings. Page 2 of 20 produces the form fields
        // pageNo=2 and pageSize=20, in the order they are added.
        paramsBuild.add("pageNo", String.valueOf(pageNo));
        paramsBuild.add("pageSize", String.valueOf(pageSize));
        Call call = MyOkHttp.request("https://www.apiv2.example", "/main/same/city/users/list", paramsBuild.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                UsersSameCityRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String res) {
                parserData(res);
            }
        });
        // The returned Call is the same one that was enqueued, so the caller can cancel it before
        // a callback arrives.
        return call;
    }
}
