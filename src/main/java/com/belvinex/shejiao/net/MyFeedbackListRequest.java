/*
 * Fetches the current user's feedback entries and maps them into FeedbackModel objects. request
 * sends no form fields and enqueues the call. parserData checks the envelope code and then maps
 * the "data" array into the list. The list goes to onPostExecute. A server or parse error goes to
 * onErrorResult, and a network failure goes to requestFailure.
 */
package com.belvinex.shejiao.net;

import app.context.LocationStore;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.FeedbackModel;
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
 * 我的意见反馈列表
 *
 */
public class MyFeedbackListRequest extends ResultPostExecute<List<FeedbackModel>> {

    private void parserData(String jsonStr) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(jsonStr, ErrorResult.class);
            // Only a code of 200 continues. Other codes are forwarded unchanged with the server's
            // message.
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }

            // The string is parsed again as a tree so that only its "data" member is mapped into
            // the list.
            JsonObject jsonObject = JsonParser.parseString(jsonStr).getAsJsonObject();
            // An anonymous TypeToken captures the generic list type for the parser.
            Type type = new TypeToken<List<FeedbackModel>>() {
            }.getType();
            // A missing "data" member gives a null list. A "data" value that is not an array
            // throws and ends in the catch.
            List<FeedbackModel> data = gson.fromJson(jsonObject.get("data"), type);
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            // Every parse exception becomes code -1 with the localized parse-error text.
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }


    public Call request() {

        // No parameters are sent, so null is passed as the body.
        Call call = MyOkHttp.request("https://api.social-app.example", "/users/feedback/list", null);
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
