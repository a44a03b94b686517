/*
 * Fetches all user tag categories and delivers them as a list of UsersTagCategoryModel. request
 * enqueues a call without a form body and returns the Call. Transport failures reach
 * requestFailure, and response bodies reach parserData. parserData checks the envelope code and,
 * on 200, decodes the "data" array.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersTagCategoryModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import com.google.gson.reflect.TypeToken;

import app.context.LocationStore;

import okhttp3.Call;

/**
 *  获取所有用户标签
 */
public class AllUsersTagRequest extends ResultPostExecute<List<UsersTagCategoryModel>> {

    public AllUsersTagRequest(){}


    public Call request(){
        // The null third argument means no form body is passed to MyOkHttp, unlike the requests
        // that post parameters.
        Call call = MyOkHttp.request("https://www.apiv2.example", "/users/tag/all", null);

        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String resultStr) {
                parserData(resultStr);
            }
        });
        return call;
    }

    private void parserData(String resultStr) {
        try {
            Gson parse = new Gson();
            ErrorResult baseResult = parse.fromJson(resultStr, ErrorResult.class);
            if (baseResult.code != 200) {
                onErrorResult(baseResult);
                return;
            }

            JsonElement datajson = JsonParser.parseString(resultStr).getAsJsonObject().get("data");

            Type collectionsType = new TypeToken<List<UsersTagCategoryModel>>() {}.getType();

            // Gson builds one UsersTagCategoryModel per array element; an empty array yields an
            // empty list, which is still delivered as success.
            List<UsersTagCategoryModel> modelList = parse.fromJson(datajson, collectionsType);

            onPostExecute(modelList);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during parsing becomes code -1 with the localized data_parser_error
            // message.
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }
}
