/*
 * Searches dynamic tags by a keyword and delivers the matches as a list of DynamicTagModel.
 * request form-encodes the keyword string as given, enqueues the call, and returns it. A transport
 * failure goes to the inherited requestFailure, and the body goes to parserData. Success requires
 * code 200. Any other code forwards the server's ErrorResult, and any exception during parsing or
 * delivery is reported as a -1 error with the localized message.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicTagModel;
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

public class DynamicTagSearchRequest extends ResultPostExecute<List<DynamicTagModel>> {

    private void parserData(String json) {
        try {
            Gson parser = new Gson();
            // This first parse reads only the status, so error bodies are reported before the data
            // field is touched.
            ErrorResult result = parser.fromJson(json, ErrorResult.class);
            if (result.code != 200) {
                onErrorResult(result);
            } else {
                JsonObject jo = JsonParser.parseString(json).getAsJsonObject();
                // The anonymous TypeToken subclass keeps List<DynamicTagModel> through erasure, so
                // Gson builds DynamicTagModel elements instead of generic maps.
                Type type = new TypeToken<List<DynamicTagModel>>() {
                }.getType();
                onPostExecute((List<DynamicTagModel>) parser.fromJson(jo.get("data"), type));
            }
        } catch (Exception e) {
            // This catch also covers a data field that is an object rather than an array, since
            // the list type cannot be read from it.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    LocationStore.getInstance().getContext()
                            .getString(R.string.data_parser_error)));
        }
    }

    public Call request(String keyword) {
        FormBody.Builder builder = new FormBody.Builder();
        // The keyword is passed through without trimming or length checks, and FormBody handles
        // its form encoding.
        builder.add("keyword", keyword);

        Call call = MyOkHttp.request("https://www.apiv2.example", "/dynamic/tag/search", builder.build());

        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String json) {
                parserData(json);
            }
        });
        return call;
    }

}
