/*
 * Fetches the full list of education levels from /edu/all with no request body and delivers it as
 * EduModel items. request enqueues the call and returns it at once, so the caller can cancel it.
 * parserData first reads the status into ErrorResult, and only on code 200 reparses the body to
 * map the data array. Transport errors go to requestFailure, while server and parse errors go to
 * onErrorResult.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.EduModel;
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

/**
 * 全部学历
 */
public class AllEdusRequest extends ResultPostExecute<List<EduModel>> {

    public AllEdusRequest() {

    }

    public Call request() {

        Call call = MyOkHttp.request("https://api.backend.example",
                "/edu/all",
                null);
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
            // Any code other than 200 stops here, and data is not read.
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(response).getAsJsonObject();
            // The TypeToken carries List<EduModel> to Gson at runtime. Without it, the elements
            // would come back as maps.
            Type type = new TypeToken<List<EduModel>>() {
            }.getType();
            // A missing data field gives null and [] gives an empty list. Both are delivered as
            // success, so callers must allow for either.
            List<EduModel> items = parser.fromJson(
                    jsonObject.get("data"), type);
            onPostExecute(items);
        } catch (Exception e) {
            // Malformed JSON, or data that is not an array of objects, is reported as code -1 with
            // the localized parser-error message.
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
