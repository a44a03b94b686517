/*
 * Asks the backend to put the user with the given uid on a blacklist and turns the reply into a
 * BlacklistModel. request posts uid as a form field, enqueues the call and returns it immediately.
 * The reply later reaches parserData, which checks the status code first and only then reads the
 * data object. Network failures go to the inherited requestFailure, while non-200 codes and parse
 * failures go to onErrorResult.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.BlacklistModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

public class AddBlacklistRequest extends
        ResultPostExecute<BlacklistModel> {

    public AddBlacklistRequest() {

    }

    public Call request(int uid) {

        FormBody.Builder builder = new FormBody.Builder();
        // The int is sent as decimal text, so uid 42 becomes the form pair uid=42.
        builder.add("uid", String.valueOf(uid));

        Call call = MyOkHttp.request(
                "https://api.backend.example", "/users/blacklist/add",
                builder.build());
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
            // A reply without a code field, or with any code other than 200, stops here before
            // data is read.
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }
            // The body is parsed a second time as a tree because the first pass only mapped the
            // status fields into ErrorResult.
            JsonObject jsonObject = JsonParser.parseString(
                    response).getAsJsonObject();
            // If data is absent, Gson returns null for the null element, so onPostExecute can
            // receive null rather than an error.
            BlacklistModel info = parser
                    .fromJson(
                            jsonObject.get("data"),
                            BlacklistModel.class);
            onPostExecute(info);
        } catch (Exception e) {
            // Any exception from either parsing pass, including a body that is not a JSON object,
            // is reported as code -1 with the localized parser-error message.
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
