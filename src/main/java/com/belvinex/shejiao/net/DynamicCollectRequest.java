/*
 * Sends a collect request for one dynamic post, identified by did, and returns the
 * DynamicCollectModel decoded from the reply's "data". request posts the did form field and
 * enqueues the call. parserData reads the status code first and decodes the model only for code
 * 200.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicCollectModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.net.HttpURLConnection;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * @description 动态收藏
 */
public class DynamicCollectRequest extends ResultPostExecute<DynamicCollectModel> {

    public Call request(int did) {
        FormBody.Builder builder = new FormBody.Builder();
        // The post id is sent under the form key "did"; the key name must match what the endpoint
        // reads.
        builder.add("did", String.valueOf(did));
        Call call = MyOkHttp.request("https://www.apiv2.belvinex.com", "/dynamic/collect", builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String responseStr) {
                parserData(responseStr);
            }
        });
        // Returned immediately after enqueue, so the caller can cancel the request.
        return call;
    }

    private void parserData(String response) {
        try {
            Gson parser = new Gson();
            final ErrorResult error = parser.fromJson(response, ErrorResult.class);
            if (error.code != HttpURLConnection.HTTP_OK) {
                onErrorResult(error);
            } else {
                JsonObject root = JsonParser.parseString(response).getAsJsonObject();
                // A Class literal is enough for this single object. A missing "data" gives a null
                // model, while malformed JSON throws into the catch and becomes code -1.
                DynamicCollectModel result = parser.fromJson(root.get("data"), DynamicCollectModel.class);
                onPostExecute(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }
}
