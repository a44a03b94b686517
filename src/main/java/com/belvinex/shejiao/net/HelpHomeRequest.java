/*
 * Loads the help home content from /users/help/home and sends no form parameters. The body is
 * checked for a 200 code, and its data object is then mapped to HelpHomeModel and passed to
 * onPostExecute. Other codes and parse failures go to onErrorResult, and network failures go to
 * requestFailure.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.HelpHomeModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.Gson;

import app.context.LocationStore;

import okhttp3.Call;

public class HelpHomeRequest extends ResultPostExecute<HelpHomeModel> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(data, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
            // If the response has no data member, get returns null and Gson yields null, so
            // onPostExecute receives null rather than an error.
            HelpHomeModel result = gson.fromJson(jsonObject.get("data"), HelpHomeModel.class);
            onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        Call request = MyOkHttp.request("https://api.example", "/users/help/home", null);
        request.enqueue(new UICallback() {

            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String data) {
                parserData(data);
            }
        });
        // The returned Call is already enqueued; executing or enqueuing it again makes OkHttp
        // throw.
        return request;
    }
}
